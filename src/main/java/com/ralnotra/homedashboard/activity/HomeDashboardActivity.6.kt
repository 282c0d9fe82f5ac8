package com.ralnotra.homedashboard.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.presenter.HomeStatePresenter
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.fragment.NoWifiFragment
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class HomeDashboardActivity : McDBaseActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback,
    DriveAlertDialogCallback, OnRetryStatusListener, SplashCampaignActionListener,
    LoyaltySplashInterrupterListener, LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {

    lateinit var stateViewModel: HomeDashboardStateViewModel
    lateinit var basketLayout: LinearLayout
    lateinit var fadeLayout: LinearLayout
    lateinit var bottomBagLayout: LinearLayout
    lateinit var animatedLayout: LinearLayout

    var dayPartSelectionPending = false
    var isInOptInFlow: Boolean = false
    lateinit var homeStatePresenter: HomeStatePresenter
    var isHomeVisible = false
    var ccpaFlag = false
    var campaignSplash: com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash? = null
    var webFragment: McDWebFragmentHideHeaderFooter? = null
    var isPrivacyPolicyPending = false
    lateinit var loyaltyOptInSheet: LoyaltyOptInSheetContract
    var dashboardFragment: HomeDashboardFragment? = null
    var homeReceiver: BroadcastReceiver? = null
    var externalUrl: String? = null
    var isDealsOptInPending = false
    var showShimmer = false
    var homeSectionsReady = false
    var refreshDayPartPending = false
    var campaignStartTime: Long = 0
    var dashboardState: HomeDashboardState? = null
    var campaignSplashIndex = 0
    var campaignTitle: String? = null
    var broadcastReceiver: BroadcastReceiver? = null
    var isNetworkConnected = false
    var campaignSplashKey = -1
    var disposables = CompositeDisposable()
    var isDataConsentShowing = false
    var isCoachMarkLaunched = false

    companion object {
        @JvmField var onStopPart: JoinPoint.StaticPart? = null
        @JvmField var onBasketExitedPart: JoinPoint.StaticPart? = null
        @JvmField var registerConnectivityReceiverPart: JoinPoint.StaticPart? = null
        @JvmField var startLayoutAnimationPart: JoinPoint.StaticPart? = null
        @JvmField var showPrivacyPolicyPart: JoinPoint.StaticPart? = null
        @JvmField var handleDeferredDeepLinkPart: JoinPoint.StaticPart? = null
        @JvmField var showExitDialogPart: JoinPoint.StaticPart? = null
        @JvmField var showNoWifiFragmentPart: JoinPoint.StaticPart? = null
        @JvmField var onLoyaltyStateChangedPart: JoinPoint.StaticPart? = null
        @JvmField var navigateToFragmentPart: JoinPoint.StaticPart? = null
        @JvmField var updateDashboardStatePart: JoinPoint.StaticPart? = null
        @JvmField var onDealOptInChangedPart: JoinPoint.StaticPart? = null
        @JvmField var onLoyaltyStateUpdatedPart: JoinPoint.StaticPart? = null
        @JvmField var trackHomeScreenAnalyticsPart: JoinPoint.StaticPart? = null
        @JvmField var onStoreChangedPart: JoinPoint.StaticPart? = null
        @JvmField var onLoyaltyTabStateChangedPart: JoinPoint.StaticPart? = null
        @JvmField val HOME_FRAGMENT_TAG: String

        // Bodies of the advised methods; the woven wrappers hand over their join point.
        @JvmStatic
        fun shouldShowLoyaltyEnrollment(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            // Throws if the launching intent carries no data URI; callers must only reach this
            // when the activity was opened from a link.
            val deepLinkEnroll =
                DeepLinkUtility.isLoyaltyEnrollmentDeeplink(activity.intent.data!!.toString())

            // Despite the name, this requires a logged-in user who has not yet opted into loyalty,
            // with the loyalty module on.
            val loyaltyEnabledForAnonymous =
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                        DataSourceHelper.getAccountProfileInteractor().isLoggedIn() &&
                        DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()

            val gdprCondition =
                DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() || DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()

            // All three must hold: an enrollment deep link, an eligible signed-in user, and GDPR
            // or loyalty pilot mode enabled.
            return deepLinkEnroll && loyaltyEnabledForAnonymous && gdprCondition
        }

        @JvmStatic
        fun clearObserversOnStop(activity: HomeDashboardActivity, point: JoinPoint) {
            // The superclass onStop runs first, before observers are removed and disposables
            // cleared.
            activity.superOnStop()
            activity.isHomeVisible = false
            activity.clearCurrentOrder()
            PerfAnalyticsInteractor.getInstance().trackUserAction("Home Dashboard Screen")
            // Removing the observers here keeps LiveData updates from reaching the activity while
            // it is stopped.
            activity.stateViewModel.screenStateData().removeObservers(activity)
            activity.stateViewModel.loyaltyTabData().removeObservers(activity)
            activity.stateViewModel.storeChangeData().removeObservers(activity)
            activity.stateViewModel.dealOptInData().removeObservers(activity)
            // A disposed CompositeDisposable disposes anything added to it later at once, so
            // disposables must be replaced before it is reused after a restart.
            activity.disposables.dispose()
        }

        @JvmStatic
        fun enrollPendingLoyalty(activity: HomeDashboardActivity, point: JoinPoint) {
            // The sheet is shown only once per pending policy view; the flag is cleared after
            // showing so a second call does nothing.
            if (activity.isPrivacyPolicyPending && !activity.isOptInSheetBlocked()) {
                activity.showLoyaltyOptInSheet(activity.loyaltyOptInSheet)
                activity.isPrivacyPolicyPending = false
            }
        }

        @JvmStatic
        fun resetHomeSectionState(activity: HomeDashboardActivity, point: JoinPoint) {
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
            // Resets to an empty string, not null, so later reads see "no external URL" without a
            // null check.
            activity.externalUrl = ""
            val fragment = activity.dashboardFragment
            // With a fragment present only its cache is revalidated; without one the shimmer
            // choice and day part are refreshed instead.
            if (fragment != null) {
                fragment.performCacheValidation()
            } else {
                activity.showShimmer = HomeDashboardHelper.canShowShimmer()
                activity.refreshDayPart()
            }
        }

        @JvmStatic
        fun showPrivacyPolicy(activity: HomeDashboardActivity, point: JoinPoint) {
            // Set before the web page opens so enrollPendingLoyalty can show the opt-in sheet once
            // the policy page is left.
            activity.isPrivacyPolicyPending = true
            activity.webFragment = McDWebFragmentHideHeaderFooter.newInstance(true, false, true, true,
                AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"))
            activity.webFragment!!.setListener(PageAnimationListener(activity))
            AppCoreUtils.navigateToFragmentWithAnimation(activity, activity.webFragment, HOME_FRAGMENT_TAG)
        }

        @JvmStatic
        fun isContentLoadBlocked(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            // Content loading waits while the loyalty splash is up, a day part choice is pending,
            // or the view model is still refreshing.
            return activity.isLoyaltySplashShown() ||
                    activity.dayPartSelectionPending ||
                    activity.stateViewModel.isRefreshing()
        }

        @JvmStatic
        fun handleCampaignSplashIntent(activity: HomeDashboardActivity, point: JoinPoint) {
            // An absent extra yields -1, the same sentinel clearCampaignSplashData treats as "no
            // splash stored".
            activity.campaignSplashKey = activity.intent.getIntExtra("CAMPAIGN_SPLASH_DATA_KEY", -1)
            activity.campaignSplash = PromotionalSplashHelper.getSplashData(activity.campaignSplashKey)
            activity.storeSplashData(activity.intent, activity.campaignSplash)
        }

        @JvmStatic
        fun clearCampaignSplashData(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.campaignTitle = ""
            val splashKey = activity.campaignSplashKey
            // -1 means no splash key is held, so only a real key is cleared from the helper; the
            // fields are reset either way.
            if (splashKey != -1) {
                PromotionalSplashHelper.clearCurrentSplashData(splashKey)
            }
            activity.campaignSplashKey = -1
            activity.campaignSplash = null
        }

        @JvmStatic
        fun registerConnectivityReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            // With no receiver the splash is dismissed, yet registration below still runs with the
            // null receiver.
            if (activity.broadcastReceiver == null) {
                activity.dismissSplash()
            }
            activity.registerReceiver(activity.broadcastReceiver, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        }

        @JvmStatic
        fun showHomeToolbar(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.isInOptInFlow = false
            activity.showToolBar()
            activity.refreshHomeState()
            activity.requestAccessibiltiyFocus(activity.getMcdToolBar())
            // The basket layout slides in only after the toolbar is shown and the home state is
            // refreshed.
            activity.startLayoutAnimation(R.anim.splash_down_bottom_splash, true, activity.basketLayout)
        }

        @JvmStatic
        fun trackHomeScreenAnalytics(activity: HomeDashboardActivity, point: JoinPoint) {
            // Nothing is tracked unless the user is opted into loyalty.
            if (activity.isLoyaltyOptedIn()) {
                if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && DataSourceHelper.getAccountProfileInteractor().getProfile() != null) {
                    AnalyticsHelper.getOrInitInstance().trackProfileSignIn(DataSourceHelper.getAccountProfileInteractor().getProfile(), "Signed-In")
                } else {
                    AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null as CustomerProfile?, "Anonymous")
                }
                // Logged-in users are reported under the restaurant section with id "58",
                // anonymous ones under home with "14".
                AnalyticsHelper.getOrInitInstance().trackFormContent("Home", "Home", if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) "Global > Restaurant" else "Global > Home", if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) "58" else "14")
            }
        }

        @JvmStatic
        fun scheduleMadeUpdate(activity: HomeDashboardActivity, point: JoinPoint) {
            // Posting defers the update to a later pass of the main looper instead of running it
            // inside the current call.
            Handler().post {
                activity.performScheduledUpdate()
            }
        }

        @JvmStatic
        fun playMonopolyIfRequested(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.hideToolBarBackBtn()
            val monopolyLaunch: String = DataSourceHelper.getLocalCacheManagerDataSource().getString("Monopoly", "")
            val sourceLaunch: String = DataSourceHelper.getLocalCacheManagerDataSource().getString("source", "")
            // The game starts only when the cached launch flag matches "MonopolyGame", ignoring
            // case, and a source is also cached.
            if (!TextUtils.isEmpty(monopolyLaunch) && monopolyLaunch.equals("MonopolyGame", ignoreCase = true)) {
                if (!TextUtils.isEmpty(sourceLaunch)) {
                    McDMonopolyUtility().playNowMonopoly(sourceLaunch, activity.getActivityContext(), activity, false)
                }
            }
        }

        @JvmStatic
        fun refreshOnResume(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.renewSession()
            activity.updateSplashState()
        }

        @JvmStatic
        fun isReCheckoutAvailable(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return (DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder() &&
                    HomeDashboardHelper.isPendingCheckinAvailable())
        }

        @JvmStatic
        fun fadeOutHeader(activity: HomeDashboardActivity, point: JoinPoint) {
            val fadeAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
            fadeAnimation.duration = 400L
            fadeAnimation.setAnimationListener(BasketAnimationListener(activity))
            activity.fadeLayout.startAnimation(fadeAnimation)
        }

        @JvmStatic
        fun handleDeferredDeepLink(activity: HomeDashboardActivity, point: JoinPoint) {
            val uriStr = DataSourceHelper.getLocalCacheManagerDataSource().getString("KOCHAVA_DEFERRED_DEEP_LINK", null as String?)

            // While the consent alert is showing, a second alert is not stacked for the same
            // stored link.
            if (!TextUtils.isEmpty(uriStr) && !activity.isDataConsentShowing) {
                val isKochavaDeferredDeeplinkPopup = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("DEFERRED_DEEP_LINK_POPUP", false)
                // When the popup flag is set the stored link is dropped without being opened.
                if (isKochavaDeferredDeeplinkPopup) {
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("KOCHAVA_DEFERRED_DEEP_LINK");
                } else if (!DeepLinkUtility.checkIfLoginRequired(Uri.parse(uriStr), activity.config.getDeepLinkConfig())) {
                    AppCoreUtilsExtended.launchActivityViaDeepLinking(activity, uriStr)
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("KOCHAVA_DEFERRED_DEEP_LINK")
                } else {
                    AlertDialog.Builder(activity)
                        .setPositiveButton(activity.resources.getString(R.string.deferred_deeplink_alert_confirm), DeferredLinkConfirmListener(activity))
                        .setNegativeButton(activity.resources.getString(R.string.deferred_deeplink_alert_close), DeferredLinkCancelListener(activity))
                        .setTitle(activity.resources.getString(R.string.deferred_deeplink_alert_title))
                        .setMessage(activity.resources.getString(R.string.deferred_deeplink_alert_body))
                        .setCancelable(false)
                        .show()

                    activity.isDataConsentShowing = true
                }
            }
        }

        @JvmStatic
        fun getHomeContainerId(activity: HomeDashboardActivity, point: JoinPoint): Int {
            return R.id.home_dashboard_container
        }

        @JvmStatic
        fun showDriveAlertIfNeeded2(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            // The drive alert is shown at most once: its flag is cleared right after showing, and
            // true is returned.
            return if (DataSourceHelper.getHomeHelper().isShowDriveAlertDialog()) {
                AppDialogUtils.showDriveAlertDialog(activity, activity.getString(R.string.drive_alert_title),
                    activity.getString(R.string.drive_alert_message))
                DataSourceHelper.getHomeHelper().setShowDriveAlertDialog(false)
                true
            } else !activity.isLoyaltyOptedIn()
        }

        @JvmStatic
        fun showExitDialog(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            AppDialogUtils.showDialog(activity, R.string.ccpa_app_exit_dialog_header, "",
                R.string.legal_road_block_dialog_exit, DismissAndProceedListener(activity),
                R.string.legal_road_block_dialog_backtoapp, DismissAndShowListener(activity)
            )
        }

        @JvmStatic
        fun updateLoyaltyEnrollmentState(activity: HomeDashboardActivity, point: JoinPoint) {
            val intent = activity.intent
            // Only deep-link launches that are not the loyalty earn-code screen count toward
            // enrollment.
            val deepLinkEnroll = intent != null && intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false) &&
                    !intent.getBooleanExtra("isLoyaltyEarncodeScreen", false)

            val loyaltyEnabledForAnonymous = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                    DataSourceHelper.getAccountProfileInteractor().isLoggedIn() &&
                    DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()

            val gdprCondition = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() || DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()

            // Same three-part rule as shouldShowLoyaltyEnrollment, but the deep link is read from
            // intent extras, and the result is stored in the view model.
            val shouldEnableLoyaltyDeeplink = (deepLinkEnroll && loyaltyEnabledForAnonymous && gdprCondition)

            activity.stateViewModel.setLoyaltyDeeplinkEnabled(shouldEnableLoyaltyDeeplink)
        }

        @JvmStatic
        fun showVoiceFeedbackSurveyIfEligible(activity: HomeDashboardActivity, point: JoinPoint) {
            // The survey appears 2000 ms later and only if every gate passes; the global flag is
            // cleared in all cases so it is offered once.
            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && DataSourceHelper.getAccountProfileInteractor().isSurveyEnabled() && HomeDashboardHelper.canShowVoiceFeedbackSurvey() && AppCoreConstants.showVoiceFeedbackSurvey) {
                Handler().postDelayed({
                    activity.showVoiceFeedbackSurvey()
                }, 2000L)
            }
            AppCoreUtils.setShowVoiceFeedbackSurvey(false)
        }

        @JvmStatic
        fun showNoWifiFragment(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.addFragment(NoWifiFragment())
            // Records that the no-internet screen is up so the home state reflects it.
            HomeDashboardHelper.addHomeState("noInternet", true)
        }

        @JvmStatic
        fun restoreDashboardState(activity: HomeDashboardActivity, point: JoinPoint) {
            // A reset forces HOME and selects the home tab; otherwise the saved state is restored,
            // or refreshed when none was saved.
            if (activity.shouldResetToHome()) {
                activity.stateViewModel.dashboardStateData().setValue(HomeDashboardState.HOME)
                activity.updateHomeTabSelection(true)
            } else {
                if (activity.dashboardState == null) {
                    activity.refreshHomeState()
                } else {
                    activity.stateViewModel.dashboardStateData().setValue(activity.dashboardState)
                }
                activity.updateHomeTabSelection(false)
            }
        }

        @JvmStatic
        fun handleBasketExited(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.superOnBasketExited()
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
            activity.resetToThemeHeader(true)
            // 8 is View.GONE, hiding the toolbar back button once the basket is left.
            activity.mToolBarBack.setVisibility(8)
            activity.updateHeaderState()
            activity.showBottomNavigation(true)
            // The bottom bag bar is hidden only while a pending check-in exists.
            if (HomeDashboardHelper.isPendingCheckinAvailable()) {
                activity.showHideBottomBagBar(false)
            }
            activity.updateBasketViews()
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun onToggleWithTelemetry(activity: HomeDashboardActivity, value: Boolean, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the telemetry call, and nothing is recorded when no manager
            // instance exists.
            onToggle(activity, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getInstance()
            if (manager != null) {
                // Zero start and end times are passed, so only the fact of execution is recorded,
                // not its duration.
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun onSwitchWithTelemetry(activity: HomeDashboardActivity, value: Boolean, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            onSwitch(activity, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getInstance()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResetRequested(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.resetHomeView()
        }

        @JvmStatic
        fun areHomeSectionsReady(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.homeSectionsReady
        }

        @JvmStatic
        fun checkNetworkAvailability(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            val networkAvailable = AppCoreUtils.isNetworkAvailable()
            if (!networkAvailable) {
                activity.stateViewModel.dashboardStateData().setValue(HomeDashboardState.NO_WIFI)
                activity.isNetworkConnected = false
            } else {
                activity.isNetworkConnected = true
            }
            return networkAvailable
        }

        @JvmStatic
        fun handleLoyaltySplash(activity: HomeDashboardActivity, point: JoinPoint) {
            // CCPA users who are logged in get the loyalty interrupter and the optional opt-in
            // splash is suppressed; others continue only once coach marks are seen or remember-me
            // is off.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent()
                && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                activity.stateViewModel.dashboardStateData().setValue(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER)
                HomeHelper.setShowOptionalOptInSplash(false)
            } else if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)
                || !DataSourceHelper.getRememberMeInteractor().isRememberMeEnabled()) {
                // Loyalty flow wins when enabled; the opt-in is a fallback and only if the
                // presenter allows it.
                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
                    activity.homeStatePresenter.showLoyaltyFlow()
                } else if (activity.homeStatePresenter.canShowOptIn()) {
                    activity.homeStatePresenter.showOptIn()
                }
            }
        }

        @JvmStatic
        fun finishIfExitRequested(activity: HomeDashboardActivity, point: JoinPoint) {
            // finishAndRemoveTask needs API 21, so on older versions the exit extras leave the
            // activity running.
            if ((activity.intent.getBooleanExtra("EXIT_APP_FROM_LEGAL_ROADBLOCK_SCREEN", false)
                        || activity.intent.getBooleanExtra("EXIT_APP_FROM_TERMS_CONDITIONS_SCREEN", false))
                && Build.VERSION.SDK_INT >= 21) {
                activity.finishAndRemoveTask()
            }
        }

        @JvmStatic
        fun showLegalOrCoachMarkScreen(activity: HomeDashboardActivity, point: JoinPoint) {
            // The legal roadblock takes priority over coach marks; it shows only when enabled, not
            // yet shown, and not in a logout flow.
            if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)
                && !AppCoreUtils.isLegalRoadBlockScreenShown() && AppCoreUtils.isLegalRoadBlockFeatureEnabled()
                && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("logoutflow", false)) {
                val intent = Intent(activity.getActivityContext(), LegalRoadBlockActivity::class.java)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("logoutflow", false)
                // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, bringing an existing roadblock
                // activity forward rather than stacking a new one.
                intent.addFlags(131072)
                activity.launchScreen(intent)
            } else if (DataSourceHelper.getRememberMeInteractor().isRememberMeEnabled()
                && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false) && !activity.isCoachMarkLaunched) {
                // Set before launch so repeated calls in one activity instance start the coach
                // mark screen only once.
                activity.isCoachMarkLaunched = true
                activity.launchScreen(Intent(activity.getActivityContext(), CoachmarkActivity::class.java))
            }
        }

        @JvmStatic
        fun getHomeLayoutId(activity: HomeDashboardActivity, point: JoinPoint): Int {
            return R.layout.activity_home_dashboard
        }

        @JvmStatic
        fun createHomeObserver(activity: HomeDashboardActivity, point: JoinPoint): McDObserver<*> {
            return AnalyticsObserver(activity)
        }
    }

    // Woven join points: each wrapper passes its arguments on to the logging advice.
    fun startLayoutAnimation(animResId: Int, show: Boolean, layout: LinearLayout) {
        // Primitive arguments are boxed so the join point can carry them as an Object array.
        val point = Factory.makeJP(startLayoutAnimationPart, this, this, arrayOf<Any?>(Conversions.intObject(animResId), Conversions.booleanObject(show), layout))
        // The same join point is passed twice, once as plain and once as the proceeding point the
        // advice can resume.
        startLayoutAnimationWithLogging(this, animResId, show, layout, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean) {
        val point = Factory.makeJP(onLoyaltyStateChangedPart, this, this, Conversions.booleanObject(isLoyaltyEnabled), Conversions.booleanObject(skipNetworkCall))
        onLoyaltyStateChangedWithLogging(this, isLoyaltyEnabled, skipNetworkCall, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onDealOptInChanged(value: Boolean?) {
        val point = Factory.makeJP(onDealOptInChangedPart, this, this, value)
        onDealOptInChangedWithLogging(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onStoreChanged(value: Boolean?) {
        val point = Factory.makeJP(onStoreChangedPart, this, this, value)
        onStoreChangedWithLogging(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onLoyaltyTabStateChanged(state: LoyaltyTabState) {
        val point = Factory.makeJP(onLoyaltyTabStateChangedPart, this, this, state)
        onLoyaltyTabStateChangedWithLogging(this, state, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onLoyaltyStateUpdated(value: Boolean?) {
        val point = Factory.makeJP(onLoyaltyStateUpdatedPart, this, this, value)
        onLoyaltyStateUpdatedWithLogging(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateDashboardState(state: HomeDashboardState) {
        val point = Factory.makeJP(updateDashboardStatePart, this, this, state)
        updateDashboardStateWithLogging(this, state, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun navigateToFragment(fragment: Fragment) {
        val point = Factory.makeJP(navigateToFragmentPart, this, this, fragment)
        navigateToFragmentWithLogging(this, fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
