package com.ralnotra.account.presenter;

import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

/**
 * Contract for the favorite stores screen; implementations push results to the view and must drop
 * it on cleanup.
 */
public interface AllFavoritesPresenter {

    /**
     * This will fetch Stores favorites for the customer
     */
    void getStoreFavorites();

    /**
     * Shows the favorite stores list, a fetching progress dialog or a no-favorites message
     * @param storesFavorites
     */
    void manageFavoriteStoresView(List<Store> storesFavorites);

    /**
     * Cleanup all resources stored within the Presenter
     */
    void cleanup();



}
