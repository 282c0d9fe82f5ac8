/*
 * Handles the result of a favourite request for the product detail view model. On success,
 * shouldUpdate decides whether the returned favorite ID goes to OrderPDPViewModel.addProduct or to
 * the view model's favourite method. On failure, favouriteState is reset to false, the error is
 * shown, and the exception is reported with a localized message. Both paths end with
 * trackFavouriteFirstMeaningfulBody.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class FavoriteObserver(private val viewModel: OrderPDPViewModel, private val shouldUpdate: Boolean, private val product: CartProduct, private val flag: Boolean) : McDObserver<String>() {
    override fun onResponse(favoriteID: String?) {
        viewModel.getLoadingLiveData()!!.value = true
        // When shouldUpdate is false, the product is added together with flag; when it is true,
        // flag goes unused. In both branches the ID may be null, since the response is typed
        // String?.
        if(!shouldUpdate){
            OrderPDPViewModel.addProduct(viewModel, favoriteID, product, flag)
        }else{
            viewModel.favourite(favoriteID, product)
        }
        OrderPDPViewModel.trackFavouriteFirstMeaningfulBody(viewModel, null)
    }

    /**
     * loadingLive is set to true on both paths, and the favourite traces are stopped after the outcome is handled
     * either way.
     */
    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        viewModel.getLoadingLiveData()!!.value = true
        // The safe call skips the reset when favouriteState is null, whereas getLoadingLiveData
        // above throws through !! if it is null.
        viewModel.favouriteState?.value = false
        viewModel.showError(exception)
        OrderPDPViewModel.trackFavouriteFirstMeaningfulBody(viewModel, null)
        PerfAnalyticsInteractor.getInstance()
                .reportException(exception, DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(exception))
    }
}
