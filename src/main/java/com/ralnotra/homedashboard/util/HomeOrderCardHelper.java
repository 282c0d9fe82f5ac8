/*
 * Finds a restaurant by numeric id in the geofence manager's tracked list with a linear scan,
 * returning the first match or null when none matches.
 */
package com.ralnotra.homedashboard.util;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;

import java.util.List;

public class HomeOrderCardHelper {

    public static Restaurant geStoreFromTrackedList(long id){
        List<Restaurant> restaurants = GeofenceManager.getGeoFenceManagerSharedInstance().getTrackedRestaurantList();
        for (Restaurant restaurant :restaurants){
            if (restaurant.getId()==id){
                return restaurant;
            }
        }
        return null;
    }
}
