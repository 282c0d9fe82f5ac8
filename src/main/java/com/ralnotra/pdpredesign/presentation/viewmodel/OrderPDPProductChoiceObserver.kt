/*
 * Receives the result of a cart product request as an McDObserver and sends each callback through
 * a logging wrapper. onResponse and onError each build a join point from a static descriptor set
 * in the companion's init block. They then call the matching Aspect function, which runs the real
 * handler and passes the join point to logExecution when a telemetry manager exists. A response
 * raises the view model's loading flag and hands the product to it, while an error is only logged.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderPDPProductChoiceObserver : McDObserver<CartProduct> {
    /**
     * The companion's handlers are static and receive the observer as an argument, so this field
     * is their only route to the view model.
     */
    val viewModel: OrderPDPViewModel

    constructor(builder: OrderPDPViewModel)  {
        viewModel = builder
    }

    override fun onError(ex: McDException) {
        // The join point records this observer as both this and target, with the exception as its
        // single argument. The cast on the next line throws ClassCastException if makeJP's result
        // is not a ProceedingJoinPoint.
        val point = Factory.makeJP(
            onErrorPoint,
            this, this, ex)
        onErrorAspect(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: CartProduct) {
        val point = Factory.makeJP(
            onResponsePoint, this, this,
            response
        )
        onResponseAspect(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Runs the error handler and reports the execution to telemetry
        fun onErrorAspect(observer: OrderPDPProductChoiceObserver, ex: McDException,
                                 point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logging runs before the telemetry check, so the exception is logged even when
            // getTelemetryManager returns null.
            logError(observer, ex, joinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun logError(
            observer: OrderPDPProductChoiceObserver,
            ex: McDException,
            joinPoint: JoinPoint
        ) {
            McDLog.errorException(ex)
        }

        /**
         * The init block below assigns this before any onResponse call can read it, so the
         * lateinit is never read unset.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart

        // Runs the response handler and reports the execution to telemetry
        fun onResponseAspect(
            observer: OrderPDPProductChoiceObserver, response: CartProduct,
            point: JoinPoint,
            aspect: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleCartProduct(observer, response, joinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleCartProduct(
            observer: OrderPDPProductChoiceObserver,
            response: CartProduct,
            joinPoint: JoinPoint
        ) {
            observer.viewModel.getLoadingStateLive().setValue(true)
            // getProduct2 is evaluated here, before cloneProduct runs. applyProductChoice
            // therefore receives the product the view model held when the response arrived, along
            // with the response and the value 1.
            OrderPDPViewModel.applyProductChoice(
                observer.viewModel,
                OrderPDPViewModel.getProduct2(observer.viewModel), response, 1)

            OrderPDPViewModel.cloneProduct(observer.viewModel, response)

        }
        lateinit var onErrorPoint : JoinPoint.StaticPart

        /**
         * Both descriptors come from one Factory built with the name OrderPDPViewModel.java and
         * this class. Each describes a method execution with one parameter and a void return,
         * matching onResponse and onError above.
         */
        init {
            val factory = Factory("OrderPDPViewModel.java",
                OrderPDPProductChoiceObserver::class.java)
            onResponsePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$9", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response", "", "void"),
                2142
            )
            onErrorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$9", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"),
                2150)
        }
    }

}
