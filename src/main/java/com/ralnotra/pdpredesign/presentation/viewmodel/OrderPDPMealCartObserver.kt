package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper

/**
 * Observer that stores the received cart
 */
class OrderPDPMealCartObserver(private val model: OrderPDPMealViewModel) :
    McDObserver<Pair<Cart?, CartInfo?>?>() {
    /**
     * On success response of the cart request
     * @param pair returns Cart and CartInfo data
     */
    override fun onResponse(pair: Pair<Cart?, CartInfo?>?) {
        OrderHelper.setCart(pair)
        model.cartUpdateFinished().setValue(true)
    }
    /**
     * On failure response of the cart request
     * @param error returns error on failure of the cart request
     */
    override fun onError(error: McDException?) {
        // The view model is told of the failure first, before cartUpdateFinished is set to true.
        OrderPDPMealViewModel.onCartRequestFailed(model)
        McDLog.errorException(error)
        // The error is assumed non-null here and a null error throws. Only code -19037 clears the
        // stored cart info; other errors keep it.
        if (error!!.errorCode == -19037) {
            CartViewModel.getInstance().setCartInfo(null)
        }
        // Set on both success and failure so anything waiting on the cart update always finishes.
        model.cartUpdateFinished().setValue(true)
        PerfAnalyticsInteractor.getInstance()
            .reportException(error, "")
    }
}
