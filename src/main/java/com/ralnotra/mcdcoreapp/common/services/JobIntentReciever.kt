/*
 * Takes broadcasts and hands each one to one of three services through their enqueueWork. The
 * service is chosen from the integer "SERVICE" extra, or is the location service whenever the
 * intent carries a fused location result. onReceive wraps the call in an AspectJ join point, and
 * aroundOnReceive routes the intent through routeIntent and then reports the execution to the
 * telemetry manager if one exists. The companion's init fills the static join-point part when the
 * class loads.
 */
package com.ralnotra.mcdcoreapp.common.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.LocationResult
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.geofence.service.GeofenceTransitionIntentService

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class JobIntentReciever : BroadcastReceiver() {
    /**
     * The receiver does no work itself; each case hands the intent to a service's enqueueWork and
     * returns.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val joinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        aroundOnReceive(
            this, context, intent, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    companion object {
        @JvmField
        var onReceiveJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun aroundOnReceive(
            jobIntentReciever: JobIntentReciever, context: Context, intent: Intent, joinPoint: JoinPoint,
            aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            routeIntent(jobIntentReciever, context, intent, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        // Forwards the broadcast to the service that handles the requested work type.
        @JvmStatic
        fun routeIntent(
            jobIntentReciever: JobIntentReciever?,
            context: Context,
            intent: Intent,
            joinPoint: JoinPoint
        ) {
            // A missing extra gives 0, which falls to the else branch and drops the intent.
            var intExtra = intent.getIntExtra("SERVICE", 0)
            // A location result outranks the extra: an intent with SERVICE=333 that also holds a
            // LocationResult goes to LocationReceiver.
            if (LocationResult.hasResult(intent)) {
                intExtra = 222
            }
            when (intExtra) {
                111 -> {
                    // setClass retargets the same intent object, so the service receives every
                    // extra of the broadcast.
                    intent.setClass(context, McDAlarmCallbackService::class.java)
                    McDAlarmCallbackService.enqueueWork(context, intent)
                    return
                }
                222 -> {
                    intent.setClass(context, LocationReceiver::class.java)
                    LocationReceiver.enqueueWork(context, intent)
                    return
                }
                333 -> {
                    intent.setClass(context, GeofenceTransitionIntentService::class.java)
                    GeofenceTransitionIntentService.enqueueWork(context, intent)
                    return
                }
                // Code 444 reaches the alarm service only when location is off,
                // isRoaOrderInKitchen returns false and the app is in the background. If any check
                // fails, the intent is dropped silently.
                444 -> if (!LocationUtil.isLocationEnabled() && !DataSourceHelper.getOrderModuleInteractor()
                        .isRoaOrderInKitchen() && McDActivityCallBacks.isInBackground()
                ) {
                    intent.setClass(context, McDAlarmCallbackService::class.java)
                    McDAlarmCallbackService.enqueueWork(context, intent)
                }
                else -> return
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory =
                Factory("JobIntentReciever.java", JobIntentReciever::class.java)
            // Kept in a static field, so each onReceive call only creates the per-call join point.
            onReceiveJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onReceive",
                    "com.ralnotra.mcdcoreapp.common.services.JobIntentReciever",
                    "android.content.Context:android.content.Intent",
                    "context:intent",
                    "",
                    "void"
                ), 27
            )
        }

        init {
            initJoinPoints()
        }
    }
}
