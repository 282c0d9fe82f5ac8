/*
 * Implements AccountFavouriteInteractor by forwarding every call to the static AccountHelper
 * method of the same name, passing arguments and results unchanged. Favorite stores, favorite
 * items and change listeners therefore live in that helper's state, not in this object. The class
 * has no fields, so all instances share the same data, and a clear or set made through one
 * instance is seen through any other.
 */
package com.ralnotra.account.util;

import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

public class AccountFavouriteImplementation implements AccountFavouriteInteractor {

    @Override
    public boolean updateProductFavoriteName(OrderProduct aOrderProduct) {
        return AccountHelper.updateProductFavoriteName(aOrderProduct);
    }

    @Override
    public void addFavoriteChangeListener(final OnFavoriteItemsChangedListener aListener) {
        AccountHelper.addFavoriteChangeListener(aListener);
    }

    @Override
    public void removeFavoriteChangeListener(final OnFavoriteItemsChangedListener aListener) {
        AccountHelper.removeFavoriteChangeListener(aListener);
    }

    /**
     * Returns whatever AccountHelper.getFavoriteStoresList returns, which is the list
     * AllFavoritesPresenterImpl also reads, updates and sorts.
     */
    @Override
    public List<Store> getFavoriteStoresList() {
        return AccountHelper.getFavoriteStoresList();
    }

    @Override
    public boolean isFavoriteStoreListFetched() {
        return AccountHelper.isFavouriteStoreListFetched();
    }

    /**
     * This overload takes no listener, while the one below passes a listener to AccountHelper to
     * receive the fetched items.
     */
    @Override
    public void fetchFavoriteItems() {
        AccountHelper.fetchFavoriteItems();
    }

    @Override
    public void clearFavoriteStoresList() {
        AccountHelper.clearFavoriteStoresList();
    }

    @Override
    public void clearFavoriteItemsList() {
        AccountHelper.clearFavoriteItemsList();
    }

    @Override
    public void notifyFavoriteChanges() {
        AccountHelper.notifyFavoriteChanges();
    }

    @Override
    public List<FavoriteItem> getFavoriteItems() {
        return AccountHelper.getFavoriteItems();
    }

    @Override
    public void fetchFavoriteItems(AsyncListener<List<FavoriteItem>> listener) {
        AccountHelper.fetchFavoriteItems(listener);
    }

    @Override
    public void setFavoriteStore(Store aStore) {
        AccountHelper.setFavoriteStore(aStore);
    }

    /**
     * AllFavoritesPresenterImpl compares this value with 0 to tell a fetch still in progress from
     * one that has finished.
     */
    @Override
    public int getFetchFavoriteStatus() {
        return AccountHelper.getFetchFavoriteStatus();
    }

    @Override
    public void setFavoriteItems(List<FavoriteItem> aOrderProducts) {
        AccountHelper.setFavoriteItems(aOrderProducts);
    }

    @Override
    public List<FavoriteItem> getFavoriteProducts(OrderProduct aOrderProduct) {
        return AccountHelper.getFavoriteProducts(aOrderProduct);
    }

    /**
     * aIsSetFav is passed through as given, and AccountHelper decides what it means.
     */
    @Override
    public void removeFavInHelper(OrderProduct aOrderProduct, boolean aIsSetFav) {
        AccountHelper.removeFavInHelper(aOrderProduct, aIsSetFav);
    }

    @Override
    public void handleUpdateOrderResponse(List<FavoriteItem> aOrderProductList, OrderProduct aOrderProduct, String aFavoriteName, boolean aIsSetFav) {
        AccountHelper.handleUpdateOrderResponse(aOrderProductList, aOrderProduct, aFavoriteName, aIsSetFav);
    }
}
