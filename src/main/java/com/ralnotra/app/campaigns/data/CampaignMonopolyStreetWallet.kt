package com.ralnotra.app.campaigns.data

/** The customer's collected game stickers. */
class CampaignMonopolyStreetWallet : CampaignPageItem(CampaignPageItemType.monopolyStreetWallet) {
    @JvmField var url: String? = null
}
