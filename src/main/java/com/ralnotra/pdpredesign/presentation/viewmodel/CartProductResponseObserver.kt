/*
 * Sends the outcome of a cart-product request through logging wrappers. On success the received
 * CartProduct is published into the view model's cart product data. On error the exception is
 * logged and reported to performance analytics. Each override packs itself and its argument into a
 * join point and calls a companion around-method, which runs the handler and then reports the
 * execution to telemetry if a manager exists. The descriptors the join points are built from are
 * shared by all instances and assigned once, when the class is initialized.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The view model is kept as a field because the handlers are static and receive the observer, not
 * this, so they reach the view model through it.
 */
open class CartProductResponseObserver(@JvmField val viewModel: OrderPDPMealViewModel) : McDObserver<CartProduct>() {

    override fun onError(exception: McDException) {
        // The join point records this observer as both this and target, with the exception as its
        // only argument. The same object is then passed in both the JoinPoint and the
        // ProceedingJoinPoint positions.
        val point = Factory.makeJP(onErrorStaticPart, this, this, exception)
        onErrorAround(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: CartProduct) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseAround(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorStaticPart: JoinPoint.StaticPart? = null

        /**
         * This runs when the class is initialized, so both static parts are assigned before any
         * instance can hand them to makeJP.
         */
        init {
            initJoinPointStaticParts()
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: CartProductResponseObserver, exception: McDException, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so if it throws, no execution is logged.
            logError(observer, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing arguments are zero, and the result is null because the handler
                // returns nothing.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Join point descriptors for the logged observer methods.
        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("OrderPDPMealViewModel.java", CartProductResponseObserver::class.java)
            onResponseStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00246", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response", "", "void"), 1457)
            onErrorStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00246", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1462)
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: CartProductResponseObserver, response: CartProduct, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            postCartProduct(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the telemetry step is skipped and the
            // response has still been published.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun postCartProduct(observer: CartProductResponseObserver, response: CartProduct, point: JoinPoint?) {
            // The response becomes the new value as received, replacing whatever the cart product
            // data held before.
            observer.viewModel.getCartProductData().setValue(response)
        }

        @JvmStatic
        fun logError(observer: CartProductResponseObserver, exception: McDException, point: JoinPoint?) {
            // The error is logged locally first and then reported to the performance analytics
            // singleton.
            McDLog.errorException(exception)
            PerfAnalyticsInteractor.getInstance().reportException(exception, "")
        }
    }
}
