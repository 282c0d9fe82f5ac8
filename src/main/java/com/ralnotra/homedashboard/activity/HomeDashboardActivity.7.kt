package com.ralnotra.homedashboard.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.presenter.HomeStatePresenter
import com.ralnotra.homedashboard.presenter.HomeStatePresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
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
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

open class HomeDashboardActivity
    : McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback, OnRetryStatusListener,
    SplashCampaignActionListener, LoyaltySplashInterrupterListener, LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {
    var homeStatePresenter: HomeStatePresenter? = null
    var campaignSplash: Splash? = null
    var webFragment: McDWebFragmentHideHeaderFooter? = null
    var isPrivacyPolicyPending: Boolean = false
    var loyaltyOptInSheet: LoyaltyOptInSheetContract? = null
    var userLoggedInReceiver: OnUserLoggedInReceiver? = null
    var isOptInParentActive = false

    var stateViewModel: HomeDashboardStateViewModel? = null
    var dashboardFragment: HomeDashboardFragment? = null
    lateinit var intermediateLayout: LinearLayout
    lateinit var campaignLayout: LinearLayout
    lateinit var interrupterLayout: LinearLayout
    lateinit var basketLayout: LinearLayout
    lateinit var bottomNavigationLayout: LinearLayout

    var basketReceiver: BroadcastReceiver? = null
    var externalUrl: String? = null

    @JvmField
    var ccpaFlag = false

    var canShowShimmer: Boolean = false

    @JvmField
    var isRefreshPending: Boolean = false
    var isHomeScreenRefreshed: Boolean = false
    var campaignStartTime: Long = 0
    var campaignTitle: String? = null
    var isLoyaltyEnabled: Boolean = false
    var isBasketLoading: Boolean = false
    var isDataConsentShowing = false

    companion object {
        lateinit var refreshDayPartJoinPoint: JoinPoint.StaticPart
        lateinit var attachFragmentContainerPointcut: JoinPoint.StaticPart
        lateinit var initializeGPSChangeListenerJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var locationPromptPoint: JoinPoint.StaticPart
        lateinit var pointcutLoadDelivery: JoinPoint.StaticPart
        lateinit var clearSplashDataJoinPoint: JoinPoint.StaticPart
        lateinit var onDestroyJoinPoint: JoinPoint.StaticPart
        lateinit var onBasketShownJoinPoint: JoinPoint.StaticPart
        lateinit var destroyCleanupPoint: JoinPoint.StaticPart
        lateinit var loyaltyDeepLinkJoinPoint: JoinPoint.StaticPart
        lateinit var pointcutHomeLoaded: JoinPoint.StaticPart
        lateinit var HOME_FRAGMENT_TAG: String

        @JvmStatic
        fun traceDialogCancelled(inst: HomeDashboardActivity, parent: DialogInterface, which: Int, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            onDialogCancelled(inst, parent, which, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceShowCoachmarkFragment(inst: HomeDashboardActivity, fragment: Fragment?, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showCoachmarkFragment(inst, fragment, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showAetDialog(inst: HomeDashboardActivity, intent: Intent?, jp: JoinPoint) {
            if (intent == null) {
                return
            }
            // The extra is removed after the dialog is shown, so re-delivering the same intent,
            // such as after a configuration change, does not show the dialog twice.
            if (!intent.getBooleanExtra("SHOW_AET_DIALOG", false)) {
                return
            }
            // Both buttons only dismiss, and the dialog is not cancelable, so the user must tap
            // one of them; neither button triggers an update.
            AlertDialog.Builder(inst)
                    .setPositiveButton(inst.resources.getString(R.string.ok),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setNegativeButton(inst.resources.getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setTitle(inst.resources.getString(R.string.aet_error_alert_title_update_app))
                    .setMessage(inst.resources.getString(R.string.aet_error_alert_message_update_app))
                    .setCancelable(false).show()
            intent.removeExtra("SHOW_AET_DIALOG")
        }

        @JvmStatic
        fun traceUpdateShimmerFlag(inst: HomeDashboardActivity, flag: Boolean?, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            updateShimmerFlag(inst, flag, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onRefreshDashboard(inst: HomeDashboardActivity, jp: JoinPoint) {
            inst.refreshDashboard()
        }

        @JvmStatic
        fun updateRefreshPending(inst: HomeDashboardActivity, pending: Boolean, jp: JoinPoint): Boolean {
            // The pending value is both stored and returned, so callers that use the return value
            // see the same value as the field.
            inst.isRefreshPending = pending
            return pending
        }

        @JvmStatic
        fun traceApplyLoyaltyTabState(inst: HomeDashboardActivity, state: LoyaltyTabState?, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            applyLoyaltyTabState(inst, state, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clearFlagAndRefresh(inst: HomeDashboardActivity, flag: Boolean?, jp: JoinPoint) {
            // The shimmer flag is cleared before the day part refresh, so that refresh runs with
            // shimmer already off; the flag argument is ignored.
            inst.canShowShimmer = false
            inst.refreshDayPart()
        }

        @JvmStatic
        fun traceShowLoyaltyOptInSheet(inst: HomeDashboardActivity, listener: LoyaltyOptInSheetContract?,
                                       jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showLoyaltyOptInSheet(inst, listener, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleAetIntent(inst: HomeDashboardActivity, intent: Intent?, jp: JoinPoint) {
            if (AppCoreUtils.isShowAETEnabled()) {
                inst.launchIntent(intent)
            }
        }

        @JvmStatic
        fun traceHandleScreenState(
                inst: HomeDashboardActivity,
                state: HomeDashboardStateViewModel.ActivityScreenState?,
                jp: JoinPoint, aspect: AspectLogging,
                pjp: ProceedingJoinPoint
        ): Any? {
            handleScreenState(inst, state, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null

        }

        @JvmStatic
        fun showCoachmarkFragment(inst: HomeDashboardActivity, f: Fragment?, jp: JoinPoint) {
            inst.showFragmentInContainer(f, inst.basketLayout, R.id.coachmark_container)
        }

        @JvmStatic
        fun refreshState(inst: HomeDashboardActivity, state: HomeDashboardState?, jp: JoinPoint) {
            PerfConstant.PerformanceLog.log("REFRESH STATE - $state")
            // The CCPA flag is recomputed on every refresh, so a value set by handleStateChange
            // for HOME or WEB is overwritten on the next refresh.
            inst.ccpaFlag = DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent

            // A splash campaign is only applied directly when a campaign splash object is present;
            // with SPLASH_CAMPAIGN and no splash it falls into the dashboard branch instead.
            if (((HomeDashboardState.SPLASH_CAMPAIGN == state) && inst.campaignSplash != null) ||
                    HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER == state || HomeDashboardState.LOYALTY_STAGE_THREE_COACHMARK == state) {
                inst.applyDirectState(state)
            } else {
                // A null state reaching this branch throws here, because only the direct-apply
                // condition tolerates null.
                inst.applyDashboardState(state!!)
            }
        }

        @JvmStatic
        fun handleStateChange(inst: HomeDashboardActivity, state: HomeDashboardState?, jp: JoinPoint) {

            // The basket panel is hidden before every transition, including HOME, so each state
            // that wants it must show it again.
            inst.hideBasketPanel()
            when (state) {
                HomeDashboardState.HOME -> {
                    // HOME and WEB force the CCPA flag on regardless of the account profile value
                    // read in refreshState.
                    inst.ccpaFlag = true
                    inst.intermediateLayout.visibility = View.GONE
                    // A pending check-in takes priority over the loyalty icons: the progress
                    // tracker is shown and the icons are hidden.
                    if (HomeDashboardHelper.isPendingCheckinAvailable()) {
                        inst.showProgressTracker()
                        inst.showLoyaltyIcons(false)
                    } else {
                        inst.setUpLoyaltyIcons("Home")
                    }
                    HomeDashboardHelper.addHomeState("home", false)
                    PerfConstant.PerformanceLog.log("Track: HOME LOADED COMPLETLY")
                    inst.updateLoyaltyVisibility(true)
                    inst.clearPendingNavigation()
                }
                HomeDashboardState.WEB -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    inst.ccpaFlag = true
                    inst.releaseObservers()
                    HomeDashboardHelper.addHomeState("web", false)
                }
                HomeDashboardState.NO_WIFI -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    // The no-wifi overlay is only shown when a NoWifiFragment already sits in the
                    // intermediate container and loyalty is off; otherwise the home state is reset
                    // rather than left blank.
                    if ((inst.supportFragmentManager.findFragmentById(R.id.intermediate_layout_container) as NoWifiFragment?) != null
                            && !inst.isLoyaltyEnabled) {
                        inst.intermediateLayout.visibility = View.VISIBLE
                        inst.updateLoyaltyVisibility(false)
                    } else {
                        inst.resetHomeState()
                    }
                }
                else -> inst.applyDefaultState(state!!)
            }
        }

        @JvmStatic
        fun traceHandleIntent(activity: HomeDashboardActivity, intent: Intent?,
                              jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            handleIntent(activity, intent, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceOpenWebFragment(inst: HomeDashboardActivity, s: String?, title: String?,
                            jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            openWebFragment(inst, s, title, pjp)
            val trace = McDTelemetryManager.getTelemetryManager()
            trace?.recordTrace(pjp, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun traceLoadBasketAndRefresh(activity: HomeDashboardActivity,
                listener: OrderBasketChangeListener?,
                point: JoinPoint,
                aspect: AspectLogging,
                pjp: ProceedingJoinPoint): Any? {
            loadBasketAndRefresh(activity, listener, pjp)
            val trace = McDTelemetryManager.getTelemetryManager()
            trace?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceHandleHomeState(activity: HomeDashboardActivity, homeState: HomeDashboardState?,
                                 jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            handleHomeState(activity, homeState, pjp)
            val trace = McDTelemetryManager.getTelemetryManager()
            trace?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceHandleActivityResult(
            activity: HomeDashboardActivity,
            requestCode: Int, resultCode: Int,
            data: Intent?, jp: JoinPoint, aspect: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            handleActivityResult(activity, requestCode, resultCode, data, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun traceOnCreate(activity: HomeDashboardActivity, savedInstanceState: Bundle?,
                          jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            onCreateTracked(activity, savedInstanceState, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null

        }

        @JvmStatic
        fun tracePermissionResult(activity: HomeDashboardActivity,
                                  requestCode: Int,
                                  permissions: Array<String?>?,
                                  grantResults: IntArray?, jp: JoinPoint, aspect: AspectLogging,
                                  pjp: ProceedingJoinPoint): Any? {
            handlePermissionResult(activity, requestCode, permissions, grantResults, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceSetFragmentsAccessibility(activity: HomeDashboardActivity,
            flag: Int,
            jp: JoinPoint,
            aspect: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            setFragmentsAccessibility(activity, flag, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceStoreSplashData(activity: HomeDashboardActivity, i: Intent?, splash: Splash?,
                                 jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            storeSplashData(activity, i, splash, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceHandleLocationError(activity: HomeDashboardActivity, pair: Pair<Boolean, Int>?,
                                     jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            handleLocationError(activity, pair, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceShowFragmentInIntermediate(activity: HomeDashboardActivity, f: Fragment?,
                                            jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showFragmentInIntermediate(activity, f, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceShowFragmentInContainer(activity: HomeDashboardActivity, f: Fragment?,
                                         v: ViewGroup?, resID: Int, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showFragmentInContainer(activity, f, v, resID, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun processActivityResult(activity: HomeDashboardActivity,
                                  requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?,
                                  jp: JoinPoint) {
            // The base class handles the result first, so any state it changes is already in place
            // before the request-code routing below runs.
            activity.superOnActivityResult(requestCode, resultCode, data)

            // Request code 200 only launches navigation when AET is enabled; with AET off it falls
            // through to the generic branch below, so fragments still receive the result.
            if (requestCode == 200 && AppCoreUtils.isShowAETEnabled()) {
                activity.launchNavigationActivity()
            } else if (requestCode == 50) {
                PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "locationPopUpDuration")
                activity.updateHomeLayout()
            } else {
                // Null entries in the fragment list are skipped, so a removed fragment slot does
                // not throw while the result is fanned out.
                val fr = activity.supportFragmentManager.fragments;
                for (f in fr) {
                    // Result code 250415 is withheld from every fragment, but it still reaches
                    // dispatchActivityResult below, so the activity-level handlers see it even
                    // though fragments do not.
                    if (f != null && resultCode != 250415) {
                        f.onActivityResult(requestCode, resultCode, data)
                    }
                }
                activity.dispatchActivityResult(requestCode, resultCode, data)
            }
        }

        @JvmStatic
        fun getTrackingName(point: JoinPoint): String {
            return HOME_FRAGMENT_TAG
        }

        @JvmStatic
        fun isAetPending(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            // AET pending is reported as the loyalty opt-in status and does not inspect any AET
            // flag.
            return activity.isLoyaltyOptedIn()
        }

        @JvmStatic
        fun setShowingAet(activity: HomeDashboardActivity, showing: Boolean, point: JoinPoint): Boolean {
            // The AET showing flag is stored in isBasketLoading, so both names read and write the
            // same state.
            activity.isBasketLoading = showing
            return showing
        }

        @JvmStatic
        fun onCreateTracked(activity: HomeDashboardActivity, savedInstanceState: Bundle?, point: JoinPoint) {
            PerfConstant.PerformanceLog.log("Track:HOME DASHBOARD Activity ON CREATE")
            activity.setApplyImmersiveHeader(false);
            // The immersive header must be disabled before the base onCreate, which builds the
            // layout; the view lookups below depend on that layout existing.
            activity.superOnCreate(savedInstanceState)
            activity.refreshSplash();

            PerfAnalyticsInteractor.trackTaggedEvent("Home Dashboard Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction", "completeLoad");
            PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "dashboardActivityOnCreate");
            PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "homeDashboardTime");
            PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isPromotionalSplashDisplayed", 0);
            PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isLoyaltySplashDisplayed", 0);

            activity.canShowShimmer = HomeDashboardHelper.canShowShimmer()
            activity.isOptInParentActive = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showLoggedInNewTutorial")
            activity.hideSplash()
            activity.showSelector(1)
            activity.showHideArchusView(true)
            activity.hideToolBarBackBtn()
            // The lateinit layouts are assigned only here; any state handling that runs before
            // this line throws an uninitialized-property exception.
            activity.intermediateLayout = activity.findViewById(R.id.intermediate_layout_container)
            activity.campaignLayout = activity.findViewById(R.id.splash_campaign_layout_container)
            activity.interrupterLayout = activity.findViewById(R.id.splash_interrupter_layout_container)
            activity.basketLayout = activity.findViewById(R.id.coachmark_container)
            activity.bottomNavigationLayout = activity.findViewById(R.id.home_dashboard_container)
            activity.startWebFragment()
            activity.dismissSplash()
            activity.updateBasketItems()
            // The presenter is built from stateViewModel, which must already be set by this point,
            // since the WEB branch below dereferences it with !!.
            activity.homeStatePresenter = HomeStatePresenterImpl(activity.stateViewModel)

            activity.externalUrl = activity.intent.getStringExtra("linkText")
            // A non-empty linkText extra sends the screen straight to the WEB state and skips day
            // part tracking; an empty string counts as absent.
            if (!TextUtils.isEmpty(activity.externalUrl)) {
                activity.stateViewModel!!.getHomeState().value = HomeDashboardState.WEB
            } else {
                activity.trackDayPartSelection()
            }
            activity.dismissLoyaltyPrompt()
            if (activity.intent != null && activity.intent.getBooleanExtra("isLoyaltyDeeplink", false)) {
                activity.openLoyaltyDeepLink()
            }
            // Home section animation is suppressed only when shimmer is allowed and a campaign
            // splash exists.
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(activity.canShowShimmer && activity.campaignSplash != null)
            // The day part menu path is taken only online, with a visible splash, a campaign, and
            // no live delivery order; every other case shows the home message, refreshes the day
            // part, and restores the basket.
            if (AppCoreUtils.isNetworkAvailable() && activity.isSplashVisible() && activity.campaignSplash != null
                    && !DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryOrderAvailableAndNotExpired) {
                activity.showDayPartMenu()
            } else {
                activity.showHomeMessage()
                activity.refreshDayPart()
                activity.restoreBasket()
            }
            activity.showBasketPrompt()
            PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "dashboardActivityOnCreate");

            activity.isHomeScreenRefreshed = AppCoreUtils.getBooleanFromSharedPreference("Home_Screen_Refreshed")
            // The delivery state refresh runs only for POD type 1 with delivery enabled and flex
            // delivery disabled.
            if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 1 && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled
                && !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled) {
                activity.homeStatePresenter?.refreshDeliveryState()
            }
            // The receiver is kept in a field so the same instance registered for LOGIN_COMPLETED
            // can be unregistered later.
            activity.userLoggedInReceiver = activity.OnUserLoggedInReceiver()
            DataSourceHelper.getNotificationCenterDataSource().registerObserver("LOGIN_COMPLETED", activity.userLoggedInReceiver)

            if (activity.intent.getBooleanExtra("isMonopolyDeepLink", false)) {
                val utility = McDMonopolyUtility()
                val mandantoryUrl = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.monopolyDeeplink")
                // The internal path defaults to an empty string, so a missing path opens the bare
                // configured monopoly URL; a null extras bundle throws here.
                utility.playNowMonopoly(mandantoryUrl.plus(activity.intent.extras!!.getString("monopolyInternalPath", "")), activity, activity, false)
            }

            if (activity.intent.getBooleanExtra("EXTRAS_REFRESH_TOKEN_ERROR_LAUNCH_LOGIN", false)) {
                val intent = Intent()
                intent.putExtra("refresh_token_error", activity.getString(com.ralnotra.mcdcoreapp.R.string.re_login_text))
                // Request code -1 means no result is expected back from the registration screen.
                DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, activity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            }
        }

        @JvmStatic
        fun onCampaignClosed(activity: HomeDashboardActivity, title: String?, jp: JoinPoint) {
            activity.showHomeMessage()
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
            // The duration is measured from campaignStartTime; if that is still 0 the value is the
            // whole epoch time in milliseconds.
            val duration: Long = System.currentTimeMillis() - activity.campaignStartTime
            PerfConstant.PerformanceLog.log("TRACK: Campaign Closed Campaign End shown $duration ")
            activity.campaignTitle = title
            activity.showToolBar()
            activity.showBasketPanel()
            BreadcrumbUtils.trackCampaignSplash(duration)
            // A non-breaking space is passed as the header icon's accessibility text rather than
            // an empty string.
            activity.setAccessibilityForHeaderIcon("\u00A0")
            OPtimizelyHelper.getInstance().trackEvent("cta_click")
        }
    }
}
