/*
 * Implements AccountOrderInteractor by delegating each call to a static AccountHelper method and
 * holding no state of its own. Favorite order products, recent orders, favorite product codes and
 * the frequently visited store therefore all live in AccountHelper. Each method forwards its
 * arguments and result unchanged.
 */
package com.ralnotra.account.util;

import android.util.SparseIntArray;

import com.ralnotra.mcdcoreapp.common.model.FavoriteOrderProduct;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountOrderInteractor;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

public class AccountOrderImplementation implements AccountOrderInteractor {

    /**
     * The generated products arrive through the listener, while getFavoriteOrderProducts below
     * reads AccountHelper's current value synchronously.
     */
    @Override
    public void generateFavoriteItemOrderProducts(AsyncListener<List<FavoriteOrderProduct>> listener) {
        AccountHelper.generateFavoriteItemOrderProducts(listener);
    }

    @Override
    public List<FavoriteOrderProduct> getFavoriteOrderProducts() {
        return AccountHelper.getFavoriteOrderProducts();
    }

    @Override
    public boolean hasRecentOrders() {
        return AccountHelper.hasRecentOrders();
    }

    @Override
    public int getRecentCountToDisplay() {
        return AccountHelper.getRecentCountToDisplay();
    }

    @Override
    public SparseIntArray getFavouriteProductCodes() {
        // SparseIntArray is Android's map from int keys to int values.
        return AccountHelper.getFavouriteProductCodes();
    }

    @Override
    public void setFrequentlyVisitStore(Store aFrequentStore) {
        AccountHelper.setFrequentlyVisitStore(aFrequentStore);
    }

    @Override
    public Store getFrequentlyVisitStore() {
        return AccountHelper.getFrequentlyVisitStore();
    }

    @Override
    public boolean isFrequentlyVisitStoreAvailable() {
        return AccountHelper.isFrequentlyVisitStoreAvailable();
    }

    @Override
    public void removeFavoriteProductsCode(List<FavoriteItem> aFavoriteOrderProductList) {
        AccountHelper.removeFavoriteProductsCode(aFavoriteOrderProductList);
    }

    /**
     * The method names differ here: a catalog update request from callers becomes a call to
     * AccountHelper.requestSync.
     */
    @Override
    public void updateCatalog() {
        AccountHelper.requestSync();
    }
}
