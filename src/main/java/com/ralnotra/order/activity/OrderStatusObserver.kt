/*
 * Receives an order status result for the POD selection activity, with the same
 * join-point-and-telemetry wrapping as the other observers. The success body changes no state, so
 * a status response only produces a telemetry callback event. An error is logged and then tracked
 * in the same way. The error path neither stops a progress indicator nor reports to performance
 * analytics.
 */
package com.ralnotra.order.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderStatusObserver(val activity: OrderPODSelectionActivity) : McDObserver<OrderStatus>() {
    override fun onResponse(response: OrderStatus) {
        // The join point type is inferred here; makeJP returns JoinPoint, so the cast on the next
        // line is still needed to get a ProceedingJoinPoint.
        val joinPoint = Factory.makeJP(onResponsePoint, this, this, response)
        onResponseAdvice(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)

    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAdvice(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)

    }

    companion object {
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initPoints() {
            val factory = Factory("OrderPODSelectionActivity.java", OrderStatusObserver::class.java)
            // The parameter type recorded for onResponse is OrderStatus, which matches this
            // observer's type argument.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.activity.OrderPODSelectionActivity$1", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus", "response", "", "void"), 191)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.activity.OrderPODSelectionActivity$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 195)
        }

        init {
            initPoints()
        }

        // Runs the callback body, then reports the join point to telemetry.
        fun onResponseAdvice(observer: OrderStatusObserver, response: OrderStatus, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, jp)
            // Because the success body is empty, this telemetry call is the only effect of a
            // response.
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }

        fun onErrorAdvice(observer: OrderStatusObserver, ex: McDException, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, jp)
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: OrderStatusObserver, response: OrderStatus, joinPoint: JoinPoint) {
        }

        @JvmStatic
        fun onErrorBody(observer: OrderStatusObserver, ex: McDException, joinPoint: JoinPoint) {
            // The exception is only logged and not rethrown, so onErrorAdvice still goes on to
            // record telemetry.
            McDLog.errorException(ex)
        }
    }
}
