package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Second stage of the cart refresh started by LoadCartInfoObserver, which supplies the view model.
 */
internal class CartInfoObserver(private val loadObserver: LoadCartInfoObserver) : McDObserver<CartInfo>() {
    override fun onResponse(cartInfo: CartInfo) {
        CartViewModel.getInstance().setCartInfo(cartInfo)
        loadObserver.viewModel.refreshLive.value = true
    }

    /**
     * refreshLive is set on both paths so the screen always leaves its waiting state, even when
     * cart info fails to load.
     */
    override fun onError(exception: McDException) {
        loadObserver.viewModel.refreshLive.value = true
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}
