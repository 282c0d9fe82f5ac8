/*
 * A store list uses these methods for its RestaurantFilterModel rows: to order them, look up
 * positions, check and change favourites, and handle taps on details or selection. Adding and
 * removing favourites also take whether the change came from the nearby list, along with the
 * original favourites list.
 */
package com.ralnotra.restaurant.presenter;

import android.content.Context;

import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.restaurant.model.RecentFavUnFavStore;
import com.ralnotra.restaurant.model.RestaurantFilterModel;

import java.util.List;

/**
 * The store lists of the store selection screen: selection, details, order here and favourites.
 */
public interface StoreListPresenter {

    void moveSelectedRestaurantToTop(List<RestaurantFilterModel> restaurantListData, RestaurantFilterModel selectedStore);

    /**
     * Returns a position in the given list for the selected store.
     */
    int getOpenNowStorePosition(List<RestaurantFilterModel> restaurantModelList, Restaurant selectedStore);

    boolean isFavoriteStore(RestaurantFilterModel model);

    void handleViewDetailsClick(RestaurantFilterModel model);

    String getFilterCriteria(Context context);

    void setSelectedStore(RestaurantFilterModel store);

    void fetchStore(Restaurant store);

    void addStoreToFavorites(RestaurantFilterModel favoriteStore, FavoriteRestaurant restaurantFavoriteModel,
                             boolean mIsNearByList, List<RestaurantFilterModel> originalFavList);

    void removeStoreFromFavorites(RestaurantFilterModel restaurantFilterModel, boolean mIsNearByList,
                                  List<RestaurantFilterModel> originalFavList);

    /**
     * Takes the stored favourite or unfavourite change, whether it succeeded, and the longest
     * favourite name allowed, and returns an int.
     */
    int updateList(List<RestaurantFilterModel> restaurantFilterModelList, RecentFavUnFavStore recentFavUnFavStore,
                   boolean isSuccess, int favNameMaxLength);

    void sendFavUnFavLogoutError(Restaurant restaurant);
}
