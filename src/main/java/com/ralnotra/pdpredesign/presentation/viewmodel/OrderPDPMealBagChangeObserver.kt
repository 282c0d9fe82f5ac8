package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper

/**
 * Observer that stores the received [CartInfo] and checks the basket size
 *
 */
class OrderPDPMealBagChangeObserver(private val model: OrderPDPMealViewModel) :
    McDObserver<Pair<Boolean, CartInfo>>() {
    /**
     * On success response of the [CartInfo] request
     *
     * @param response pair object whose second value is the [CartInfo].
     */
    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        CartViewModel.getInstance().setFromEditOrder(false)
        // Cart info must be stored before the size check, which reads from it.
        CartViewModel.getInstance().setCartInfo(response.second)
        // Order level offers are not counted, and a size equal to the maximum still counts as
        // within the limit.
        if (CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers
            <= OrderHelper.getMaxBasketQuantity()
        ) {
            OrderPDPMealViewModel.onCartSizeWithinLimit(model)
        } else {
            model.maxBasketQuantityExceeded().value = true
        }
    }

    /**
     * On failure response of the [CartInfo] request
     *
     * @param ex returns error object of type McDException
     */
    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // Indicators stop first so the message is not hidden behind a spinner.
        model.errorMessage().setValue(ex.message)
        PerfAnalyticsInteractor.getInstance()
            .reportException(ex, ex.message)
    }
}
