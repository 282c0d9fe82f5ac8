/*
 * Receives broadcasts and tells the activity that a product was added, but only when the intent's
 * action matches the bottom bag notification name. onReceive records the context and intent as
 * join point arguments using a static part filled once in the companion init. aroundOnReceive then
 * runs the handling and afterward logs the join point through the telemetry manager when one is
 * available.
 */
package com.ralnotra.account.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Forwards bottom bag notifications to the activity.
 */
class BottomBagNotificationReceiver(private val activity: RecentAndFavActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The context and intent become the join point's arguments in that order, matching the
        // parameter types given in initPointcuts.
        val joinPoint = Factory.makeJP(onReceiveStaticPart, this, this, context, intent)
        aroundOnReceive(this, context, intent, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        var onReceiveStaticPart: JoinPoint.StaticPart? = null

        init {
            initPointcuts()
        }

        fun initPointcuts() {
            val factory = Factory("RecentAndFavActivity.java", BottomBagNotificationReceiver::class.java)
            onReceiveStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.account.activity.RecentAndFavActivity\$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 91)
        }

        fun aroundOnReceive(`$this`: BottomBagNotificationReceiver, context: Context, intent: Intent, joinPoint: JoinPoint,
                            aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Any intent is logged after handling, including ones whose action did not match.
            handleReceive(`$this`, context, intent, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun handleReceive(`$this`: BottomBagNotificationReceiver, context: Context, intent: Intent, proceedingJoinPoint: JoinPoint) {
            val notificationName = "com.ralnotra.apps.notification.BOTTOM_BAG_NOTIFICATION"
            // Intents that fail this check are ignored, so the activity only hears about the one
            // notification name.
            if (AppCoreUtils.isValidActionForReceiver(intent, notificationName)) {
                `$this`.activity.onProductAddedNotificationReceived()
            }
        }
    }
}
