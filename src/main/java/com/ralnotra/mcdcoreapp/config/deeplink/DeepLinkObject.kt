/*
 * Holds the deep-link configuration read from a JSON object: a routes object and a default route
 * object. The constructor pulls both objects out of the JSON. Each getter builds an AspectJ join
 * point from a static part that the companion creates once, then passes it to an around helper.
 * The helper reads the field, reports the value to the telemetry manager when one exists, and
 * returns it. The companion init block builds the static parts before any getter can use them.
 */
package com.ralnotra.mcdcoreapp.config.deeplink

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import org.json.JSONException
import org.json.JSONObject

open class DeepLinkObject {
    companion object
    {
    // Static parts for the getRoutes and getDefaultRoute join points; being lateinit, they throw
    // UninitializedPropertyAccessException if read before initJoinPoints assigns them.
    lateinit var routesGetter: JoinPoint.StaticPart
    lateinit var defaultRouteGetter: JoinPoint.StaticPart
    
    // Runs once when the companion is first initialized, so both static parts exist before any
    // instance getter can build a join point.
    init {
        initJoinPoints()
    }
    
    /**
     * Builds the AspectJ static parts of the logged accessors.
     */
    @JvmStatic fun initJoinPoints() {
        var factory: Factory = Factory("DeepLinkObject.java", DeepLinkObject::class.java)
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogging", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkObject", "", "", "", "java.lang.Boolean"), 32)
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogging", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkObject", "java.lang.Boolean", "logging", "", "void"), 36)
        // Only the getRoutes and getDefaultRoute static parts are kept; each records a public,
        // parameterless method returning JSONObject.
        routesGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoutes", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkObject", "", "", "", "org.json.JSONObject"), 40)
        defaultRouteGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultRoute", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkObject", "", "", "", "org.json.JSONObject"), 44)
    }
    
    @JvmStatic fun readDefaultRoute(deepLinkObject: DeepLinkObject?, point: JoinPoint): JSONObject? {
        // The !! requires a non-null object; a null one throws NullPointerException before
        // telemetry is reached.
        return deepLinkObject!!.defaultRoute
    }
    
    @JvmStatic fun aroundGetDefaultRoute(deepLinkObject: DeepLinkObject?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = readDefaultRoute(deepLinkObject, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        // With no telemetry manager the read value is still returned, just untracked.
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun readRoutes(deepLinkObject: DeepLinkObject?, point: JoinPoint): JSONObject? {
        return deepLinkObject!!.routes
    }
    
    @JvmStatic fun aroundGetRoutes(deepLinkObject: DeepLinkObject?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = readRoutes(deepLinkObject, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    }
    
    /**
     * JSONObject convertor
     */
    constructor(jsonLinkObject: JSONObject?)
    {
        try
        {
            // Kotlin runs the property initializers below before this body, so their null defaults
            // do not overwrite what is assigned here; the !! makes a null argument throw
            // NullPointerException, which the JSONException catch does not handle.
            routes = jsonLinkObject!!.getJSONObject("routes")
            // If routes exists but defaultRoute is missing, getJSONObject throws JSONException
            // here, leaving routes set and defaultRoute null.
            defaultRoute = jsonLinkObject.getJSONObject("defaultRoute")
        }catch(e:JSONException)
        {
            val perfAnalyticsInteractor: PerfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance()
            perfAnalyticsInteractor.reportHandledException(e, null)
        }
    }
    
    

    /**
     * Default Link navigation object
     */
    @JvmField var defaultRoute: JSONObject? = null

    /**
     * Deeplink routes
     */
    @JvmField var routes:JSONObject? = null
    /**
     * Default Link navigation object
     */
    open fun getDefaultRoute():JSONObject?
    {
        var point: JoinPoint = Factory.makeJP(defaultRouteGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        // The cast to ProceedingJoinPoint relies on Factory.makeJP returning an object that
        // implements it; the helper's Any? result is cast back to JSONObject?, so a null route
        // passes through.
        return aroundGetDefaultRoute(this, point, state, point as ProceedingJoinPoint) as JSONObject?
    }

    /**
     * Deeplink routes
     */
    open fun getRoutes():JSONObject?
    {
        var point: JoinPoint = Factory.makeJP(routesGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        return aroundGetRoutes(this, point, state, point as ProceedingJoinPoint) as JSONObject?
    }

}
