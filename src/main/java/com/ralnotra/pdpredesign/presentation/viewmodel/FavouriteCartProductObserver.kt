/*
 * Receives a cart product for a favourite, forces its quantity to one, and publishes it into the
 * view model's cart product data. On error it only logs the exception. Both callbacks wrap their
 * argument in a join point and go through companion around-methods that call the handler. If a
 * telemetry manager is available, the around-method then logs the execution with zero timings and
 * a null result. The static descriptors used by these wrappers are assigned when the class is
 * initialized.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the view model whose cart product data the response handler writes to.
 */
open class FavouriteCartProductObserver(@JvmField val viewModel: OrderPDPMealViewModel) : McDObserver<CartProduct>() {

    override fun onResponse(response: CartProduct) {
        // The response is the join point's single argument, matching the cartProduct parameter
        // named in the static part.
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseAround(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, e)
        onErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorStaticPart: JoinPoint.StaticPart? = null

        init {
            // Runs when the class is initialized, so neither static part is still null by the time
            // an instance exists.
            initJoinPointStaticParts()
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: FavouriteCartProductObserver, e: McDException, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Unlike the other observers' error paths, this one reports nothing to performance
            // analytics and changes no view model state.
            logError(observer, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Join point descriptors for the logged observer methods.
        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("OrderPDPMealViewModel.java", FavouriteCartProductObserver::class.java)
            onResponseStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00249", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2100)
            onErrorStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00249", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 2106)
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: FavouriteCartProductObserver, response: CartProduct, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The handler finishes publishing before telemetry is consulted, so a missing manager
            // never blocks the update.
            postFavouriteCartProduct(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun postFavouriteCartProduct(observer: FavouriteCartProductObserver, cartProduct: CartProduct, point: JoinPoint?) {
            // The quantity is changed on the received object before it is published, so anything
            // reading the cart product data sees quantity one. Swapping these two lines would
            // publish the original quantity first.
            ProductHelper.setFavouriteCartProductQuantityToOne(cartProduct)
            // CartProductResponseObserver writes to the same cart product data, so whichever of
            // the two responses is delivered later replaces the other.
            observer.viewModel.getCartProductData().setValue(cartProduct)
        }

        @JvmStatic
        fun logError(observer: FavouriteCartProductObserver, e: McDException, point: JoinPoint?) {
            // Only the local log records the failure; the cart product data keeps its previous
            // value.
            McDLog.errorException(e)
        }
    }
}
