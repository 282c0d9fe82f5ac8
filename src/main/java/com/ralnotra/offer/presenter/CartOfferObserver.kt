/*
 * Handles the result of a cart-offer request for the deal details presenter. Each callback creates
 * an AspectJ join point from a descriptor prepared when the companion initializes. It then calls
 * an around method that runs the handler and, when a telemetry manager exists, records the
 * execution. A successful CartOffer is passed straight to the presenter's applyCartOffer. An error
 * is only logged, with no change to loading or error state.
 */
package com.ralnotra.offer.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CartOfferObserver(val presenter: DealDetailsPresenterImpl) : McDObserver<CartOffer>() {

    companion object {
        /**
         * Shared static descriptor for onResponse, null until the companion init has run
         * ajc$preClinit.
         */
        @JvmField
        var onResponsePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorPoint: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        // Builds the static join point descriptions used by the logging aspect
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("DealDetailsPresenterImpl.java", CartOfferObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$1",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer", "response", "", "void"), 395)
            onErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$1",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 400)
        }

        /**
         * Handler first, then telemetry; the telemetry step is skipped if the handler throws, and
         * the return value is always null.
         */
        @JvmStatic
        fun aroundResponse(observer: CartOfferObserver, response: CartOffer, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundError(observer: CartOfferObserver, ex: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The offer is handed over unchanged; every decision about what to do with it lies in
         * applyCartOffer.
         */
        @JvmStatic
        fun handleResponse(observer: CartOfferObserver, response: CartOffer, joinPoint: JoinPoint) {
            DealDetailsPresenterImpl.applyCartOffer(observer.presenter, response)
        }

        /**
         * Unlike the cart-info observer, this path leaves the loading LiveData as it was and sets
         * no error message.
         */
        @JvmStatic
        fun handleError(observer: CartOfferObserver, ex: McDException, joinPoint: JoinPoint) {
            McDLog.errorException(ex)
        }

    }

    /**
     * The join point records this observer as both this and target, with the offer as its only
     * argument.
     */
    override fun onResponse(response: CartOffer) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
