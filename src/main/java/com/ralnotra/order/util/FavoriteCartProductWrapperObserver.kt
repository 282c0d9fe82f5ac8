package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * This is a Observer class from McDObserver implementation
 * This is used to handle the server response for a favorite product
 */
class FavoriteCartProductWrapperObserver
/**
 * Main constructor to initialize this class with the required parameters
 *
 * @param helper FavoriteProductsHelper instance to access common functions
 * @param favoriteProduct given favorite product
 * @param favoriteProductWrapperList given favorite product wrapper list
 */
(helper: FavoriteProductsHelper,
 private val favoriteProduct: FavoriteProduct, private val favoriteProductWrapperList: MutableList<CartProductWrapper>) : McDObserver<CartProduct>() {

    /**
     * Override onResponse method
     * Wraps the received product with the favorite id and name and adds it to the favorite product wrapper list
     *
     * @param response response from the server
     */
    override fun onResponse(response: CartProduct) {
        // The wrapper is tagged with the favorite's id and name so later lookups can tie the cart
        // product back to its favorite.
        val cartProductWrapper = CartWrapper.getCartProductWrapper(response)
        cartProductWrapper.favoriteId = favoriteProduct.id
        cartProductWrapper.favoriteName = favoriteProduct.name
        // Responses may arrive in any order, so the list order follows arrival order rather than
        // the original favorites order.
        favoriteProductWrapperList.add(cartProductWrapper)
    }

    /**
     * Override onError method. This will handle the error from the server
     *
     * @param ex McDException
     */
    override fun onError(ex: McDException) {
        // On failure nothing is added, so the list ends up with fewer wrappers than requested
        // favorites.
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}
