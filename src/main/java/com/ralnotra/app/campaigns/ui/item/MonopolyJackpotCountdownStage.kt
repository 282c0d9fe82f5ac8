/*
 * Keeps every behavior of Stage and swaps only the layout resource it inflates.
 */
package com.ralnotra.app.campaigns.ui.item

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.data.CampaignPage

class MonopolyJackpotCountdownStage(page: CampaignPage, analytics: CampaignAnalytics) : Stage(page, analytics) {
    /**
     * Overrides Stage's default campaign_list_item_stage layout.
     */
    override val layout: Int
        get() = R.layout.monopoly_jackpot_countdown_stage
}
