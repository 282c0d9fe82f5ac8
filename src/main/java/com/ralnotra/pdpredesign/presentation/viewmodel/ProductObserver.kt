/*
 * Passes a fetched catalog product to OrderPDPViewModel.updateCurrentProduct, or only logs the
 * exception when the fetch fails. Each callback creates an AspectJ join point from a static part
 * set up in the companion. It then calls the matching around-advice method, which runs the handler
 * and afterwards gives the join point to the telemetry manager if getTelemetryManager returns one.
 * No state is kept beyond the view model reference.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ProductObserver(@JvmField val viewModel: OrderPDPViewModel) : McDObserver<Product>() {

    override fun onResponse(product: Product) {
        val point = Factory.makeJP(responseStaticPart, this, this, product)
        // The cast to ProceedingJoinPoint relies on the Factory returning a join point that
        // implements it; the advice result is dropped.
        responseAroundAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var responseStaticPart: JoinPoint.StaticPart

        lateinit var errorStaticPart: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun responseAroundAdvice(productObserver: ProductObserver, product: Product, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The product is applied before telemetry, so a failure in updateCurrentProduct means
            // no telemetry call.
            handleResponse(productObserver, product, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            // Every normal return is null; callers ignore it.
            return null
        }

        @JvmStatic
        fun handleResponse(productObserver: ProductObserver, product: Product, joinPoint: JoinPoint) {
            productObserver.viewModel.updateCurrentProduct(product)
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun errorAroundAdvice(productObserver: ProductObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(productObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(productObserver: ProductObserver, mcDException: McDException, joinPoint: JoinPoint) {
            // Only logging happens on failure: the view model keeps its current product and gets
            // no error state.
            McDLog.errorException(mcDException)
        }

        init {
            val factory = Factory("OrderPDPViewModel.java", ProductObserver::class.java)
            // Built once when the class is initialised, so every onResponse call reuses this one
            // static part and only creates a fresh join point.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$8", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "void"), 2121)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$8", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 2126)
        }
    }

    override fun onError(mcDException: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        // Mirrors onResponse, with the exception as the join point's single argument and the
        // error-side static part.
        errorAroundAdvice(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
