/*
 * Wraps one campaign page item for display, pairing its static data with changing values of the
 * DynamicData type. The static data chooses the layout, and the LiveData carries updates.
 */
package com.ralnotra.app.campaigns.ui.item

import androidx.lifecycle.MutableLiveData
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignPageItemContainer
import com.ralnotra.app.campaigns.ui.item.placeholder.PlaceholderReplacer

open class PageItem<StaticData : CampaignPageItem, DynamicData>(
        item: CampaignPageItem,
        val data: StaticData,
        box: CampaignPageItemContainer.Box?,
        val campaignAnalytics: CampaignAnalytics
) : PageItemBase(item, box) {
    /**
     * The layout comes from the static data, so each item type picks its own.
     */
    override val layout: Int
        get() = data.getLayout()

    /**
     * Created with no initial value, so observers see nothing until a value is set or posted.
     */
    val liveData: MutableLiveData<DynamicData> = MutableLiveData()

    /**
     * Each item gets its own replacer instance.
     */
    val replacer: PlaceholderReplacer = PlaceholderReplacer()

    override fun toString(): String {
        return "PageItem ${data.type.name}"
    }
}
