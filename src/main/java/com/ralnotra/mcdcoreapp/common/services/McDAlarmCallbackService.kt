/*
 * Runs scheduled background work for geofencing, location monitoring, a background-only
 * notification and an order helper, choosing the work by intent action inside a JobIntentService.
 * Work enters through enqueueWork, which hands the intent to JobIntentService. The platform later
 * calls onHandleWork on a worker thread, and that call passes through aroundOnHandleWork to
 * handleIntent. The geofence action calls back into the instance method handleGeoFence, which asks
 * GeofenceManager for a location at the given priority. Each entry point builds a join point from
 * a static part that the companion's init prepares, runs its body, then reports the join point to
 * telemetry.
 */
package com.ralnotra.mcdcoreapp.common.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Handles geofence, monitoring, notification and order work delivered by scheduled alarms.
 * Each entry point reports its join point to telemetry after running.
 */
class McDAlarmCallbackService : JobIntentService() {

    init {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * Builds a join point that carries the intent and runs the action dispatch synchronously on
     * the worker thread JobIntentService provides. When this returns, JobIntentService counts the
     * work item as finished.
     */
    override fun onHandleWork(intent: Intent) {
        val point = Factory.makeJP(onHandleWorkJoinPoint, this, this, intent)
        aroundOnHandleWork(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from handleIntent for the geofence action. The priority is boxed for the join point
     * and passed unchanged to requestLocationWithPriority, so a missing PRIORITY extra arrives
     * here as -1.
     */
    fun handleGeoFence(priority: Int) {
        val point = Factory.makeJP(handleGeoFenceJoinPoint, this, this, Conversions.intObject(priority))
        aroundHandleGeoFence(this, priority, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        val TAG: String = McDAlarmCallbackService::class.java.name

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // A static entry point has no this or target object, so both are null and the join
            // point holds only the context and the intent.
            val point = Factory.makeJP(enqueueWorkJoinPoint, null, null, context, intent)
            aroundEnqueueWork(context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun enqueueWorkBody(context: Context, intent: Intent, point: JoinPoint) {
            // Job id 4000 is passed on every enqueue. JobIntentService expects one id for all work
            // sent to the same service class.
            JobIntentService.enqueueWork(context, McDAlarmCallbackService::class.java, 4000, intent)
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundEnqueueWork(context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            enqueueWorkBody(context, intent, joinPoint)
            // The safe call skips reporting when no telemetry manager exists. Enqueueing has
            // already happened at this point, so it never depends on telemetry. If the body
            // throws, nothing is reported.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundHandleGeoFence(service: McDAlarmCallbackService, priority: Int, point: JoinPoint,
                                 logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            requestLocationWithPriority(service, priority, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnHandleWork(service: McDAlarmCallbackService, intent: Intent?, point: JoinPoint,
                               logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The intent is nullable here even though onHandleWork passes a non-null one.
            // handleIntent checks it regardless.
            handleIntent(service, intent, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleIntent(service: McDAlarmCallbackService, intent: Intent?, point: JoinPoint) {
            // A null intent does nothing. A null action, or any action not listed below, also
            // falls through the when with no effect.
            if (intent != null) {
                val action = intent.getAction()
                when (action) {
                    "com.ralnotra.mcdcoreapp.action.HANDLE_GEOFENCE" -> {  //Case-1
                        // Defaults to -1 when the PRIORITY extra is absent, and the value goes on
                        // to GeofenceManager as is.
                        val priority = intent.getIntExtra("PRIORITY", -1)
                        // Analytics is initialized before the geofence request only when it is
                        // enabled, so geofence work still runs when analytics is off.
                        if (AppCoreUtils.isAnalyticsEnabled()) {
                            AnalyticsHelper.ensureAnalyticsInitialized()
                        }
                        service.handleGeoFence(priority)
                    }

                    "com.ralnotra.mcdcoreapp.action.MONITOR" -> {     //Case-2
                        // Runs in a fixed order: it deletes the previous check-in configuration,
                        // requests the current location with both arguments null, starts
                        // monitoring, and then starts the geofence feature services for the order
                        // check-in action.
                        GeofenceManager.getGeoFenceManagerSharedInstance().deletePreviousCheckInGeoFenceConfiguration()
                        GeofenceManager.getGeoFenceManagerSharedInstance().getCurrentUserLocation(null, null)
                        GeofenceManager.getGeoFenceManagerSharedInstance().startMonitoringGeoFence()
                        GeofenceUtil.startGeofenceFeatureServices("com.ralnotra.mcdcoreapp.action.ORDER_CHECKIN", null)
                    }

                    "com.ralnotra.mcdcoreapp.action.MONITOR_WITH_UPDATE" -> { //Case-3
                        GeofenceManager.getGeoFenceManagerSharedInstance().startGeoFenceMonitoringWithLocationUpdate()
                    }

                    "com.ralnotra.mcdcoreapp.action.POD_NOTIFICATION" ->    //Case-4
                        if (McDActivityCallBacks.isInBackground()) {
                            NotificationHelper.getInstance().presentThankYouNotification()
                        }

                    "RELEASE_ORDER_TO_KITCHEN" -> {  //Case-5
                        DataSourceHelper.getOrderModuleInteractor().getRoaReleaseOrderHelper()
                    }
                }
            }
        }

        @JvmStatic
        fun requestLocationWithPriority(service: McDAlarmCallbackService, priority: Int, point: JoinPoint) {
            GeofenceManager.getGeoFenceManagerSharedInstance().getUserLocationWithPriority(priority)
        }

        /**
         * Static parts for the three reported entry points. They start as null and initJoinPoints
         * fills them.
         */
        @JvmField
        var enqueueWorkJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onHandleWorkJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleGeoFenceJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            // Each static part records the method name, declaring type, parameter types and names,
            // and return type. Telemetry receives these with every join point built from it.
            val factory = Factory("McDAlarmCallbackService.java", McDAlarmCallbackService::class.java)
            enqueueWorkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "enqueueWork", "com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService", "android.content.Context:android.content.Intent", "context:work", "", "void"), 40)
            onHandleWorkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onHandleWork", "com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService", "android.content.Intent", "intent", "", "void"), 45)
            handleGeoFenceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleGeoFence", "com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService", "int", "priority", "", "void"), 69)
        }

        /**
         * Runs after the three field initializers above because companion initialization follows
         * declaration order. If this block were moved above them, their null initializers would
         * overwrite the prepared static parts.
         */
        init {
            initJoinPoints()
        }
    }
}
