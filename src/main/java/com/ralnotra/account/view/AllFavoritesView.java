package com.ralnotra.account.view;

import com.ralnotra.mcdcoreapp.view.BaseView;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

/**
 * The interface that defines the favorite-stores operations that the presenter
 * can tell the view to do.
 */
public interface AllFavoritesView extends BaseView {
    /**
     * Prompts the view to initiate a call to fetch all favorite stores and show
     * an overlay progress dialog.
     */
    void showFetchingFavoriteProgressDialogView();

    /**
     * Prompts the view to initialize and show the favourite store list view.
     */
    void showFavoriteStoresListView();

    /**
     * Prompts the view to let the user know that no favourite stores are available.
     */
    void showNoFavoriteStoresAvailableMessage();

    /**
     * Tells the view to populate favourite stores with the received list of favourite stores.
     *
     * @param favouriteStores the received list of favourite stores.
     */
    void populateFavouriteStores(List<Store> favouriteStores);
}
