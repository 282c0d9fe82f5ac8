/*
 * Receives the cart product built for the bag fee and acts on it according to the delivery option
 * captured at construction. With one option it sets the product up in the view model; otherwise it
 * clears bag-fee products from the cart. Each callback wraps its argument in an AspectJ join point
 * from a companion descriptor and passes it to an around method. That method runs the handler and
 * then reports to telemetry when a manager exists. On failure the activity indicator is stopped
 * and the exception is reported to performance analytics.
 */
package com.ralnotra.readyonarrival.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * deliveryOption is compared against 2 in handleResponse to pick the branch.
 */
class BagFeeCartProductObserver(private val viewModel: ROABagFeeSelectionVM, private val deliveryOption: Int) : McDObserver<CartProduct>() {

    override fun onResponse(response: CartProduct) {
        val joinPoint = Factory.makeJP(responsePoint, this, this, response)
        aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(errorPoint, this, this, ex)
        // errorPoint must already be assigned; reading it earlier throws because it is lateinit.
        aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart
        lateinit var errorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the execution to global telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: BagFeeCartProductObserver, cartProduct: CartProduct?, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The response is passed through unchanged, so the handler sees the same object
            // onResponse got.
            handleResponse(observer, cartProduct, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnError(observer: BagFeeCartProductObserver, ex: McDException, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeCartProductObserver, cartProduct: CartProduct?, joinPoint: JoinPoint) {
            // Stored on the view model before branching, so it is kept whichever branch runs.
            observer.viewModel.cartProduct = cartProduct
            // Only 2 selects setup; any other value, including 0 or a negative number, clears the
            // bag-fee products.
            if (observer.deliveryOption == 2) {
                // The !! throws if cartProduct is null; from onResponse it is never null because
                // that parameter is non-null.
                observer.viewModel.setUpCartProduct(cartProduct!!)
            } else {
                // false is passed to the view model for every option other than 2.
                observer.viewModel.clearBagFeeProductsAddedInCart(false)
            }
        }

        @JvmStatic
        fun handleError(observer: BagFeeCartProductObserver, ex: McDException, joinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopActivityIndicator()
            // The exception's message may be null and is passed as is.
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }

        // Builds the static join point descriptors for onResponse and onError.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ROABagFeeSelectionVM.java", BagFeeCartProductObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$4", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 363)
            // The onError descriptor names McDException as the parameter type, with ex as its
            // name.
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 373)
        }

        init {
            `ajc$preClinit`()
        }
    }
}
