/*
 * Forwards favorite-store changes to the customer module and relays each result to the caller's
 * listener. Every call passes the module's current profile along with the stores or ids.
 * addFavoriteStores looks the module up under the "customer" key itself, while rename and delete
 * use the module the caller supplies. The wrapping listeners pass the list, token, exception and
 * HTTP error through exactly as received.
 */
package com.ralnotra.middleware.datasource;

import com.ralnotra.middleware.datasource.interfaces.CustomerDataSource;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.List;

public class CustomerDataSourceImpl implements CustomerDataSource {
    @Override
    public void addFavoriteStores(List<Store> favoriteStores, final AsyncListener<List<Store>> asyncListener) {
        // The module is looked up afresh on each call and used directly, so the lookup must return
        // a module.
        CustomerModule customerModule = ModuleManager.getModule("customer");
        customerModule.addFavoriteStores(favoriteStores, customerModule.getCurrentProfile(),
                new AsyncListener<List<Store>>() {
                    @Override
                    public void onResponse(List<Store> list, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                        asyncListener.onResponse(list, asyncToken, e, perfHttpError);
                    }
                });
    }

    @Override
    public void renameFavoriteStores(List<Store> favoriteStores, CustomerModule customerModule, final AsyncListener<List<Store>> asyncListener) {
        // The profile comes from the supplied module, so the caller's module decides whose
        // favorites are renamed.
        customerModule.renameFavoriteStores(favoriteStores, customerModule.getCurrentProfile(),
            new AsyncListener<List<Store>>() {
            @Override
            public void onResponse(List<Store> list, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                asyncListener.onResponse(list, asyncToken, e, perfHttpError);
            }
        });
    }

    @Override
    public void deleteFavoriteStores(List<Integer> favoriteStoresIds, CustomerModule customerModule, final AsyncListener<List<Store>> mcdAsyncListener) {
        // Stores are removed by id, yet the callback still delivers a list of stores.
        customerModule.deleteFavoriteStores(favoriteStoresIds, customerModule.getCurrentProfile(),
                new AsyncListener<List<Store>>() {
                    @Override
                    public void onResponse(List<Store> list, AsyncToken asyncToken,
                                           AsyncException e, PerfHttpError perfHttpError) {
                        mcdAsyncListener.onResponse(list, asyncToken, e , perfHttpError);
                    }
                });
    }
}
