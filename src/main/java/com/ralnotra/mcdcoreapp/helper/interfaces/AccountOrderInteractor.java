package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.util.SparseIntArray;

import com.ralnotra.mcdcoreapp.common.model.FavoriteOrderProduct;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

/**
 * Access to recent and favorite order data, the catalog update, and the frequently visited store.
 */
public interface AccountOrderInteractor {
    /**
     * Start catalog download
     */
    void updateCatalog();

    /**
     * Update favorite order products
     * @param listener AsyncListener for Callback
     */
    void generateFavoriteItemOrderProducts(AsyncListener<List<FavoriteOrderProduct>> listener);

    /**
     * Get the stored recent order products
     * @return List<FavoriteOrderProduct>
     */
    List<FavoriteOrderProduct> getFavoriteOrderProducts();

    /**
     * Favorite product codes
     *
     * @return SparseIntArray
     */
    SparseIntArray getFavouriteProductCodes();

    /**
     * Remove favorite product Codes
     *
     * @param favoriteItemList {@link FavoriteItem}
     */
    void removeFavoriteProductsCode(List<FavoriteItem> favoriteItemList);

    /**
     * Whether there are recent orders
     *
     * @return boolean
     */
    boolean hasRecentOrders();
    /**
     * Getting the frequently visited store

     * @return Store
     */
    Store getFrequentlyVisitStore();
    /**
     * Setting the frequently visited store

     * @param store Store
     */
    void setFrequentlyVisitStore(Store store);

    /**
     * Returns whether a frequently visited store is available.
     */
    boolean isFrequentlyVisitStoreAvailable();

    /**
     * Get the desired count of recents orders to display
     * @return Int
     */
    int getRecentCountToDisplay();
}
