/*
 * Declares the restaurant lookups that an implementation must supply: by single id, by id with
 * detail options, by location, by geographic distance, by address, by a set of store ids, and from
 * a JSON string. Every method returns an RxJava Single, so each call yields exactly one Restaurant
 * or one List, or an error, rather than a stream.
 */
package com.ralnotra.androidsdk.restaurant.network.factory;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.reactivex.Single;

import java.util.List;

public interface RestaurantRequest {

    @NonNull Single<Restaurant> getRestaurant(long restaurantId,
                                                  @NonNull String cacheType);

    /**
     * Extends the plain id lookup with a scheduled-order flag and an optional Integer radius that
     * may be null.
     */
    @NonNull Single<Restaurant> getRestaurantDetail(long restaurantId,
                                                             @NonNull String cacheType,
                                                             boolean isScheduledOrder,
                                                             @Nullable Integer searchRadius);

    /**
     * Only the Location is required; each of the three boxed numeric arguments may be passed as
     * null.
     */
    @NonNull Single<List<Restaurant>> getRestaurantsForGeoDistance(@NonNull Location location,
                                                                 @Nullable Double searchRadius,
                                                                 @Nullable Double nearbyRestLatitude,
                                                                 @Nullable Integer nearbyRestLimit);

    @NonNull Single<List<Restaurant>> getRestaurantsForLocation(@NonNull Location location,
                                                                         @Nullable String[] feature,
                                                                         @Nullable Double nearbyRestLongitude,
                                                                         @Nullable Double searchRadius,
                                                                         @Nullable Integer nearbyRestLatitude);

    @NonNull Single<Restaurant> getRestaurantFromJson(@NonNull String restaurantJson);

    /**
     * The address text is required; the String array and the three boxed numbers may all be null.
     */
    @NonNull Single<List<Restaurant>> getRestaurantsForAddress(@NonNull String address,
                                                              @Nullable String[] limit,
                                                              @Nullable Double radius,
                                                              @Nullable Double latitude,
                                                              @Nullable Integer longitude);

    @NonNull Single<List<Restaurant>> getRestaurantsForStoreIds(@NonNull long [] restaurantIds,
                                                          @NonNull String locale,
                                                          @Nullable Double longitude);
}
