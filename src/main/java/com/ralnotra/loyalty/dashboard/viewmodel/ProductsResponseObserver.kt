/*
 * Completes a product lookup for LoyaltyRewardDetailViewModel by passing the fetched product list
 * back together with the products and source captured when the request started. The companion
 * prepares both static parts once. Each instance callback wraps its argument in a join point, and
 * the around method runs the handler and then calls trackMethodExecution if a telemetry manager
 * exists. On success productsByIdsSuccess receives the response and the stored values. On failure
 * a message localized by the deal module interactor goes to handleError.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * products is the caller's list held as given; it may be null or contain null entries, and it
 * travels next to the fetched response instead of being replaced by it.
 */
class ProductsResponseObserver(private val viewModel: LoyaltyRewardDetailViewModel,
                               private val products: List<Product?>?,
                               private val source: String?) : McDObserver<List<Product>>() {

    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        /**
         * Both static parts are created here, before either override can pass them to
         * Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        private fun initJoinPoints() {
            val factory = Factory("LoyaltyRewardDetailViewModel.java", ProductsResponseObserver::class.java)
            // The signature records java.util.List without an element type, so telemetry sees the
            // parameter as a plain List.
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                    "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$5", "java.util.List", "response", "", "void"), 842)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$5",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 847)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnResponse(observer: ProductsResponseObserver, response: List<Product>?, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onResponse(observer, response, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponse(observer: ProductsResponseObserver, response: List<Product>?, joinPoint: JoinPoint) {
            // Neither list is checked or filtered here, so a null or empty response reaches
            // productsByIdsSuccess unchanged, with the stored products and source after it in that
            // order.
            observer.viewModel.productsByIdsSuccess(response, observer.products, observer.source)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnError(observer: ProductsResponseObserver, ex: McDException, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onError(observer, ex, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onError(observer: ProductsResponseObserver, ex: McDException, joinPoint: JoinPoint) {
            // The error text comes from the deal module interactor, and the stored products and
            // source are not passed to handleError.
            observer.viewModel.handleError(DataSourceHelper.getDealModuleInteractor().getLocalizedMessage(ex))

        }
    }

    override fun onResponse(response: List<Product>) {
        // The whole list is the join point's single argument rather than being spread into
        // elements, and the same join point is passed as both the plain and the proceeding one.
        val point = Factory.makeJP(onResponsePart, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        // Mirrors onResponse, with the exception as the argument.
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
