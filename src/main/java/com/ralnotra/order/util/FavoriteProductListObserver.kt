package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * Observer for the favorite product wrapper list.
 * Refreshes the cached favorite product map and notifies the favorite listeners.
 */
class FavoriteProductListObserver
/**
 * Main constructor to initialize this class with the required parameters
 *
 * @param helper FavoriteProductsHelper instance to access common functions
 */
(private val helper: FavoriteProductsHelper) : McDObserver<List<CartProductWrapper>>() {

    /**
     * Override onResponse method
     * Replaces the cached favorite product map with the updated one
     *
     * @param favoriteProductWrapperList response from the server
     */
    override fun onResponse(favoriteProductWrapperList: List<CartProductWrapper>) {
        helper.getOrderProductMap(favoriteProductWrapperList.toMutableList()) { orderProductMap, exception, telemetryData ->
            FavoriteProductsHelper.getFavoritesMappingData().clear()
            // The map is cleared before refilling, so favorites absent from the new response do
            // not survive from an earlier load.
            FavoriteProductsHelper.getFavoritesMappingData().putAll(orderProductMap)
            // Listeners are notified only after the map holds the new entries, so they read the
            // updated favorites.
            DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
        }
    }

    /**
     * Override onError method. This will handle the error from the server
     *
     * @param ex McDException
     */
    override fun onError(ex: McDException) {
        // Error 41487 with a single cached favorite empties the cache
        if (ex.errorCode == 41487 && FavoriteProductsHelper.getFavoritesMappingData().size == 1) {
            // Only a single cached entry is dropped here; with more entries the cache is kept as
            // it was.
            FavoriteProductsHelper.getFavoritesMappingData().clear()
        }
        // Listeners are notified on every error, whether or not the cache changed, so waiting
        // views can refresh.
        DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
    }
}
