/*
 * Completes an add-to-favorites request for an optional cart product. A non-empty favorite ID
 * marks the product as favorited in the fragment and in the local favorites. On error the fragment
 * is reset and an error banner is shown when possible. mShowError shapes the messages in both
 * paths.
 */
package com.ralnotra.order.presenter

import android.text.TextUtils

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

class FavoriteResponseObserver(
    private val productHelper: ProductHelperImpl,
    private val mProduct: CartProduct?,
    private val mShowError: Boolean
) : McDObserver<String?>() {

    override fun onError(exception: McDException) {
        handleFavoriteError(exception)
    }

    override fun onResponse(favoriteID: String?) {
        handleFavoriteResponse(favoriteID)
    }

    fun handleFavoriteResponse(favoriteID: String?) {
        // A null or empty ID is treated as no result: nothing is updated, not even the favorite
        // control, and no error is shown.
        if (!TextUtils.isEmpty(favoriteID)) {
            productHelper.getProductFragment().onFavoriteAdded()
            productHelper.getProductFragment().setFavoriteEnabled(true)
            DataSourceHelper.getOrderModuleInteractor().addProductToLocalFavorite(
                mProduct,
                favoriteID
            )

            // The added message appears only when mShowError is false; when it is true, the same
            // flag is instead passed to showErrorNotification on failure.
            if (!mShowError) {
                productHelper.getProductFragment().showFavoriteAddedMessage()
            }
        }
    }

    fun handleFavoriteError(exception: McDException) {
        // These fragment calls are skipped when no fragment is available.
        productHelper.getProductFragment()?.hideProgress()
        productHelper.getProductFragment()?.setFavoriteEnabled(true)
        productHelper.getProductFragment()?.onFavoriteFailed()
        // Needs both a fragment and its activity, which must be a BaseActivity for the cast to
        // succeed.
        if (productHelper.getProductFragment() != null && productHelper.getProductFragment()
                .getLifecycleActivity() != null
        ) {
            (productHelper.getProductFragment()
                .getLifecycleActivity() as BaseActivity).showErrorNotification(
                DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(exception),
                false,
                mShowError,
                AlertType.ERROR
            )
        }
        PerfAnalyticsInteractor.getInstance().reportException(
            exception,
            DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(exception)
        )
    }
}
