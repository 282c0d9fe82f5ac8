/*
 * Watches the device position against one stored circle and tells a bound client whether the
 * position is inside it. Every public entry point builds an AspectJ join point from a static part
 * kept in the companion. It then hands off to a companion Around helper, which calls the instance
 * method holding the real work and reports the call to telemetry. onCreate creates the location
 * component, and each start command loads the messenger, center and radius from the intent and
 * starts updates. Each fix is then measured against the circle: inside sends 9999 with true and
 * shuts the service down, outside sends 9999 with false.
 */
package com.ralnotra.mcdcoreapp.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import androidx.core.app.NotificationCompat

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.SphericalUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LocationUpdatesService : JobService(),
    LocationUpdatesComponent.ILocationProvider{
    /**
     * Created by startLocationUpdates during onCreate. handleStartCommand, stopUpdatesForJob and
     * shutDownService all read it, so they throw an uninitialized-property exception if they run
     * before onCreate.
     */
    lateinit var locationUpdatesComponent : LocationUpdatesComponent
    /**
     * Reply channel to the client, read from the start intent; while it is null,
     * sendMessageToClient drops every result without error.
     */
    var messenger : Messenger? = null
    /**
     * storeLat, storeLon and radius stay at 0.0 until a start intent with extras arrives. With
     * radius 0.0 no fix can count as inside, because checkGeofenceDistance tests distance strictly
     * less than radius.
     */
    var storeLat : Double = 0.toDouble()
    var storeLon : Double = 0.toDouble()
    var radius : Double = 0.toDouble()

    /**
     * The location component reaches this through ILocationProvider. The Around helper runs
     * checkGeofenceDistance with this fix, then records the call.
     */
    override fun onLocationChanged(location: Location?) {
        val jp = Factory.makeJP(onLocationUpdateStaticPart, this, this, location)
        onLocationUpdateAround(this, location, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Routed through the traced path so every report to the client is also recorded;
     * sendMessageToClient does the sending.
     */
    fun sendMessage(messageID : Int, isInside : Boolean) {
        val jp = Factory.makeJP(sendMessageStaticPart, this, this, messageID, isInside)
        sendMessageAround(this, messageID, isInside, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Android runs onCreate before any onStartCommand or job callback, and that is what guarantees
     * the lateinit component exists when those paths use it.
     */
    override fun onCreate(){
        val jp = Factory.makeJP(onCreateStaticPart, this, this)
        onCreateAround(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val jp = Factory.makeJP(onConfigurationChangedStaticPart, this, this, newConfig)
        onConfigurationChangedAround(this, newConfig, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * The system calls this only because onUnbind returned true earlier.
     */
    override fun onRebind(intent: Intent) {
        val jp = Factory.makeJP(onRebindStaticPart, this, this, intent)
        onRebindAround(this, intent, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Returning true (from acceptUnbind) makes the system call onRebind, instead of onBind, when a
     * client binds again after all clients had unbound.
     */
    override fun onUnbind(intent: Intent): Boolean {
        val jp = Factory.makeJP(onUnbindStaticPart, this, this, intent)
        return onUnbindAround(this, intent, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Boolean
    }

    /**
     * The result comes from handleStartCommand: START_NOT_STICKY after a stop request or a null
     * intent, START_STICKY otherwise. The Around helper returns Any, so the cast to Int must match
     * what handleStartCommand returns.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val jp = Factory.makeJP(onStartCommandStaticPart, this, this, arrayOf<Any?>(intent, flags, startId))
        return onStartCommandAround(this, intent, flags, startId, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Int
    }

    /**
     * Always true via acceptJob, which tells JobScheduler the job remains active after this
     * returns. No work starts here; updates are started by handleStartCommand.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        val jp = Factory.makeJP(onStartJobStaticPart, this, this, params)
        return onStartJobAround(this, params, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Boolean
    }

    /**
     * Stops the component's updates, and the false result tells JobScheduler not to reschedule the
     * job.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        val jp = Factory.makeJP(onStopJobStaticPart, this, this, params)
        return onStopJobAround(this, params, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Boolean
    }

    /**
     * Reached from three places: an ACTION_STOP_FOREGROUND intent, a null restart intent, and an
     * inside fix.
     */
    fun stopForegroundService() {
        val jp = Factory.makeJP(stopForegroundServiceStaticPart, this, this)
        stopForegroundServiceAround(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    fun acceptJob(params : JobParameters?) : Boolean {
        return true
    }

    fun stopUpdatesForJob(params : JobParameters?) : Boolean {
        locationUpdatesComponent.onStop()
        return false
    }

    /**
     * stopForeground(true) drops the foreground state and removes its notification, then stopSelf
     * ends the service. Updates are stopped afterwards, and clearing locationProvider removes the
     * component's link back to this instance, so no further fixes reach it.
     */
    fun shutDownService() {
        stopForeground(true)
        stopSelf()
        locationUpdatesComponent.onStop()
        locationUpdatesComponent.locationProvider = null
    }

    /**
     * This and applyRebind only defer to the JobService base; they give the Around helpers a body
     * to run.
     */
    fun applyConfigurationChange(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    fun applyRebind(intent: Intent) {
        super.onRebind(intent)
    }

    fun acceptUnbind(intent: Intent) : Boolean {
        return true
    }

    /**
     * Every onCreate replaces the component with a new one bound to this service as its
     * ILocationProvider.
     */
    fun startLocationUpdates() {
        locationUpdatesComponent = LocationUpdatesComponent(this)
        locationUpdatesComponent.onCreate(this)
    }

    fun handleStartCommand(intent: Intent?, flags: Int, startId: Int) : Int {
        // After a START_STICKY restart the intent can be null. The fields would then stay at 0.0 on
        // the new instance, so the service shuts down instead.
        if (intent != null) {
            // When extras are present, all four values are read, each double defaulting to 0.0. A
            // start intent missing STORE_LAT therefore centers the circle on latitude 0.0 without
            // any error.
            if (intent.extras != null) {
                messenger = intent.getParcelableExtra("MSG_INTENT_KEY")
                radius = intent.getDoubleExtra("RADIUS", 0.0)
                storeLat = intent.getDoubleExtra("STORE_LAT", 0.0)
                storeLon = intent.getDoubleExtra("STORE_LON", 0.0)
            } else if (intent.action != null
                    && intent.action!!.equals("ACTION_STOP_FOREGROUND", ignoreCase = true)) {
                // An intent without extras counts as a stop only if its action equals
                // ACTION_STOP_FOREGROUND ignoring case, so "action_stop_foreground" also stops.
                // Any other extras-less intent falls through and restarts updates with the values
                // already held.
                stopForegroundService()
                return Service.START_NOT_STICKY
            }
        } else {
            stopForegroundService()
            return Service.START_NOT_STICKY
        }

        // This runs on every start command except the stop and null-intent cases above.
        locationUpdatesComponent.onStart()

        // Below Android O there is no channel and no startForeground call. From O on, the channel
        // is created on every start command, and creating it again with the same id reuses the
        // existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Location Service", "Location Service", NotificationManager.IMPORTANCE_DEFAULT)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(this, "Location Service")
                    .setContentTitle("")
                    .setContentText("").build()
            // Notification id 1 is fixed, so repeated start commands keep one foreground
            // notification instead of adding new ones.
            startForeground(1, notification)
        }

        // With START_STICKY the system restarts a killed service, possibly with a null intent,
        // which the null branch above turns into a shutdown.
        return Service.START_STICKY
    }

    /**
     * Message.obtain reuses a pooled message. what carries the id and obj carries the boxed
     * boolean, so the client must read obj as a Boolean. A RemoteException, raised when the
     * receiving side is gone, is logged and that message is lost. The messenger is kept, so later
     * sends try it again.
     */
    fun sendMessageToClient(messageID: Int, isInside: Boolean) {
        if (messenger == null) return
        val msg = Message.obtain()
        msg.what = messageID
        msg.obj = isInside
        try {
            messenger!!.send(msg)
        } catch (e: RemoteException) {
            McDLog.error(TAG, e.message)
        }

    }

    /**
     * Precondition: location must be non-null, because location!! throws otherwise. Example: with
     * radius 100, a fix at distance 80 sends (9999, true) and then stops the service. A fix at
     * exactly 100 fails the strict test, sends (9999, false), and leaves updates running.
     */
    fun checkGeofenceDistance(location: Location?) {
        val distance = SphericalUtil.computeDistanceBetween(LatLng(location!!.latitude, location.longitude), LatLng(storeLat, storeLon))
        if (distance < radius) {
            sendMessage(9999, true)
            // The client is told first and the service stops afterwards, so an inside fix always
            // produces its true message before shutdown.
            stopForegroundService()
        } else {
            sendMessage(9999, false)
        }
    }

    companion object {

        val TAG = LocationUpdatesService::class.java.simpleName
        /**
         * Each static part describes one traced method for the join points built in the instance
         * methods. Reading any companion member runs the init block first, so these are set before
         * use.
         */
        lateinit var onStartJobStaticPart: JoinPoint.StaticPart
        lateinit var onStopJobStaticPart: JoinPoint.StaticPart
        lateinit var onCreateStaticPart: JoinPoint.StaticPart
        lateinit var onStartCommandStaticPart: JoinPoint.StaticPart
        lateinit var stopForegroundServiceStaticPart: JoinPoint.StaticPart
        lateinit var onConfigurationChangedStaticPart: JoinPoint.StaticPart
        lateinit var onRebindStaticPart: JoinPoint.StaticPart
        lateinit var onUnbindStaticPart: JoinPoint.StaticPart
        lateinit var sendMessageStaticPart: JoinPoint.StaticPart
        lateinit var onLocationUpdateStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Describes each traced method so its calls can be reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            // One factory tied to this class produces all ten static parts, so they share the same
            // declaring type.
            val Factory = Factory("LocationUpdatesService.java", LocationUpdatesService::class.java)
            onStartJobStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onStartJob", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.app.job.JobParameters", "params", "", "boolean"), 51)
            onStopJobStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onStopJob", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.app.job.JobParameters", "params", "", "boolean"), 56)
            onCreateStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onCreate", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "", "", "", "void"), 62)
            // Parameter types and names are colon-separated in argument order, so a change to
            // onStartCommand's parameters must be mirrored in these strings.
            onStartCommandStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onStartCommand", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.content.Intent:int:int", "intent:flags:startId", "", "int"), 68)
            stopForegroundServiceStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("2", "stopForegroundService", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "", "", "", "void"), 103)
            onConfigurationChangedStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onConfigurationChanged", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.content.res.Configuration", "newConfig", "", "void"), 111)
            onRebindStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onRebind", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.content.Intent", "intent", "", "void"), 117)
            onUnbindStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onUnbind", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.content.Intent", "intent", "", "boolean"), 123)
            sendMessageStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("2", "sendMessage", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "int:boolean", "messageID:isInside", "", "void"), 133)
            // Registered under the name onLocationUpdate, even though the overridden callback is
            // onLocationChanged; telemetry therefore shows fixes under onLocationUpdate.
            onLocationUpdateStaticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onLocationUpdate", "com.ralnotra.mcdcoreapp.location.LocationUpdatesService", "android.location.Location", "location", "", "void"), 153)
        }

        // Each of these runs the method body, then reports the call and its result to telemetry
        @JvmStatic
        fun onStopJobAround(service: LocationUpdatesService, params: JobParameters?, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The Boolean from stopUpdatesForJob is both reported and returned, so telemetry
            // records the same false the system receives.
            val retVal = service.stopUpdatesForJob(params)
            // Tracking happens only after the body returns. An exception from the body propagates
            // with no report, and a missing telemetry manager skips the report without changing
            // the result. The other helpers follow the same order.
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            }
            return retVal
        }

        @JvmStatic
        fun onConfigurationChangedAround(service: LocationUpdatesService, newConfig: Configuration, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Nothing is returned from this path, so null is reported and returned.
            service.applyConfigurationChange(newConfig)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onUnbindAround(service: LocationUpdatesService, intent: Intent, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val retVal = service.acceptUnbind(intent)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            }
            return retVal
        }

        @JvmStatic
        fun onCreateAround(service: LocationUpdatesService, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Creating the component happens before tracking, so a failure while creating it
            // leaves no telemetry entry for onCreate.
            service.startLocationUpdates()
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun stopForegroundServiceAround(service: LocationUpdatesService, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The shutdown is reported only after stopSelf and stopping updates have run.
            service.shutDownService()
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onLocationUpdateAround(service: LocationUpdatesService, location: Location?, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // checkGeofenceDistance may itself call sendMessage and stopForegroundService, so one
            // fix can record up to three traced calls, with the inner ones reported before this
            // one.
            service.checkGeofenceDistance(location)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onRebindAround(service: LocationUpdatesService, intent: Intent, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            service.applyRebind(intent)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onStartCommandAround(service: LocationUpdatesService, intent: Intent?, flags: Int, startId: Int, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The Int is boxed as Any here and unboxed by the cast in onStartCommand.
            val retVal = service.handleStartCommand(intent, flags, startId)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            }
            return retVal
        }

        @JvmStatic
        fun onStartJobAround(service: LocationUpdatesService, params: JobParameters?, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Reports true on every job start.
            val retVal = service.acceptJob(params)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, retVal)
            }
            return retVal
        }

        @JvmStatic
        fun sendMessageAround(service: LocationUpdatesService, messageID: Int, isInside: Boolean, joinPoint: JoinPoint, mcdTelemetryAspectJ: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reported even when the messenger is null and nothing was sent.
            service.sendMessageToClient(messageID, isInside)
            val gt = McDTelemetryManager.getTelemetryManager()
            if (gt != null) {
                gt.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }
    }
}
