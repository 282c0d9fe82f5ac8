package com.ralnotra.app.campaigns.data

/** The list of the game's latest winners, read from the campaign service. */
class MonopolyWinList : CampaignPageItem(CampaignPageItemType.winList) {
    @JvmField var url: String? = null
}
