/*
 * Forwards loyalty-points results and errors to DealsLoyaltyImplementation, and reports each call
 * to telemetry. onResponse and onError each build a join point from a static part prepared when
 * the companion loads. They pass it to an advice method, which first runs the matching body and
 * then calls trackExecution if a telemetry manager is available. The bodies hand the response or
 * error, together with the wrapped observer, to one of implementation's handlers. The class holds
 * no state beyond those two references and the shared static parts.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * implementation receives every callback, and observer is passed unchanged as the second argument
 * of each handler call, so this class only routes results and never interprets them.
 */
class DealsLoyaltyPointsObserver(@JvmField val implementation: DealsLoyaltyImplementation, @JvmField val observer: McDObserver<*>) : McDObserver<LoyaltyPoints>() {
    override fun onResponse(response: LoyaltyPoints) {
        // this is passed as both the executing object and the target, and response as the only
        // argument, so telemetry can read all three from the join point.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, response)
        onResponseAroundBody1Advice(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, ex)
        onErrorAroundBody3Advice(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Static description of the onResponse execution, set once by ajc$preClinit while the
         * companion loads; it is null only before that.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Both signatures come from this one factory; modifier "1" is the public bit of
            // java.lang.reflect.Modifier, and the return type is void.
            val factory = Factory("DealsLoyaltyImplementation.java", DealsLoyaltyPointsObserver::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyImplementation\$2", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints", "response", "", "void"), 452)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyImplementation\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 457)
        }

        @JvmStatic
        fun onErrorAroundBody2(pointsObserver: DealsLoyaltyPointsObserver, ex: McDException, point: JoinPoint) {
            // The join point argument is not read here; only the observer's two fields decide
            // where the error goes.
            pointsObserver.implementation.handleLoyaltyPointsError(ex, pointsObserver.observer)
        }

        // Runs the method body, then reports the call to telemetry
        @JvmStatic
        fun onErrorAroundBody3Advice(pointsObserver: DealsLoyaltyPointsObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorAroundBody2(pointsObserver, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Tracking comes after the handler, so a throw from handleLoyaltyPointsError skips
            // trackExecution, and a null manager skips it silently after the handler has already
            // run.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseAroundBody0(pointsObserver: DealsLoyaltyPointsObserver, response: LoyaltyPoints, point: JoinPoint) {
            // The response reaches the implementation before any telemetry call, so the caller's
            // observer is notified first.
            pointsObserver.implementation.handleLoyaltyPointsResponse(response, pointsObserver.observer)
        }

        // Runs the method body, then reports the call to telemetry
        @JvmStatic
        fun onResponseAroundBody1Advice(pointsObserver: DealsLoyaltyPointsObserver, response: LoyaltyPoints, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseAroundBody0(pointsObserver, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
