package com.ralnotra.app.campaigns

import android.content.Context
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignButton
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.data.CampaignText

/** Builds the one-page campaign shown when a campaign page can't be shown: the message and a way back. */
class ErrorCampaignBuilder(private val context: Context) {

    fun buildErrorCampaign(campaignName: String, pageName: String, errorMessage: String, errorDetails: Throwable?): CampaignData {
        val back = CampaignButton()
        back.text = context.getString(R.string.campaign_error_back)
        back.url = "system://back"
        val page = CampaignPage()
        // The identifier is fixed, while the page name stays the requested one.
        page.identifier = "#error"
        page.pageName = pageName
        // The message comes first and the back button below it.
        page.items = listOf(CampaignText(errorMessage), back)
        val campaign = CampaignData()
        campaign.pages = listOf(page)
        return campaign
    }
}
