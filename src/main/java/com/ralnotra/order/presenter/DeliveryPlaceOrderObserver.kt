/*
 * Forwards the outcome of placing a delivery order to OrderDeliveryBasketPresenterImpl, whose
 * static onPlaceOrderSuccess and onPlaceOrderError take the presenter explicitly. Each callback
 * builds a join point from a companion static part and hands it to an around-wrapper. The wrapper
 * runs the forwarding handler, then reports the join point to global telemetry when a manager is
 * available. This class makes no view changes itself.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.model.DeliveryPlaceOrder
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DeliveryPlaceOrderObserver(private val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<DeliveryPlaceOrder>() {
    override fun onResponse(response: DeliveryPlaceOrder) {
        // Both arguments after the static part are this observer, as the executing and target
        // object; response becomes the join point's only argument.
        val point = Factory.makeJP(responsePoint, this, this, response)
        handleResponseAround(response, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        handleErrorAround(ex, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleResponseAround(response: DeliveryPlaceOrder, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleResponse(response)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // This is logged only after the presenter finishes, so an exception from
        // onPlaceOrderSuccess propagates and skips this call.
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleErrorAround(ex: McDException, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleError(ex)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun handleResponse(response: DeliveryPlaceOrder) {
        // The DeliveryPlaceOrder is passed on exactly as received.
        OrderDeliveryBasketPresenterImpl.onPlaceOrderSuccess(presenter, response)
    }

    private fun handleError(ex: McDException) {
        OrderDeliveryBasketPresenterImpl.onPlaceOrderError(presenter, ex)
    }

    companion object {
        var responsePoint: JoinPoint.StaticPart? = null
        var errorPoint: JoinPoint.StaticPart? = null

        /**
         * This executes at class initialisation, so both static parts are ready before the first
         * order callback.
         */
        init {
            preClinit()
        }

        fun preClinit() {
            val factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryPlaceOrderObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$6", "com.ralnotra.mcdcoreapp.model.DeliveryPlaceOrder", "response", "", "void"), 682)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 687)
        }
    }
}
