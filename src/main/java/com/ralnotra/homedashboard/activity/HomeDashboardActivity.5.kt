package com.ralnotra.homedashboard.activity

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.presenter.HomeStatePresenter
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInParentFragment
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class HomeDashboardActivity : McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback, OnRetryStatusListener, SplashCampaignActionListener, LoyaltySplashInterrupterListener, LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {
    @JvmField
    var isDashboardInitialized: Boolean = false
    @JvmField
    var isResumedFromBackground: Boolean = false
    @JvmField
    var forceAppUpgradeCheck = false
    lateinit var homeStatePresenter: HomeStatePresenter
    lateinit var splashInterrupterFragment: LoyaltySplashInterrupterFragment
    lateinit var optInParentFragment: LoyaltyOptInParentFragment
    @JvmField
    var isHomeVisible: Boolean = false

    @JvmField
    var isDealsOptInPending = false

    @JvmField
    var hasStarted = false
    @JvmField
    var campaignSplash: Splash? = null
    @JvmField
    var webFragment: McDWebFragmentHideHeaderFooter? = null
    @JvmField
    var isOptInParentActive: Boolean = false
    lateinit var stateViewModel: HomeDashboardStateViewModel
    @JvmField
    var dashboardFragment: HomeDashboardFragment? = null
    lateinit var bottomBagLayout: LinearLayout
    lateinit var animatedLayout: LinearLayout
    lateinit var splashInterrupterLayout: LinearLayout
    lateinit var basketLayout: LinearLayout
    lateinit var basketReceiver: BroadcastReceiver
    lateinit var locationReceiver: BroadcastReceiver
    @JvmField
    var externalUrl: String? = null
    @JvmField
    var ccpaFlag: Boolean = false
    @JvmField
    var isHomeReloadPending: Boolean = false
    @JvmField
    var campaignStartTime: Long = 0
    @JvmField
    var campaignSplashIndex = 0
    lateinit var broadcastReceiver: BroadcastReceiver

    @JvmField
    var isInOptInFlow = false
    @JvmField
    var campaignSplashKey = -1
    @JvmField
    var disposables = CompositeDisposable()

    /**
     * Weaves a join point carrying the boxed flag and hands it to recordFlagTelemetry, so the flag
     * reaches the advised body through the join point rather than as a plain argument.
     */
    fun updateBasketPrice(enabled: Boolean) {
        val point = Factory.makeJP(setAccessibilityJoinPoint, this, this, Conversions.booleanObject(enabled))
        recordFlagTelemetry(this, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun registerLocationReceiver() {
        val point = Factory.makeJP(initializeGPSChangeListenerJoinPoint, this, this)
        traceRegisterLocationReceiver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The boolean is boxed into the join point so the traced body receives the same value the
     * caller passed.
     */
    fun showOrHideHomeDashboardFragment(isShow: Boolean) {
        val point = Factory.makeJP(showOrHideHomeDashboardFragmentJoinPoint, this, this, Conversions.booleanObject(isShow))
        traceUpdateBottomNavigation(this, isShow, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advised call returns Object, so Conversions.booleanValue unboxes it; a null result
     * unboxes to false under AspectJ's conversion rules.
     */
    fun isAppUpgradePopUpFlow(): Boolean {
        val point = Factory.makeJP(isAppUpgradePopUpFlowJoinPoint, this, this)
        return Conversions.booleanValue(traceIsAppUpgradeCheckRequired(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Returns true when the drive or network alert should be shown; checkStartupPrompts skips
     * continueStartupFlow in that case.
     */
    fun shouldShowDriveAlert(): Boolean {
        val point = Factory.makeJP(showDriveOrNetworkScreenJoinPoint, this, this)
        return Conversions.booleanValue(traceShouldShowDriveAlert(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Dialog and button index are both captured in the join point, so telemetry sees which button
     * was pressed.
     */
    open fun onDialogButtonClicked(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(searchThisAreaPoint, this, this, dialog, Conversions.intObject(which))
        traceDialogCancelled(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCampaignClosed(s: String) {
        val point = Factory.makeJP(showSearchDrawerPoint, this, this, s)
        traceNotifyString(this, s, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Static join point descriptors start as null here and must be filled in before any woven
     * method runs, because Factory.makeJP reads them on every call.
     */
    companion object {
        @JvmField
        var showSearchDrawerPoint: JoinPoint.StaticPart? = null
        @JvmField
        var accessThirdFlagSetterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initializeGPSChangeListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var dayPartRefreshPoint: JoinPoint.StaticPart? = null
        @JvmField
        var accessLayoutFlagSetterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var m3StaticPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onOkClickedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var destroyCleanupPoint: JoinPoint.StaticPart? = null
        @JvmField
        var navigateFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showOrHideHomeDashboardFragmentJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isAppUpgradePopUpFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setAccessibilityJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showDriveOrNetworkScreenJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var searchThisAreaPoint: JoinPoint.StaticPart? = null
        @JvmField
        var locationPromptPoint: JoinPoint.StaticPart? = null
        @JvmField
        var basketRefreshPointcut: JoinPoint.StaticPart? = null
        @JvmField
        var activityResultPointcut: JoinPoint.StaticPart? = null
        @JvmField
        var getToolBarLeftIconForFocusPoint: JoinPoint.StaticPart? = null
        @JvmField
        var archusPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkAndApplyOpenLoyaltyRestaurantPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getBottomSheetBehaviorPoint: JoinPoint.StaticPart? = null

        /**
         * Each trace wrapper runs the real body first and reports to telemetry afterwards, so a
         * body that throws is never recorded. Timing arguments are passed as zero, and the wrapper
         * does nothing extra when no GTManager is available.
         */
        @JvmStatic
        fun traceShowVoiceFeedbackSurvey(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showVoiceFeedbackSurveyIfEligible(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceShowNoWifiFragment(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showNoWifiFragment(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceToggleHomeStateOnNetwork(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            toggleHomeStateOnNetwork(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceOnBasketExitedCleanup(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onBasketExitedCleanup(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The four apply*Flag helpers are static, so the join point is built with null this and
         * target; the activity is passed as an ordinary argument instead.
         */
        @JvmStatic
        fun applySplashFlag(activity: HomeDashboardActivity, value: Boolean): Boolean {
            val point = Factory.makeJP(accessLayoutFlagSetterJoinPoint, null, null, activity, Conversions.booleanObject(value))
            return Conversions.booleanValue(traceSetSplashFlag(activity, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun applyConsentFlag(activity: HomeDashboardActivity, value: Boolean): Boolean {
            val point = Factory.makeJP(getToolBarLeftIconForFocusPoint, null, null, activity, Conversions.booleanObject(value))
            return Conversions.booleanValue(traceShowConsent(activity, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun applyDataConsentFlag(activity: HomeDashboardActivity, value: Boolean): Boolean {
            val point = Factory.makeJP(getBottomSheetBehaviorPoint, null, null, activity, Conversions.booleanObject(value))
            return Conversions.booleanValue(traceSetDataConsentShowing(activity, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun applyBasketBagFlag(activity: HomeDashboardActivity, value: Boolean): Boolean {
            val point = Factory.makeJP(accessThirdFlagSetterJoinPoint, null, null, activity, Conversions.booleanObject(value))
            return Conversions.booleanValue(traceSetBasketBagVisible(activity, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Unlike the void wrappers, value-returning wrappers pass the result to telemetry and hand
         * the same object back to the caller.
         */
        @JvmStatic
        fun traceGetStateViewModel(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: HomeDashboardStateViewModel = getStateViewModel(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceGetDashboardFragment(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: HomeDashboardFragment = getDashboardFragment(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceRefreshHomeSections(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshHomeSections(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceIsHomeReady(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = isHomeReady(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceCheckNetworkAndShowNoWifi(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = checkNetworkAndShowNoWifi(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceUpdateLoyaltySplashState(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateLoyaltySplashState(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceFinishOnExitExtra(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            finishOnExitExtra(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceShowLegalOrCoachMarkScreen(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showLegalOrCoachMarkScreen(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceGetHomeLayoutId(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = getHomeLayoutId(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceCreateAnalyticsObserver(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: McDObserver = createAnalyticsObserver(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Only assigns the receiver field; registering it with the system is left to the caller,
         * so calling this alone delivers no broadcasts.
         */
        @JvmStatic
        fun registerBasketReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.basketReceiver = BasketReceiver(activity)
        }

        /**
         * The SDK status stream is observed on a background scheduler and delivered on the main
         * thread, because DashboardRefreshObserver works with activity views. The returned
         * subscription is not added to disposables.
         */
        @JvmStatic
        fun subscribeDashboardRefresh(activity: HomeDashboardActivity, point: JoinPoint) {
            SDKManager.observeStatus().b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread())
                    .a(DashboardRefreshObserver(activity))
        }

        @JvmStatic
        fun registerBroadcastReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.broadcastReceiver = GeneralBroadcastReceiver(activity)
        }

        /**
         * The bag shows only when basket rules allow it, no loyalty splash is up and no day-part
         * selection is pending; any of these blocking it hides the bag. With accessibility
         * settings enabled the basket price is updated first, so spoken content matches the icon
         * state.
         */
        @JvmStatic
        fun updateBasketBagVisibility(activity: HomeDashboardActivity, point: JoinPoint) {
            val showBag: Boolean
            if (activity.shouldShowBasketBag() && !activity.isLoyaltySplashShown() && !activity.isDayPartSelectionPending()) {
                showBag = true
            } else {
                showBag = false
            }
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                activity.updateBasketPrice(showBag)
            }
            activity.showHideBasketIconLayout(showBag)
        }

        @JvmStatic
        fun createLocationReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.locationReceiver = LocationReceiver(activity)
        }

        @JvmStatic
        fun refreshDayPartAndBasket(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.refreshDayPart()
            activity.refreshBasketTotals()
        }

        /**
         * Either the home helper flag or forceAppUpgradeCheck triggers the check, so
         * forceAppUpgradeCheck can force it even when the helper declines.
         */
        @JvmStatic
        fun isAppUpgradeCheckRequired(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return DataSourceHelper.getHomeHelper().isShouldCheckAppUpgrade() || activity.forceAppUpgradeCheck
        }

        /**
         * Does nothing while dashboardFragment is null. Section animation is re-enabled before
         * HOME is posted, so observers of the state see animation allowed.
         */
        @JvmStatic
        fun showHomeState(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.dashboardFragment != null) {
                HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
                activity.stateViewModel.getStateLiveData().value = HomeDashboardState.HOME
            }
        }

        /**
         * Both a set key and a loaded splash are needed; -1 is the unset key value used at field
         * initialisation.
         */
        @JvmStatic
        fun hasCampaignSplash(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.campaignSplashKey != -1 && activity.campaignSplash != null
        }

        @JvmStatic
        fun showLoyaltyOptInIfNeeded(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.shouldShowLoyaltyOptIn()) {
                activity.showLoyaltyOptInSheet(activity as LoyaltyOptInSheetContract)
            }
        }

        /**
         * Returns true only for deeplink intents whose target component is a different class from
         * this activity, compared case-insensitively. A null intent returns false. A null
         * component would throw here.
         */
        @JvmStatic
        fun isFromExternalDeeplink(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.intent != null && activity.intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
                    && !activity.intent.component.className
                    .equals(activity.componentName.className, ignoreCase = true)
        }

        /**
         * Sets ccpaFlag and hides the dashboard before the web page is added over the splash
         * interrupter container. The hidden fragment is whichever of the opt-in parent and the
         * splash interrupter is active, and both must already be initialised. The transaction goes
         * on the back stack so back returns to the hidden fragment. commitAllowingStateLoss is
         * used so a commit after onSaveInstanceState does not throw.
         */
        @JvmStatic
        fun showParticipatingRestaurants(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.ccpaFlag = true
            activity.showOrHideHomeDashboardFragment(false)
            // 0 is View.VISIBLE
            activity.splashInterrupterLayout.visibility = 0
            val footer = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance()
                    .getStringForKey("urls.participating_restaurants"), true, true, true, "")
            activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_right).add(R.id.splash_interrupter_layout_container, footer)
                    .hide(if (activity.isOptInParentActive) activity.optInParentFragment else activity.splashInterrupterFragment)
                    .addToBackStack("PRIVACY_FRAGMENT")
                    .commitAllowingStateLoss()
            activity.showToolBar()
            activity.showToolBarBackBtn()
        }

        /**
         * With an empty back stack this always returns false, even if webFragment is attached. A
         * null webFragment is looked up like any other value.
         */
        @JvmStatic
        fun isWebFragmentShown(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            if (supportFragmentManager.backStackEntryCount > 0) {
                return supportFragmentManager.fragments.contains(activity.webFragment)
            }
            return false
        }

        /**
         * Same flow as showParticipatingRestaurants with the privacy URL, and it pushes onto the
         * same back stack name.
         */
        @JvmStatic
        fun showPrivacyPolicy(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.ccpaFlag = true
            activity.showOrHideHomeDashboardFragment(false)
            // 0 is View.VISIBLE
            activity.splashInterrupterLayout.visibility = 0
            val footer = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance()
                    .getStringForKey("urls.privacy_policy"), true, true, true, "")
            activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_right).add(R.id.splash_interrupter_layout_container, footer)
                    .hide(if (activity.isOptInParentActive) activity.optInParentFragment else activity.splashInterrupterFragment)
                    .addToBackStack("PRIVACY_FRAGMENT")
                    .commitAllowingStateLoss()
            activity.showToolBar()
            activity.showToolBarBackBtn()
        }

        /**
         * False when no dashboard fragment exists; otherwise campaignSplashIndex, which may be -1,
         * is passed to the fragment as is.
         */
        @JvmStatic
        fun isCampaignHeroAvailable(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            val fragment = activity.dashboardFragment
            return fragment != null && fragment.hasHeroCampaign(activity.campaignSplashIndex)
        }

        /**
         * Home resumes only when no external URL is pending (null or empty) and the basket is
         * closed; otherwise the pending destination opens instead.
         */
        @JvmStatic
        fun continueAfterSplash(activity: HomeDashboardActivity, point: JoinPoint) {
            if (TextUtils.isEmpty(activity.externalUrl) && !activity.isBasketOpen()) {
                activity.resumeHomeFlow()
            } else {
                activity.openPendingDestination()
            }
        }

        @JvmStatic
        fun announceToolbarFocus(activity: HomeDashboardActivity, point: JoinPoint) {
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
            activity.getMcdToolBar().sendAccessibilityEvent(8)
        }

        /**
         * The pending flag is cleared after the reload, and the layout is updated whether or not a
         * reload happened.
         */
        @JvmStatic
        fun reloadHomeIfPending(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isHomeReloadPending) {
                activity.reloadHomeContent()
                activity.isHomeReloadPending = false
            }
            activity.updateHomeLayout()
        }

        /**
         * Only refreshes when the fragment's view exists, which avoids touching sections before
         * onCreateView or after onDestroyView. Scroll listeners are then told to recompute against
         * the new content.
         */
        @JvmStatic
        fun refreshDashboardSections(activity: HomeDashboardActivity, point: JoinPoint) {
            val fragment: Fragment? = activity.dashboardFragment
            if (fragment != null && fragment.view != null) {
                activity.dashboardFragment!!.refreshSections()
                if (activity.dashboardFragment!!.getScrollChangedListener() != null) {
                    activity.dashboardFragment!!.getScrollChangedListener()!!.onScrollChanged()
                }
            }
        }

        /**
         * These two checks are independent, so an upgrade check can still run while the drive
         * alert is showing.
         */
        @JvmStatic
        fun checkStartupPrompts(activity: HomeDashboardActivity, point: JoinPoint) {
            if (!activity.shouldShowDriveAlert()) {
                activity.continueStartupFlow()
            }
            if (DataSourceHelper.getHomeHelper().isShouldCheckAppUpgrade()) {
                activity.checkForAppUpgrade()
            }
        }

        @JvmStatic
        fun focusBasketLayout(activity: HomeDashboardActivity, point: JoinPoint) {
            // 128 is AccessibilityEvent.TYPE_VIEW_HOVER_ENTER
            activity.mBasketLayout.sendAccessibilityEvent(128)
            activity.requestAccessibiltiyFocus(activity.mBasketLayout)
        }

        /**
         * Clears the pending home reload before the splash takes over. The hero id defaults to -1
         * when the intent lacks the extra, and the splash is prepared before SPLASH_CAMPAIGN is
         * posted so observers find it ready.
         */
        @JvmStatic
        fun showCampaignSplash(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.isHomeReloadPending = false
            activity.campaignSplashIndex = activity.intent.getIntExtra("CAMPAIGN_SPLASH_HERO_ID", -1)
            activity.prepareCampaignSplash()
            activity.stateViewModel.getStateLiveData().value = HomeDashboardState.SPLASH_CAMPAIGN
        }

        /**
         * Launches only while the activity is in the foreground, so a backgrounded activity does
         * not start the survey screen.
         */
        @JvmStatic
        fun launchVoiceSurvey(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isActivityForeground()) {
                val intent = Intent()
                DataSourceHelper.getAccountProfileInteractor().launch("VOICE_SURVEY", intent, activity, -1, false)
            }
        }

        /**
         * Unlike the privacy and restaurant pages, this always hides splashInterrupterFragment,
         * even when the opt-in parent is active.
         */
        @JvmStatic
        fun showTermsAndConditions(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.ccpaFlag = true
            activity.showOrHideHomeDashboardFragment(false)
            // 0 is View.VISIBLE
            activity.splashInterrupterLayout.visibility = 0
            val footer = McDWebFragmentHideHeaderFooter.newBasicInstance(ServerConfig.getSharedInstance()
                    .getStringForKey("urls.terms_and_conditions"), true, true)
            activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_right).add(R.id.splash_interrupter_layout_container, footer)
                    .hide(activity.splashInterrupterFragment).addToBackStack("PRIVACY_FRAGMENT").commitAllowingStateLoss()
            activity.showToolBar()
            activity.showToolBarBackBtn()
        }

        /**
         * LAUNCH_LOGIN takes precedence over FORGOT_PASSWORD. The email extra is forwarded even
         * when it is null.
         */
        @JvmStatic
        fun handleLoginIntent(activity: HomeDashboardActivity, point: JoinPoint) {
            val intent = activity.intent
            if (intent != null) {
                if (intent.getBooleanExtra("LAUNCH_LOGIN", false)) {
                    activity.launchAccountActivity()
                } else if (intent.getBooleanExtra("FORGOT_PASSWORD", false)) {
                    val bundle = Bundle()
                    bundle.putString("email", intent.getStringExtra("email"))
                    activity.launchForgotPasswordActivity(bundle)
                }
            }
        }

        /**
         * Forwards MULTI_LAUNCH=true to the registration landing screen so that screen also knows
         * it came from a multi-launch.
         */
        @JvmStatic
        fun handleMultiLaunch(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.intent.getBooleanExtra("MULTI_LAUNCH", false)) {
                val intent = Intent()
                intent.putExtra("MULTI_LAUNCH", true)
                DataSourceHelper.getAccountProfileInteractor()
                        .launch("REGISTRATION_LANDING", intent, activity, -1,
                                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            }
        }
    }
}
