/*
 * Holds the content of a campaign winners page and, through getBox, supplies its box with a
 * default congratulations headline from app resources when none is set.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.io.Serializable

open class CampaignWinners : Serializable {
    /**
     * Url to header image.
     */
    @JvmField
    var headerImageURL: String? = null
    @JvmField
    var box: CampaignBoxItem? = null
    @JvmField
    var names: List<String> = emptyList()
    @JvmField
    var pageIdentifier: String? = null

    /**
     * Page items of the winners page.
     */
    @JvmField
    var items: List<CampaignPageItem> = emptyList()

    fun getBox(): CampaignBoxItem? {
        var box = box
        // The headline is set on a new item or on the result of cloneItem, not on the stored
        // field, and a missing box still gives a non-null result.
        if (box == null) box = CampaignBoxItem() else box = box.cloneItem()
        if (box.headline == null) {
            box.headline = CampaignText(ApplicationContext.getAppContext().getString(R.string.campaign_winner_congratulations))
        }
        return box
    }
}
