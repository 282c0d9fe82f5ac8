/*
 * Declares asynchronous favorite-store operations (add, rename, delete) that deliver a List<Store>
 * to the given AsyncListener instead of returning it; rename and delete also take a
 * CustomerModule, and delete identifies stores by Integer.
 */
package com.ralnotra.middleware.datasource.interfaces;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

public interface CustomerDataSource {

    void addFavoriteStores(List<Store> favoriteStores, AsyncListener<List<Store>> listener);

    void renameFavoriteStores(List<Store> favoriteStores, CustomerModule module, AsyncListener<List<Store>> listener);

    void deleteFavoriteStores(List<Integer> favoriteStores, CustomerModule module, AsyncListener<List<Store>> listener);

}
