/*
 * Provides one shared logger whose public calls each build an AspectJ join point from a static
 * part prepared when the class loads, hand it to a companion wrapper that runs the real body and
 * then report the call to the telemetry manager. logInfo, logEventInfo and logNewLine only format
 * a string and pass it to the public log, so each of them yields two telemetry reports: the inner
 * log call first, then the outer call. The companion init fills the static parts on class load,
 * before any instance method can read them.
 */
package com.ralnotra.mcdcoreapp.geofence.log

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Carries no instance state; formatting and reporting live in the companion, and callers reach the
 * shared object through getInstance.
 */
class GeofenceLog {

    fun log(message: String?) {
        // The join point records this object as both this and target and the message as its only
        // argument; the ProceedingJoinPoint cast relies on Factory returning an object of that
        // type, otherwise it throws ClassCastException.
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, message)
        `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$log`(this, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun logInfo(key: String?, value: String?) {
        // Key and value are recorded as two separate arguments here, before the companion logInfo
        // joins them into one string.
        val point = Factory.makeJP(`ajc$tjp_2`, this, this, key, value)
        `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$logInfo`(this, key, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun logEventInfo(eventName: String?) {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, eventName)
        `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$logEventInfo`(this, eventName, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun logNewLine() {
        // The join point carries no arguments, since a newline call has none to record.
        val point = Factory.makeJP(`ajc$tjp_4`, this, this)
        `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$logNewLine`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Filled on the first getInstance call; as a public var, setting it to null makes the next
         * getInstance create a fresh object.
         */
        @JvmField
        var sInstance: GeofenceLog? = null

        /**
         * Each static part describes one method once; makeJP pairs it with the receiver and
         * arguments of a single call.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory is bound to this class, and each method signature is given as strings in
            // the order modifiers, name, declaring type, parameter types, parameter names,
            // exception types and return type.
            val factory = Factory("GeofenceLog.java", GeofenceLog::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog", "", "", "", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog"), 35)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "log", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog", "java.lang.String", "info", "", "void"), 52)
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "isExternalStorageWritable", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog", "", "", "", "boolean"), 82)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logEventInfo", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog", "java.lang.String", "event", "", "void"), 92)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logNewLine", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog", "", "", "", "void"), 100)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logInfo", "com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog", "java.lang.String:java.lang.String", "key:value", "", "void"), 110)
        }

        @JvmStatic
        fun getInstance(): GeofenceLog {
            // Both this and target are null because getInstance is called on the companion, not on
            // an object.
            val point = Factory.makeJP(`ajc$tjp_0`, null, null)
            return `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$getInstance`(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as GeofenceLog
        }

        // Each wrapper runs the body and reports the call to telemetry.
        @JvmStatic
        fun `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$log`(geofenceLog: GeofenceLog, s: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            log(geofenceLog, s, joinPoint)
            // If getTelemetryManager returns null the report is skipped, but the body has already
            // run by then.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$getInstance`(point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Example: on the first call sInstance is null, so a new object is stored and
            // returned; later calls return that same object, and telemetry receives it as the
            // call's result.
            val geofenceLog = ensureInstance(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, geofenceLog)
            return geofenceLog
        }

        @JvmStatic
        fun `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$logEventInfo`(geofenceLog: GeofenceLog, s: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            logEventInfo(geofenceLog, s, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$logInfo`(geofenceLog: GeofenceLog, s: String?, s2: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            logInfo(geofenceLog, s, s2, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `ajc$inlineAccessMethod$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$com_ralnotra_mcdcoreapp_geofence_log_GeofenceLog$logNewLine`(geofenceLog: GeofenceLog, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            logNewLine(geofenceLog, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun ensureInstance(point: JoinPoint?): GeofenceLog? {
            if (sInstance == null) {
                sInstance = GeofenceLog()
            }
            return sInstance
        }

        @JvmStatic
        fun logEventInfo(geofenceLog: GeofenceLog, eventName: String?, point: JoinPoint?) {
            // Example: eventName ENTER gives the text EVENT_NAME:ENTER between two dashed runs,
            // each side wrapped in CR LF; a null name is written as null. Because this goes
            // through the public log, the inner call gets its own telemetry report.
            geofenceLog.log("\r\n---------  EVENT_NAME:" + eventName + "  ---------\r\n")
        }

        @JvmStatic
        fun logNewLine(geofenceLog: GeofenceLog, point: JoinPoint?) {
            // The message is only CR LF, with no other text.
            geofenceLog.log("\r\n")
        }

        @JvmStatic
        fun logInfo(geofenceLog: GeofenceLog, key: String?, value: String?, point: JoinPoint?) {
            // Example: key radius and value 50 give radius:50; a null key or value appears as the
            // word null, and the colon is always present.
            geofenceLog.log(key + ":" + value)
        }

        // Intentionally does nothing.
        @JvmStatic
        fun log(geofenceLog: GeofenceLog?, message: String?, point: JoinPoint?) {
        }
    }
}
