package com.ralnotra.homedashboard.activity

import androidx.core.app.ActivityCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Screen that owns the home dashboard; the companion holds AspectJ around-advice wrappers for its
 * logged methods.
 */
open class HomeDashboardActivity : McDBaseActivity(),
        ActivityCompat.OnRequestPermissionsResultCallback,
        DriveAlertDialogCallback,
        OnRetryStatusListener,
        SplashCampaignActionListener,
        LoyaltySplashInterrupterListener,
        LoyaltyCoachMarkListener,
        LoyaltyOptInSheetContract {

    companion object {
        /**
         * Join point static parts are null until assigned; a null static part still yields a join
         * point from Factory.makeJP, but it carries no signature for logging.
         */
        @JvmField
        var accessStringGetterJoinPointStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var joinPointStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var interrupterFragmentPointcutStaticPart: JoinPoint.StaticPart? = null

        // Around-advice wrappers: run the woven body, then report the join point to telemetry.

        @JvmStatic
        fun unregisterNotificationReceiver(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if it throws, no method call is logged.
            unregisterNotificationReceiverAroundBody(activity, joinPoint)
            // getGtManager may return null; the safe call then skips logging and the body's effect
            // still stands.
            val manager = McDTelemetryManager.Companion.getGtManager()
            // Both timing arguments are 0L, so logged entries carry no duration, only the join
            // point.
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            // Always returns null, because the wrapped body's result is discarded; only
            // Unit-returning methods fit this wrapper.
            return null
        }

        @JvmStatic
        fun handleDeepLink(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            handleDeepLinkAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun observeCacheViewModel(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            observeCacheViewModelAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleWindowFocusChange(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            handleWindowFocusChangeAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun observeStateViewModel(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            observeStateViewModelAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun restartApp(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            restartAppAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun unregisterBroadcastReceiver(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            unregisterBroadcastReceiverAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleBackPressed(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            handleBackPressedAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleBasketShown(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            handleBasketShownAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun cleanUpOnDestroy(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cleanUpOnDestroyAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun refreshIfHomeVisible(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            refreshIfHomeVisibleAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun launchRewards(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            launchRewardsAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun accessStringGetterJoinPoint(): String? {
            // No target and no arguments are passed, matching a static getter with no parameters.
            val point = Factory.makeJP(accessStringGetterJoinPointStaticPart, null, null)
            // The cast to ProceedingJoinPoint assumes makeJP built a proceeding join point; a
            // plain JoinPoint would throw ClassCastException here. A null result passes through as
            // a null String.
            return accessStringGetterJoinPointAroundAdvice(point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as String?
        }

        @JvmStatic
        fun showDriveAlertIfNeeded(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showDriveAlertIfNeededAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun interrupterFragmentPointcut(activity: HomeDashboardActivity?): Boolean {
            // The activity is passed both as target and as the single argument of the join point.
            val point = Factory.makeJP(interrupterFragmentPointcutStaticPart, null, null, activity)
            // Conversions.booleanValue unboxes the advice result; a non-Boolean or null result
            // follows that helper's rules rather than a Kotlin cast.
            return Conversions.booleanValue(interrupterFragmentPointcutAroundAdvice(activity, point,
                    AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun showPrivacyFragment(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showPrivacyFragmentAroundBody(activity, joinPoint)
            val manager = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
