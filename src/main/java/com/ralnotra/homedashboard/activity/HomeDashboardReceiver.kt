/*
 * Receives broadcasts for the home dashboard and forwards each one to the activity's broadcast
 * handler, then logs the call to telemetry. onReceive builds a join point from a static part that
 * the companion creates at class initialization, and passes it to aroundOnReceive, which runs
 * handleReceive before logging.
 */
package com.ralnotra.homedashboard.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The receiver holds its activity, so it acts only on that one activity.
 */
class HomeDashboardReceiver(@JvmField val activity: HomeDashboardActivity) : BroadcastReceiver() {
    companion object {
        @JvmField
        var onReceiveJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", HomeDashboardReceiver::class.java)
            // The signature lists the Context and Intent parameters, so the join point built in
            // onReceive carries both as arguments.
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 372)
        }

        // Runs the receiver body, then reports the call to telemetry.
        @JvmStatic
        fun aroundOnReceive(receiver: HomeDashboardReceiver, context: Context?, intent: Intent?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so an exception in the activity's handler skips the
            // logging call.
            handleReceive(receiver, context, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleReceive(receiver: HomeDashboardReceiver, context: Context?, intent: Intent?, point: JoinPoint) {
            // Neither the context nor the intent is read here, so every broadcast this receiver
            // gets triggers the same handler regardless of its action or extras.
            HomeDashboardActivity.handleBroadcast(receiver.activity)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The context and intent are stored as join point arguments, even though the handler uses
        // only the activity.
        val point: JoinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        aroundOnReceive(this, context, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
