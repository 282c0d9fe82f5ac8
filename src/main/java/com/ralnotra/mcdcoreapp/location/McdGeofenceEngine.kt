/*
 * Registers and removes circular geofences with the Play services geofencing client, sending every
 * transition to McdGeofenceReceiver through one broadcast PendingIntent. Each public method builds
 * a join point and passes it to a companion Around helper, which runs the instance method holding
 * the real work and reports the call to telemetry. createGeofence fills in a fixed expiry,
 * transition mask and initial trigger, then goes through createGeofenceAdvanced to
 * registerGeofence. removeGeofence reaches removeGeofencesFromClient. Outcomes arrive later on the
 * caller's success and failure listeners, and an optional callback is stored on the receiver for
 * later transitions.
 */
package com.ralnotra.mcdcoreapp.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class McdGeofenceEngine {
    /**
     * Set once per instance in init, then shared by registration and removal. The !! uses below
     * rely on it staying non-null, so assigning null to this public property makes both paths
     * throw.
     */
    var geofencingClient: GeofencingClient? = null

    init {
        if (geofencingClient == null) {
            // Uses the application context, so the client keeps no shorter-lived context alive.
            geofencingClient = LocationServices.getGeofencingClient(ApplicationContext.getAppContext())
        }
    }

    /**
     * The annotation only silences the lint check. The runtime still requires location permission,
     * and on this path a SecurityException from addGeofences is not caught and reaches the caller.
     */
    @SuppressLint("MissingPermission")
    open fun createGeofenceAdvanced(requestId: String, latLng: LatLng, radius: Float,
                               geoFenceExpire: Long, geoFenceType: Int, geoFenceInitTrigger: Int,
                               successListener: OnSuccessListener<Void>, failureListener: OnFailureListener,
                               geofenceCallback: McdGeofenceReceiver.GeofenceCallback?): Geofence {
        val jp = Factory.makeJP(createGeofenceAdvancedStaticPart, this, this, arrayOf<Any?>(requestId, latLng, radius, geoFenceExpire, geoFenceType, geoFenceInitTrigger, successListener, failureListener, geofenceCallback))
        return createGeofenceAdvancedAround(this, requestId, latLng, radius, geoFenceExpire, geoFenceType, geoFenceInitTrigger, successListener, failureListener, geofenceCallback, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Geofence
    }

    /**
     * @param requestId a label to use as id for geofence created (used to remove)
     * @param latLng of center of geofence
     * @param radius in meters
     * @param successListener for view to handle success response
     * @param failureListener for view to handle failed response
     * @return the created geofence
     */
    open fun createGeofence(requestId: String, latLng: LatLng, radius: Float,
                       successListener: OnSuccessListener<Void>,
                       failureListener: OnFailureListener, geofenceCallback: McdGeofenceReceiver.GeofenceCallback?): Geofence {
        // Goes through createGeofenceAround into createGeofenceAdvanced, so one call is reported
        // twice: once for each entry point, with the inner one reported first.
        val jp = Factory.makeJP(createGeofenceStaticPart, this, this, arrayOf<Any?>(requestId, latLng, radius, successListener, failureListener, geofenceCallback))
        return createGeofenceAround(this, requestId, latLng, radius, successListener, failureListener, geofenceCallback, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Geofence
    }

    /**
     * Each read builds a PendingIntent through buildGeofencePendingIntent and is traced. Because
     * the intent and request code never change, every read refers to the same pending intent.
     */
    open val geofencePendingIntent: PendingIntent
        get() {
            val jp = Factory.makeJP(geofencePendingIntentStaticPart, this, this)
            return geofencePendingIntentAround(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as PendingIntent
        }

    /**
     * removeGeofencesFromClient does the removal by request id; the outcome comes only through the
     * listeners.
     */
    open fun removeGeofence(requestId: List<String>, successListener: OnSuccessListener<Void>, failureListener: OnFailureListener) {
        val jp = Factory.makeJP(removeGeofenceStaticPart, this, this, arrayOf<Any?>(requestId, successListener, failureListener))
        removeGeofenceAround(this, requestId, successListener, failureListener, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Sends a request holding only this one geofence. The Geofence is returned as soon as the
     * request is issued, before the client confirms it, so success or failure is known only
     * through the listeners.
     */
    fun registerGeofence(requestId: String, latLng: LatLng, radius: Float,
                               geoFenceExpire: Long, geoFenceType: Int, geoFenceInitTrigger: Int,
                               successListener: OnSuccessListener<Void>,
                               failureListener: OnFailureListener, geofenceCallback: McdGeofenceReceiver.GeofenceCallback?): Geofence {
        // setTransitionTypes takes a bit mask, such as ENTER or EXIT combined, as
        // createGeofenceAround passes.
        val geofence = Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(latLng.latitude, latLng.longitude, radius)
                .setExpirationDuration(geoFenceExpire)
                .setTransitionTypes(geoFenceType).build()
        val geofenceList = ArrayList<Geofence>()
        geofenceList.add(geofence)

        val geofenceRequestBuilder = GeofencingRequest.Builder()
        // With INITIAL_TRIGGER_ENTER, a device already inside the circle when the fence is added
        // gets an enter event right away.
        geofenceRequestBuilder.setInitialTrigger(geoFenceInitTrigger)
        geofenceRequestBuilder.addGeofences(geofenceList)
        val request = geofenceRequestBuilder.build()

        // Every geofence registered here uses the same PendingIntent, so transitions of all of
        // them reach McdGeofenceReceiver. Fetching it through the traced getter records one more
        // call per registration.
        geofencingClient!!.addGeofences(request, geofencePendingIntent)
                .addOnSuccessListener(successListener)
                .addOnFailureListener(failureListener)

        // The callback is kept on the receiver, not per geofence. Passing null leaves whatever
        // callback was stored before in place, and a non-null callback replaces it for all
        // geofences.
        if (geofenceCallback != null) {
            McdGeofenceReceiver.setGeofenceCallback(geofenceCallback)
        }
        return geofence
    }

    fun removeGeofencesFromClient(requestId: List<String?>,
                       successListener: OnSuccessListener<Void>, failureListener: OnFailureListener) {
        // Only a SecurityException is caught: it is logged and reported as handled. Neither
        // listener is called then, so the caller gets no outcome. Other exceptions propagate.
        try {
            geofencingClient!!.removeGeofences(requestId)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener)
        } catch (se: SecurityException) {
            McDLog.error(TAG, "remove Security Exception ", se)
            PerfAnalyticsInteractor.getInstance().reportHandledException(se, null)
        }

    }

    fun buildGeofencePendingIntent(): PendingIntent {
        // An explicit intent aimed at the receiver class. With request code 0 and an unchanged
        // intent, each call yields the same PendingIntent the system already holds for registered
        // fences.
        val intent = Intent(ApplicationContext.getAppContext(), McdGeofenceReceiver::class.java)
        // FLAG_UPDATE_CURRENT keeps that single PendingIntent and updates it. FLAG_MUTABLE lets
        // the geofencing service add the transition details to the intent when it fires.
        return PendingIntent.getBroadcast(ApplicationContext.getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    companion object {

        val TAG = McdGeofenceEngine::class.java.name
        /**
         * Set by the companion init block, which runs before any companion member is read, so
         * these exist before the first traced call.
         */
        lateinit var createGeofenceStaticPart: JoinPoint.StaticPart
        lateinit var createGeofenceAdvancedStaticPart: JoinPoint.StaticPart
        lateinit var removeGeofenceStaticPart: JoinPoint.StaticPart
        lateinit var geofencePendingIntentStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Describes each traced method so its calls can be reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            val Factory = Factory("McdGeofenceEngine.java", McdGeofenceEngine::class.java)
            // Describes the six-argument createGeofence.
            createGeofenceStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "createGeofence", "com.ralnotra.mcdcoreapp.location.McdGeofenceEngine", "java.lang.String:com.google.android.gms.maps.model.LatLng:float:com.google.android.gms.tasks.OnSuccessListener:com.google.android.gms.tasks.OnFailureListener:com.ralnotra.mcdcoreapp.location.McdGeofenceReceiver\$GeofenceCallback", "requestId:latlng:radius:successListener:failuerListener:geofenceCallback", "", "com.google.android.gms.location.Geofence"), 60)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "createGeofence", "com.ralnotra.mcdcoreapp.location.McdGeofenceEngine", "java.lang.String:com.google.android.gms.maps.model.LatLng:float:long:com.google.android.gms.tasks.OnSuccessListener:com.google.android.gms.tasks.OnFailureListener:com.ralnotra.mcdcoreapp.location.McdGeofenceReceiver\$GeofenceCallback", "requestId:latlng:radius:geoFenceExpire:successListener:failuerListener:geofenceCallback", "", "com.google.android.gms.location.Geofence"), 83)
            // The nine-argument createGeofenceAdvanced is described under the name createGeofence,
            // so in telemetry only its longer parameter list tells it apart from the simpler
            // method.
            createGeofenceAdvancedStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "createGeofence", "com.ralnotra.mcdcoreapp.location.McdGeofenceEngine", "java.lang.String:com.google.android.gms.maps.model.LatLng:float:long:int:int:com.google.android.gms.tasks.OnSuccessListener:com.google.android.gms.tasks.OnFailureListener:com.ralnotra.mcdcoreapp.location.McdGeofenceReceiver\$GeofenceCallback", "requestId:latlng:radius:geoFenceExpire:geoFenceType:geoFenceInitTrigger:successListener:failuerListener:geofenceCallback", "", "com.google.android.gms.location.Geofence"), 109)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "removeGeofence", "com.ralnotra.mcdcoreapp.location.McdGeofenceEngine", "com.google.android.gms.tasks.OnSuccessListener:com.google.android.gms.tasks.OnFailureListener", "successListener:failuerListener", "", "void"), 158)
            removeGeofenceStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "removeGeofence", "com.ralnotra.mcdcoreapp.location.McdGeofenceEngine", "java.util.List:com.google.android.gms.tasks.OnSuccessListener:com.google.android.gms.tasks.OnFailureListener", "requestIds:successListener:failuerListener", "", "void"), 178)
            // Described as getGeofencePendingIntent, the JVM getter name of the
            // geofencePendingIntent property.
            geofencePendingIntentStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getGeofencePendingIntent", "com.ralnotra.mcdcoreapp.location.McdGeofenceEngine", "", "", "", "android.app.PendingIntent"), 194)
        }

        // Each of these runs the method body, then reports the call and its result to telemetry
        @JvmStatic
        fun createGeofenceAround(engine: McdGeofenceEngine, requestId: String, latLng: LatLng, radius: Float,
                                        successListener: OnSuccessListener<Void>,
                                        failureListener: OnFailureListener, geofenceCallback: McdGeofenceReceiver.GeofenceCallback?, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Defaults: expiry -1 is Geofence.NEVER_EXPIRE, so the fence lasts until removed.
            // Transitions are ENTER and EXIT combined into one mask. Example: createGeofence with
            // radius 150 registers a 150 circle that never expires, reports entering and leaving,
            // and fires enter at once if the device is already inside.
            val retVal = engine.createGeofenceAdvanced(requestId, latLng, radius,
                    -1, Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT,
                    GeofencingRequest.INITIAL_TRIGGER_ENTER,
                    successListener, failureListener, geofenceCallback)
            val gt = McDTelemetryManager.getTelemetryManager()
            // The null-safe call skips the report when no telemetry manager exists. The body has
            // already run, so the returned Geofence is the same either way.
            gt?.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            return retVal
        }

        @JvmStatic
        fun createGeofenceAdvancedAround(engine: McdGeofenceEngine, requestId: String, latLng: LatLng, radius: Float,
                                                geoFenceExpire: Long, geoFenceType: Int, geoFenceInitTrigger: Int,
                                                successListener: OnSuccessListener<Void>,
                                                failureListener: OnFailureListener, geofenceCallback: McdGeofenceReceiver.GeofenceCallback?, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The Geofence built by registerGeofence is reported and returned unchanged; the
            // caller's cast to Geofence depends on this.
            val retVal = engine.registerGeofence(requestId, latLng, radius, geoFenceExpire,
                    geoFenceType, geoFenceInitTrigger, successListener, failureListener, geofenceCallback)
            val gt = McDTelemetryManager.getTelemetryManager()
            gt?.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            return retVal
        }

        @JvmStatic
        fun geofencePendingIntentAround(engine: McdGeofenceEngine, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The PendingIntent is returned unchanged after the report, and the getter casts it
            // back.
            val retVal = engine.buildGeofencePendingIntent()
            val gt = McDTelemetryManager.getTelemetryManager()
            gt?.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            return retVal
        }

        @JvmStatic
        fun removeGeofenceAround(engine: McdGeofenceEngine, requestId: List<String>,
                                        successListener: OnSuccessListener<Void>, failureListener: OnFailureListener, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reported with null even when the SecurityException was caught and no listener will
            // be called.
            engine.removeGeofencesFromClient(requestId, successListener, failureListener)
            val gt = McDTelemetryManager.getTelemetryManager()
            gt?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
