/*
 * Takes the result of a cart request, a pair of cart and cart info, and pushes it into shared cart
 * state and the meal view model. On success it stores the cart, copies the cart status into the
 * singleton CartViewModel, and then signals the update. On failure the fromRetry flag chooses the
 * path: a retry failure goes back to the view model, while any other failure stops the indicators,
 * publishes the message and reports to analytics.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging

internal class CartResponseObserver(private val model: OrderPDPMealViewModel, private val fromRetry:Boolean) : McDObserver<Pair<Cart, CartInfo>>() {
    @AspectLogging.LogArgs
    override fun onResponse(response: Pair<Cart, CartInfo>) {
        OrderHelper.setCart(response)
        CartViewModel.getInstance().cartInfo.cartStatus = response.first.cartStatus
        // This is set last, so observers of the flag see the stored cart and the copied status
        // already in place.
        model.getCartUpdated().setValue(true)
    }

    @AspectLogging.LogArgs
    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        if(fromRetry){
            // A failed retry is handled by the view model itself
            model.handleCartRetryError()
        } else {
            // Indicators are stopped only on this non-retry path.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            model.getCartErrorMessage().setValue(exception.message)
            PerfAnalyticsInteractor.getInstance().reportException(exception,exception.message)
        }
    }
}
