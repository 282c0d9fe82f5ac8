package com.ralnotra.restaurant.services;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.restaurant.model.RestaurantFilterModel;

import java.util.List;

/**
 * Fetches the customer's favourite restaurants for the store locator. Java, so that its Kotlin
 * listeners may declare the exception and message nullable or not.
 */
public interface LocationFavouriteInteractor {

    void fetchFavouriteStores(OnLocationFavouriteResponse listener);

    void onDestroy();

    interface OnLocationFavouriteResponse {
        void onResponse(List<RestaurantFilterModel> restaurantList);

        void onException(McDException exception, String exceptionMessage);
    }
}
