/*
 * Hands the result of removing a favourite back to the view model: a response goes straight to
 * onUnFavouriteResponse, and a failure is logged and then passed to showError.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver

/**
 * Result of removing the product from the favourites (OrderPDPViewModel.unfavouriteProduct).
 */
internal class UnfavouriteResponseObserver(private val viewModel: OrderPDPViewModel) : McDObserver<HashMapResponse>() {
    /**
     * The response is nullable and passed on unchecked, so onUnFavouriteResponse must cope with
     * null.
     */
    override fun onResponse(response: HashMapResponse?) {
        viewModel.onUnFavouriteResponse(response)
    }

    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        viewModel.showError(exception)
    }
}
