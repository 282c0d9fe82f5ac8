/*
 * Shows the home dashboard's hero image for the current immersive campaign and wires up its
 * call-to-action button. On start the fragment registers a receiver. It then pushes each already
 * cached content URL into an activity-scoped view model, and sends each uncached one to a download
 * service. The receiver strikes reported URLs off a pending list and, once the list is empty,
 * pushes the last one into the same live data. The view observer turns a URL into a cached file
 * path and either renders it or reports the section as empty through HomeDashboardHelper.
 */
package com.ralnotra.homedashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.util.HeroSpotHelper
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.ImmersiveHeroViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton
import com.ralnotra.mcdcoreapp.common.services.CampaignContentDownloadService
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcduikit.widget.McDTextView
import java.io.File

public class ImmersiveHomeHeroFragment : McdHomeBaseFragment() {
    private var contentImage: ImageView? = null
    private var mImmersiveCTA: McDTextView? = null
    /**
     * Obtained from the activity, so this instance and its live data outlive this fragment's view
     * and are shared with anything else using that activity.
     */
    private var immersiveViewModel: ImmersiveHeroViewModel? = null
    /**
     * Built with a new mutable copy of the home content URLs; every processed-message notification
     * is checked against this list.
     */
    private var contentReceiver: ImmersiveContentResponseReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_immersive_hero_section, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is created in onViewCreated, which runs before onStart, so it is non-null
        // here. It is unregistered once all expected URLs have been reported, or in onStop.
        DataSourceHelper.getNotificationCenterDataSource().addObserver("com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED", contentReceiver)
        // When the hero is disabled nothing is fetched and the section is reported empty at once.
        if (HeroSpotHelper.isHeroEnabled()) {
            fetchImmersiveHomePageContent()
        } else {
            sendNotification(NOTIFICATION_EMPTY)
        }
    }

    override fun onStop() {
        contentReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView(view)
        // Each new view gets a fresh pending list, so URLs already struck off while an earlier
        // view existed are expected again.
        contentReceiver = ImmersiveContentResponseReceiver(ImmersiveCampaignHelper.getHomeContentUrls().toMutableList())
    }

    /**
     * Because the observer is tied to the view lifecycle owner, it is removed when the view is
     * destroyed, while a later view still receives the last URL set on the activity-scoped live
     * data.
     */
    private fun addAndSubscribeViewObserver() {
        //get view model reference
        immersiveViewModel = ViewModelProviders.of(lifecycleActivity).get<ImmersiveHeroViewModel>(ImmersiveHeroViewModel::class.java)
        //subscribe for live data changes
        immersiveViewModel!!.getContentUrlLiveData().observe(getViewLifecycleOwner(), object : Observer<String?> {
            override fun onChanged(contentUrl: String?) {
                validateAndShowUI(contentUrl)
            }
        })
    }


    /**
     * Requires immersiveViewModel, set in onViewCreated. Cached URLs go straight to the live data,
     * so with several cached URLs each later value replaces the earlier one; uncached URLs reach
     * the live data only through the receiver.
     */
    private fun fetchImmersiveHomePageContent() {
        if (ImmersiveCampaignHelper.getCurrentImmersive() == null) {
            // This notification carries no URL, so the receiver removes nothing and pushes null
            // only if its pending list is already empty.
            DataSourceHelper.getNotificationCenterDataSource().postNotification(Intent("com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED"))
            //If no immersive is scheduled then irrespective of the cache, no immersive should be displayed.
            return
        }

        val contentUrls = ImmersiveCampaignHelper.getHomeContentUrls()
        if (AppCoreUtils.isNotEmpty(contentUrls)) {

            for (url in contentUrls!!) {
                if (ImmersiveCampaignHelper.isAvailableInCache(url)) {
                    immersiveViewModel!!.getContentUrlLiveData().setValue(url)
                } else {
                    downloadImmersiveContent(url)
                }
            }

        } else {
            // With no content URLs the observer is given null instead of a URL.
            immersiveViewModel!!.getContentUrlLiveData().setValue(null)
        }

    }

    override fun getAccessibilitySectionName(): String {
        return getString(R.string.acs_home_hero)
    }

    /**
     * Throws if there is no home page immersive, no button or no accessibility text, because each
     * step is asserted non-null.
     */
    @NonNull
    private fun getCTAAccessibilityText(): String {
        return ImmersiveCampaignHelper.getHomePageImmersive()!!.immersiveButton!!.getAccessibilityText()!!
    }

    /**
     * The service is given the URL, the cache file name derived from it, and a true flag under the
     * post-download notify key.
     */
    private fun downloadImmersiveContent(currentImmersiveUrl: String?) {
        val intent = Intent(context, CampaignContentDownloadService::class.java).apply {
            putExtra("IMMERSIVE_CONTENT_URL", currentImmersiveUrl)
            putExtra("IMMERSIVE_CACHING_DESTINATION_FILENAME", FileUtils.getCacheFileName(currentImmersiveUrl))
            putExtra("IMMERSIVE_CAMPAIGN_CACHING_NOTIFY_POST_DOWNLOAD", true)
        }
        if (isActivityAlive()) {
            CampaignContentDownloadService.enqueueWork(lifecycleActivity, intent)
        } else {
            // With no live activity the download is skipped, but the processed notification is
            // still posted with this URL so the receiver can strike it off its pending list.
            DataSourceHelper.getNotificationCenterDataSource().postNotification(Intent("com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED").putExtra("IMMERSIVE_CONTENT_URL", currentImmersiveUrl))
        }
    }

    private fun sendImmersiveForAnalytics() {
        ViewModelProviders.of(lifecycleActivity).get<AnalyticViewModel>(AnalyticViewModel::class.java).getAnalyticsData().setValue(AnalyticsModel("HERO", "Immersive"))
    }

    /**
     * imageFile is the path found by validateAndShowUI; only an existing file leads to RECEIVED,
     * the CTA setup and the analytics event, otherwise the section is reported empty.
     */
    private fun populateData(imageFile: String) {
        val file = File(imageFile)
        if (file.exists()) {
            Glide.with(this)
                    .load(file)
                    .into(contentImage!!)

            sendNotification(NOTIFICATION_RECEIVED)
            // Depends on initializeView having set both views and on the home page immersive
            // having a button.
            updateImmersiveCTA(mImmersiveCTA!!, ImmersiveCampaignHelper.getHomePageImmersive()!!.immersiveButton!!, getCTAAccessibilityText())
            val accessibilityText = ImmersiveCampaignHelper.getHomePageImmersive()!!.accessibilityText
            if (AppCoreUtils.isNotEmpty(accessibilityText)) {
                contentImage!!.setContentDescription(accessibilityText)
            }

            sendImmersiveForAnalytics()
        } else {
            sendNotification(NOTIFICATION_EMPTY)
        }
    }

    /**
     * Every notification sent to the dashboard helper carries a bundle naming this section HERO.
     */
    private fun sendNotification(notification: String) {
        val bundle = Bundle()
        bundle.putString("Name", "HERO")
        HomeDashboardHelper.sendNotification(notification, bundle)
    }

    private fun validateAndShowUI(contentUrl: String?) {
        val immersiveImagePath = FileUtils.getCachedContentFilePath(contentUrl, "immersive", false)
        // An empty or null path is treated as missing content and reported as EMPTY.
        if (AppCoreUtils.isEmpty(immersiveImagePath)) {
            sendNotification(NOTIFICATION_EMPTY)
        } else {
            populateData(immersiveImagePath!!)
        }
    }

    private fun initializeView(view: View) {
        contentImage = view.findViewById<ImageView>(R.id.immersive_hero_content_image)
        mImmersiveCTA = view.findViewById<McDTextView>(R.id.immersive_hero_cta)
        addAndSubscribeViewObserver()
    }

    /**
     * The click handler picks its route from the button link: links that McDMonopolyUtility
     * recognises go to its play flow, and all others launch through generic deep linking.
     */
    private fun updateImmersiveCTA(mImmersiveCTA: McDTextView, immersiveButton: CampaignButton, accessibilityText: String) {
        ImmersiveCampaignHelper.setButtons(immersiveButton, mImmersiveCTA, getString(com.ralnotra.mcdcoreapp.R.string.acs_text_button, accessibilityText)) {
            if (McDMonopolyUtility.checkMonopolyDeepLink(immersiveButton.getButtonLink())) {
                McDMonopolyUtility().playNowMonopoly(immersiveButton.getButtonLink(), context, lifecycleActivity, false)
            } else {
                AppCoreUtilsExtended.launchActivityViaDeepLinking(context, immersiveButton.getButtonLink())
            }
        }
    }

    /**
     * Example: with a pending list of [a, b], a notification for a leaves [b] and does nothing
     * more; one for b empties the list, unregisters the receiver and pushes b. A URL listed twice
     * needs two notifications, since remove drops only the first match.
     */
    inner class ImmersiveContentResponseReceiver(var homeContentUrls: MutableList<String>?) : BroadcastReceiver() {

        /**
         * Unregisters through the fragment's reference; onStop unregisters the same receiver
         * again.
         */
        private fun releaseCallbacks() {
            if (contentReceiver != null) {
                DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(contentReceiver!!)
            }
        }

        override fun onReceive(context: Context, intent: Intent?) {
            McDLog.error("TRACK : Immersive CONTENT DOWNLOADED")
            // The intent is asserted non-null; a missing URL extra is allowed and simply removes
            // nothing.
            val immersiveContentUrl = intent!!.getStringExtra("IMMERSIVE_CONTENT_URL")
            if (AppCoreUtils.isNotEmpty(homeContentUrls) && AppCoreUtils.isNotEmpty(immersiveContentUrl)) {
                homeContentUrls!!.remove(immersiveContentUrl!!)
            }
            // Also true when the list was empty from the start, so then any notification pushes
            // its URL, or null when it has none.
            if (AppCoreUtils.isEmpty(homeContentUrls)) {
                releaseCallbacks()
                immersiveViewModel!!.getContentUrlLiveData().setValue(immersiveContentUrl)
            }
        }
    }

    /**
     * EMPTY is sent when the hero is disabled, the cached path is empty or the file is missing;
     * RECEIVED is sent once the image load has started.
     */
    companion object {
        internal val NOTIFICATION_EMPTY = "SECTION_DATA_EMPTY"
        internal val NOTIFICATION_RECEIVED = "SECTION_DATA_RECEIVED"
    }
}
