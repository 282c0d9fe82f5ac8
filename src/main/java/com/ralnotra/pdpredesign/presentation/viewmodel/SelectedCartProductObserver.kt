package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Publishes the fetched product to the view model; failures are only logged and reported, so
 * cartProductLiveData keeps its previous value.
 */
internal class SelectedCartProductObserver(private val viewModel: OrderPDPViewModel) : McDObserver<CartProduct>() {
    override fun onResponse(cartProduct: CartProduct) {
        viewModel.cartProductLiveData.value = cartProduct
    }

    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}
