package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Observer for one favorite product's cart product response, delegating the result to the helper
 * along with that favorite and the shared wrapper list.
 */
class FavoriteCartProductObserver
/**
 * Main constructor to initialize this class with the required parameters
 *
 * @param helper FavoriteProductsHelper instance to access common functions
 * @param favoriteProduct given favorite product
 * @param favoriteProductWrapperList given favorite product wrapper list
 */
(private val helper: FavoriteProductsHelper, private val favoriteProduct: FavoriteProduct, private val favoriteProductWrapperList: MutableList<CartProductWrapper>) : McDObserver<CartProduct>() {

    /**
     * Override onResponse method
     * This will call to handle favorite response method to update the favorite products respect to favorite id
     *
     * @param response response from the server
     */
    override fun onResponse(response: CartProduct) {
        // The favorite product and shared wrapper list are passed through so the response can be
        // matched to its favorite id and stored in the same list.
        helper.getCompleteCartproduct(response, favoriteProduct, favoriteProductWrapperList)
    }

    /**
     * Override onError method. This will handle the error from the server
     *
     * @param ex McDException
     */
    override fun onError(ex: McDException) {
        // A failure is only logged and reported; the shared wrapper list gets no entry for this
        // favorite.
        McDLog.errorException(ex)
        // The exception is reported with an empty description string.
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}
