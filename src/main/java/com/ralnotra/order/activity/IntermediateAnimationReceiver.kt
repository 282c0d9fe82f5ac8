/*
 * Receives a broadcast for an intermediate-animation screen and, through an AspectJ join point,
 * hands it to a body method that reacts to one filter action before the call is logged to
 * telemetry. The static join-point part is built once when the companion loads. Each onReceive
 * makes a runtime join point from it and passes it to receiveAdvice, which runs handleFilterIntent
 * and then logs. The body acts only on the activity given to the constructor.
 */
package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IntermediateAnimationReceiver(
    val activity: IntermediateAnimationActivity,
) : BroadcastReceiver() {
    companion object {
        /**
         * Assigned in the companion init, so it is set before any onReceive can read it.
         */
        lateinit var receiveJoinPoint: JoinPoint.StaticPart
        init {
            val factory = Factory("IntermediateAnimationActivity.java", IntermediateAnimationReceiver::class.java)
            receiveJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onReceive",
                    "com.ralnotra.order.activity.IntermediateAnimationActivity\$2",
                    "android.content.Context:android.content.Intent",
                    "context:intent",
                    "",
                    "void"
                ),
                552
            )
        }

        @JvmStatic
        fun receiveAdvice(
            receiver: IntermediateAnimationReceiver,
            context: Context,
            intent: Intent,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleFilterIntent(receiver, context, intent, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleFilterIntent(
            receiver: IntermediateAnimationReceiver,
            context: Context,
            intent: Intent,
            jp: JoinPoint
        ) {
            // Intents that AppCoreUtils does not accept for the POD filter action are ignored:
            // nothing is stored or flagged, and only the telemetry record is made.
            if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.filter.POD")) {
                // The intent is stored and the flag set before the pending check, so both hold
                // even when no split payment is pending and the last two calls are skipped.
                receiver.activity.storePodIntent(intent)
                receiver.activity.markPodReceived(true)
                if (receiver.activity.isSplitPaymentPending()) {
                    // With a split payment pending, the POD step proceeds and its flow is finished
                    // right away, in that order.
                    receiver.activity.proceedWithPod()
                    receiver.activity.finishPodFlow()
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val jp = Factory.makeJP(receiveJoinPoint, this, this, context, intent)
        receiveAdvice(this, context, intent, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }
}
