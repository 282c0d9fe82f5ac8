package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Observer that keeps the received cart as the modified cart
 *
 */
class OrderPDPMealModifiedCartObserver(model: OrderPDPMealViewModel) :
    McDObserver<Cart?>() {
    /**
     * On success response of the [Cart] request
     *
     * @param cart object [Cart]
     */
    override fun onResponse(cart: Cart?) {
        // A null cart is stored as given and replaces any earlier modified cart.
        CartViewModel.getInstance().setModifiedCart(cart)
    }

    /**
     * On failure response of the [Cart] request
     *
     * @param e returns error object of type McDException
     */
    override fun onError(e: McDException?) {
        // Failure leaves the previous modified cart in place and signals nothing to the view
        // model.
        McDLog.errorException(e!!)
        PerfAnalyticsInteractor.getInstance().reportException(e, "Cannot load cart from DB")
    }
}
