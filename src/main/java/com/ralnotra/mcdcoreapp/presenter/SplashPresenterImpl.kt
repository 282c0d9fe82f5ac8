/*
 * Drives the splash screen's launch sequence for a SplashView. checkLocaleChange starts it:
 * sign-in or data migration, a home-mode config load, a server config load and, when enabled, hero
 * and promotional campaign downloads each run asynchronously. Each result lands in a handle…
 * callback that sets one of the shared completion flags and calls the next step, so steps such as
 * the current-hero lookup only go ahead on the call where every flag they test is set. A Handler,
 * made on first need, carries delayed fallbacks (a 500 ms no-network exit and a configurable
 * campaign timeout) and posted fetches, and the release methods mark flags done and remove those
 * posts. Each path ends by calling proceedToNextScreen on the view, while the tutorial checks
 * decide which screen the view opens.
 */
package com.ralnotra.mcdcoreapp.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.appupgrade.HomeDashboardMigrator
import com.ralnotra.mcdcoreapp.appupgrade.MigrationManager
import com.ralnotra.mcdcoreapp.appupgrade.OrderingMigrator
import com.ralnotra.mcdcoreapp.appupgrade.util.AppUpgradeUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.McdAsyncException
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.Immersive
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImmersiveSplashCampaignModel
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.CryptoIntializationUtil
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.ImmersiveContentResponseReceiver
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.mcdcoreapp.tutorial.activity.TutorialExistingUserPagerActivity
import com.ralnotra.mcdcoreapp.tutorial.activity.TutorialPagerActivity
import com.ralnotra.mcdcoreapp.view.SplashView
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashPresenterImpl (
    private val view: SplashView?
) {
    companion object {
        /**
         * Held in the companion, so this mark is one value for the whole process, shared by every
         * presenter and kept when a new presenter is built; only setTnCLaunched and
         * resetTnCLaunched change it.
         */
        private var tnCLaunched = false

        /**
         * Read through to the hero interactor on every access, with nothing cached;
         * fetchImmersiveSplashCampaignAndHero tests it together with
         * isHeroEnabledForPendingCheckIn before it starts a hero download.
         */
        @JvmStatic
        val isHeroEnabled: Boolean
            get() = DataSourceHelper.getHomeDashboardHeroInteractor().isHeroEnabled()

        @JvmStatic
        val isHeroEnabledForPendingCheckIn: Boolean
            get() = DataSourceHelper.getHomeDashboardHeroInteractor().isHeroEnabledForPendingCheckIn()

        @JvmStatic
        fun resetTnCLaunched() {
            tnCLaunched = false
        }

        @JvmStatic
        fun setTnCLaunched() {
            tnCLaunched = true
        }

        @JvmStatic
        fun isTnCLaunched(): Boolean {
            return tnCLaunched
        }

        /**
         * Cancels a pending auto-login timeout on the given presenter; with no handler yet, the
         * safe call does nothing.
         */
        @JvmStatic
        fun stopAutoLoginTimeout(presenter: SplashPresenterImpl) {
            presenter.handler?.removeCallbacks(presenter.autoLoginTimeoutRunnable)
        }

        /**
         * Hands out the lazily built receiver, so every caller gets the same instance for this
         * presenter.
         */
        @JvmStatic
        fun getVerificationRequiredReceiver(presenter: SplashPresenterImpl): BroadcastReceiver = presenter.verificationRequiredReceiver

        /** The account must be verified: the wait for the sign-in ends once and the launch goes on. */
        @JvmStatic
        fun handleVerificationRequired(presenter: SplashPresenterImpl) {
            // releaseAutoLoginCallbacks sets isAutoLoginComplete, so after a timeout, a finished
            // migration or an earlier call this check keeps a second navigation from starting.
            if (!presenter.isAutoLoginComplete) presenter.onAutoLoginComplete(true)
        }
    }

    /**
     * Created by prepareHandler on first need; every delayed fallback and posted fetch goes
     * through it, and the release methods use it to cancel them.
     */
    var handler: Handler? = null
    var noInternetRunnable: Runnable? = null
    var autoLoginTimeoutRunnable: Runnable? = null
    var campaignTimeoutRunnable: Runnable? = null
    private var heroPostRunnable: Runnable? = null
    private var campaignPostRunnable: Runnable? = null
    /**
     * Both feature switches are read once when the presenter is built, so a change made later
     * during the launch is not seen by this instance.
     */
    private var isSplashEnabled = PromotionalSplashHelper.isPromotionalSplashEnabled()
    private var isImmersiveEnabled: Boolean = ImmersiveCampaignHelper.isImmersiveThemeEnabled()
    /**
     * Step flags read by shouldNavigateToNextScreen, checkCampaignAndNavigate and the fetch gates;
     * init sets all five to true, checkLocaleChange clears all five together when a network is
     * available, and single steps clear and set them as they start and finish.
     */
    var isAutoLoginComplete = false
    var isOptimizelyComplete = false
    var isCampaignComplete = false
    var isHeroComplete = false
    var isHeroDownloaded = false
    /**
     * Only the campaign timeout sets this and nothing here clears it, so once the timeout fires,
     * the hero-id lookup, the campaign handling and canFetchCurrentSplash stay shut for this
     * presenter.
     */
    private var isHeroTimedOut = false
    val currentHero: Int?
        get() = heroId

    /**
     * Stays null until getCurrentHeroId answers, and fetchImmersiveSplashCampaignAndHero resets it
     * to null each time it starts; the lookup itself can also answer null.
     */
    private var heroId: Int? = null
    private var currentSplash: Splash? = null
    val currentCampaign: Splash?
        get() = currentSplash
    private var autoLoginReceiver: BroadcastReceiver? = null
    private var campaignReceiver: BroadcastReceiver? = null
    /**
     * Built on first use and then reused, so one receiver exists per presenter.
     */
    private val verificationRequiredReceiver by lazy { SplashPresenterImplVerificationReceiver(this) }
    private var immersiveReceiver: ImmersiveContentResponseReceiver? = null
    val immersiveContentDownloadReceiver: BroadcastReceiver?
        get() = immersiveReceiver
    /**
     * When true, no hero is downloaded and fetchImmersiveOrSplashCampaign never reports
     * onImmersiveNotMatched; it either downloads the current immersive content or releases the
     * step and proceeds.
     */
    private var isFromDeepLink: Boolean = false
    /**
     * Counts callLoginSuccess calls; only the call that raises it to 1 starts the push sign-in.
     */
    var loginAttempts: Int = 0

    init {
        // Starting with every flag true means a presenter whose launch never starts already
        // answers shouldNavigateToNextScreen with true.
        setNavigatorFlags(true)
    }

    val isImmersiveCampaignDownloadCompleted: Boolean
        get() = isCampaignComplete

    val isHeroDownloadCompleted: Boolean
        get() = isHeroDownloaded

    /**
     * Sets the five step flags in one go; isHeroTimedOut is left as it is.
     */
    fun setNavigatorFlags(flagValue: Boolean) {
        isOptimizelyComplete = flagValue
        isAutoLoginComplete = flagValue
        isCampaignComplete = flagValue
        isHeroComplete = flagValue
        isHeroDownloaded = flagValue
    }

    /**
     * Clears isOptimizelyComplete, then either waits for the initOptimizely callback, which sets
     * the flag in handleOptimizelyDone and continues, or starts the same init without a callback.
     */
    fun checkForHomeMode() {
        isOptimizelyComplete = false
        if (DataSourceHelper.getHomeDashboardHelper().checkOptimizelyForHomeMode()) {
            PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "optimizelyTime")
            PerfConstant.PerformanceLog.log("TRACK:Splash check For Optimizely Config Download - start")
            // The traced wait ends in handleOptimizelyDone; until that answer arrives,
            // shouldNavigateToNextScreen stays false.
            AppCoreUtils.initOptimizely(
                ApplicationContext.getAppContext(),
                AppCoreUtils.getOptimizelyServerConfig()
            ) { response, exception, telemetryData ->
                handleOptimizelyDone(response, exception, telemetryData)
            }
        } else {
            // Optimizely is not awaited, navigation continues right away
            isOptimizelyComplete = true
            PerfConstant.PerformanceLog.log("TRACK:Splash check For Optimizely Config Download - start")
            AppCoreUtils.initOptimizely(
                ApplicationContext.getAppContext(),
                AppCoreUtils.getOptimizelyServerConfig(),
                null
            )
            PerfConstant.PerformanceLog.log("TRACK:Splash Optimizely Config not waited ")
            PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "optimizelyTime")
            checkForNewHomeAndNavigate()
        }
    }

    private fun checkForNewHomeAndNavigate() {
        // Reads as (both features off) or (hero step done). Example: immersive off, splash on and
        // isHeroComplete false takes the fetch branch; both off, or isHeroComplete already true
        // after a release, marks the hero and campaign steps done and proceeds.
        if (!isImmersiveEnabled && !isSplashEnabled || isHeroComplete) {
            isHeroDownloaded = true
            isCampaignComplete = true
            isHeroComplete = true
            view!!.proceedToNextScreen()
        } else {
            fetchImmersiveSplashCampaignAndHero()
        }
    }

    fun setIsFromDeepLink(isFromDeepLink: Boolean) {
        this.isFromDeepLink = isFromDeepLink
    }

    fun setAutologinCompleted(autologinCompleted: Boolean) {
        this.isAutoLoginComplete = autologinCompleted
    }

    private fun fetchServerConfig() {
        PerfConstant.PerformanceLog.log("TRACK:Server Config Start Download ")
        PerfAnalyticsInteractor.getInstance().startTrace(
            "AppLaunch",
            "serverConfigLoadTime"
        )
        ServerConfig
            .getSharedInstance()
            .getServerConfiguration { response, exception, telemetryData ->
                handleServerConfigDone(response, exception, telemetryData)
            }
    }

    /**
     * Clears isAutoLoginComplete before choosing a path. A stored user name that is a valid email,
     * or a preferred social network id above 0, starts auto-login; with neither (for example an id
     * of 0 and a name that fails the check), the wait ends at once.
     */
    private fun checkAndLogin() {
        isAutoLoginComplete = false
        DataSourceHelper.getHomeHelper().setShouldCheckAppUpgrade(true)

        val userName =
            DataSourceHelper.getAccountProfileInteractor().getLoggedInUserName()
        val preferredSocialNetworkID =
            DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId()
        // The int-to-long flag is recorded by migrateIntToLong once its migrators have run.
        if (DataSourceHelper.getAccountProfileInteractor()
                .isEmailValid(userName) || preferredSocialNetworkID > 0
        ) {
            initAutoLogin()
        } else {

            // With nothing to sign in, a pending migration only drops the bonus cache and records
            // MIGRATION_DATA_CLEARED; no migrators run on this path.
            if (MigrationManager.isMigrationRequired) {
                DataSourceHelper.getDealLoyaltyModuleInteractor().invalidateBonusCache()
                MigrationManager.setMigrationState(MigrationManager.MIGRATION_DATA_CLEARED)
            }
            // Marks auto-login complete and drops any pending posts before the view moves on.
            releaseAutoLoginCallbacks()
            view!!.proceedToNextScreen()
        }

    }

    /**
     * Entry point of the launch. Online, the flags are cleared so each step must report back;
     * sign-in starts before the home-mode check, and the server config is fetched on a worker
     * thread. Offline, the flags other than isAutoLoginComplete stay true, and the sign-in branch
     * ends either at once or through the 500 ms no-network post.
     */
    fun checkLocaleChange() {
        generateDeviceToken()
        CryptoIntializationUtil.initializeCryptoKeyStore()
        if (AppCoreUtils.isNetworkAvailable()) {
            setNavigatorFlags(false)
            checkAndLogin()
            checkForHomeMode()
            val thread = WorkerThread()
            thread.post {
                fetchServerConfig()
                // clear runs on the worker thread right after getServerConfiguration returns; the
                // answer itself comes later in handleServerConfigDone.
                thread.clear()
            }
        } else {
            setNavigatorFlags(true)
            if (isImmersiveEnabled) {
                // With no network, the immersive state is prepared without a downloaded model.
                ImmersiveCampaignHelper.prepareCurrentImmersive(null as ImmersiveSplashCampaignModel?)
            }
            checkAndLogin()
        }
    }

    fun generateDeviceToken() {
        // A token is only requested when none is stored; the result is handled on the success
        // listener only, so a failed request leaves the stored token empty until the next call.
        if (TextUtils.isEmpty(DataSourceHelper.getAccountProfileInteractor().getDeviceToken())) {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                handleDeviceToken(
                    instanceIdResult
                )
            }
        }
    }

    private fun prepareHandler() {
        // Handler() binds to the calling thread's Looper, so the first caller fixes the thread
        // that every later post runs on, and that thread must have a Looper.
        if (null == handler) {
            this.handler = Handler()
        }
    }

    private fun initAutoLogin() {
        PerfConstant.PerformanceLog.log("TRACK:INIT AUTO LOGIN ")
        PerfAnalyticsInteractor.getInstance().startTrace(
            "AppLaunch",
            "autoLogin"
        )
        prepareHandler()
        // The timeout runnable and both receivers are rebuilt on each call, replacing the earlier
        // instances.
        autoLoginTimeoutRunnable = Runnable { handleAutoLoginTimeout() }
        autoLoginReceiver = SplashPresenterImplAutoLoginReceiver(this)
        campaignReceiver = CampaignReceiver(this)
        autoLoginUser()
    }

    private fun autoLoginUser() {
        val isLoggedIn = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
        if (AppCoreUtils.isNetworkAvailable()) {
            if (isLoggedIn) {
                // Signed in and online: migration runs, and its end (doFinally in
                // initDataMigration) releases the auto-login wait and continues with
                // checkCampaignAndNavigate.
                initDataMigration(true)
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(
                    DataSourceHelper.getAccountProfileInteractor().getProfile(),
                    "Signed-In"
                )
            } else {
                // Online but signed out: auto-login is marked not performed, and the launch leaves
                // through the same 500 ms post as the offline case.
                DataSourceHelper.getAccountAuthenticatorInterface().setAutoLoginPerformed(false)
                handleNoInternet()
            }
        } else {
            PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "autoLogin")
            BreadcrumbUtils.trackAutoLogin(false)
            handleNoInternet()
        }
    }

    /** A sign-in result ends the auto-login wait and, when asked, continues the same way as a timeout. */
    fun onAutoLoginComplete(navigate: Boolean) {
        // Release comes first so isAutoLoginComplete is already true when checkCampaignAndNavigate
        // reaches fetchCurrentHeroIdAndProceed, which returns without a lookup while that flag is
        // false.
        releaseAutoLoginCallbacks()
        if (navigate) {
            checkCampaignAndNavigate()
        }
    }

    fun shouldNavigateToNextScreen(): Boolean {
        // isCampaignComplete is not part of this check. Example: sign-in done, home-mode config
        // done and the hero step still open gives false; a release that sets isHeroComplete turns
        // it true.
        return isAutoLoginComplete && isOptimizelyComplete && isHeroComplete
    }

    fun releaseCallbacks() {
        releaseAutoLoginCallbacks()
        releaseHeroAndCampaignCallbacks()
    }

    /**
     * Sets isAutoLoginComplete even when sign-in failed or timed out, so any exit from the wait
     * counts as complete; the pending no-network and timeout posts are removed so they cannot fire
     * afterwards.
     */
    private fun releaseAutoLoginCallbacks() {
        isAutoLoginComplete = true
        PerfConstant.PerformanceLog.log(" Splash Release Call Back")
        val currentHandler = handler
        if (currentHandler != null) {
            currentHandler.removeCallbacks(noInternetRunnable)
            currentHandler.removeCallbacks(autoLoginTimeoutRunnable)
        }
        NotificationCenter.getSharedInstance().removeObserver(autoLoginReceiver)
    }

    fun releaseHeroAndCampaignCallbacks() {
        // All three hero and campaign flags are forced true so later gates treat the step as done,
        // and the posted fetches and the timeout are removed if they have not run. The runnable
        // fields keep their values, so the same campaignTimeoutRunnable is posted again by the
        // next fetch.
        isCampaignComplete = true
        isHeroDownloaded = true
        isHeroComplete = true
        if (null != heroPostRunnable) {
            handler!!.removeCallbacks(heroPostRunnable)
        }
        if (campaignPostRunnable != null) {
            handler!!.removeCallbacks(campaignPostRunnable)
        }
        if (null != campaignTimeoutRunnable) {
            handler!!.removeCallbacks(campaignTimeoutRunnable)
        }
        // Reached from the campaign timeout, from both features being off, from a campaign with
        // nothing to download, and from releaseCallbacks.
        view!!.onHeroAndCampaignReleased()
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "campaignSplash")
    }

    fun initAdobePush() {
        DataSourceHelper.getAccountAuthenticatorInterface().initializePush()
    }

    fun fetchCurrentCampaign() {
        // Looks the splash up by the current heroId, which may still be null;
        // canFetchCurrentSplash tells when an id is set and no timeout has fired.
        currentSplash = PromotionalSplashHelper.getCurrentSplash(heroId)
    }

    fun canFetchCurrentSplash(): Boolean {
        var allPrefetch = false
        // Example: campaign downloaded and hero id 7 with no timeout gives true; a null id or a
        // fired timeout gives false even with the campaign done.
        if (isCampaignComplete && heroId != null && !isHeroTimedOut) {
            allPrefetch = true
        }
        return allPrefetch
    }

    /**
     * Returns whether the chosen tutorial was already seen: true means nothing was launched, false
     * means the view was just sent to a tutorial or sign-up screen. Example: loyalty on, the
     * status check passing, the tutorial wanted and hasSeenLoyaltyTutorial false show the loyalty
     * tutorial and return false.
     */
    fun handleAllTutorialsDisplayRequirement(): Boolean {
        return if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled &&
            checkGDPRAndLoyaltyStatus() &&
            DataSourceHelper.getDealLoyaltyModuleInteractor().shouldShowLoyaltyTutorial()
        ) {
            val hasSeenTutorial = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                "hasSeenLoyaltyTutorial",
                false
            )
            if (!hasSeenTutorial) {
                view!!.showLoyaltyTutorial(DataSourceHelper.getDealLoyaltyModuleInteractor())
            }
            // This method only reads the seen flag; nothing here writes it.
            hasSeenTutorial
        } else {
            handleNonLoyaltyTutorialsDisplayRequirement()
        }
    }

    /**
     * With GDPR on, the result is true only when pilot mode is off and the user is signed out.
     * With GDPR off, a signed-out user gets the negation of pilot mode and a signed-in user gets
     * the negation of isLoyaltyNotOpted. Example: GDPR off, signed in and isLoyaltyNotOpted false
     * gives true.
     */
    private fun checkGDPRAndLoyaltyStatus(): Boolean {
        var isLoyaltyFlowOpted = true
        val isGdprEnabled = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
        if (isGdprEnabled) {
            isLoyaltyFlowOpted =
                !(DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled
                        || DataSourceHelper.getAccountProfileInteractor().isLoggedIn())
        } else {
            isLoyaltyFlowOpted = if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled
            } else {
                !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
            }
        }
        return isLoyaltyFlowOpted
    }

    /**
     * Branches are tried in order and share one HAS_SEEN_TUTORIAL key: a signed-in user gets the
     * existing-user tutorial; a signed-out user gets the new-user tutorial if it is enabled,
     * otherwise the sign-up screen if that is enabled; any other case returns true with nothing
     * launched.
     */
    private fun handleNonLoyaltyTutorialsDisplayRequirement(): Boolean {
        return if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.tutorial.existingUserEnabled")
            && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
        ) {
            val hasSeenTutorial = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                "HAS_SEEN_TUTORIAL", false
            )
            if (!hasSeenTutorial) {
                initAdobePush()
                view!!.launchTutorial(TutorialExistingUserPagerActivity::class.java)
            }
            hasSeenTutorial
        } else if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.tutorial.newUserEnabled")
            && !DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
        ) {
            val hasSeenTutorial = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                "HAS_SEEN_TUTORIAL", false
            )
            if (!hasSeenTutorial) {
                view!!.launchTutorial(TutorialPagerActivity::class.java)
            }
            hasSeenTutorial
        } else if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("appParams.isSignUpScreenShouldShowOnLaunch")
            && !DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
        ) {
            val hasSeenTutorial = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                "HAS_SEEN_TUTORIAL", false
            )
            if (!hasSeenTutorial) {
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(
                    "IS_SIGN_UP_SCREEN_SHOW_ON_LAUNCH", true
                )
                view!!.navigateToSignUpScreen()
            }
            hasSeenTutorial
        } else {
            true
        }
    }

    /**
     * Gives the launch a 500 ms grace before leaving; the runnable is kept in noInternetRunnable
     * so releaseAutoLoginCallbacks can cancel it if the wait ends another way first. Each call
     * replaces that reference.
     */
    private fun handleNoInternet() {
        prepareHandler()
        val runnable = Runnable {
            releaseAutoLoginCallbacks()
            view!!.proceedToNextScreen()
        }
        noInternetRunnable = runnable
        handler!!.postDelayed(runnable, 500L)
    }

    private fun fetchImmersiveSplashCampaignAndHero() {
        PerfConstant.PerformanceLog.log("TRACK: FETCH HERO CAMPAIGN")
        // Both features off: there is nothing to fetch, so the step is released and the view moves
        // on straight away.
        if (!isImmersiveEnabled && !isSplashEnabled) {
            releaseHeroAndCampaignCallbacks()
            view!!.proceedToNextScreen()
        } else {
            // Flags and heroId are reset so the gates wait for this round's answers.
            isHeroDownloaded = false
            isCampaignComplete = false
            isHeroComplete = false
            heroId = null
            prepareHandler()
            // Built once per presenter and reused on later rounds; when it fires, it sets
            // isHeroTimedOut for good, releases the step and proceeds, whatever is still
            // downloading.
            if (campaignTimeoutRunnable == null) {
                campaignTimeoutRunnable = Runnable {
                    isHeroTimedOut = true
                    PerfConstant.PerformanceLog.log("TRACK: HERO CAMPAIGN TIMED OUT")
                    releaseHeroAndCampaignCallbacks()
                    PerfAnalyticsInteractor.getInstance().recordCustomValue(
                        "AppLaunch",
                        "isCampaignDownloadTimeOut",
                        1
                    )
                    view!!.proceedToNextScreen()
                }
            }
            // download time is configured in seconds
            val delay = PromotionalSplashHelper.getPromotionalSplashDownloadTime() * 1000L
            // Example: a configured 5 gives a 5000 ms wait; a release removes this post before it
            // fires.
            handler!!.postDelayed(campaignTimeoutRunnable, delay)
            PerfConstant.PerformanceLog.log("TRACK: HERO AND CAMPAIGN STARTED")
            PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "campaignSplash")
            // When no hero is fetched, isHeroDownloaded is set at once, so the hero-id lookup
            // waits only on sign-in and the timeout.
            if (!isFromDeepLink && isHeroEnabled && isHeroEnabledForPendingCheckIn) {
                fetchHeroData()
            } else {
                isHeroDownloaded = true
            }
            // The campaign is fetched in every enabled case, next to the hero download when there
            // is one.
            fetchCampaignData()
        }
    }

    private fun fetchCampaignData() {
        prepareHandler()
        // Posting rather than calling starts the fetch in a later message on the handler thread,
        // and keeping the runnable lets releaseHeroAndCampaignCallbacks drop it if it has not
        // started.
        val runnable = Runnable {
            PerfConstant.PerformanceLog.log("TRACK: FETCH CAMPAIGN DATA START: ")
            PerfAnalyticsInteractor.getInstance().startTrace(
                "AppLaunch",
                "campaignDownloadTime"
            )
            PromotionalSplashHelper.fetchSplashCampaignData { response, exception, telemetryData ->
                handleCampaignDownloaded(
                    response,
                    exception,
                    telemetryData
                )
            }
        }
        campaignPostRunnable = runnable
        handler!!.post(runnable)
    }

    private fun fetchHeroData() {
        prepareHandler()
        // Same posting pattern as fetchCampaignData, kept in heroPostRunnable for the same cancel.
        val runnable = Runnable {
            PerfConstant.PerformanceLog.log("TRACK: HERO LIST DOWNLOAD START")
            PerfAnalyticsInteractor.getInstance().startTrace(
                "AppLaunch",
                "heroDownloadTime"
            )
            PromotionalSplashHelper.fetchHeroItems { success, error, httpErrorInfo ->
                handleHeroDownloaded(
                    success,
                    error,
                    httpErrorInfo
                )
            }
        }
        heroPostRunnable = runnable
        handler!!.post(runnable)
    }

    /**
     * Called both when the hero list arrives and from checkCampaignAndNavigate after sign-in; the
     * lookup starts only on a call where sign-in is done, the hero list is in and no timeout has
     * fired. Example: hero list first and sign-in later, so the first call returns and the second
     * starts the lookup.
     */
    @Synchronized
    private fun fetchCurrentHeroIdAndProceed() {
        if (isAutoLoginComplete) {
            if (isHeroDownloaded) {
                if (!isHeroTimedOut) {
                    PerfConstant.PerformanceLog.log("TRACK: CURRENT HERO ID  : ")
                    PromotionalSplashHelper.getCurrentHeroId { response, e, httpErrorInfo ->
                        handleHeroIdReceived(
                            response,
                            e,
                            httpErrorInfo
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs from both the campaign download and the hero-id answer, but does nothing until the
     * campaign is marked complete or once the timeout has fired; the hero-id path passes no model.
     */
    @Synchronized
    private fun fetchImmersiveOrSplashCampaign(immersiveSplashCampaignModel: ImmersiveSplashCampaignModel?) {
        if (isCampaignComplete && !isHeroTimedOut) {

            PerfConstant.PerformanceLog.log("TRACK: Fetch Current Immersive  ")

            // The model is used only to prepare an immersive when the feature is on and none is
            // current yet; otherwise the existing one, possibly null, is kept.
            val currentImmersive: Immersive? = if (isImmersiveEnabled && ImmersiveCampaignHelper.getCurrentImmersive() == null)
                ImmersiveCampaignHelper.prepareCurrentImmersive(immersiveSplashCampaignModel)
            else
                ImmersiveCampaignHelper.getCurrentImmersive()

            // Taken when the immersive campaign flag is off, splash is off, or the launch came
            // from a deep link.
            if (!AppCoreUtils.isImmersiveCampaignEnabled() || !isSplashEnabled || isFromDeepLink) {

                // Immersive campaign off, splash on, no deep link and no immersive: the view is
                // told nothing matched.
                if (null == currentImmersive && isSplashEnabled && !isFromDeepLink) {
                    PerfConstant.PerformanceLog.log("TRACK : FETCH Current Immersive Not matched")
                    view!!.onImmersiveNotMatched()
                } else if (null != currentImmersive && null == this.immersiveReceiver) {
                    // immersiveReceiver is only ever set to a non-null value, so content is
                    // downloaded at most once per presenter. The receiver is registered before the
                    // download so that a processed notification posted at once by
                    // downloadImmersiveHeaderHomeContent is still caught.
                    immersiveReceiver = ImmersiveContentResponseReceiver(
                        ImmersiveCampaignHelper.getHomeContentUrls().toMutableList(),
                        view!!.getImmersiveContentListener()
                    )
                    PerfConstant.PerformanceLog.log("TRACK : FETCH Immersive CONTENT & is FROM DEEPLINK -" + isFromDeepLink)

                    NotificationCenter.getSharedInstance().addObserver(
                        "com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED",
                        immersiveReceiver
                    )
                    PerfAnalyticsInteractor.getInstance().startTrace(
                        "AppLaunch",
                        "campaignContentDownloadTime"
                    )
                    downloadImmersiveHeaderHomeContent()
                } else {
                    // No immersive content to fetch on this branch, so the step is released and
                    // the view moves on.
                    releaseHeroAndCampaignCallbacks()
                    PerfConstant.PerformanceLog.log("TRACK:  Splash Campaign not Required fetchImmersiveOrSplashCampaign")
                    view!!.proceedToNextScreen()
                }
            } else {
                // Immersive campaign and splash both on without a deep link: the view hears
                // not-matched first, and the theme download still starts when an immersive exists.
                PerfConstant.PerformanceLog.log("TRACK : FETCH Current Immersive Not matched")
                view!!.onImmersiveNotMatched()
                if (null != currentImmersive && null == this.immersiveReceiver) {
                    downloadImmersiveTheme()
                }
            }
        }
    }

    /**
     * Same registration and download steps as the immersive branch of
     * fetchImmersiveOrSplashCampaign; the caller checks that immersiveReceiver is null first.
     */
    private fun downloadImmersiveTheme() {
        immersiveReceiver = ImmersiveContentResponseReceiver(
            ImmersiveCampaignHelper.getHomeContentUrls().toMutableList(),
            view!!.getImmersiveContentListener()
        )
        PerfConstant.PerformanceLog.log("TRACK : FETCH Immersive CONTENT & is FROM DEEPLINK -" + isFromDeepLink)

        NotificationCenter.getSharedInstance().addObserver(
            "com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED",
            immersiveReceiver
        )
        PerfAnalyticsInteractor.getInstance().startTrace(
            "AppLaunch",
            "campaignContentDownloadTime"
        )
        downloadImmersiveHeaderHomeContent()
    }

    private fun downloadImmersiveHeaderHomeContent() {

        // No current immersive: the processed notification is posted at once so the registered
        // receiver is not left waiting, and no download is requested.
        if (ImmersiveCampaignHelper.getCurrentImmersive() == null) {
            NotificationCenter.getSharedInstance().postNotification(
                "com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED"
            )
            return
        }

        val themeUrls = ImmersiveCampaignHelper.getImmersiveContentUrls()
        // The view downloads the theme URLs, while the receiver holds the separate home header URL
        // list that the check below reads.
        view!!.downloadImmersiveContent(themeUrls)

        // nothing left to download, report the content as processed
        if (null != immersiveReceiver && ListUtils.isEmpty(immersiveReceiver!!.homeHeaderContentUrls)) {
            NotificationCenter.getSharedInstance().postNotification(
                "com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED"
            )
        }
    }

    fun callLoginSuccess() {
        // Pre-increment: the first call sees 1 and signs in, later calls only raise the count, so
        // push sign-in starts at most once per presenter. UnsupportedOperationException is logged
        // and reported; any other exception passes to the caller.
        if (++loginAttempts == 1) {
            try {
                DataSourceHelper.getCloudPushHelperInteractor().performSignIn(null)
            } catch (e: UnsupportedOperationException) {
                McDLog.error("CloudPushHelper", e.message, e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    private fun handleDeviceToken(instanceIdResult: InstanceIdResult?) {
        // A null result is ignored; otherwise the token is saved and the result goes to the
        // observer built from this presenter.
        if (instanceIdResult != null) {
            DataSourceHelper.getAccountProfileInteractor().saveDeviceToken(instanceIdResult.token)
                .subscribe(SplashPresenterImplObserver(this))
        }
    }

    /**
     * Same continuation as onAutoLoginComplete(true), plus the trace stop and a timeout count of
     * 1.
     */
    private fun handleAutoLoginTimeout() {
        PerfConstant.PerformanceLog.log("TRACK: AUTO LOGIN Time OUt")
        releaseAutoLoginCallbacks()
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "autoLogin")
        PerfAnalyticsInteractor.getInstance()
            .recordCustomValue(
                "AppLaunch",
                "isAutoLoginTimeOut",
                1
            )
        checkCampaignAndNavigate()
    }

    private fun checkCampaignAndNavigate() {
        // Goes to the hero-id lookup only while splash is on, the home-mode config is done and the
        // hero step is still open; otherwise the view moves on. Example: splash off proceeds at
        // once, even while a campaign download may still be running.
        if (isSplashEnabled && isOptimizelyComplete && !isHeroComplete) {
            fetchCurrentHeroIdAndProceed()
        } else {
            view!!.proceedToNextScreen()
        }
    }

    private fun handleHeroDownloaded(
        success: Boolean?,
        error: McdAsyncException?,
        httpErrorInfo: PerfHttpErrorInfo?
    ) {
        PerfConstant.PerformanceLog.log("TRACK: HERO LIST DOWNLOADED")
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "heroDownloadTime")
        // Set whether or not the download succeeded, since the error is not read, so a failed list
        // still lets the lookup and the launch continue.
        isHeroDownloaded = true
        fetchCurrentHeroIdAndProceed()
    }

    private fun handleHeroIdReceived(
        identifier: Int?,
        error: McdAsyncException?,
        httpErrorInfo: PerfHttpErrorInfo?
    ) {
        PerfConstant.PerformanceLog.log("TRACK: CURRENT HERO ID RECIEVED : " + identifier)
        // The id is stored as given, null included; canFetchCurrentSplash then stays false for a
        // null id.
        heroId = identifier
        fetchImmersiveOrSplashCampaign(null)

    }

    private fun handleCampaignDownloaded(
        result: ImmersiveSplashCampaignModel?,
        error: McDException?,
        httpErrorInfo: PerfHttpErrorInfo?
    ) {
        PerfAnalyticsInteractor.getInstance().stopTrace(
            "AppLaunch",
            "campaignDownloadTime"
        )
        PerfConstant.PerformanceLog.log("TRACK: FETCH CAMPAIGN DATA DONE: ")
        // Marked complete even on error with a null result, so fetchImmersiveOrSplashCampaign
        // still runs and can end the step.
        isCampaignComplete = true
        fetchImmersiveOrSplashCampaign(result)
    }

    private fun handleOptimizelyDone(response: Any?, error: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // Response and error are not checked, so a failed config load counts as done.
        isOptimizelyComplete = true
        PerfConstant.PerformanceLog.log("TRACK:Splash Optimizely Config  Download - done ")
        PerfAnalyticsInteractor.getInstance().stopTrace(
            "AppLaunch",
            "optimizelyTime"
        )
        checkForNewHomeAndNavigate()
    }

    private fun handleServerConfigDone(
        response: Any?,
        error: McDException?,
        errorInfo: PerfHttpErrorInfo?
    ) {
        PerfConstant.PerformanceLog.log("TRACK:Server Config Download Done ")
        PerfAnalyticsInteractor.getInstance().stopTrace(
            "AppLaunch",
            "serverConfigLoadTime"
        )
        // The view is told even when the load failed.
        view!!.onServerConfigLoaded()
    }

    private fun handleDoneMigration(allowCampaignCheckAndNavigation: Boolean) {
        PerfConstant.PerformanceLog.log("TRACK: Done Migration ")
        // Release comes before the check for the same reason as in onAutoLoginComplete.
        releaseAutoLoginCallbacks()
        if (allowCampaignCheckAndNavigation) {
            checkCampaignAndNavigate()
        }
    }

    fun initDataMigration(allowCampaignCheckAndNavigation: Boolean) {
        PerfConstant.PerformanceLog.log("TRACK: init Migration ")
        // startMigration and the int-to-long step run on the io scheduler, and results come back
        // on the main thread, where doFinally calls handleDoneMigration after success or error.
        // The empty error handler in subscribe keeps RxJava from raising the error as unhandled;
        // doOnError has already logged it.
        MigrationManager.startMigration()
            .flatMap { migrationSuccess -> migrateIntToLong(migrationSuccess) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> McDLog.error(throwable.message) }
            .doFinally { handleDoneMigration(allowCampaignCheckAndNavigation) }
            .subscribe({ }, { })
    }

    private fun migrateIntToLong(migrationSuccess: Boolean?): SingleSource<Boolean> {
        // Reached only when startMigration succeeds, since flatMap is skipped on error. Clears the
        // order migration, runs the offer id migration, then records the flag so later calls skip
        // both; emits true when the migrators ran now and false when the flag was already set.
        if (AppUpgradeUtil.isIntToLongMigrationComplete() == false) {
            val orderingMigrator = OrderingMigrator()
            orderingMigrator.clearOrderMigration()

            val homeMigrator = HomeDashboardMigrator()
            homeMigrator.doOfferIdIntToLongMigration()
            AppUpgradeUtil.setIntToLongMigrationComplete(true)
            return Single.just(true)
        }
        return Single.just(false)
    }

    /**
     * On any notification, unregisters whichever receiver the presenter currently holds in
     * campaignReceiver.
     */
    class CampaignReceiver(private val presenter: SplashPresenterImpl) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            NotificationCenter.getSharedInstance().removeObserver(presenter.campaignReceiver)
        }
    }
}
