/*
 * Handles the broadcast sent when a push notification is dismissed. For dismissals whose source is
 * "ACS" and that carry both a delivery id and a message id, it reports them through
 * ACSWrapper.trackNotification. onReceive wraps the call in a join point and runs doReceive
 * through onReceiveAround. onReceiveAround then hands the join point to the telemetry manager if
 * one exists. Intents with another action, with no extras, with a false or missing
 * "notification_removed" flag, or without both ids are ignored without any report.
 */
package com.ralnotra.account.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.ACSWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NotificationDismissedReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Built once in the companion and reused for every broadcast. Only the per-call join point
         * holding the context and intent is created on each receive.
         */
        private val onReceiveJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("NotificationDismissedReceiver.java", NotificationDismissedReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onReceive", "com.ralnotra.account.push.NotificationDismissedReceiver",
                    "android.content.Context:android.content.Intent", "context:intent", "", "void"
                ), 23
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val joinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        onReceiveAround(this, context, intent, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun doReceive(
        receiver: NotificationDismissedReceiver,
        context: Context,
        intent: Intent,
        joinPoint: JoinPoint
    ) {
        // Any intent that does not pass this action check returns immediately, although the
        // execution is still reported to telemetry by onReceiveAround.
        if (AppCoreUtils.isValidActionForReceiver(intent, "ACTION_NOTIFICATION_DISMISSAL")) {
            val extras = intent.extras
            if (extras != null) {
                // A missing flag defaults to false, so the dismissal is treated as not confirmed
                // and nothing is tracked.
                val isNotificationDismissed = extras.getBoolean("notification_removed", false)
                if (isNotificationDismissed) {
                    // Get the identifiers
                    val deliveryId = extras.getString("_dId")
                    val messageId = extras.getString("_mId")
                    val source = extras.getString("notification_source")

                    // Example: with source "ACS" and both ids present, the notification is
                    // tracked. A null source, any other source, or a missing id skips tracking.
                    if (deliveryId != null && messageId != null &&
                        AppCoreUtils.isNotEmpty(source) && source == "ACS"
                    ) {
                        ACSWrapper.trackNotification("1", deliveryId, messageId)
                    }
                }

            }
        }
    }

    // Runs the handler, then reports the execution to telemetry
    private fun onReceiveAround(
        receiver: NotificationDismissedReceiver,
        context: Context,
        intent: Intent,
        joinPoint: JoinPoint,
        logging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        doReceive(receiver, context, intent, proceedingJoinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Reported whether or not a notification was tracked, because doReceive returns normally
        // on every ignored path.
        manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }
}
