/*
 * A single presenter handles favourite stores, location state, error messages and search analytics
 * for the restaurant screens. Outcomes of favourite changes can reach the RestaurantListener given
 * through setListener.
 */
package com.ralnotra.restaurant.presenter;

import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.restaurant.listener.RestaurantListener;
import com.ralnotra.restaurant.model.RestaurantFilterModel;

import java.util.List;

/**
 * The restaurant screens' favourites, location state, errors and search analytics.
 */
public interface RestaurantPresenter {

    boolean isLocationEnabled();

    void addStoreToFavorites(Restaurant restaurant, FavoriteRestaurant favoriteRestaurant);

    void removeStoreFromFavorites(FavoriteRestaurant favoriteRestaurant);

    boolean isRestaurantFavorited(long restaurantId);

    void disposeObserver();

    void setListener(RestaurantListener listener);

    void showErrorMessage(String message, boolean errorIconVisible, AlertType alertType);

    /**
     * Takes the filters picked, the list of stores the search produced, and the search text.
     */
    void updateDlaSearch(List<String> selectedFilters, List<RestaurantFilterModel> filterModelList, String searchTerms);
}
