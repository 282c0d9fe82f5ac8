/*
 * Picks a location for geofence monitoring from incoming location updates, using a timed sampling
 * window. Each onHandleWork call loads the sampling limits, then either takes a mock location at
 * once or opens a window and offers the update's last location to applyBestEffortLocation. That
 * method either hands a location that is accurate enough to GeofenceManager straight away or keeps
 * the most accurate candidate, and stopSamplingWindow hands over that candidate when the window's
 * delayed runnable fires. The window start time, the candidate and the limits live in the
 * companion and are shared by all service instances and by the handler thread. Every instance
 * method builds an AspectJ join point and delegates to an around function that runs the body and
 * reports it to telemetry.
 */
package com.ralnotra.mcdcoreapp.common.services

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.HandlerThread

import androidx.core.app.JobIntentService

import com.google.android.gms.location.LocationResult
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LocationReceiver : JobIntentService() {
    // Closes the sampling window once the location search window has elapsed.
    @JvmField
    var samplingWindowRunnable = Runnable {
        // Runs on samplingWindowThread rather than the service's worker thread, so
        // stopSamplingWindow shares a lock with startSamplingWindow and applyBestEffortLocation.
        val joinPoint = Factory.makeJP(samplingWindowTimeoutJoinPoint, null, null)
        aroundStopSamplingWindow(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    init {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * Entry point for each enqueued intent; JobIntentService calls it on its background thread.
     */
    public override fun onHandleWork(intent: Intent) {
        val joinPoint = Factory.makeJP(onHandleWorkJoinPoint, this, this, intent)
        aroundOnHandleWork(this, intent, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Opens a window only if none is running; an update that arrives inside an open window leaves
     * its start time and timer unchanged.
     */
    fun initializeSamplingWindow() {
        val joinPoint = Factory.makeJP(initializeSamplingWindowJoinPoint, this, this)
        aroundInitializeSamplingWindow(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun initSamplingParams() {
        val joinPoint = Factory.makeJP(initSamplingParamsJoinPoint, this, this)
        aroundInitSamplingParams(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun setBestEffortLocation(location: Location?) {
        val joinPoint = Factory.makeJP(setBestEffortLocationJoinPoint, this, this, location)
        aroundSetBestEffortLocation(
            this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Unboxes the Boolean that the around function returns; the other boolean wrappers follow the
     * same pattern.
     */
    fun checkIfValidLocation(location: Location?): Boolean {
        val joinPoint = Factory.makeJP(checkIfValidLocationJoinPoint, this, this, location)
        return Conversions.booleanValue(
            aroundCheckIfValidLocation(
                this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    fun isWithinActiveSamplingWindow(): Boolean {
        val joinPoint = Factory.makeJP(isWithinActiveSamplingWindowJoinPoint, this, this)
        return Conversions.booleanValue(
            aroundIsWithinActiveSamplingWindow(
                this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    fun isDifferentLocation(location: Location): Boolean {
        val joinPoint = Factory.makeJP(isDifferentLocationJoinPoint, this, this, location)
        return Conversions.booleanValue(
            aroundIsDifferentLocation(
                this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    fun isLocationAgeValid(location: Location): Boolean {
        val joinPoint = Factory.makeJP(isLocationAgeValidJoinPoint, this, this, location)
        return Conversions.booleanValue(
            aroundIsLocationAgeValid(
                this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    companion object {
        @JvmField
        val TAG: String = LocationReceiver::class.java.simpleName
        @JvmField
        var bestEffortLocation: Location? = null
        /**
         * Accuracy limit compared with Location.accuracy, in metres; a fix at or below it ends the
         * window early. It is 0 until loadSamplingParams first runs.
         */
        @JvmField
        var desiredAccuracy = 0
        @JvmField
        var enqueueWorkJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onHandleWorkJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setBestEffortLocationJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkIfValidLocationJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isWithinActiveSamplingWindowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initializeSamplingWindowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var initSamplingParamsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isDifferentLocationJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isLocationAgeValidJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var samplingWindowTimeoutJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Window length in milliseconds, used both as the delay of the timeout runnable and as the
         * limit in isSamplingWindowActive.
         */
        @JvmField
        var locationSearchWindow: Long = 0
        /**
         * Largest age in milliseconds a fix may have, measured from its own timestamp.
         */
        @JvmField
        var maxLocationAge: Long = 0
        /**
         * Created on the first window and bound to samplingWindowThread's looper, so posted
         * runnables run on that thread.
         */
        @JvmField
        var samplingWindowHandler: Handler? = null
        /**
         * -1 marks that no window is open; any other value is the wall-clock time at which the
         * window opened.
         */
        @JvmField
        var samplingWindowStartTime: Long = -1L
        /**
         * Started when the first window opens; a HandlerThread can be started only once, hence the
         * NEW state check before start().
         */
        @JvmField
        var samplingWindowThread: HandlerThread? =
            HandlerThread("SamplingWindowThread")

        @JvmStatic
        fun initJoinPoints() {
            // Builds one static part per wrapped method; each stored field must be set before its
            // wrapper runs, which the companion init ensures.
            val factory =
                Factory("LocationReceiver.java", LocationReceiver::class.java)
            enqueueWorkJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "enqueueWork",
                    "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                    "android.content.Context:android.content.Intent",
                    "context:work",
                    "",
                    "void"
                ), 46
            )
            onHandleWorkJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "onHandleWork",
                    "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                    "android.content.Intent",
                    "intent",
                    "",
                    "void"
                ), 53
            )
            setBestEffortLocationJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2",
                    "setBestEffortLocation",
                    "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                    "android.location.Location",
                    "location",
                    "",
                    "void"
                ), 86
            )
            checkIfValidLocationJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2",
                    "checkIfValidLocation",
                    "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                    "android.location.Location",
                    "location",
                    "",
                    "boolean"
                ), 104
            )
            isWithinActiveSamplingWindowJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "2",
                        "isWithinActiveSamplingWindow",
                        "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                        "",
                        "",
                        "",
                        "boolean"
                    ),
                    112
                )
            initializeSamplingWindowJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2",
                    "initializeSamplingWindow",
                    "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                    "",
                    "",
                    "",
                    "void"
                ), 121
            )
            initSamplingParamsJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "2",
                        "initSamplingParams",
                        "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                        "",
                        "",
                        "",
                        "void"
                    ), 155
                )
            isDifferentLocationJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "2",
                        "isDifferentLocation",
                        "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                        "android.location.Location",
                        "location",
                        "",
                        "boolean"
                    ),
                    173
                )
            isLocationAgeValidJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "2",
                        "isLocationAgeValid",
                        "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                        "android.location.Location",
                        "location",
                        "",
                        "boolean"
                    ),
                    185
                )
            // Static part for the body of samplingWindowRunnable.
            samplingWindowTimeoutJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "100a",
                    "lambda\$new\$0",
                    "com.ralnotra.mcdcoreapp.common.services.LocationReceiver",
                    "",
                    "",
                    "",
                    "void"
                ), 141
            )
        }

        /**
         * Called by JobIntentReciever; it wraps the enqueue in a join point and a telemetry
         * report.
         */
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            val joinPoint = Factory.makeJP(enqueueWorkJoinPoint, null, null, context, intent)
            aroundEnqueueWork(context, intent, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun aroundEnqueueWork(
            context: Context,
            intent: Intent,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            enqueueWorkBody(context, intent, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun enqueueWorkBody(context: Context, work: Intent, joinPoint: JoinPoint) {
            // Every enqueue for this service uses the same fixed job id, as JobIntentService
            // expects for one service class.
            JobIntentService.enqueueWork(
                context,
                LocationReceiver::class.java,
                7000,
                work
            )
        }

        @JvmStatic
        fun aroundStopSamplingWindow(
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            stopSamplingWindow(proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundInitializeSamplingWindow(
            locationReceiver: LocationReceiver,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            startSamplingWindow(locationReceiver, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs the body first and reports to telemetry afterwards, so a body that throws produces
         * no report.
         */
        @JvmStatic
        fun aroundOnHandleWork(
            locationReceiver: LocationReceiver,
            intent: Intent,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleLocationUpdate(locationReceiver, intent, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundInitSamplingParams(
            locationReceiver: LocationReceiver,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            loadSamplingParams(locationReceiver, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetBestEffortLocation(
            locationReceiver: LocationReceiver,
            location: Location?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            applyBestEffortLocation(locationReceiver, location, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundCheckIfValidLocation(
            locationReceiver: LocationReceiver,
            location: Location?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The boolean is boxed once, and the same object goes both to telemetry and to the
            // caller.
            val o = Conversions.booleanObject(isLocationUsable(locationReceiver, location, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, o)
            return o
        }

        @JvmStatic
        fun aroundIsWithinActiveSamplingWindow(
            locationReceiver: LocationReceiver,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val o = Conversions.booleanObject(isSamplingWindowActive(locationReceiver, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, o)
            return o
        }

        @JvmStatic
        fun aroundIsDifferentLocation(
            locationReceiver: LocationReceiver,
            location: Location,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val o = Conversions.booleanObject(isDifferentFromBest(locationReceiver, location, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, o)
            return o
        }

        @JvmStatic
        fun aroundIsLocationAgeValid(
            locationReceiver: LocationReceiver,
            location: Location,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val o = Conversions.booleanObject(isLocationFresh(locationReceiver, location, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, o)
            return o
        }

        @JvmStatic
        fun isLocationUsable(
            locationReceiver: LocationReceiver,
            location: Location?,
            joinPoint: JoinPoint
        ): Boolean {
            // All four checks must pass. && short-circuits, so a null location never reaches
            // isDifferentLocation, and an accuracy of 0 is rejected. Each check goes through its
            // own wrapper and is reported separately.
            return if (location != null && locationReceiver.isDifferentLocation(
                    location
                ) && locationReceiver.isLocationAgeValid(
                    location
                ) && location.accuracy > 0.0
            ) {
                true
            } else {
                false
            }
        }

        // Uses a location at once when it is accurate enough, otherwise keeps the most accurate one seen so far.
        @JvmStatic
        @Synchronized
        fun applyBestEffortLocation(
            locationReceiver: LocationReceiver,
            location: Location?,
            joinPoint: JoinPoint
        ) {
            // Outside an open window, or for a rejected location, nothing changes.
            if (locationReceiver.isWithinActiveSamplingWindow() && locationReceiver.checkIfValidLocation(location)) {
                // checkIfValidLocation returns true only for a non-null location, so the !! holds.
                // Example with a limit of 40: a fix of 35 ends the window, starts monitoring and
                // clears the candidate; a fix of 60 replaces a candidate of 80; a fix of 90 leaves
                // the 80 in place.
                if (location!!.accuracy <= desiredAccuracy) {
                    // Resetting the start time closes the window, so when the pending runnable
                    // later fires, stopSamplingWindow finds -1 and does nothing.
                    samplingWindowStartTime = -1L
                    GeofenceManager.getGeoFenceManagerSharedInstance().setLocation(location).startMonitoringGeoFence()
                    bestEffortLocation = null
                } else if (bestEffortLocation == null || bestEffortLocation!!.accuracy >= location.accuracy) {
                    bestEffortLocation = location
                }
            }
        }

        @JvmStatic
        fun handleLocationUpdate(
            locationReceiver: LocationReceiver,
            intent: Intent,
            joinPoint: JoinPoint
        ) {
            try {
                // Without a GeofenceManager instance the update is dropped before any limits are
                // loaded.
                if (GeofenceManager.getGeoFenceManagerSharedInstance() == null) {
                    return
                }
                // Reused variable: it first holds the mock location and later the result's last
                // location.
                var mockLocation: Location? =
                    LocationUtil.getMockLocation()
                // Limits are reloaded on every update, so a change in checkInGeoConfig takes
                // effect with the next intent.
                locationReceiver.initSamplingParams()
                // A mock location skips the window and the validity checks and goes straight to
                // monitoring. Because it also becomes the candidate, the same mock on a later
                // update is no longer different and that update falls through to the real result.
                if (mockLocation != null && locationReceiver.isDifferentLocation(mockLocation)) {
                    bestEffortLocation = mockLocation
                    GeofenceManager.getGeoFenceManagerSharedInstance().setLocation(mockLocation)
                        .startMonitoringGeoFence()
                } else if (LocationResult.hasResult(intent)) {
                    val result = LocationResult.extractResult(intent)
                    if (result != null) {
                        mockLocation = result.lastLocation
                        // The window is opened before the fix is offered, because
                        // applyBestEffortLocation ignores fixes while no window is active.
                        locationReceiver.initializeSamplingWindow()
                        locationReceiver.setBestEffortLocation(mockLocation)
                    }
                    // Logs the location just offered. If no result could be extracted, this is
                    // whatever mockLocation held: null, or a mock equal to the candidate.
                    BreadcrumbUtils.trackLocationRequest(
                        mockLocation,
                        desiredAccuracy
                    )
                }
            } catch (e: RuntimeException) {
                McDLog.error(TAG, e.localizedMessage, e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }

        }


        @JvmStatic
        fun isDifferentFromBest(
            locationReceiver: LocationReceiver?,
            location: Location,
            joinPoint: JoinPoint
        ): Boolean {
            // True when there is no candidate, when either coordinate differs, or when the new fix
            // is more accurate. Example: with a candidate at the same point with accuracy 30, a
            // new fix of 20 gives true, while 30 or 50 gives false.
            return bestEffortLocation == null || bestEffortLocation!!.latitude != location.latitude || bestEffortLocation!!.longitude != location.longitude || bestEffortLocation!!.accuracy > location.accuracy
        }

        @JvmStatic
        fun isSamplingWindowActive(
            locationReceiver: LocationReceiver?,
            joinPoint: JoinPoint
        ): Boolean {
            // Example with a 10000 ms window opened at t=1000: at t=11000 the difference of 10000
            // still counts as inside, but at t=11001 it does not.
            return samplingWindowStartTime != -1L && System.currentTimeMillis() - samplingWindowStartTime <= locationSearchWindow
        }

        @JvmStatic
        fun isLocationFresh(
            locationReceiver: LocationReceiver?,
            location: Location,
            joinPoint: JoinPoint
        ): Boolean {
            // Compares wall-clock now with the fix's timestamp; with the 5000 ms default, a fix
            // taken 6 s ago is stale. A timestamp in the future gives a negative age and passes.
            return System.currentTimeMillis() - location.time <= maxLocationAge
        }

        @JvmStatic
        @Synchronized
        fun stopSamplingWindow(joinPoint: JoinPoint) {
            // Does nothing when the window was already closed, for example by an accurate fix in
            // applyBestEffortLocation.
            if (samplingWindowStartTime != -1L) {
                samplingWindowStartTime = -1L
                // A window that ends without a candidate starts no monitoring.
                if (bestEffortLocation != null) {
                    GeofenceManager.getGeoFenceManagerSharedInstance().setLocation(bestEffortLocation!!)
                        .startMonitoringGeoFence()
                    bestEffortLocation = null
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun startSamplingWindow(locationReceiver: LocationReceiver, joinPoint: JoinPoint) {
            // The guard keeps one timer per window; while a window is still open, its original
            // start time is kept.
            if (samplingWindowStartTime == -1L) {
                samplingWindowStartTime = System.currentTimeMillis()
                if (samplingWindowThread!!.state == Thread.State.NEW) {
                    samplingWindowThread!!.start()
                }
                if (samplingWindowHandler == null) {
                    samplingWindowHandler = Handler(samplingWindowThread!!.looper)
                }
                // Clears any runnable left by an earlier window or another service instance before
                // posting, so only one timeout is pending.
                samplingWindowHandler!!.removeCallbacksAndMessages(null)
                // The posted runnable belongs to the instance that opened the window, but it
                // touches only companion state.
                samplingWindowHandler!!.postDelayed(
                    locationReceiver.samplingWindowRunnable,
                    locationSearchWindow
                )
            }
        }

        @JvmStatic
        fun loadSamplingParams(locationReceiver: LocationReceiver?, joinPoint: JoinPoint) {
            val foundationalCheckInConfiguration: FoundationalCheckInConfiguration? =
                GeofenceManager.getGeoFenceManagerSharedInstance().checkInGeoConfig
            // Defaults apply when the configuration is missing or all three values are null;
            // otherwise each missing value takes its own default below.
            if (foundationalCheckInConfiguration == null || foundationalCheckInConfiguration.desiredAccuracy == null && foundationalCheckInConfiguration.locationSearchWindow == null && foundationalCheckInConfiguration.maxLocationAge == null) {
                desiredAccuracy = 40
                locationSearchWindow = 10000
                maxLocationAge = 5000
                return
            }
            // Each value falls back on its own default. Example: a configuration that gives only
            // locationSearchWindow = 20000 yields an accuracy limit of 40, a 20000 ms window and a
            // maximum age of 5000 ms.
            desiredAccuracy =
                foundationalCheckInConfiguration.desiredAccuracy?.toInt() ?: 40
            locationSearchWindow =
                foundationalCheckInConfiguration.locationSearchWindow ?: 10000L
            maxLocationAge =
                foundationalCheckInConfiguration.maxLocationAge ?: 5000L
        }

        /**
         * Fills the join-point static parts when the companion is loaded, before any wrapper can
         * use them.
         */
        init {
            initJoinPoints()
        }
    }
}
