/*
 * Looks up restaurants by search text, location, zip code, store ids or a single id, and converts
 * one restaurant to and from JSON. Each public method first gets a telemetry correlation id and
 * starts a timing metric. The Single-returning methods stop that metric in doFinally, so it ends
 * on success, error or disposal. Text and location searches become a latitude/longitude parameter
 * map, go to a RestaurantList or RestaurantsGeoDistance request, and come back sorted by distance
 * from that point. Store-id lookups first take unexpired cached restaurants from
 * RestaurantAPIHelper, then ask the network only for the ids still missing and append those
 * results to the cached ones.
 */
package com.ralnotra.androidsdk.restaurant.network.internal;

import android.location.Address;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.factory.RestaurantRequest;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

public final class RestaurantAPIManager implements RestaurantRequest {

    /**
     * Keys of the request parameter map that the private helpers fill in.
     */
    public static final String TYPE = "type";
    public static final String ZIP_CODE = "zipCode";
    public static final String DISTANCE = "distance";
    public static final String PAGE_SIZE = "pageSize";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String STORE_TYPE = "storeUniqueIdType";
    public static final String STORE_ID = "storeUniqueId";

    /**
     * Initial capacity of the store-id parameter map, which receives exactly three keys: type, ids
     * and page size.
     */
    private static final int INITIAL_PARAMS = 3;
    private static final String TAG = "RestaurantAPIManager";
    /**
     * Method name recorded in the telemetry metrics of the getRestaurants overloads.
     */
    private static final String TAG_METHOD_NAME = "getRestaurants";

