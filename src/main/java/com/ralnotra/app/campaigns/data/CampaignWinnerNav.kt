package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

/**
 * Contains links to next and previous winner pages
 */
open class CampaignWinnerNav(@JvmField var previousWinnerPage: String?, @JvmField var nextWinnerPage: String?) : CampaignPageItem(CampaignPageItemType.winnerNav) {

    override fun getLayout(): Int {
        // The view is inflated from campaign_winner_nav, which shows the previous and next winner
        // links.
        return R.layout.campaign_winner_nav
    }

    companion object {

        /**
         * @param campaignName Name of campaign
         * @param pageName     Name of the page being linked to
         * @return A link to a campaign page
         */
        @JvmStatic
        fun linkToWinnerPage(campaignName: String, pageName: String): String {
            //mcdmobileapp://campaignWinners/{name}/{winnerPage}
            return String.format("mcdmobileapp://campaignWinners/%s/%s", campaignName, pageName)
        }
    }
}
