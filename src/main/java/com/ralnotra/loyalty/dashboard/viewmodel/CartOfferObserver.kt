/*
 * Forwards a cart-offer response to LoyaltyRewardDetailViewModel.handleCartOfferResponse and logs
 * any error, passing each callback through a join point that is reported to telemetry. The
 * companion builds both static parts once. The instance override makes a join point carrying the
 * callback argument, and the around method runs the handler before calling trackMethodExecution
 * when a telemetry manager exists. Errors are only logged through McDLog, and the view model is
 * not told about them.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds only the view model, so one instance can serve any cart-offer request whose result goes to
 * handleCartOfferResponse.
 */
class CartOfferObserver(private val viewModel: LoyaltyRewardDetailViewModel) : McDObserver<CartOffer>() {
    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        /**
         * Initializing the companion sets both static parts before any instance callback builds a
         * join point from them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        private fun initJoinPoints() {
            // The declaring-type string differs from those of the other observers, which keeps
            // this observer's telemetry entries apart from theirs.
            val factory = Factory("LoyaltyRewardDetailViewModel.java", CartOfferObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$7", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer", "response", "", "void"), 1042)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1047)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnResponse(observer: CartOfferObserver, response: CartOffer?, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onResponse(observer, response, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponse(observer: CartOfferObserver, response: CartOffer?, joinPoint: JoinPoint) {
            // The offer is handed over as received, with no check or transformation.
            observer.viewModel.handleCartOfferResponse(response)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnError(observer: CartOfferObserver, ex: McDException, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onError(observer, ex, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onError(observer: CartOfferObserver, ex: McDException, joinPoint: JoinPoint) {
            // The error is only logged, with no activity indicator stopped and no message or
            // dialog sent to the view model.
            McDLog.errorException(ex)
        }
    }

    override fun onResponse(response: CartOffer) {
        // The offer itself is the join point's one argument and is passed both as the plain and as
        // the proceeding join point.
        val point = Factory.makeJP(onResponsePart, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        // Mirrors onResponse, with the exception as the argument.
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