    /**
     * Geocodes the trimmed query into an Address and then runs the same coordinate search as the
     * Location overload, with results sorted by distance.
     */
    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurants(@NonNull final String query,
                                                   @Nullable final String[] types,
                                                   @Nullable final Double distance,
                                                   @Nullable final Double geoRadius,
                                                   @Nullable final Integer pageSize) {
        McDHelper.requireNonEmpty(query, "Searched query cannot be empty/null");
        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        // The metric starts when this method is called, not when the Single is subscribed, so any
        // delay before subscription is included in the timing.
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                TAG_METHOD_NAME, correlationId, "GetRestaurantsForAddress"));
        return RestaurantManager.getGeocoder()
                .getLocation(query.trim())
                .flatMap(address -> getRestaurants(address, types, distance, pageSize, geoRadius, correlationId))
                .doFinally(() -> stopCapturingMetric(metric));
    }

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurants(@NonNull final Location location,
                                                   @Nullable final String[] types,
                                                   @Nullable final Double distance,
                                                   @Nullable final Double geoRadius,
                                                   @Nullable final Integer pageSize) {
        McDHelper.requireNonNull(location, "Location cannot be null");
        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                TAG_METHOD_NAME, correlationId, "GetRestaurantsForLocation"));

        // Only the coordinates are copied into a default-locale Address, which lets a Location
        // reuse the address-based search path.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(location.getLatitude());
        address.setLongitude(location.getLongitude());
        return getRestaurants(address, types, distance, pageSize, geoRadius, correlationId)
                .doFinally(() -> stopCapturingMetric(metric));
    }

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurants(@NonNull final long[] storeIds,
                                                   @NonNull final String storeUniqueIdType,
                                                   @Nullable final Double geoRadius) {
        McDHelper.requireNonNull(storeIds, "Store ids cannot be null");
        if (storeIds.length == 0) {
            throw new IllegalArgumentException("Store ids cannot be empty");
        }
        McDHelper.requireNonNull(storeUniqueIdType, "storeUniqueIdType cannot be null");

        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                TAG_METHOD_NAME, correlationId, "GetRestaurantsForStoreIds"));
        // Deferring moves the storage read to subscription time, so each subscription reads the
        // cache again and sees its current contents.
        final Single<List<Restaurant>> single = Single.defer(() -> {
            List<Restaurant> result = new ArrayList<>(storeIds.length);
            // A failing storage read is only logged and leaves the result empty, so every
            // requested id is then fetched from the network.
            try {
                result.addAll(RestaurantAPIHelper.getValidRestaurantIds(storeIds));
            } catch (Exception ex) {
                // Ignore exception
                // Do nothing but log
                McDLog.warn(ex);
            }
            // When every requested id was found in storage, no network call is made.
            if (getMissingStores(result, storeIds).isEmpty()) {
                return Single.just(result);
            }

            // Only the missing ids are requested; the cached list is passed along to be extended
            // with the network results.
            return getRestaurantsByIds(storeIds, storeUniqueIdType, result, geoRadius, correlationId);
        }).doFinally(() -> stopCapturingMetric(metric));

        return McDHelper.switchThreadOnDemand(single);
    }

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurants(@NonNull final String zipCode,
                                                   @Nullable final Double distance,
                                                   @Nullable final Double geoRadius,
                                                   @Nullable final String[] types,
                                                   @Nullable final Integer pageSize) {
        // A zip code search carries no coordinates, so unlike the address path its results are not
        // sorted by distance.
        McDHelper.requireNonEmpty(zipCode, "Zipcode cannot be null");

        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                TAG_METHOD_NAME, correlationId, "GetRestaurantsForZipCode"));
        // Types, distance and page size are added only when given; zipCode is then always added.
        final Map<String, Object> params = withValidParams(types, distance, pageSize);
        params.put(ZIP_CODE, zipCode);
        return getRestaurants(params, geoRadius, correlationId).doFinally(() -> stopCapturingMetric(metric));
    }

    @NonNull
    @Override
    public Single<Restaurant> getRestaurant(final long id, @NonNull final String type) {
        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                "getRestaurant", correlationId, "GetRestaurantDetailForStoreId"));
        // The detail fetch is delegated to RestaurantDetail, whose getItem Single is wrapped in
        // the metric stop and the thread switch.
        return McDHelper.switchThreadOnDemand(
                new RestaurantDetail(id, type, correlationId).getItem()
                .doFinally(() -> stopCapturingMetric(metric)));
    }

    @NonNull
    @Override
    public Single<Restaurant> getRestaurant(@NonNull final String json) {
        McDHelper.requireNonEmpty(json, "Restaurant detail is null");

        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                "getRestaurant", correlationId, "GetRestaurantDetailFromJson"));
        // Parsing runs at subscription time, so JSON errors and the invalid-id exception reach the
        // caller through the Single.
        return Single.fromCallable(() -> {
            Restaurant restaurant = McDUtils.getGson().fromJson(json, Restaurant.class);
            // Gson leaves a long id at 0 when the JSON has no id, so 0 counts as an invalid
            // restaurant and raises McDException -17003.
            if (restaurant.getId() == 0) {
                throw new McDException(-17003);
            }
            return restaurant;
        }).doFinally(() -> stopCapturingMetric(metric));
    }

    @NonNull
    @Override
    public String getRestaurantDetail(@NonNull final Restaurant restaurant) {
        // Serialization is synchronous, and the metric is started and stopped around toJson within
        // this call.
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        TimeProfileMetric metric = TelemetryManager.getInstance().startCapturingMetric(TAG,
                "getRestaurantDetail", correlationId, "GetRestaurantDetailToJson");
        String restaurantJson = McDUtils.getGson().toJson(restaurant);
        stopCapturingMetric(metric);
        return restaurantJson;
    }

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurantsGeoDistance(@NonNull final Location location,
                                                              @Nullable final Double distance,
                                                              @Nullable final Double geoRadius,
                                                              @Nullable final Integer pageSize) {
        // Same coordinate path as the Location search, except that no types are sent and a
        // RestaurantsGeoDistance request is used.
        McDHelper.requireNonNull(location, "Location cannot be null");
        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();
        metric.set(TelemetryManager.getInstance().startCapturingMetric(TAG,
                "getRestaurantsGeoDistance", correlationId,
                "GetRestaurantsForGeoDistance"));

        Address address = new Address(Locale.getDefault());
        address.setLatitude(location.getLatitude());
        address.setLongitude(location.getLongitude());
        return getRestaurantsGeoDistance(address, distance, pageSize, geoRadius, correlationId)
            .doFinally(() -> stopCapturingMetric(metric));
    }

    @NonNull
    private static Single<List<Restaurant>> getRestaurants(@NonNull final Map<String, Object> params,
                                                           @Nullable final Double geoRadius,
                                                           @Nullable final String correlationId) {
        // Wraps the prepared parameter map in a RestaurantList request.
        return new RestaurantList(params, geoRadius, correlationId).switchThread();
    }

    @NonNull
    private static Single<List<Restaurant>> getRestaurantsGeoDistance(@NonNull final Map<String, Object> params,
                                                                      @Nullable final Double geoDistance,
                                                                      @Nullable final String correlationId) {
        // Same as the RestaurantList helper above, but it builds a RestaurantsGeoDistance request.
        return new RestaurantsGeoDistance(params, geoDistance, correlationId).switchThread();
    }

    @NonNull
    private static Single<List<Restaurant>> getRestaurants(@NonNull final Address address,
                                                           @Nullable final String[] types,
                                                           @Nullable final Double distance,
                                                           @Nullable final Integer pageSize,
                                                           @Nullable final Double geoRadius,
                                                           @Nullable final String correlationId) {
        // Builds latitude/longitude parameters from the address, runs the list request, and sorts
        // the returned list by distance from that same point.
        McDHelper.requireNonNull(address, "Address cannot be null");

        Map<String, Object> params = withValidParams(types, distance, pageSize);

        // The coordinates are held in finals because the sort lambda needs the search point after
        // the network call returns.
        final double latitude = address.getLatitude();
        final double longitude = address.getLongitude();
        params.put(LATITUDE, latitude);
        params.put(LONGITUDE, longitude);
        return getRestaurants(params, geoRadius, correlationId)
                .map(restaurants -> sortRestaurants(restaurants, latitude, longitude, correlationId));
    }

    @NonNull
    private static Single<List<Restaurant>> getRestaurantsGeoDistance(@NonNull final Address address,
                                                                      @Nullable final Double distance,
                                                                      @Nullable final Integer pageSize,
                                                                      @Nullable final Double geoDistance,
                                                                      @Nullable final String correlationId) {
        McDHelper.requireNonNull(address, "Address cannot be null");

        // Passing null types means the TYPE key is never set for geo-distance searches.
        Map<String, Object> params = withValidParams(null, distance, pageSize);

        final double latitude = address.getLatitude();
        final double longitude = address.getLongitude();
        params.put(LATITUDE, latitude);
        params.put(LONGITUDE, longitude);
        return getRestaurantsGeoDistance(params, geoDistance, correlationId)
                .map(restaurants -> sortRestaurants(restaurants, latitude, longitude, correlationId));
    }

    @NonNull
    private static Single<List<Restaurant>> getRestaurantsByIds(@NonNull final long[] storeIds,
                                                                @NonNull final String storeUniqueIdType,
                                                                @NonNull final List<Restaurant> initialStores,
                                                                @Nullable final Double geoRadius,
                                                                @Nullable final String correlationId) {
        // For storeIds {3, 1, 2} with 2 already cached, ids is {1, 3}, STORE_ID becomes "1,3" and
        // PAGE_SIZE is 2, so one page holds every missing store.
        Map<String, Object> params = new ArrayMap<>(INITIAL_PARAMS);
        params.put(STORE_TYPE, storeUniqueIdType);
        final Set<Long> ids = getMissingStores(initialStores, storeIds);
        params.put(STORE_ID, TextUtils.join(",", ids));
        params.put(PAGE_SIZE, ids.size());

        return getRestaurants(params, geoRadius, correlationId)
                .map((restaurants) -> {
                    initialStores.addAll(restaurants);
                    return initialStores;
                }).onErrorResumeNext((e) -> {
                    // When the network call fails, the error reaches the caller only if nothing
                    // was cached; otherwise the cached restaurants are returned.
                    if (initialStores.isEmpty()) {
                        return Single.error(e);
                    }
                    // This might return cached results from storage if present
                    return Single.just(initialStores);
                });
    }


    /**
     * Returns the requested ids that have no restaurant in validStores. The TreeSet removes
     * duplicates and orders ids ascending: for {7, 3, 7} with a cached 3, the result is {7}.
     */
    private static Set<Long> getMissingStores(@NonNull final List<Restaurant> validStores,
                                              @NonNull final long[] storeIds) {
        Set<Long> missingStoreIds = new TreeSet<>();
        for (final long storeId : storeIds) {
            missingStoreIds.add(storeId);
        }
        for (final Restaurant validStore : validStores) {
            missingStoreIds.remove(validStore.getId());
        }
        return missingStoreIds;
    }

    /**
     * Builds a parameter map holding only the keys whose inputs are present: types when non-empty,
     * distance and page size when non-null.
     */
    @NonNull
    private static ArrayMap<String, Object> withValidParams(@Nullable final String[] types,
                                                            @Nullable final Double distance,
                                                            @Nullable final Integer pageSize) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        if (EmptyChecker.isNotEmpty(types)) {
            // Sort the types and form string seperated by comma
            Arrays.sort(types);
            params.put(TYPE, formatForRequest(types));
        }

        final Integer validDistance = getValidDistance(distance);
        if (validDistance != null) {
            params.put(DISTANCE, validDistance);
        }

        final Integer validPageSize = getValidPageSize(pageSize);
        if (validPageSize != null) {
            params.put(PAGE_SIZE, validPageSize);
        }
        return params;
    }

    @NonNull
    private static String formatForRequest(@NonNull final String[] array) {
        return TextUtils.join(",", array);
    }

    @Nullable
    private static Integer getValidPageSize(@Nullable final Integer pageSize) {
        // Clamps the page size to at least 1, so 0 or -5 becomes 1 and 20 stays 20.
        return pageSize == null ? null : Math.max(1, pageSize);
    }

    @Nullable
    private static Integer getValidDistance(@Nullable final Double distance) {
        // intValue truncates toward zero before the clamp: 2.9 becomes 2, while 0.4 (truncated to
        // 0) and -3.0 both become 1.
        return distance == null ? null : Math.max(1, distance.intValue());
    }

    /**
     * Builds a Location at the search point and passes it with the list to
     * RestaurantUtil.sortRestaurants, timing the step. It returns the same list instance.
     */
    @NonNull
    private static List<Restaurant> sortRestaurants(@NonNull final List<Restaurant> restaurants,
                                                    final double latitude, final double longitude,
                                                    @Nullable final String correlationId) {
        Location sourceLocation = new Location("StoreLocator");
        sourceLocation.setLatitude(latitude);
        sourceLocation.setLongitude(longitude);

        TimeProfileMetric metric = TelemetryManager.getInstance().startCapturingMetric(TAG,
                "sortRestaurants", correlationId, "SortRestaurants");
        RestaurantUtil util = new RestaurantUtil();
        util.sortRestaurants(restaurants, sourceLocation);
        stopCapturingMetric(metric);
        return restaurants;
    }

    /**
     * Reads the metric held for a Single chain; the other overload stops a metric captured
     * directly within a synchronous call.
     */
    private static void stopCapturingMetric(AtomicReference<TimeProfileMetric> metric) {
        TelemetryManager.getInstance().stopCapturingMetric(metric.get());
    }

    private static void stopCapturingMetric(TimeProfileMetric metric) {
        TelemetryManager.getInstance().stopCapturingMetric(metric);
    }

}
