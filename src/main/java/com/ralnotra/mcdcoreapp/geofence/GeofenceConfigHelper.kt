/*
 * Reads two geofencing settings from the app configuration: whether geofencing is enabled, and the
 * URL for its configuration. Each public static getter makes a join point with no this or target
 * and runs it through an advice. The advice calls the body, logs the result to the telemetry
 * manager if present, and returns it. The object's init block builds both join points on first use
 * of the object, before either getter can read them.
 */
package com.ralnotra.mcdcoreapp.geofence

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object GeofenceConfigHelper {

    lateinit var isGeofenceEnablePoint: JoinPoint.StaticPart
    lateinit var getGeoConfigURLPoint: JoinPoint.StaticPart

    init {
        initJoinPoints()
    }

    @JvmStatic
    fun initJoinPoints() {
        val factory = Factory("GeofenceConfigHelper.java", GeofenceConfigHelper::class.java)
        isGeofenceEnablePoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "isGeofenceEnable", "com.ralnotra.mcdcoreapp.geofence.GeofenceConfigHelper", "", "", "", "boolean"), 21)
        getGeoConfigURLPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "getGeoConfigURL", "com.ralnotra.mcdcoreapp.geofence.GeofenceConfigHelper", "", "", "", "java.lang.String"), 31)
    }

    @JvmStatic
    fun getGeoConfigURL(): String? {
        // The method is static, so both the this and target slots of the join point are null.
        val point = Factory.makeJP(getGeoConfigURLPoint, null, null)
        return getGeoConfigURLAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun isGeofenceEnable(): Boolean {
        val point = Factory.makeJP(isGeofenceEnablePoint, null, null)
        // The advice returns a boxed Boolean; Conversions.booleanValue unboxes it into the
        // primitive result.
        return Conversions.booleanValue(isGeofenceEnableAdvice(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @JvmStatic
    fun getGeoConfigURLAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val url = getGeoConfigURLBody(joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, url)
        }
        return url
    }

    @JvmStatic
    fun isGeofenceEnableBody(point: JoinPoint?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("geoFencing.enabled")
    }

    @JvmStatic
    fun getGeoConfigURLBody(point: JoinPoint?): String? {
        // Values come untyped from the configuration: a null value stays null, but a present value
        // that is not a String makes this cast throw ClassCastException.
        return AppConfigurationManager.getConfiguration().getValueForKey("geoFencing.url") as String?
    }

    @JvmStatic
    fun isGeofenceEnableAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // The result is boxed first so that one Any? value is both logged and returned; for
        // example, a true setting is logged as Boolean.TRUE and unboxed back to true by
        // isGeofenceEnable.
        val enabled: Any? = Conversions.booleanObject(isGeofenceEnableBody(joinPoint))
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, enabled)
        }
        return enabled
    }
}
