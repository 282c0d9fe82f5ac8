/*
 * Observes results of type Pair<Boolean, McDException> for an OrderActivity. Both callbacks build
 * a join point from a static part prepared in the companion, run their handler and then log the
 * method execution to telemetry. A response shows the activity's menu whatever the pair contains.
 * An error is written to the log only and leaves the screen unchanged.
 */
package com.ralnotra.order.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderResultObserver(activity: OrderActivity) : McDObserver<Pair<Boolean, McDException>>() {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On response join point.
        @JvmField
        var response: JoinPoint.StaticPart? = null

        // On error join point.
        @JvmField
        var exception: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            // Runs on the companion's first use, so response and exception are set before either
            // callback calls Factory.makeJP.
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            var factory = Factory("OrderActivity.java", OrderResultObserver::class.java)
            // Each static part describes one callback together with its parameter type and name,
            // so each telemetry entry carries the matching signature.
            response = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.activity.OrderActivity\$6", "androidx.core.util.Pair", "booleanMcDExceptionPair", "", "void"), 536)
            exception = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.activity.OrderActivity\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 541)
        }

        // Runs onResponse() and reports it to telemetry.
        @JvmStatic
        fun aroundOnResponse(structure: OrderResultObserver, booleanMcDExceptionPair: Pair<*, *>, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so an exception from showMenu prevents the log
            // call.
            handleResponse(structure, booleanMcDExceptionPair, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs onError() and reports it to telemetry.
        @JvmStatic
        fun aroundOnError(structure: OrderResultObserver, ex: McDException, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The error is logged through McDLog first, and then the method execution is reported
            // to telemetry.
            logError(structure, ex, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Forwards the response to the activity.
        @JvmStatic
        fun handleResponse(observer: OrderResultObserver, booleanMcDExceptionPair: Pair<*, *>, thisJoinPoint: JoinPoint) {
            // The pair is never read. A response whose flag is false, or which carries an
            // exception, still shows the menu.
            OrderActivity.showMenu(observer.activity)
        }

        // Logs the error.
        @JvmStatic
        fun logError(observer: OrderResultObserver, ex: McDException, thisJoinPoint: JoinPoint) {
            // Only logging happens here. No menu or other UI update follows an error.
            McDLog.errorException(ex)
        }
    }

    override fun onResponse(booleanMcDExceptionPair: Pair<Boolean, McDException>) {
        val thisJoinPoint = Factory.makeJP(response, this, this, booleanMcDExceptionPair)
        // The typed pair is widened to Pair<*, *> for the around method, which forwards it
        // unchanged.
        aroundOnResponse(this, booleanMcDExceptionPair, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val thisJoinPoint = Factory.makeJP(exception, this, this, ex)
        // The exception is both the join point's argument and the value that logError receives.
        aroundOnError(this, ex, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
