/*
 * Completes a create-or-edit favorite request for a cart product, with mEdit choosing which
 * fragment callback runs. Success and failure both re-enable the favorite control. Success also
 * records the product and the returned ID in the local favorites.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class FavoriteEditObserver(
    private val productHelper: ProductHelperImpl,
    private val mEdit: Boolean,
    private val mProduct: CartProduct
) : McDObserver<String?>() {

    override fun onError(exception: McDException) {
        handleFavoriteError(exception)
    }

    override fun onResponse(favoriteID: String?) {
        handleFavoriteResponse(favoriteID)
    }

    /**
     * Only the create path hides progress in this method. The local favorite is stored in both
     * cases, even when favoriteID is null.
     */
    fun handleFavoriteResponse(favoriteID: String?) {
        productHelper.getProductFragment().setFavoriteEnabled(true)
        if (!mEdit) {
            productHelper.getProductFragment().hideProgress()
            productHelper.getProductFragment().onFavoriteCreated(favoriteID)
        } else {
            productHelper.getProductFragment().onFavoriteUpdated(favoriteID)
        }
        DataSourceHelper.getOrderModuleInteractor().addProductToLocalFavorite(
            mProduct,
            favoriteID
        )
    }

    /**
     * Unlike the success path, this hides progress whatever mEdit is. It then reports the failure
     * both through productHelper, with the mEdit flag, and to analytics with a localized message.
     */
    fun handleFavoriteError(exception: McDException) {
        productHelper.getProductFragment().hideProgress()
        productHelper.getProductFragment().setFavoriteEnabled(true)
        productHelper.getProductFragment().onFavoriteFailed()
        productHelper.reportError(exception, mEdit)
        PerfAnalyticsInteractor.getInstance().reportException(
            exception,
            DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(exception)
        )
    }
}
