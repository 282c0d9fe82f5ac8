package com.ralnotra.restaurant.listener;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

/**
 * Receives the restaurant fetched for a pickup order, or why it could not be fetched.
 */
public interface StorePickupListener {

    void onRestaurantInfoSuccess(Restaurant restaurant);

    void onRestaurantInfoError(String message, McDException exception);
}
