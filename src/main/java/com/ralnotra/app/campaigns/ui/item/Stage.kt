/*
 * A list entry tied to a whole campaign page rather than to one item, so the parent item and box
 * are always null.
 */
package com.ralnotra.app.campaigns.ui.item

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.data.CampaignPage

open class Stage(val page: CampaignPage, campaignAnalytics: CampaignAnalytics) : PageItemBase(null, null) {
    var campaignAnalytics: CampaignAnalytics = campaignAnalytics
        /**
         * Readable anywhere but reassignable only inside Stage.
         */
        private set

    override val layout: Int
        get() = R.layout.campaign_list_item_stage

    override fun toString(): String {
        return "Stage"
    }
}
