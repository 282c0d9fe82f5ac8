package com.ralnotra.restaurant.presenter;

/**
 * Loads the user's favourite stores for the locator's favourites list.
 */
public interface LocationFavouritePresenter {

    void fetchFavoriteStores(long delay);

    void onDestroy();
}
