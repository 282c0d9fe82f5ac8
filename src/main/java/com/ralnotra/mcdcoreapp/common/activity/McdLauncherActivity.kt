/*
 * Base launcher activity that records app-launch timings, creates a SplashPresenterImpl and
 * decides between downloading splash campaign content and going straight to the next screen.
 * proceedToNextScreen either registers a CampaignContentResponseReceiver for the
 * campaign-processed notification and enqueues the current splash download, or marks the campaign
 * complete and navigates. When that notification arrives, the receiver marks completion, enqueues
 * the remaining splash URLs and navigates on the UI thread. The receiver field is shared state:
 * once set it blocks a second fetch, and onHeroAndCampaignReleased unregisters it along with the
 * presenter's immersive receiver. Subclasses supply navigateToNextScreen.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.services.CampaignContentDownloadService
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.config.ConfigHelper
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.ImmersiveContentListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl
import com.ralnotra.mcdcoreapp.view.SplashView

import io.reactivex.android.schedulers.AndroidSchedulers

abstract class McdLauncherActivity : BaseActivity(), SplashView, ImmersiveContentListener {
    lateinit var presenter: SplashPresenterImpl
    /**
     * Read in onCreate before super.onCreate, so it only changes the theme if it is already true
     * by then.
     */
    var firstTimeUser: Boolean = false
    var receiver: CampaignContentResponseReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "backgroundTime")
        // setTheme has to come before super.onCreate for the theme to apply to the window being
        // created.
        if (firstTimeUser) {
            setTheme(R.style.Theme_McD_Splash_FirstTimeUser)
        }
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so any method that reads it before this line throws
        // UninitializedPropertyAccessException.
        presenter = SplashPresenterImpl(this)
        PerfAnalyticsInteractor.initNewRelic()
    }

    /**
     * Posts to the UI thread because the receiver, the immersive-content callback and
     * proceedToNextScreen all call this and may run off the main thread.
     */
    open fun runOnUINavigate() {
        runOnUiThread {
            PerfConstant.PerformanceLog.print("TRACK: NAVIGATE TO NEXT SCREEN")
            navigateToNextScreen()
        }
    }

    open fun runOnUiInitAnalytics() {
    }

    /** Opens the screen that follows the splash. */
    abstract fun navigateToNextScreen()

    open fun errorResponse(exception: McDException) {
        // Passing 1 records the SDK start-up as failed.
        stopSdkInitTime(1)
        McDLog.error(exception)
        broadcastSdkFailure(McDMiddlewareError.getLocalizedMessage(exception))
        // The cast picks the reportException overload whose second parameter is a String.
        PerfAnalyticsInteractor.getInstance().reportException(exception, null as String?)
    }

    override fun launchTutorial(tutorialScreen: Class<*>) {
    }

    override fun getImmersiveContentListener(): ImmersiveContentListener {
        return this
    }

    /**
     * Subscribes the observer to the selected market's configuration, delivered on the main
     * thread; the catches also cover the two Error types, which catching Exception would miss.
     */
    open fun setInitializedObserver(coreObserver: CoreObserver<Pair<Boolean, McDException>>) {
        try {
            ConfigHelper.getMarketConfiguration(AppCoreUtilsExtended.getSelectedMarketId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(coreObserver)
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        } catch (e: ExceptionInInitializerError) {
            McDLog.error(e)
        } catch (e: IllegalAccessError) {
            McDLog.error(e)
        } finally {
            // Runs as soon as subscribe returns or throws, not when the configuration arrives.
            broadcastSdkFailureHandler()
        }
    }

    open fun stopSdkInitTime(isSdkInitFailed: Int) {
        PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch",
                "isSDKInitFailed", isSdkInitFailed)
        PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "sdkInitTime")
    }

    override fun showLoyaltyTutorial(loyaltyModuleInteractor: LoyaltyModuleInteractor) {
        DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("hasSeenLoyaltyTutorial", !AppCoreUtils.showNewLoyaltyOnboardingTutorial())
        AppCoreUtils.setLogoutTutorialSeen(true)
        loyaltyModuleInteractor.launchLoyaltyTutorialScreen(this, null, true)
    }

    override fun downloadImmersiveContent(immersiveContentUrls: List<String>?) {
        // A null or empty list does nothing; the !! below depends on this guard.
        if (!ListUtils.isEmpty(immersiveContentUrls)) {
            for (url in immersiveContentUrls!!) {
                val downloadURLIntent = Intent(this, CampaignContentDownloadService::class.java)
                downloadURLIntent.putExtra("IMMERSIVE_CONTENT_URL", url)
                downloadURLIntent.putExtra("IMMERSIVE_CACHING_DESTINATION_FILENAME", FileUtils.getCacheFileName(url))
                // Each URL gets its own intent, and each asks the service to notify once its
                // download ends.
                downloadURLIntent.putExtra("IMMERSIVE_CAMPAIGN_CACHING_NOTIFY_POST_DOWNLOAD", true)
                CampaignContentDownloadService.enqueueWork(this, downloadURLIntent)
            }
        }
    }

    fun downloadCurrentSplashContent() {
        var currentCampaign: Splash? = presenter.currentCampaign
        // With no campaign, the processed notification is posted directly, so a registered
        // receiver still runs and navigation goes on without a download.
        if (currentCampaign == null) {
            NotificationCenter.getSharedInstance().postNotification("com.ralnotra.mcdcoreapp.intent.action.CAMPAIGN_MESSAGE_PROCESSED")
            return
        }
        // May be null; it is passed to the intent and to getCacheFileName as it is.
        var contentUrl: String? =
                PromotionalSplashHelper.getContentUrlForSplash(
                        currentCampaign)

        val downloadURLIntent = Intent(this, CampaignContentDownloadService::class.java)
        downloadURLIntent.putExtra("CAMPAIGN_CACHING_CONTENT_URL", contentUrl)
        downloadURLIntent.putExtra("CAMPAIGN_CACHING_DESTINATION_FILENAME", FileUtils.getCacheFileName(contentUrl))
        downloadURLIntent.putExtra("IMMERSIVE_CAMPAIGN_CACHING_NOTIFY_POST_DOWNLOAD", true)

        CampaignContentDownloadService.enqueueWork(this@McdLauncherActivity, downloadURLIntent)
    }

    override fun onHeroAndCampaignReleased()
    {
        if (receiver != null) {
            // Unregisters the receiver so later notifications no longer reach this activity; the
            // field itself keeps its value.
            NotificationCenter.getSharedInstance().removeObserver(receiver)
        }

        if (presenter.immersiveContentDownloadReceiver != null) {
            NotificationCenter.getSharedInstance().removeObserver(presenter.immersiveContentDownloadReceiver)
        }
    }

    override fun onImmersiveContentReceived() {
        // Marks completion before navigating so the presenter sees the campaign as done.
        presenter.isCampaignComplete = true
        PerfConstant.PerformanceLog.print("TRACK: Immersive CONTENT  : DONE ")
        runOnUINavigate()
    }

    // Either starts the campaign download and waits for its broadcast, or navigates on when no campaign is needed.
    @Synchronized
    override fun proceedToNextScreen() {
        // The receiver check makes the fetch happen at most once, since nothing here resets the
        // field; later calls fall through to the navigation check.
        if (presenter.canFetchCurrentSplash() && receiver == null) {
            presenter.fetchCurrentCampaign()
            receiver = CampaignContentResponseReceiver()
            PerfConstant.PerformanceLog.print("TRACK : FETCH CAMPAIGN And CONTENT ")
            // The observer is added before downloadCurrentSplashContent, so the notification it
            // may post at once for a null campaign is not missed.
            NotificationCenter.getSharedInstance().addObserver("com.ralnotra.mcdcoreapp.intent.action.CAMPAIGN_MESSAGE_PROCESSED", receiver)
            // Paired with the addAttribute call for the same name in onReceive.
            PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "campaignContentDownloadTime")
            downloadCurrentSplashContent()
        } else if (presenter.shouldNavigateToNextScreen()) {
            // Sets completion first, so the presenter's state is updated before navigation is
            // posted.
            presenter.isCampaignComplete = true
            PerfConstant.PerformanceLog.print("TRACK:  Splash Campaign not Required fetchCurrentSplashAndNavigate")
            runOnUINavigate()
        }
    }

    /**
     * Inner class, so it can use the presenter and the activity's navigation.
     */
    inner class CampaignContentResponseReceiver : BroadcastReceiver() {

        fun downloadRemainingSplashContent() {
            val contentUrlsSplashList: List<String> = PromotionalSplashHelper.getContentUrlsSplashList()
            // The application context is used for enqueueing, so this work does not depend on the
            // activity's context.
            val intent: Intent = Intent(this@McdLauncherActivity, CampaignContentDownloadService::class.java)
            // The same intent is refilled for every remaining URL.
            for (url in contentUrlsSplashList) {
                intent.putExtra("CAMPAIGN_CACHING_CONTENT_URL", url)
                intent.putExtra("CAMPAIGN_CACHING_DESTINATION_FILENAME", FileUtils.getCacheFileName(url))
                CampaignContentDownloadService.enqueueWork(ApplicationContext.getContext(), intent)
            }
        }

        /**
         * Ignores both arguments; any notification of the action registered in proceedToNextScreen
         * runs this sequence.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            PerfConstant.PerformanceLog.print("TRACK : CAMPAIGN CONTENT DOWNLOADED")
            PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "campaignContentDownloadTime")
            presenter.isCampaignComplete = true
            PerfConstant.PerformanceLog.print("TRACK: FETCH CURRENT SPLASH : DONE ")
            // Remaining splash downloads are only enqueued here, and navigation does not wait for
            // them to finish.
            downloadRemainingSplashContent()
            runOnUINavigate()
        }
    }
}
