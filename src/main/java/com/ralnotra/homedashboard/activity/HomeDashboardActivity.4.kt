package com.ralnotra.homedashboard.activity

import android.content.BroadcastReceiver
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.viewmodel.HomeDashboardDayPartUpdateViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInParentFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each public entry point below builds an AspectJ join point for itself and routes through a
 * matching trace wrapper, so telemetry sees every call; the real work lives in the method named
 * inside the wrapper.
 */
open class HomeDashboardActivity : McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback,
    DriveAlertDialogCallback,
    OnRetryStatusListener, SplashCampaignActionListener, LoyaltySplashInterrupterListener, LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {

    @JvmField var dashboardState: HomeDashboardState? = null
    @JvmField var dayPartUpdateViewModel: HomeDashboardDayPartUpdateViewModel? = null
    @JvmField var stateViewModel: HomeDashboardStateViewModel? = null
    @JvmField var dashboardFragment: HomeDashboardFragment? = null
    /**
     * Lifecycle flags start false and are set as the dashboard progresses; code that reads them
     * must tolerate the initial false before start has run.
     */
    @JvmField var hasStarted = false
    @JvmField var connectivityReceiver: BroadcastReceiver? = null
    @JvmField var basketReceiver: BroadcastReceiver? = null
    @JvmField var ccpaFlag = false
    @JvmField var campaignTitle: String? = null
    @JvmField var bottomBagLayout: LinearLayout? = null
    @JvmField var splashInterrupterFragment: LoyaltySplashInterrupterFragment? = null
    @JvmField var fadeLayout: LinearLayout? = null
    @JvmField var animatedLayout: LinearLayout? = null
    @JvmField var basketLayout: LinearLayout? = null

    @JvmField var isHomeVisible = false

    @JvmField var broadcastReceiver: BroadcastReceiver? = null

    @JvmField var bottomNavigationLayout: LinearLayout? = null


    @JvmField var optInParentFragment: LoyaltyOptInParentFragment? = null

    /**
     * These four flags are independent; each gate only its own step, and all begin false on a new
     * instance.
     */
    @JvmField var isDashboardReady = false
    @JvmField var isLoyaltyChecked = false
    @JvmField var isSplashChecked = false
    @JvmField var isDeepLinkHandled = false
    /**
     * -1 means no position selected yet; any valid selection is zero or greater.
     */
    @JvmField var selectedPosition = -1

    /**
     * Static parts are shared across every instance of the activity, one per woven method.
     */
    companion object
    {
        // AspectJ join-point descriptors
        @JvmField var accessResetJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var auxiliaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var supplementaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var accessClearJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var currentCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var accessRefreshAltJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var additionalJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var accessSplashLayoutGetterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var reserveJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isSplashCampaignHeroPresentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isDeepLinkNotOnHomeScreenJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var convertProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isCampaignSplashDisplayingJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPrivacyStatementFragmentActiveJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var joinPointLambda: JoinPoint.StaticPart? = null
        @JvmField var recordTelemetryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var stateViewModelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var dashboardFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showDashboardJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var exitDialogJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var dashboardFlagJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var removeBagProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var archusPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun closeFlow(activity: HomeDashboardActivity)
        {
            // The static-part descriptor may still be null here; Factory.makeJP is passed whatever
            // the companion field holds, so these fields must be assigned before any wrapper is
            // called.
            val point = Factory.makeJP(
                accessClearJoinPoint,
                null, null, activity
            )
            // The cast to ProceedingJoinPoint assumes Factory.makeJP returns an object that also
            // implements that interface; if it did not, this would throw ClassCastException before
            // the wrapped body runs.
            traceCloseFlow(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        // Each trace wrapper runs its body, then reports the join point to global telemetry when available.
        @JvmStatic
        fun traceTriggerSecondaryFlow(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            triggerSecondaryFlow(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            // Void bodies report and return null so the wrapper keeps a uniform Any? result.
            null
        }

        @JvmStatic
        fun refreshDashboard(activity: HomeDashboardActivity)
        {
            val point = Factory.makeJP(accessRefreshAltJoinPoint, null, null, activity)
            traceRefreshDashboard(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun traceTriggerTertiaryFlow(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            triggerTertiaryFlow(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun getContentLayout(activity: HomeDashboardActivity): LinearLayout? {
            val point =
                Factory.makeJP(
                    accessSplashLayoutGetterJoinPoint,
                    null, null, activity
                )
            // The result is cast back to LinearLayout?; a null from the wrapper passes through as
            // null rather than failing.
            return traceGetSplashLayout(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LinearLayout?
        }

        @JvmStatic
        fun traceShowRewardsTerms(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showRewardsTerms(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun recordTelemetry(activity: HomeDashboardActivity)
        {
            val point = Factory.makeJP(recordTelemetryJoinPoint, null, null, activity)
            recordJoinPointTelemetry(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun traceTriggerLoyaltyFlow(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            triggerLoyaltyFlow(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun getStateViewModel(activity: HomeDashboardActivity): HomeDashboardStateViewModel?
        {
            val point = Factory.makeJP(stateViewModelJoinPoint, null, null, activity)
            return traceGetStateViewModel(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as HomeDashboardStateViewModel?
        }

        @JvmStatic
        fun traceShowLoyaltyDisclaimer(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showLoyaltyDisclaimer(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun getHomeDashboardFragment(activity: HomeDashboardActivity): HomeDashboardFragment?
        {
            val point = Factory.makeJP(dashboardFragmentJoinPoint, null, null, activity)
            return traceGetHomeDashboardFragment(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as HomeDashboardFragment?
        }

        @JvmStatic
        fun traceUnregisterLocationReceiver(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            unregisterLocationReceiver(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun showDashboard(activity: HomeDashboardActivity)
        {
            val point = Factory.makeJP(
                showDashboardJoinPoint,
                null, null, activity
            )
            traceShowDashboard(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun traceSchedulePostResumeTask(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            schedulePostResumeTask(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun isDashboardFlagSet(activity: HomeDashboardActivity): Boolean {
            val point =
                Factory.makeJP(
                    dashboardFlagJoinPoint,
                    null, null, activity
                )
            // Conversions.booleanValue unwraps the boxed Boolean from the Any? result; the wrapper
            // must return a Boolean here or the unwrap fails.
            return Conversions.booleanValue(traceIsDashboardFlagSet(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun traceHandleResume(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            handleResume(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun resetDashboard(activity: HomeDashboardActivity)
        {
            val point = Factory.makeJP(
                accessResetJoinPoint,
                null, null, activity
            )
            traceResetDashboard(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun traceEnsureHomeFragment(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            ensureHomeFragment(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceRegisterNoDataReceiver(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            registerNoDataReceiver(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceRefreshDayPartUpdates(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            refreshDayPartUpdates(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceIsFirstTimeSplashCampaign(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            // Value-returning bodies pass their result to logExecution and then return that same
            // result to the caller.
            val result: Any? = isFirstTimeSplashCampaign(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }


        @JvmStatic
        fun traceHandleStart(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            handleStart(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceShouldShowLoyaltyEnrollment(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = shouldShowLoyaltyEnrollment(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }

        @JvmStatic
        fun traceClearObserversOnStop(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            clearObserversOnStop(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceEnrollPendingLoyalty(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            enrollPendingLoyalty(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceResetHomeSectionState(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            resetHomeSectionState(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceShowPrivacyPolicy(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showPrivacyPolicy(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceIsContentLoadBlocked(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = isContentLoadBlocked(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }

        @JvmStatic
        fun traceHandleCampaignSplashIntent(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            handleCampaignSplashIntent(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceClearCampaignSplashData(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            clearCampaignSplashData(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceRegisterConnectivityReceiver(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            registerConnectivityReceiver(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceShowHomeToolbar(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showHomeToolbar(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceTrackHomeScreenAnalytics(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            trackHomeScreenAnalytics(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceScheduleMadeUpdate(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            scheduleMadeUpdate(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun tracePlayMonopolyIfRequested(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            playMonopolyIfRequested(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceRefreshOnResume(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            refreshOnResume(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceIsReCheckoutAvailable(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = isReCheckoutAvailable(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }

        @JvmStatic
        fun traceFadeOutHeader(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            fadeOutHeader(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceHandleDeferredDeepLink(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            handleDeferredDeepLink(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceGetHomeContainerId(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = getHomeContainerId(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }

        @JvmStatic
        fun traceShowDriveAlertIfNeeded2(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = showDriveAlertIfNeeded2(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }

        @JvmStatic
        fun traceGetScreenName(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            // The result is typed String? here, unlike the other value-returning wrappers, which
            // hold Any?.
            val result: String? = getScreenName(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }

        @JvmStatic
        fun traceShowExitDialog(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showExitDialog(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }

        @JvmStatic
        fun traceUpdateLoyaltyEnrollmentState(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            updateLoyaltyEnrollmentState(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
    }


    /**
     * Lambda bodies get their own join point, with this given as both the this and target of the
     * call.
     */
    override fun `lambda$made$0`() {
        val point = Factory.makeJP(
            joinPointLambda,
            this, this
        )
        traceOnMade(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    fun isCoachMarkShown(): Boolean {
        // This method reuses the join point named for the deep-link check, so telemetry reports it
        // under that descriptor rather than one named after coach marks.
        val point = Factory.makeJP(
            isDeepLinkNotOnHomeScreenJoinPoint,
            this, this
        )
        return Conversions.booleanValue(traceIsCoachMarkShown(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }


    fun isLoyaltySplashShown(): Boolean {
        // This method reuses the join point named for campaign splash display, so telemetry
        // reports it under that descriptor rather than one named after the loyalty splash.
        val point = Factory.makeJP(
            isCampaignSplashDisplayingJoinPoint,
            this, this
        )
        return Conversions.booleanValue(traceIsLoyaltySplashShown(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }


    /**
     * The exit dialog goes through the same companion wrapper as the static path, so both routes
     * log under the shared exitDialogJoinPoint.
     */
    fun requestExitDialog() {
        val point = Factory.makeJP(
            exitDialogJoinPoint,
            this, this
        )
        traceShowExitDialog(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun isPrivacyStatementFragmentActive(): Boolean {
        val point = Factory.makeJP(
            isPrivacyStatementFragmentActiveJoinPoint,
            this, this
        )
        return Conversions.booleanValue(traceIsPrivacyStatementFragmentActive(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun removeBagProduct() {
        val point = Factory.makeJP(
            removeBagProductJoinPoint,
            this, this
        )
        removeBagProductPoint(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * This is reported under archusPoint, not a descriptor named after loyalty enrollment.
     */
    fun refreshLoyaltyEnrollmentState() {
        val point = Factory.makeJP(
            archusPoint,
            this, this
        )
        traceUpdateLoyaltyEnrollmentState(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    fun loadCurrentCartFromStorage() {
        val point = Factory.makeJP(
            currentCartJoinPoint,
            this, this
        )
        currentCartFromStoragePoint(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The Boolean result is unboxed from the wrapper's Any? return; a null result would fail the
     * unwrap.
     */
    fun isSplashCampaignHeroPresent(): Boolean {
        val point = Factory.makeJP(
            isSplashCampaignHeroPresentJoinPoint,
            this, this
        )
        return Conversions.booleanValue(traceIsSplashCampaignHeroPresent(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun convertProduct() {
        val point = Factory.makeJP(
            convertProductJoinPoint,
            this, this
        )
        convertProductPoint(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
