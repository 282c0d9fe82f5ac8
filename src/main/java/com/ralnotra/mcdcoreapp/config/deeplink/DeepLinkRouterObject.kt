/*
 * Holds one deep-link route as a JSON object in a shared instance created by the companion. A
 * getter, a setter and the static getInstance all report to telemetry. Each of the three builds an
 * AspectJ join point from a static part prepared once in the companion. It then calls an around
 * helper that performs the read or write. The helper passes the join point, with the value read or
 * null for a write, to the telemetry manager when one exists. The companion fills the static parts
 * before creating the instance, so both are ready before any call.
 */
package com.ralnotra.mcdcoreapp.config.deeplink

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import org.json.JSONObject

open class DeepLinkRouterObject {
    companion object
    {
    lateinit var deeplinkRouteGetter: JoinPoint.StaticPart
    lateinit var deeplinkRouteSetter: JoinPoint.StaticPart
    // Static part for the static getInstance; its signature uses modifier value 9, public plus
    // static, where the instance accessors use 1.
    lateinit var instanceGetter: JoinPoint.StaticPart
    
    init {
        initJoinPoints()
    }
    
    // Shared object returned by getInstance; it is a plain var, so reassigning it changes what
    // later getInstance calls return.
    @JvmField var instance: DeepLinkRouterObject = DeepLinkRouterObject()
    
    /**
     * Builds the AspectJ static parts of the logged accessors.
     */
    @JvmStatic fun initJoinPoints() {
        var factory: Factory = Factory("DeepLinkRouterObject.java", DeepLinkRouterObject::class.java)
        deeplinkRouteGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeeplinkRoute", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject", "", "", "", "org.json.JSONObject"), 19)
        deeplinkRouteSetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeeplinkRoute", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject", "org.json.JSONObject", "deeplinkRoute", "", "void"), 23)
        instanceGetter = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject", "", "", "", "com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject"), 27)
    }
    
    @JvmStatic fun readInstance(point: JoinPoint?): DeepLinkRouterObject? {
        return instance
    }
    
    @JvmStatic fun aroundGetInstance(point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // readInstance ignores its join point and returns the companion field, which telemetry
        // then receives as the result.
        var result: Any? = readInstance(joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun readDeeplinkRoute(deepLinkRouterObject: DeepLinkRouterObject?, point: JoinPoint): JSONObject? {
        return deepLinkRouterObject!!.deeplinkRoute
    }
    
    @JvmStatic fun aroundGetDeeplinkRoute(deepLinkRouterObject: DeepLinkRouterObject?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = readDeeplinkRoute(deepLinkRouterObject, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun writeDeeplinkRoute(deepLinkRouterObject: DeepLinkRouterObject?, deeplinkRoute: JSONObject?, point: JoinPoint) {
        // Stores the reference as given, so a null argument clears the route; a null router object
        // throws NullPointerException through the !!.
        deepLinkRouterObject!!.deeplinkRoute = deeplinkRoute
    }
    
    @JvmStatic fun aroundSetDeeplinkRoute(deepLinkRouterObject: DeepLinkRouterObject?, deeplinkRoute: JSONObject?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        writeDeeplinkRoute(deepLinkRouterObject, deeplinkRoute, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // A setter has no return value, so null is tracked and returned; setDeeplinkRoute
            // discards it.
            manager.trackMethodExecution(joinPoint, 0, 0, null)
        }
        return null
    }
    
    @JvmStatic fun getInstance(): DeepLinkRouterObject? {
        // No this or target exists for a static method, so both are null in the join point.
        var point: JoinPoint = Factory.makeJP(instanceGetter, null, null)
        var state: AspectLogging? = AspectLogging.getInstance()
        return aroundGetInstance(point, state, point as ProceedingJoinPoint) as DeepLinkRouterObject?
    }
    
    }

    @JvmField var deeplinkRoute: JSONObject? = null

    /**
     * Deeplink route
     */

    open fun getDeeplinkRoute():JSONObject?
    {
        var point: JoinPoint = Factory.makeJP(deeplinkRouteGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        return aroundGetDeeplinkRoute(this, point, state, point as ProceedingJoinPoint) as JSONObject?
    }

    /**
     * Deeplink route
     */
    open fun setDeeplinkRoute(deeplinkRoute:JSONObject?)
    {
        // The new value is added to the join point as its argument, so telemetry sees what is
        // being set.
        var point: JoinPoint = Factory.makeJP(deeplinkRouteSetter, this, this, deeplinkRoute)
        var state: AspectLogging? = AspectLogging.getInstance()
        aroundSetDeeplinkRoute(this, deeplinkRoute, point, state, point as ProceedingJoinPoint)
    }


}
