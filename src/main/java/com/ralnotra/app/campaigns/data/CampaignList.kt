package com.ralnotra.app.campaigns.data

/** A list of items, shown one under the other. */
open class CampaignList : CampaignPageItemContainer(CampaignPageItemType.list) {
    override fun getItemsToRender(): MutableList<CampaignPageItem> = items

    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> = listOf(items)
}
