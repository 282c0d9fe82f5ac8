package com.ralnotra.app.campaigns.data

/** Items set out in a grid of the given number of columns. */
class CampaignGrid : CampaignPageItemContainer(CampaignPageItemType.grid) {
    @JvmField var columns: Int = 2

    override fun getItemsToRender(): MutableList<CampaignPageItem> = items

    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> = listOf(items)
}
