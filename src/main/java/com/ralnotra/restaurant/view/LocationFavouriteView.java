package com.ralnotra.restaurant.view;

import com.ralnotra.restaurant.model.RestaurantFilterModel;

import java.util.List;

/**
 * A screen that shows the user's favourite stores, with a progress indicator while they load.
 * The store list is null when loading failed.
 */
public interface LocationFavouriteView {

    void showProgress();

    void hideProgress();

    void onFetchStoreList(List<RestaurantFilterModel> stores);
}
