package com.ralnotra.restaurant.services;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

/**
 * Adds a restaurant to the user's favourites or removes it, reporting to the given listener.
 */
public interface RestaurantInteractor {

    void addStoreToFavorites(Restaurant restaurant, FavoriteRestaurant favoriteRestaurant, OnRestaurantResponse listener);

    void removeStoreFromFavorites(String favoriteId, OnRestaurantResponse listener);

    void disposeObserver();

    /** isAddToFavorites tells an add (true) from a remove (false). */
    interface OnRestaurantResponse {
        void onResponse(Object response, boolean isAddToFavorites);

        void onException(McDException exception, boolean isAddToFavorites);
    }
}
