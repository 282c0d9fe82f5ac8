/*
 * Base screen for a sweepstakes campaign, built from the campaign's downloaded JSON content.
 * setUpPage calls initJson to load the sweeps, strings and analytics JSON under basePath, turns
 * the sweeps JSON into an AETSweepsModel with Gson, and then styles the toolbar. If the sweeps
 * JSON is empty, it asks for the missing download instead. When the download listener calls
 * dlcComplete, setUpPage is run again on the UI thread. campaignId sits in the companion object,
 * so every instance shares it.
 */
package com.ralnotra.app.aet.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.ralnotra.app.R
import com.ralnotra.app.aet.models.AETSweepsModel
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.mcdcoreapp.aet.util.AETTelemetryTracker
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import org.json.JSONObject

abstract class AETSweepBaseActivity : AETBaseActivity(), DLCHandlerService.DLCListener {
    @JvmField
    var basePath: String? = null
    @JvmField
    var sweepsJson: JSONObject? = null
    @JvmField
    var contentJson: JSONObject? = null
    @JvmField
    var configJson: JSONObject? = null
    @JvmField
    var sweepsModel: AETSweepsModel? = null
    /**
     * Becomes true once dlcComplete has run, which stops setUpPage from asking for the download a
     * second time.
     */
    @JvmField
    var dlcFinished = false

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getContentPageLayoutId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    open fun initView() {
        findViewById<View>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.mcd_black))
        // 8 is View.GONE and 0 below is View.VISIBLE.
        findViewById<View>(R.id.separator).setVisibility(8)
        val imageView = findViewById<ImageView>(R.id.slide_back)
        imageView.setImageDrawable(resources.getDrawable(R.drawable.close))
        imageView.setContentDescription(resources.getString(R.string.close))
        imageView.setColorFilter(resources.getColor(R.color.mcd_white))
        imageView.setVisibility(0)
        imageView.setOnClickListener { finish() }
        showBottomNavigation(false)
    }

    open fun initJson() {
        // basePath must be set before this runs, or the !! throws.
        sweepsJson = getEngagementJson(basePath!!, "sweeps.json", campaignId)
        contentJson = getStringsJson(basePath!!, campaignId)
        configJson = getAnalyticsJson(basePath!!, campaignId)
    }

    open fun setUpPage() {
        initJson()
        // An empty sweeps object means the content is not on the device yet.
        if (sweepsJson!!.length() > 0) {
            val gson = Gson()
            sweepsModel = gson.fromJson(sweepsJson.toString(), AETSweepsModel::class.java)
            initView()
        } else if (!dlcFinished) {
            // Content is not downloaded yet; request it
            getMissingContent(campaignId)
        }
    }

    override fun renderBasketBag() {
    }

    override fun dlcComplete() {
        runOnUiThread {
            // Rebuilds the page only when dlcCompleted reports the sweeps file for this campaign.
            // Otherwise it just stops the spinner, and logs telemetry when the campaign is not
            // cached.
            if (AETBaseActivity.dlcCompleted(campaignId, "sweeps.json")) {
                AppDialogUtilsExtended.stopActivityIndicator()
                setUpPage()
            } else {
                if (!AETEngagementTracker.isCampaignInCache(campaignId)) {
                    AETTelemetryTracker.trackAETCampaigns("The playlist is invalid because the playlist configuration does not contain the current item", "", campaignId, "", "", "", "")
                }
                AppDialogUtilsExtended.stopDelayActivityIndicator()
            }
        }
        // Set after the UI work has been posted, so a later setUpPage with still-empty JSON does
        // not request the content again.
        dlcFinished = true
    }

    companion object {
        // Campaign whose downloaded content this screen shows
        @JvmField
        var campaignId: String = ""
    }
}
