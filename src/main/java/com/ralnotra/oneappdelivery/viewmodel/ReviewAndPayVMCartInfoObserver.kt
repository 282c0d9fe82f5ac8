/*
 * Handles the outcome of a cart-info request for the review-and-pay view model: on success it
 * stores the CartInfo in the shared CartViewModel singleton and updates the cart product, and on
 * failure it raises the error LiveData, stops every activity indicator and reports the exception.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class ReviewAndPayVMCartInfoObserver internal constructor(private val viewModel: ReviewAndPayVM) :
    McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        // Only the CartInfo half of the pair is used, and the Boolean is ignored.
        CartViewModel.getInstance().cartInfo = response.second
        // The cast gives null a CartProduct type, so the call resolves to the updateCartProduct
        // that takes a CartProduct.
        viewModel.updateCartProduct(null as CartProduct?)
    }

    override fun onError(ex: McDException) {
        viewModel.getErrorLiveData().value = true
        AppDialogUtilsExtended.stopAllActivityIndicators()
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
    }
}
