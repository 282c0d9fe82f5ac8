/*
 * Publishes a fetched cart product through OrderPDPViewModel's cartProductLiveData, or logs and
 * reports the failure. Each callback builds an AspectJ join point from a static part prepared once
 * in the companion. It then calls the matching around-advice method, which runs the handler and
 * afterwards passes the join point to the telemetry manager when one exists. The observer keeps no
 * state beyond its view model.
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
 * viewModel is a plain JVM field so the static companion handlers can reach it through the
 * observer they are passed.
 */
class CartProductObserver(@JvmField val viewModel: OrderPDPViewModel) : McDObserver<CartProduct>() {

    override fun onResponse(cartProduct: CartProduct) {
        val point = Factory.makeJP(responseStaticPart, this, this, cartProduct)
        // The cast holds because the join point from AspectJ's Factory also implements
        // ProceedingJoinPoint; the advice's result is discarded.
        responseAroundAdvice(this, cartProduct, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Assigned in the companion's init block before any callback can read it, and shared by
         * all instances.
         */
        lateinit var responseStaticPart: JoinPoint.StaticPart

        lateinit var errorStaticPart: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun responseAroundAdvice(cartProductObserver: CartProductObserver, cartProduct: CartProduct, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so an exception while setting the cart product
            // skips the telemetry call.
            handleResponse(cartProductObserver, cartProduct, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(cartProductObserver: CartProductObserver, cartProduct: CartProduct, joinPoint: JoinPoint) {
            // The cart product is published unchanged, with no null or content check.
            cartProductObserver.viewModel.cartProductLiveData.setValue(cartProduct)
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun errorAroundAdvice(cartProductObserver: CartProductObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(cartProductObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(cartProductObserver: CartProductObserver, mcDException: McDException, joinPoint: JoinPoint) {
            // Only logs and reports here; nothing is written to the view model on failure, so
            // cartProductLiveData keeps whatever value it last held.
            McDLog.errorException(mcDException)
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
        }

        init {
            val factory = Factory("OrderPDPViewModel.java", CartProductObserver::class.java)
            // Every onResponse join point carries this static part, so this is the signature the
            // telemetry manager receives for the response path.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$6", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response", "", "void"), 1638)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1643)
        }
    }

    override fun onError(mcDException: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        errorAroundAdvice(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
