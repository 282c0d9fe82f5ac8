/*
 * Reports the outcome of a CartProduct request to an optional McDListener: the product on success,
 * or an all-null call on failure after the exception has been logged. The overrides at the bottom
 * are the entry points. Each builds an AspectJ join point from a static part set up once in the
 * companion initializer and passes it to the matching around method. The around methods run the
 * handler, then record the execution with the telemetry manager when one is available, and return
 * null since both callbacks are void.
 */
package com.ralnotra.plpredesign.viewmodels

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * When the listener is null both outcomes still reach telemetry, but no one is notified.
 */
class PLPViewModelCartProductObserver(model: PLPViewModel, private val listener: McDListener<CartProduct>?) :
    McDObserver<CartProduct>() {

    companion object {
        /**
         * Assigned once in init as the class loads, before any callback can read them.
         */
        var onResponseJoinPoint: JoinPoint.StaticPart
        var onErrorJoinPoint: JoinPoint.StaticPart

        // Static join point descriptions reported to telemetry for each callback
        init {
            val Factory = Factory("PLPViewModel.java", PLPViewModelCartProductObserver::class.java)
            onResponseJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$5",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                    "response",
                    "",
                    "void"
                ), 777
            )
            onErrorJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$5",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ), 782
            )
        }

        /**
         * Runs handleError before recording, so if the listener throws, the execution is not
         * recorded.
         */
        @JvmStatic
        fun aroundOnError(
            PLPViewModelCartProductObserver: PLPViewModelCartProductObserver,
            mcDException: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleError(PLPViewModelCartProductObserver, mcDException, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(
            PLPViewModelCartProductObserver: PLPViewModelCartProductObserver,
            mcDException: McDException,
            joinPoint: JoinPoint
        ) {
            McDLog.errorException(mcDException)
            // A null product is how the listener learns the request failed, so listeners must
            // accept null in the first argument.
            PLPViewModelCartProductObserver.listener?.onResponse(null, null, null)
        }

        @JvmStatic
        fun aroundOnResponse(
            PLPViewModelCartProductObserver: PLPViewModelCartProductObserver,
            cartProduct: CartProduct,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(PLPViewModelCartProductObserver, cartProduct, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(
            PLPViewModelCartProductObserver: PLPViewModelCartProductObserver,
            cartProduct: CartProduct,
            joinPoint: JoinPoint
        ) {
            // The product fills the first slot; the other two arguments are always null on this
            // path.
            PLPViewModelCartProductObserver.listener?.onResponse(cartProduct, null, null)
        }
    }

    override fun onResponse(cartProduct: CartProduct) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, cartProduct)
        // The same join point serves as point and joinPoint; the cast holds because Factory.makeJP
        // returns an AspectJ implementation of ProceedingJoinPoint.
        aroundOnResponse(this, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

}
