/*
 * Finishes a request that stores the cart. On success it clears the edit-order flag, saves only
 * the CartInfo half of the pair in CartViewModel and sets customizableLive to true. On failure it
 * stops every activity indicator, publishes the exception message and reports the exception.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class StoreCartResultObserver(private val viewModel: OrderPDPViewModel) :
    McDObserver<Pair<Boolean, CartInfo>>() {
    override fun onResponse(pair: Pair<Boolean, CartInfo>) {
        CartViewModel.getInstance().setFromEditOrder(false)
        CartViewModel.getInstance().setCartInfo(pair.second)
        viewModel.customizableLive.value = true
    }

    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // exception.message is nullable, so errorMessageLive may receive null; the same message
        // text goes to the analytics report.
        viewModel.errorMessageLive.value = exception.message
        PerfAnalyticsInteractor.getInstance()
            .reportException(exception, exception.message)
    }
}
