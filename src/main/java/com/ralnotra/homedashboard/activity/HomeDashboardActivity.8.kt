package com.ralnotra.homedashboard.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.fragment.NoDataFragment
import com.ralnotra.homedashboard.presenter.HomeStatePresenter
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInParentFragment
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.SplashCampaignFragment
import com.ralnotra.mcdcoreapp.common.fragment.StageThreeRewardDealCoachmarkFragment
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class HomeDashboardActivity : McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback, OnRetryStatusListener, SplashCampaignActionListener, LoyaltySplashInterrupterListener, LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {
    @JvmField
    var dayPartSelectionPending: Boolean = false
    @JvmField
    var isInOptInFlow: Boolean = false
    lateinit var homeStatePresenter: HomeStatePresenter
    lateinit var splashInterrupterFragment: LoyaltySplashInterrupterFragment
    lateinit var optInParentFragment: LoyaltyOptInParentFragment
    @JvmField
    var isHomeVisible: Boolean = false
    @JvmField
    var isLoyaltyUser: Boolean = false
    @JvmField
    var campaignSplash: Splash? = null
    lateinit var loyaltyOptInSheet: LoyaltyOptInSheetContract
    @JvmField
    var isOptInParentActive: Boolean = false
    lateinit var stateViewModel: HomeDashboardStateViewModel
    @JvmField
    var dashboardFragment: HomeDashboardFragment? = null
    lateinit var bottomBagLayout: LinearLayout
    lateinit var animatedLayout: LinearLayout
    @JvmField
    var connectivityReceiver: BroadcastReceiver? = null
    @JvmField
    var externalUrl: String? = null
    @JvmField
    var ccpaFlag: Boolean = false
    @JvmField
    var canShowShimmer: Boolean = false
    @JvmField
    var isDealsOptInPending: Boolean = false
    @JvmField
    var campaignStartTime: Long = 0
    @JvmField
    var broadcastReceiver: BroadcastReceiver? = null
    @JvmField
    var isLoyaltyEnabled: Boolean = false
    @JvmField
    var campaignSplashKey = -1

    inner class OnUserLoggedInReceiver internal constructor() : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The join point carries the receiver and both arguments so the aspect can log this
            // call.
            val point = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
            onReceiveAroundAdvice(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        internal fun outerActivity(): HomeDashboardActivity {
            return this@HomeDashboardActivity
        }
    }

    // Let the woven bodies in the companion reach the base class implementations.
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun superOnBasketShown() {
        super.onBasketShown()
    }

    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun superOnPause() {
        super.onPause()
    }

    private fun superOnPostResume() {
        super.onPostResume()
    }

    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnStart() {
        super.onStart()
    }

    private fun superOnStop() {
        super.onStop()
    }

    private fun superOnBasketExited() {
        super.onBasketExited()
    }

    private fun superOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun superLoadBasket(listener: OrderBasketChangeListener?) {
        super.loadBasket(listener)
    }

    private fun superOnRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Bodies of the methods woven by AspectLogging; each gets the join point of its method.
    companion object {

        lateinit var screenNameJoinPoint: JoinPoint.StaticPart

        lateinit var durationTrackerJoinPoint: JoinPoint.StaticPart

        lateinit var chatActionBarJoinPoint: JoinPoint.StaticPart

        lateinit var userLoggedInJoinPoint: JoinPoint.StaticPart

        lateinit var onReceiveJoinPoint: JoinPoint.StaticPart

        init {
            initReceiverJoinPoints()
        }

        @JvmStatic
        fun initReceiverJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", OnUserLoggedInReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$OnUserLoggedInReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 2218)
        }

        @JvmStatic
        fun onReceiveAroundAdvice(receiver: OnUserLoggedInReceiver, context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The receiver body runs first, then execution is logged with zero times when a
            // telemetry manager exists; the advice always returns null.
            onReceiveAroundBody(receiver, context, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onReceiveAroundBody(receiver: OnUserLoggedInReceiver, context: Context, intent: Intent, point: JoinPoint) {
            // Any broadcast to this receiver marks the outer activity's user as logged in; the
            // intent is not read.
            setUserLoggedIn(receiver.outerActivity(), true)
        }

        @JvmStatic
        fun storeSplashDataAroundBody(thisActivity: HomeDashboardActivity, intent: Intent, splash: Splash?, point: JoinPoint) {
            PromotionalSplashHelper.clearCurrentSplashData(thisActivity.campaignSplashKey)
            if (splash != null) {
                thisActivity.campaignSplashKey = PromotionalSplashHelper.setSplashData(splash)
            } else {
                thisActivity.showHomeMessage()
            }
            // The key rather than the Splash itself travels in the intent; -1 is the value before
            // any splash has been stored.
            intent.putExtra("CAMPAIGN_SPLASH_DATA_KEY", thisActivity.campaignSplashKey)
        }

        @JvmStatic
        fun updateLoyaltyTabStateAroundBody(thisActivity: HomeDashboardActivity, loyaltyTabState: LoyaltyTabState, point: JoinPoint) {
            // Only a real change of tab state re-draws the loyalty icons and may queue the
            // tutorial, so repeated posts of the same state are no-ops.
            if (AppCoreUtils.getLoyaltyTabState() != loyaltyTabState.integerValue()) {
                AppCoreUtils.setLoyaltyTabState(loyaltyTabState)
                thisActivity.setUpLoyaltyIcons("Home")
                thisActivity.showSelector(1)
                // The tutorial is queued only when pilot mode is off, the interactor asks for it,
                // and the cached "hasSeenLoyaltyTutorial" flag is still false.
                if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled
                    && DataSourceHelper.getDealLoyaltyModuleInteractor().shouldShowLoyaltyTutorial()
                    && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("hasSeenLoyaltyTutorial", false)) {
                    thisActivity.stateViewModel.getActivityScreenState().value = HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL
                }
            }
        }

        @JvmStatic
        fun showActivityScreenStateAroundBody(thisActivity: HomeDashboardActivity, screenState: HomeDashboardStateViewModel.ActivityScreenState, point: JoinPoint) {
            when (screenState) {
                HomeDashboardStateViewModel.ActivityScreenState.TNC -> {
                    val myIntent = Intent()
                    DataSourceHelper.getAccountProfileInteractor()
                        .launch("TERMS_AND_CONDITIONS", myIntent, thisActivity, 11, false)
                }

                HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL -> {
                    // The seen flag is stored as the inverse of the new-onboarding switch, so with
                    // the new onboarding on the tutorial can be queued again later.
                    DataSourceHelper.getLocalCacheManagerDataSource()
                        .putBoolean("hasSeenLoyaltyTutorial", !AppCoreUtils.showNewLoyaltyOnboardingTutorial())
                    AppCoreUtils.setLogoutTutorialSeen(true)
                    DataSourceHelper.getDealLoyaltyModuleInteractor()
                        .launchLoyaltyTutorialScreen(
                            thisActivity,
                            thisActivity.intent.extras,
                            true
                        )
                }

                // Payment onboarding is launched only while no web page, coach mark or deals
                // opt-in covers home and the activity is RESUMED; otherwise the state is dropped
                // without launching.
                HomeDashboardStateViewModel.ActivityScreenState.LINK_PAYMENT_ON_BOARDING -> if (!thisActivity.isWebFragmentShown() && !thisActivity.isCoachMarkShown() && !thisActivity.isDealsOptInShown() && thisActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val moduleInteractor = DataSourceHelper.getPaymentModuleInteractor()
                    val intent = Intent()
                    moduleInteractor.launch(
                        "LINK_PAYMENT_ON_BOARDING_ACTIVITY",
                        intent,
                        thisActivity,
                        16,
                        true
                    )
                }

                // Launched with request code 0, so handleActivityResultAroundBody takes no branch
                // for its result.
                HomeDashboardStateViewModel.ActivityScreenState.PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY -> {
                    val dealLoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
                    val intent = dealLoyaltyModuleInteractor.getPunchCardSunsetIntent(thisActivity)
                    intent.putExtra("IS_OPTIONAL_SPLASH_FLOW", true)
                    dealLoyaltyModuleInteractor.launch(
                        "PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY",
                        intent,
                        thisActivity,
                        0,
                        true
                    )
                }

                else -> {
                }
            }
        }

        @JvmStatic
        fun handleLocationErrorAroundBody(thisActivity: HomeDashboardActivity, locationError: Pair<Boolean, Int>, point: JoinPoint) {
            val isOrangeWidget = thisActivity.intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
            // The stored location error code wins over the passed pair, but only for a logged-in
            // user; the popup flag is then reset so the prompt is not repeated.
            if (AppCoreUtils.getLocationErrorCode() && DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                thisActivity.showPromptMessage(thisActivity.getString(R.string.loyalty_feature_not_supported))
                // Posting the pair back with false marks the error as handled, so an observer
                // re-delivering it will not prompt again.
                thisActivity.stateViewModel.getLocationError().value = Pair.create(false, R.string.loyalty_feature_not_supported)
                AppCoreUtils.setLocationErrorPopup(false)
            } else if (locationError.first && isOrangeWidget) {
                thisActivity.showPromptMessage(thisActivity.getString(locationError.second))
                thisActivity.stateViewModel.getLocationError().value = Pair.create(false, locationError.second)
            }
        }

        @JvmStatic
        fun showDialogMessageAroundBody(thisActivity: HomeDashboardActivity, message: String, point: JoinPoint) {
            // Empty title; the OK button routes through dismissDialogAndProceed, which clears the
            // dialog flag and refreshes home.
            AppDialogUtils.showDialog(thisActivity, "", message, thisActivity.getString(R.string.common_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    thisActivity.dismissDialogAndProceed(dialog, which)
                },
                null,
                null)
        }

        @JvmStatic
        fun dismissAndProceedAroundBody(thisActivity: HomeDashboardActivity, dialogInterface: DialogInterface, which: Int, point: JoinPoint) {
            // The dialog flag is cleared before the refresh so the refreshed state may show a new
            // dialog.
            thisActivity.stateViewModel.setDialogShown(false)
            dialogInterface.cancel()
            thisActivity.homeStatePresenter.refreshHomeState()
        }

        @JvmStatic
        fun updateShimmerFlagAroundBody(thisActivity: HomeDashboardActivity, flag: Boolean?, point: JoinPoint) {
            thisActivity.canShowShimmer = HomeDashboardHelper.canShowShimmer()
            thisActivity.refreshDayPart()
        }

        @JvmStatic
        fun loadBasketAndRefreshAroundBody(thisActivity: HomeDashboardActivity, listener: OrderBasketChangeListener?, point: JoinPoint) {
            // The base class loads the basket first; onBasketLoaded runs after it returns.
            thisActivity.superLoadBasket(listener)
            thisActivity.onBasketLoaded()
        }

        @JvmStatic
        fun showFragmentInContainerAroundBody(thisActivity: HomeDashboardActivity, coachMarkFragment: Fragment, layoutToShow: ViewGroup, containerId: Int, point: JoinPoint) {
            thisActivity.hideProgressTracker()
            thisActivity.showHideArchusView(true)
            thisActivity.setLoyaltyEnabled(false)
            layoutToShow.visibility = View.VISIBLE
            // The fragment receives the activity's launch extras, or an empty Bundle when there
            // are none, so its arguments are never null.
            coachMarkFragment.arguments = if (thisActivity.intent.extras != null) thisActivity.intent.extras else Bundle()
            thisActivity.supportFragmentManager
                .beginTransaction()
                .replace(containerId, coachMarkFragment)
                .commitAllowingStateLoss()
        }

        @JvmStatic
        fun showFragmentInIntermediateAroundBody(thisActivity: HomeDashboardActivity, loyaltyLandingFragment: Fragment, point: JoinPoint) {
            thisActivity.showFragmentInContainer(loyaltyLandingFragment, thisActivity.bottomBagLayout, R.id.intermediate_layout_container)
        }

        @JvmStatic
        fun handleHomeStateAroundBody(thisActivity: HomeDashboardActivity, dashboardState: HomeDashboardState, point: JoinPoint) {
            when (dashboardState) {
                HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER -> {
                    PerfConstant.PerformanceLog.log("TRACK: LOYALTY_SPLASH_INTERRUTPER")
                    thisActivity.ccpaFlag = DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    HomeDashboardHelper.addHomeState("LoyaltySplash", false)
                    PerfAnalyticsInteractor.getInstance().putAttribute("AppLaunch", "isLoyaltySplashDisplayed", 1)
                    // Day-part selection waits until the splash is dismissed;
                    // onLoyaltySplashDismissedAroundBody clears this flag.
                    thisActivity.dayPartSelectionPending = true
                    // Both fragments are created fresh on each entry, and isOptInParentActive
                    // picks which one is shown.
                    thisActivity.splashInterrupterFragment = LoyaltySplashInterrupterFragment()
                    thisActivity.optInParentFragment = LoyaltyOptInParentFragment()
                    // Shown only when isOptInParentActive is false; otherwise the opt-in parent
                    // fragment takes its place.
                    thisActivity.showInterrupterFragment(if (!thisActivity.isOptInParentActive) thisActivity.splashInterrupterFragment else thisActivity.optInParentFragment)
                }

                HomeDashboardState.LOYALTY_STAGE_THREE_COACHMARK -> {
                    // The stage three coach mark sets ccpaFlag unconditionally, unlike the splash
                    // interrupter, which reads it from the profile.
                    thisActivity.ccpaFlag = true
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    thisActivity.isInOptInFlow = true
                    thisActivity.showCoachmarkFragment(StageThreeRewardDealCoachmarkFragment())
                    thisActivity.hideToolBar()
                }

                HomeDashboardState.SPLASH_CAMPAIGN -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    HomeDashboardHelper.addHomeState("splashCampaign", false)
                    PerfAnalyticsInteractor.getInstance().putAttribute("AppLaunch", "isPromotionalSplashDisplayed", 1)
                    // Splash data is stored and the start time taken before the fragment is
                    // created, so the fragment can read the key from the intent.
                    thisActivity.storeSplashData(thisActivity.intent, thisActivity.campaignSplash)
                    thisActivity.campaignStartTime = System.currentTimeMillis()
                    // When isLoyaltySplashShown is false the campaign is skipped, home animation
                    // is allowed again and the state falls through to HOME.
                    if (thisActivity.isLoyaltySplashShown()) {
                        thisActivity.navigateToFragment(SplashCampaignFragment(thisActivity))
                    } else {
                        HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
                        thisActivity.stateViewModel.getHomeDashboardState().setValue(HomeDashboardState.HOME)
                    }
                }

                HomeDashboardState.NO_DATA -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    thisActivity.showIntermediateFragment(NoDataFragment())
                    // The noData state is recorded after the fragment is shown, with true where
                    // the splash states pass false.
                    HomeDashboardHelper.addHomeState("noData", true)
                }

                else -> {
                }
            }
        }

        @JvmStatic
        fun launchWithSlideUpAroundBody(thisActivity: HomeDashboardActivity, intent: Intent, point: JoinPoint) {
            // Request code 7005 identifies this launch in onActivityResult.
            thisActivity.launchActivityWithAnimation(intent, 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }

        @JvmStatic
        fun handleActivityResultAroundBody(thisActivity: HomeDashboardActivity, requestCode: Int, resultCode: Int, intent: Intent?, point: JoinPoint) {
            // Result code 191 is checked for every request code and restores the home header
            // before any request-specific handling.
            if (resultCode == 191) {
                thisActivity.setImmersiveToolbarView(HeaderType.HOME)
            }
            // Request code 11 matches the terms and conditions launch in
            // showActivityScreenStateAroundBody; its result moves the user to the loyalty tab and
            // dashboard.
            if (requestCode == 11) {
                AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
                thisActivity.stateViewModel.getLoyaltyTabState().setValue(LoyaltyTabState.LOYALTY)
                DataSourceHelper.getDealLoyaltyModuleInteractor().showLoyaltyDashBoardActivity(thisActivity)
            }
            // Data consent results are handled only with one-app delivery enabled and a non-null
            // intent.
            if (requestCode == 2219 && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled && intent != null) {
                thisActivity.handleDataConsentResult(intent)
            }
        }

        @JvmStatic
        fun setFragmentsAccessibilityAroundBody(thisActivity: HomeDashboardActivity, screenState: Int, point: JoinPoint) {
            // Only HomeDashboardFragment views are changed; other fragments and fragments without
            // a view are skipped.
            val fragments = thisActivity.supportFragmentManager.fragments
            fragments?.forEach { fragment ->
                if (fragment != null && fragment.view != null && fragment is HomeDashboardFragment) {
                    fragment.view?.importantForAccessibility = screenState
                }
            }
        }

        @JvmStatic
        fun handlePermissionResultAroundBody(thisActivity: HomeDashboardActivity, requestCode: Int, permissions: Array<String>, grantResults: IntArray, point: JoinPoint) {
            // Code 100: when fine location is still not granted, a second request is made with
            // code 5 and noLocation is recorded; otherwise the layout is updated at once.
            if (requestCode == 100) {
                if (!PermissionUtil.isPermissionGranted(thisActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    HomeDashboardHelper.addHomeState("noLocation", true)
                    PermissionUtil.showPermissionDialog(thisActivity, Manifest.permission.ACCESS_FINE_LOCATION, 5)
                } else {
                    thisActivity.updateHomeLayout()
                }
            } else if (requestCode == 5) {
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(thisActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    McdLocationManager.showLocationDialog(thisActivity, true)
                }
                thisActivity.updateHomeLayout()
            } else {
                // Other request codes are passed to the base class unchanged.
                thisActivity.superOnRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }

        @JvmStatic
        fun traceShowSplashAroundBody(thisActivity: HomeDashboardActivity, animId: Int, flag: Boolean, layout: LinearLayout, point: JoinPoint) {
            val animation = AnimationUtils.loadAnimation(layout.context, animId)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation) {
                }

                // With flag true the layout is hidden once the animation ends, so it does not
                // reappear after an exit animation.
                override fun onAnimationEnd(anim: Animation) {
                    if (flag) {
                        layout.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(anim: Animation) {
                }
            })
            layout.startAnimation(animation)
        }

        @JvmStatic
        fun onLoyaltySplashDismissedAroundBody(thisActivity: HomeDashboardActivity, loyaltyActionDone: Boolean, isLoyaltyUser: Boolean, point: JoinPoint) {
            thisActivity.isLoyaltyUser = isLoyaltyUser
            // Home is shown as loyalty only if the action was done and the profile is not marked
            // as loyalty opted out; this also picks the tab state below.
            thisActivity.isHomeVisible = loyaltyActionDone && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
            AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
            thisActivity.dayPartSelectionPending = false
            thisActivity.showToolBar()
            // The toolbar and home screen are restored before the tab state is posted and the
            // splash layout animates away with flag true, hiding it at the end.
            thisActivity.restoreHomeScreen()
            val loyaltyTabState = if (thisActivity.isHomeVisible) LoyaltyTabState.LOYALTY else LoyaltyTabState.NON_LOYALTY
            thisActivity.stateViewModel.getLoyaltyTabState().value = loyaltyTabState
            thisActivity.startLayoutAnimation(R.anim.splash_down_bottom_splash, true, thisActivity.animatedLayout)
        }

        @JvmStatic
        fun openWebFragmentAroundBody(thisActivity: HomeDashboardActivity, url: String, tag: String, point: JoinPoint) {
            // Nothing opens when offline or when the url does not match Patterns.WEB_URL.
            if (AppCoreUtils.isNetworkAvailable() && Patterns.WEB_URL.matcher(url).matches()) {
                val fragment = McDWebFragment.newInstance(url, true, false, true)
                fragment.setWebFragmentListener(object : McDWebFragment.WebFragmentListener {
                    override fun onWebFragmentClosed() {
                    }
                })
                // The from_home flag is added to whatever arguments newInstance set, so those are
                // kept.
                val arguments = fragment.arguments ?: Bundle()
                arguments.putBoolean("from_home", true)
                fragment.arguments = arguments
                AppCoreUtils.addFragmentWithoutHideAnimation(thisActivity, fragment, tag)
            }
        }

        @JvmStatic
        fun showLoyaltyOptInSheetAroundBody(thisActivity: HomeDashboardActivity, loyaltyOptInSheetContract: LoyaltyOptInSheetContract, point: JoinPoint) {
            // The contract is kept before the sheet is shown; the sheet is given this activity as
            // context and as contract.
            thisActivity.loyaltyOptInSheet = loyaltyOptInSheetContract
            LoyaltyOptInSheet(thisActivity, thisActivity, thisActivity).show()
        }

        @JvmStatic
        fun getScreenNameAroundBody(thisActivity: HomeDashboardActivity, point: JoinPoint): String {
            return "HOME"
        }
    }
}
