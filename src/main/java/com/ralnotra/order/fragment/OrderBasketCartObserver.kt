/*
 * Handles the reply to a cart request for the basket screen. On success the shared CartViewModel
 * is updated and the fragment redrawn. On error a localized message is shown only if the
 * fragment's error handler allows it. Both paths stop the delayed activity indicator and scroll
 * the basket to its end.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class OrderBasketCartObserver(private val fragment: OrderBasketFragment) : McDObserver<Cart>() {

    override fun onResponse(response: Cart) {
        // Cart status 3 marks an order opened for editing
        CartViewModel.getInstance().setFromEditOrder(response.getCartStatus() == 3)
        if (CartViewModel.getInstance().isFromEditOrder()) {
            // Editing an order turns off both the large order and curbside selections.
            AppCoreUtils.setLargeOrderAndCurbsideSelected(false, false)
        }
        CartViewModel.getInstance().setModifiedCart(response)
        fragment.onCartUpdated(response)
        AppDialogUtilsExtended.stopDelayActivityIndicator()
        fragment.scrollBasketToEnd()
    }

    override fun onError(ex: McDException) {
        fragment.scrollBasketToEnd()
        AppDialogUtilsExtended.stopDelayActivityIndicator()
        val message: String = McDMiddlewareError.getLocalizedMessage(ex)
        // The basket is re-enabled only when the error is shown; suppressed errors leave it as it
        // was but are still tracked below.
        if (fragment.errorHandler.shouldShowError(ex)) {
            fragment.storeAndDeliveryInfoViewHolder.showError(message, ex.errorCode)
            fragment.setBasketEnabled(true)
        }
        PerfAnalyticsInteractor.getInstance().trackError(ex, "")
    }
}
