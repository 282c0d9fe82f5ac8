/*
 * Presenter that loads the customer's favorite stores and tells a view which screen state to show.
 * getStoreFavorites works on the shared list held by AccountHelper. When that list has entries, it
 * asks the customer module for favorite details, copies each returned id and nickname onto the
 * matching stores, sorts the list by display name and hands it to the view. Otherwise it passes
 * the list straight to the view. manageFavoriteStoresView picks a list, progress or empty-message
 * view from the list and the interactor's fetch status. Every view call is guarded by a null check
 * on getAliveView, and cleanup clears the alive flag the constructor set.
 */
package com.ralnotra.account.presenter;

import android.support.annotation.NonNull;

import com.ralnotra.account.util.AccountHelper;
import com.ralnotra.account.view.AllFavoritesView;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcdcoreapp.presenter.BasePresenter;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.models.StoreFavoriteInfo;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllFavoritesPresenterImpl extends BasePresenter<AllFavoritesView> implements AllFavoritesPresenter {


    public AllFavoritesPresenterImpl(AllFavoritesView aView) {
        setView(aView);
        setViewAlive(true);
    }

    @Override
    public void getStoreFavorites() {

        // A null or empty list skips the network call, so the view receives that same null or
        // empty list.
        if (AccountHelper.getFavoriteStoresList() != null && !AccountHelper.getFavoriteStoresList().isEmpty()) {

            final CustomerModule module = (CustomerModule) DataSourceHelper.getModuleManagerDataSource().getModule("customer");

            // The callback runs later and reads AccountHelper.getFavoriteStoresList again, so it
            // edits and sorts whatever list the helper holds at that time.
            module.retrieveFavoriteStores(module.getCurrentProfile(), new AsyncListener<List<StoreFavoriteInfo>>() {
                @Override
                public void onResponse(List<StoreFavoriteInfo> response, AsyncToken token, AsyncException exception, PerfHttpError perfHttpError) {

                    // A null or empty response without an exception leaves the cache unsorted and the
                    // view untouched, but the HTTP error is still tracked below.
                    if (response != null && !response.isEmpty()) {
                        for (StoreFavoriteInfo info : response) {
                            setFavoriteInfo(info);
                        }
                        sortStoreFavList(AccountHelper.getFavoriteStoresList());

                        if (getAliveView() != null) {
                            getAliveView().populateFavouriteStores(AccountHelper.getFavoriteStoresList());
                        }
                    } else if (exception != null && getAliveView() != null) {
                        // On failure the view still gets the cached list, without any updates from
                        // this response.
                        getAliveView().populateFavouriteStores(AccountHelper.getFavoriteStoresList());
                    }
                    PerfAnalyticsInteractor.getInstance().trackHttpError(perfHttpError, "");
                }
            });
        } else {
            if (getAliveView() != null) {
                getAliveView().populateFavouriteStores(AccountHelper.getFavoriteStoresList());
            }
        }
    }

    private void setFavoriteInfo(final StoreFavoriteInfo aInfo) {
        for (Store store : AccountHelper.getFavoriteStoresList()) {
            // The loop does not stop at the first hit, so every store with a matching id gets the
            // favorite id and name. Without a nickname, the first address line becomes the
            // favorite name.
            if (store.getStoreId() == aInfo.getStoreId()) {
                store.setStoreFavoriteId(aInfo.getFavoriteId());
                store.setStoreFavoriteName(aInfo.getFavoriteNickName() != null ? aInfo.getFavoriteNickName() : store.getAddress1());
            }
        }
    }

    @Override
    public void manageFavoriteStoresView(final List<Store> storesFavorites) {
        // The checks run in this order: a non-empty list with a status other than 0 shows the
        // list, a status of 0 shows progress even when the list has entries, and anything else
        // shows the empty message. storesFavorites must not be null when a view is alive.
        if (getAliveView() != null) {
            // a fetch status of 0 means the favorites are still being fetched
            if (!storesFavorites.isEmpty() && DataSourceHelper.getAccountFavouriteInteractor().getFetchFavoriteStatus() != 0) {
                getAliveView().showFavoriteStoresListView();
            } else if (DataSourceHelper.getAccountFavouriteInteractor().getFetchFavoriteStatus() == 0) {
                getAliveView().showFetchingFavoriteProgressDialogView();
            } else {
                getAliveView().showNoFavoriteStoresAvailableMessage();
            }
        }
    }

    private void sortStoreFavList(List<Store> data) {
        if (data != null) {
            // Sorts in place with String.compareTo on the favorite name, or on address1 when there
            // is no name, so ordering is case-sensitive: for example, "Zoo" sorts before
            // "airport".
            Collections.sort(data, new Comparator<Store>() {
                @Override
                public int compare(Store lhs, Store rhs) {
                    return getStoresFavoriteName(lhs).compareTo(getStoresFavoriteName(rhs));
                }
            });
        }
    }

    @NonNull
    private String getStoresFavoriteName(Store data) {
        return data.getStoreFavoriteName() != null ? data.getStoreFavoriteName() : data.getAddress1();
    }

    @Override
    public void cleanup() {
        setViewAlive(false);
        detachPresenter();
    }
}
