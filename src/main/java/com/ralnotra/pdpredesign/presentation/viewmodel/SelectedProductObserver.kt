/*
 * Holds two observers for a selected product. SelectedProductObserver marks the meal view model's
 * product as loaded, refreshes its header, carries over choices already fetched, and then hands
 * the response on for item update and selection. PDPSelectedProductObserver sends each callback
 * through companion-object methods. Each of these builds an AspectJ join point from a static part
 * made in the companion's init block, runs a handler that updates the OrderPDPViewModel, and then
 * logs the join point to telemetry. The static parts are set when the class loads, before any
 * callback can read them.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.orderaop.AspectLogging
import io.realm.RealmList
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.ProductHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SelectedProductObserver(private val model: OrderPDPMealViewModel) : McDObserver<CartProduct>() {
    @AspectLogging.LogArgs
    override fun onResponse(response: CartProduct) {
        model.getProductLoaded().setValue(true)
        // The header field may be null, so it is only refreshed when present, and always from the
        // current product.
        if (model.getProductHeaderField() != null) {
            model.getProductHeaderField().set(model.getProductHeader(model.getCurrentProduct()))
        }
        // Keep the choices already fetched for the current cart product
        if (model.getCartProductData() != null && model.getCartProductData().getValue() != null && EmptyChecker.isNotEmpty(model.getCartProductData().getValue().getChoices())) {
            // The response gets its own list holding the same elements, so later changes to either
            // list leave the other alone.
            val fetchedChoices: RealmList<CartProduct> = RealmList<CartProduct>()
            fetchedChoices.addAll(model.getCartProductData().getValue().getChoices())
            response.choices = fetchedChoices
        }
        // The choices are replaced before this call, so both updateProductItem and
        // applySelectedProduct see the carried-over choices.
        model.updateProductItem(model.getCurrentProduct(), response, 1)
        model.applySelectedProduct(response)
    }

    @AspectLogging.LogArgs
    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
    }
}

/**
 * The callbacks hold no logic of their own; each one delegates to the matching around-advice
 * method in the companion.
 */
class PDPSelectedProductObserver(@JvmField val viewModel: OrderPDPViewModel) : McDObserver<CartProduct>() {

    override fun onResponse(product: CartProduct) {
        // The join point records this observer as both this and target, with the product as its
        // only argument.
        val point = Factory.makeJP(responseStaticPart, this, this, product)
        responseAroundAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Assigned in the companion init block below, which runs before any instance exists.
         */
        lateinit var responseStaticPart: JoinPoint.StaticPart

        lateinit var errorStaticPart: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun responseAroundAdvice(selectedProductObserver: PDPSelectedProductObserver, cartProduct: CartProduct, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs first, so if it throws, the telemetry logging is skipped.
            handleResponse(selectedProductObserver, cartProduct, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            // Telemetry is optional; with no manager, the call has only the handler's effect.
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            // Always null; onResponse and onError ignore the value.
            return null
        }

        @JvmStatic
        fun handleResponse(selectedProductObserver: PDPSelectedProductObserver, cartProduct: CartProduct, joinPoint: JoinPoint) {
            // The product goes through ProductHelper first, so observers of cartProductLiveData
            // receive it only after that helper has run.
            ProductHelper.setFavouriteCartProductQuantityToOne(cartProduct)
            selectedProductObserver.viewModel.cartProductLiveData.setValue(cartProduct)
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun errorAroundAdvice(selectedProductObserver: PDPSelectedProductObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Same order as the response path: handle the error first, then log to telemetry when
            // a manager exists.
            handleError(selectedProductObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(selectedProductObserver: PDPSelectedProductObserver, mcDException: McDException, joinPoint: JoinPoint) {
            // Errors are only logged, and no LiveData is updated, so the view model gets no
            // failure signal from this path.
            McDLog.errorException(mcDException)
        }

        init {
            // The factory is tied to a source file name and to this class, which owns the static
            // parts.
            val factory = Factory("OrderPDPViewModel.java", PDPSelectedProductObserver::class.java)
            // Each static part is a method-execution signature naming the method, its declaring
            // type, its parameter type and name, and a void return.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$4", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1196)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$4", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 1202)
        }
    }

    override fun onError(mcDException: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        // Mirrors onResponse, with the exception as the join point's only argument.
        errorAroundAdvice(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
