package com.ralnotra.app.campaigns.data

/** The customer's collected game stickers. */
class CampaignMonopolyStreetWallet : CampaignPageItem(CampaignPageItemType.monopolyStreetWallet) {
    @JvmField var url: String? = null
    @JvmField var numberOfStickers: Int = 0
    @JvmField var stickers: List<CampaignSticker> = emptyList()
    @JvmField var panelIdentifier: String = ""

    /** A sticker the customer holds, as the game state lists it. */
    class ItemRenderData {
        @JvmField var name: String = ""
        @JvmField var color: String = ""
    }
}
