package com.ralnotra.restaurant.presenter;

import android.content.Intent;
import android.location.Location;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.restaurant.model.FilterStore;

import java.util.List;

/**
 * The store selection screen: the launching intent's flow, the location and favourite fetches, the
 * filters and the order-here flow.
 */
public interface StoreSelectionPresenter {

    void extractActivityData(Intent intent);

    void fetchCurrentLocation();

    void fetchFavouriteStore();

    void processCurrentLocation(Location location);

    void processSearchMapAreaLocation(Location location, double radius);

    FilterStore getFilteredStore(List<String> filter);

    boolean isParticipatingRestaurent();

    boolean shouldApplyOpenNowFilter();

    List<Integer> getOpenNowStoreList(List<Integer> storeList);

    void onOrderHereClick(Restaurant restaurant);
}
