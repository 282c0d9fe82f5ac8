/*
 * Supplies one shared NotificationDataSource and turns a notification Bundle into a Single of
 * NotificationData by handing the Bundle to the SDK NotificationManager. Each public entry point
 * builds an AspectJ join point from a static part and passes it to a matching Advice method. The
 * advice runs the Body method, reports the result to the GTManager from McDTelemetryManager when
 * that manager is not null, and returns the result. The static parts and the shared instance live
 * in the companion, whose init block must fill the static parts before any entry point runs.
 */
package com.ralnotra.mcdcoreapp.notification.datasource

import android.os.Bundle
import com.ralnotra.androidsdk.notification.NotificationManager
import com.ralnotra.androidsdk.notification.network.model.NotificationData
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * getSharedInstanceBody creates this concrete class whenever no instance is set.
 */
open class NotificationDataSourceConnector : NotificationDataSource {

    /**
     * The advice returns Any?, so the cast restores the Single type; the advice hands back the
     * body's Single unchanged.
     */
    override fun parseNotificationMessage(notificationMessageBundle: Bundle): Single<NotificationData> {
        // The join point carries this object as both this and target, plus the bundle as its only
        // argument.
        val point = Factory.makeJP(parseNotificationMessageJoinPoint, this, this, notificationMessageBundle)
        return parseNotificationMessageAdvice(this,
            notificationMessageBundle,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Single<NotificationData>
    }

    companion object {

        /**
         * Public and mutable, so any caller can replace or clear it; getSharedInstanceBody creates
         * a new one whenever it is null.
         */
        @JvmField
        var instance: NotificationDataSource? = null

        /**
         * The lock makes the null check and creation in getSharedInstanceBody happen as one step
         * for callers that come through here, so concurrent first calls get one instance.
         */
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): NotificationDataSource {
            // A static method has no this or target object, hence the two nulls.
            val point = Factory.makeJP(getSharedInstanceJoinPoint, null, null)
            return getSharedInstanceAdvice(
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as NotificationDataSource
        }

        @JvmStatic
        fun getSharedInstanceBody(point: JoinPoint?): NotificationDataSource? {
            // The first call builds the connector, and later calls return that same object until
            // instance is cleared.
            if (instance == null) {
                instance = NotificationDataSourceConnector()
            }
            return instance
        }

        // Runs the body and reports its result to the telemetry manager, if one is available
        @JvmStatic
        fun getSharedInstanceAdvice(point: JoinPoint?,
                                    logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val source = getSharedInstanceBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // With no manager the source is still returned, just not reported.
                manager.logExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun parseNotificationMessageBody(connector: NotificationDataSourceConnector,
                                         notificationMessageBundle: Bundle,
                                         point: JoinPoint): Single<NotificationData> {
            // The Single is returned as is; nothing here subscribes to it.
            return NotificationManager.getInstance().parseNotification(notificationMessageBundle)
        }

        @JvmStatic
        fun parseNotificationMessageAdvice(connector: NotificationDataSourceConnector,
                                           notificationMessageBundle: Bundle,
                                           point: JoinPoint?,
                                           logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
            // The reported result is the Single object itself, not parsed NotificationData,
            // because the report happens before any subscriber runs.
            val single = parseNotificationMessageBody(connector, notificationMessageBundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Both static parts stay null until initJoinPoints assigns them, and the entry points pass
         * them to makeJP on every call.
         */
        @JvmField
        var parseNotificationMessageJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getSharedInstanceJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NotificationDataSourceConnector.java",
                NotificationDataSourceConnector::class.java)
            // After the leading argument, the signature strings give name, declaring type,
            // parameter types, parameter names, exception types and return type; an empty string
            // means none.
            getSharedInstanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("29",
                    "getSharedInstance",
                    "com.ralnotra.mcdcoreapp.notification.datasource.NotificationDataSourceConnector",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.notification.datasource.NotificationDataSource"),
                29)
            // This signature lists the one Bundle parameter by type and name, and the raw Single
            // class as the return type.
            parseNotificationMessageJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                    "parseNotificationMessage",
                    "com.ralnotra.mcdcoreapp.notification.datasource.NotificationDataSourceConnector",
                    "android.os.Bundle",
                    "notificationMessageBundle",
                    "",
                    "io.reactivex.Single"),
                38)
        }

        init {
            // Runs once when the companion is initialized, before any code here reads the
            // static-part fields.
            initJoinPoints()
            // The shared instance starts empty, so the first getSharedInstance call creates it.
            instance = null
        }
    }
}
