/*
 * Resolves a substitute product for one offer product and then lets the presenter continue
 * processing the deal's product list. Each instance carries the OrderOfferProduct to update, plus
 * the list and key that processProducts needs, so one observer serves one request. Callbacks take
 * the same path as the other observers: join point, around method, handler, then telemetry. On
 * success the response becomes the product's substituteProduct before processProducts runs. On
 * error the unsupported-deal message is shown, loading stops and the exception goes to performance
 * analytics.
 */
package com.ralnotra.offer.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * orderProduct is changed in place on success, while list and key are passed through unchanged to
 * processProducts.
 */
class CartProductObserver(val presenter: DealDetailsPresenterImpl, val orderProduct: OrderOfferProduct, val list: List<*>, val key: String) : McDObserver<CartProduct>() {

    companion object {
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
            val factory = Factory("DealDetailsPresenterImpl.java", CartProductObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$3",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response", "", "void"), 537)
            onErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$3",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 543)
        }

        /**
         * Delegates to handleResponse and only then reports to telemetry; returns null in every
         * case.
         */
        @JvmStatic
        fun aroundResponse(observer: CartProductObserver, response: CartProduct, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundError(observer: CartProductObserver, ex: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun handleResponse(observer: CartProductObserver, response: CartProduct, joinPoint: JoinPoint) {
            // Set before processProducts runs, so any read of this product's substituteProduct
            // during that call sees the new response.
            observer.orderProduct.substituteProduct = response
            DealDetailsPresenterImpl.processProducts(observer.presenter, observer.list, observer.key)
        }

        @JvmStatic
        fun handleError(observer: CartProductObserver, ex: McDException, joinPoint: JoinPoint) {
            // The message is posted before loading is cleared, so by the time an observer sees
            // loading turn false, the error text is already in place.
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getErrorMessageLiveData().value =
                DealDetailsPresenterImpl.resolveString(observer.presenter, R.string.unsupported_deal)
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getLoadingLiveData().value = false
            // Analytics reporting happens last, after both LiveData values are set.
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The parameter is named cartProduct here, but it becomes the join point's single argument
     * just as in the other observers.
     */
    override fun onResponse(cartProduct: CartProduct) {
        val point = Factory.makeJP(onResponsePoint, this, this, cartProduct)
        aroundResponse(this, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
