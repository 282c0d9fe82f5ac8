/*
 * Carries the context of one product-to-cart conversion (an offer info, a source string and an
 * index) and hands it back to LoyaltyRewardDetailViewModel together with the result. Each callback
 * is wrapped in a join point built from static parts that the companion prepares once. The around
 * method runs the handler, then calls trackMethodExecution if a telemetry manager exists. On
 * success the converted CartProduct goes to convertProductToCartProductSuccess along with the
 * stored context. On failure a message localized by the deal module interactor goes to
 * handleError.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * offerInfo, source and index are fixed at construction and read back by the static handlers, so
 * each conversion request needs its own observer holding that request's values; only offerInfo is
 * public.
 */
class CartProductObserver(private val viewModel: LoyaltyRewardDetailViewModel,
                          val offerInfo: OfferInfo?, private val source: String?,
                          private val index: Int) : McDObserver<CartProduct>() {

    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        /**
         * The static parts must exist before the first callback, because both overrides pass them
         * to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        private fun initJoinPoints() {
            val factory = Factory("LoyaltyRewardDetailViewModel.java", CartProductObserver::class.java)
            // The method signature records the parameter type, its name and the void return, so
            // the telemetry entry names the CartProduct response.
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                    "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$6",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response",
                    "", "void"), 980)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$6",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 986)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnResponse(observer: CartProductObserver, response: CartProduct?, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onResponse(observer, response, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponse(observer: CartProductObserver, response: CartProduct?, joinPoint: JoinPoint) {
            // The stored context is passed on unchanged alongside the response. For example, an
            // observer built with index 2 and a null offerInfo reports this product with 2 and
            // null.
            observer.viewModel.convertProductToCartProductSuccess(response, observer.offerInfo, observer.source, observer.index)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnError(observer: CartProductObserver, ex: McDException, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onError(observer, ex, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onError(observer: CartProductObserver, ex: McDException, joinPoint: JoinPoint) {
            // The error message is localized through the deal module interactor, not
            // McDMiddlewareError, and the stored offer, source and index are not passed on.
            observer.viewModel.handleError(DataSourceHelper.getDealModuleInteractor().getLocalizedMessage(ex))

        }
    }

    override fun onResponse(response: CartProduct) {
        // The CartProduct is the join point's single argument, and the same join point serves as
        // both the plain and the proceeding one.
        val point = Factory.makeJP(onResponsePart, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        // Mirrors onResponse, with the exception as the argument.
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
