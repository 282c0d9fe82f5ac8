package com.ralnotra.restaurant.presenter;

/**
 * Shows the deals of a restaurant on its details screen.
 */
public interface DealsPreseneter {

    void getDealsForRestaurant(long restaurantId);

    void onDestroy();
}
