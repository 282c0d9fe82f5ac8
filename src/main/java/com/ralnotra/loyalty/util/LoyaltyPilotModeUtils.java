/*
 * Decides asynchronously, as a Single<Boolean>, whether loyalty may be used under pilot mode. When
 * pilot mode is off the answer is immediately true, and with no network or location services it is
 * immediately false. With an order in progress, the current restaurant is checked, or fetched by
 * id if it is not loaded. Otherwise the device location is fetched, nearby restaurants are looked
 * up, and only the first of them is checked. Every path ends in checkRestaurantEligibility, which
 * asks the restaurant data source whether the restaurant is a pilot one.
 */
package com.ralnotra.loyalty.util;

import android.location.Location;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil;
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher;
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant;

import io.reactivex.Single;

import java.util.List;

public class LoyaltyPilotModeUtils {
    public static final String TAG = LoyaltyPilotModeUtils.class.getSimpleName();

    public LoyaltyPilotModeUtils() {
        McDLog.info(TAG, "Un-used Method");
    }

    public static Single<Boolean> checkNearbyRestaurants() {
        LocationFetcher fetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher();
        // With no location fetcher available the result is false, and no location is requested.
        if (fetcher == null) {
            return Single.just(false);
        }
        return fetcher.fetchLocation(ApplicationContext.getAppContext())
                .a(LoyaltyPilotModeUtils::checkRestaurantsNearLocation);
    }

    public static Single<Boolean> checkPilotModeEligibility() {
        PerfConstant.PerformanceLog.print("loyalty getStoresCurrentLocation start");
        if (!isPilotModeEnabled()) {
            return Single.just(true);
        }

        if (!AppCoreUtils.isNetworkAvailable() || !LocationUtil.isLocationEnabled()) {
            return Single.just(false);
        }

        if (DataSourceHelper.getOrderModuleInteractor().isOrderInProgress()) {
            Restaurant restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
            // A loaded restaurant is checked directly; without one, the current restaurant id is
            // used to request its details first.
            return restaurant != null ? checkRestaurantEligibility(restaurant) :
                    checkRestaurantById(DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId());
        } else {
            return checkNearbyRestaurants();
        }
    }

    public static Single<Boolean> checkRestaurantListEligibility(List<Restaurant> restaurants) {
        if (AppCoreUtils.isNotEmpty(restaurants)) {
            // Only the first restaurant returned is checked; an empty list yields false.
            return checkRestaurantEligibility(restaurants.get(0));
        }
        return Single.just(false);
    }

    public static Single<Boolean> checkRestaurantEligibility(@NonNull Restaurant restaurant) {
        // A null restaurant yields false instead of reaching the data source, despite the
        // annotation.
        return Single.just(restaurant != null && DataSourceHelper.getRestaurantDataSourceInteractor().isPilotRestaurant(restaurant));


    }

    public static boolean isPilotModeEnabled() {
        return DataSourceHelper.getLoyaltyModuleInteractor().isPilotModeEnabled();
    }

    public static Single<Boolean> checkRestaurantsNearLocation(Location location) {
        String[] amenities = new String[]{};
        // The default distance is divided by 1000.0, so a default of 5000 gives 5.0.
        Double distance = LocationHelper.getDefaultDistance() / 1000.0;
        Double searchDistance = DataSourceHelper.getRestaurantDataSourceInteractor().getSearchDistance();
        int radius = GeofenceUtil.getGeofenceRadius();

        return DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantsNearLocation(location, amenities, distance, searchDistance, radius)
                .a(LoyaltyPilotModeUtils::checkRestaurantListEligibility);
    }

    public static Single<Boolean> checkRestaurantById(Long restaurantId) {
        PerfConstant.PerformanceLog.print("loyalty getRestaurantDetail start");
        return DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantDetail(restaurantId).a(LoyaltyPilotModeUtils::checkRestaurantEligibility);
    }
}
