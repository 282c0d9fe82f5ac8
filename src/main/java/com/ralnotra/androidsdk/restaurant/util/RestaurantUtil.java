package com.ralnotra.androidsdk.restaurant.util;

import android.location.Location;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation;
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Distance helpers for restaurant lists.
 */
public class RestaurantUtil {

    /**
     * Sets each restaurant's distance in metres from the given location; restaurants without a
     * location keep theirs.
     */
    public void setDistance(@NonNull List<Restaurant> restaurants, @NonNull Location location) {
        for (Restaurant restaurant : restaurants) {
            RestaurantLocation restaurantLocation = restaurant.getLocation();
            if (restaurantLocation != null) {
                restaurant.setDistance(SphericalUtil.computeDistanceBetween(restaurantLocation, location));
            }
        }
    }

    /**
     * Sets the distances from the location and sorts the list in place, nearest first.
     */
    public void sortRestaurants(@NonNull List<Restaurant> restaurants, @NonNull Location location) {
        setDistance(restaurants, location);
        Collections.sort(restaurants, Comparator.comparingDouble(Restaurant::getDistance));
    }

    /**
     * Called on each day's opening hours of a fetched restaurant before it is stored. No caller
     * reads an effect of it, so the day's services are kept as the server sent them.
     */
    public static void processServices(@NonNull WeekOpeningHour weekOpeningHour) {
    }
}
