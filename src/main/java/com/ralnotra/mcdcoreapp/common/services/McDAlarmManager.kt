/*
 * Schedules one-shot wake-up alarms that, after a delay given in seconds, broadcast either a
 * geofence-polling intent or a notification intent addressed to JobIntentReciever. A schedule call
 * builds the intent and its PendingIntent, then goes through triggerAlarmAfter to setAlarm.
 * setAlarm cancels any matching alarm and sets a new one at the time that getTriggerAtInMills
 * computes. Each public step builds a join point from a static part prepared in the companion's
 * init, runs its body, then reports to telemetry when a telemetry manager exists. Nothing is
 * scheduled until SDKManager reports that it is initialized.
 */
package com.ralnotra.mcdcoreapp.common.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager

import java.util.Calendar

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Utility class that schedules alarms broadcasting geofence and notification work to [JobIntentReciever]
 * after a delay in seconds.
 */
class McDAlarmManager {
    companion object {


        /**
         * for schedule geofence polling
         */
        @JvmStatic
        fun scheduleGeoFenceAlarm(context: Context, afterInSeconds: Int, priority: Int) {
            // The three arguments are packed into an array because makeJP takes at most two loose
            // arguments.
            val point = Factory.makeJP(scheduleGeoFenceAlarmJoinPoint, null, null, arrayOf<Any?>(context, Conversions.intObject(afterInSeconds), Conversions.intObject(priority)))
            aroundScheduleGeoFenceAlarm(context, afterInSeconds, priority, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * for schedule notification
         */
        @JvmStatic
        fun scheduleNotificationAlarm(context: Context, afterInSeconds: Int) {
            val point = Factory.makeJP(scheduleNotificationAlarmJoinPoint, null, null, context, Conversions.intObject(afterInSeconds))
            aroundScheduleNotificationAlarm(context, afterInSeconds, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Trigger alarm after 'afterInSeconds' seconds.
         */
        @JvmStatic
        fun triggerAlarmAfter(context: Context, afterInSeconds: Int, pendingIntent: PendingIntent) {
            val point = Factory.makeJP(triggerAlarmAfterJoinPoint, null, null, arrayOf<Any?>(context, Conversions.intObject(afterInSeconds), pendingIntent))
            aroundTriggerAlarmAfter(context, afterInSeconds, pendingIntent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        // Runs the body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun aroundGetTriggerAtInMills(afterInSeconds: Int, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the computed time so that it can go to telemetry as the result and be returned
            // as Any. getTriggerAtInMills unboxes it again.
            val result = Conversions.longObject(computeTriggerAtMillis(afterInSeconds, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundScheduleGeoFenceAlarm(context: Context, afterInSeconds: Int, priority: Int, point: JoinPoint,
                                        logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            queueGeoFenceIntent(context, afterInSeconds, priority, joinPoint)
            // Reporting happens only after the whole chain has run, including the nested
            // triggerAlarmAfter report, so telemetry receives the inner step before this outer
            // one.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundScheduleNotificationAlarm(context: Context, afterInSeconds: Int, point: JoinPoint,
                                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            queueNotificationIntent(context, afterInSeconds, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundTriggerAlarmAfter(context: Context, afterInSeconds: Int, pendingIntent: PendingIntent, point: JoinPoint,
                                    logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAlarm(context, afterInSeconds, pendingIntent, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * generate one queue for geofence polling
         */
        @JvmStatic
        fun queueGeoFenceIntent(context: Context, afterInSeconds: Int, priority: Int, point: JoinPoint) {
            // If the SDK is not initialized, the call returns silently and no alarm is set or
            // cancelled.
            if (SDKManager.isInitialized()) {
                val geoFencePollingIntent = Intent()
                geoFencePollingIntent.setClass(context, JobIntentReciever::class.java)
                geoFencePollingIntent.setAction("com.ralnotra.mcdcoreapp.action.HANDLE_GEOFENCE")
                geoFencePollingIntent.putExtra("PRIORITY", priority)
                geoFencePollingIntent.putExtra("SERVICE", 111)
                // The fixed class, action and request code make this match the PendingIntent from
                // earlier calls. FLAG_UPDATE_CURRENT replaces its extras, so scheduling priority 2
                // after priority 1 delivers 2. FLAG_IMMUTABLE stops the sender from filling in
                // further fields.
                val pendingIntent = PendingIntent.getBroadcast(context, 100, geoFencePollingIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // Because the PendingIntent matches the earlier one, the cancel in setAlarm drops
                // any geofence alarm still pending. Only the newest delay remains.
                triggerAlarmAfter(context, afterInSeconds, pendingIntent)
            }
        }

        /**
         * Static parts for the four reported methods. They start as null and are filled by
         * initJoinPoints from the companion's init.
         */
        @JvmField
        var scheduleGeoFenceAlarmJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var scheduleNotificationAlarmJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var triggerAlarmAfterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getTriggerAtInMillsJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("McDAlarmManager.java", McDAlarmManager::class.java)
            scheduleGeoFenceAlarmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "scheduleGeoFenceAlarm", "com.ralnotra.mcdcoreapp.common.services.McDAlarmManager", "android.content.Context:int:int", "context:afterInSeconds:priority", "", "void"), 32)
            scheduleNotificationAlarmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "scheduleNotificationAlarm", "com.ralnotra.mcdcoreapp.common.services.McDAlarmManager", "android.content.Context:int", "context:afterInSeconds", "", "void"), 51)
            triggerAlarmAfterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "triggerAlarmAfter", "com.ralnotra.mcdcoreapp.common.services.McDAlarmManager", "android.content.Context:int:android.app.PendingIntent", "context:afterInSeconds:pendingIntent", "", "void"), 69)
            getTriggerAtInMillsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTriggerAtInMills", "com.ralnotra.mcdcoreapp.common.services.McDAlarmManager", "int", "afterInSeconds", "", "long"), 80)
        }

        /**
         * Runs after the four field initializers above because companion initialization follows
         * declaration order. Placed earlier, those null initializers would wipe the prepared
         * static parts.
         */
        init {
            initJoinPoints()
        }

        /**
         * generate one queue for notification schedule
         */
        @JvmStatic
        fun queueNotificationIntent(context: Context, afterInSeconds: Int, point: JoinPoint) {
            // Same guard as the geofence path: nothing is scheduled before the SDK is initialized.
            if (SDKManager.isInitialized()) {
                val notificationIntent = Intent()
                notificationIntent.setClass(context, JobIntentReciever::class.java)
                notificationIntent.setAction("com.ralnotra.mcdcoreapp.action.POD_NOTIFICATION")
                notificationIntent.putExtra("SERVICE", 111)
                // This intent differs from the geofence one in both action and request code, so
                // cancelling or replacing either alarm leaves the other in place. Without
                // FLAG_UPDATE_CURRENT an existing matching PendingIntent is reused as is, and its
                // extras are the same on every call.
                val pendingIntent = PendingIntent.getBroadcast(context, 101, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                triggerAlarmAfter(context, afterInSeconds, pendingIntent)
            }
        }

        /**
         * computer trigger milliseconds
         */
        @JvmStatic
        fun getTriggerAtInMills(afterInSeconds: Int): Long {
            // Called from setAlarm. The call goes through aroundGetTriggerAtInMills to
            // computeTriggerAtMillis, so the returned time is also reported to telemetry.
            val point = Factory.makeJP(getTriggerAtInMillsJoinPoint, null, null, Conversions.intObject(afterInSeconds))
            return Conversions.longValue(aroundGetTriggerAtInMills(afterInSeconds, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Set And start alarm
         */
        @JvmStatic
        fun setAlarm(context: Context, afterInSeconds: Int, pendingIntent: PendingIntent, point: JoinPoint) {
            // RTC_WAKEUP measures the trigger against wall-clock time and wakes the device, so the
            // epoch milliseconds from computeTriggerAtMillis can be used directly. The indexed
            // assignment below is Kotlin's form of set(type, triggerAt, operation), which sets a
            // single alarm that does not repeat.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            //Cancel prevoius scheduled pendingIntent
            alarmManager.cancel(pendingIntent)
            //Set new Trigger
            alarmManager[AlarmManager.RTC_WAKEUP, getTriggerAtInMills(afterInSeconds)] = pendingIntent
        }

        /**
         * Computer final trigger milisec
         */
        @JvmStatic
        fun computeTriggerAtMillis(afterInSeconds: Int, point: JoinPoint): Long {
            // Starts at the current time in the default time zone and adds the delay. For example,
            // if now is 1,000,000 ms since the epoch and afterInSeconds is 30, the result is
            // 1,030,000. A delay of zero gives the current time, and a negative delay gives a time
            // in the past.
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.SECOND, afterInSeconds)
            return calendar.getTimeInMillis()
        }
    }
}
