/*
 * Declares the moves a campaign page can request: to a campaign, page or identifier, to an error
 * page, to a web page, to the AR screen, and back. It holds no state or default behaviour, so each
 * implementation decides how pages are stacked or replaced and how the back click is tracked.
 */
package com.ralnotra.app.campaigns

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignPage
import java.util.HashMap

/** How a campaign page moves on: to another campaign, page or identifier, an error page, a web page or the AR game. */
interface CampaignNavigator {
    fun navigateToCampaign(campaignName: String, bundle: Bundle?)
    fun navigateToPage(campaignName: String, pageName: String, bundle: Bundle?)
    fun navigateToErrorPage(campaignName: String, pageName: String, errorMessage: String, errorDetails: Throwable?, replaceOldPage: Boolean)
    fun navigateToIdentifier(campaignName: String, data: CampaignData, identifierName: String, replaceOldPage: Boolean)
    fun navigateToIdentifier(campaignName: String, data: CampaignData, identifierName: String, replaceOldPage: Boolean,
                             bundle: Bundle?, additionalArgs: HashMap<String, String?>?)
    fun navigateWithResumableBackStack(campaignName: String, data: CampaignData, identifierName: String, bundle: Bundle?)
    fun navigateToWebView(url: String)
    /**
     * Unlike the other methods, this one takes the activity explicitly, along with the page and
     * optional arguments.
     */
    fun navigateToARScreen(activity: FragmentActivity, page: CampaignPage, arguments: Bundle?)
    fun goBack()
    fun trackBackClick()
}
