/*
 * Fetches restaurants from the network and from local storage, returning them as RxJava Singles.
 * Address, location and free-text searches reduce their input to a latitude and longitude plus
 * optional type, distance and page-size parameters. They hand that map to RestaurantSearchFetch or
 * RestaurantGeoFetch and sort the result by distance from the same point. Store-id lookups first
 * read unexpired restaurants from storage and go to the network only for ids not found there. Each
 * public request creates a correlation id, starts a time profile with it, and ends that profile in
 * doFinally, so the profile closes on success, error or disposal.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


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
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Performs the network calls against the restaurant end points.
 */
@Instrumented
public final class RestaurantApiClient implements RestaurantRequest {
    //region SEARCH

    @NonNull
    public static Single<List<Restaurant>> fetchByAddress(@NonNull Address _address,
                                                           @Nullable String[] _types,
                                                           @Nullable Double _shortAddressDistance,
                                                           @Nullable Integer _pageSize,
                                                           @Nullable Double _specificDayDate,
                                                           @Nullable String _requestId) {
        // Only the address's latitude and longitude are used. They go into the query parameters
        // and are reused to sort the fetched list by distance from the same point, with requestId
        // tying the sort telemetry to the caller's profile.
        McDHelper.requireNonNull(_address, "Address cannot be null");
        Map<String, Object> params = buildQueryParams(_types, _shortAddressDistance, _pageSize);
        double latitude = _address.getLatitude();
        double longitude = _address.getLongitude();
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        // The cast is needed because sortResults works on a raw List.
        return fetchRestaurantsByMap(params, _specificDayDate, _requestId)
                .map(stores -> (List<Restaurant>) sortResults(latitude, longitude, _requestId, stores));
    }

    @NonNull
    public static Single<List<Restaurant>> fetchByAddressNoTypes(@NonNull Address _address,
                                                                  @Nullable Double _shortAddressDistance,
                                                                  @Nullable Integer _pageSize,
                                                                  @Nullable Double _specificDayDate,
                                                                  @Nullable String _requestId) {

        McDHelper.requireNonNull(_address, "Address cannot be null");
        // Same as fetchByAddress, but it never sends a type filter and uses the geo-distance fetch
        // and sortGeoResults.
        Map<String, Object> params = buildQueryParams(null, _shortAddressDistance, _pageSize);
        double latitude = _address.getLatitude();
        double longitude = _address.getLongitude();
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        return fetchRestaurantsByDistanceMap(params, _specificDayDate, _requestId)
                .map(stores -> (List<Restaurant>) sortGeoResults(latitude, longitude, _requestId, stores));
    }

    public static Single<List<Restaurant>> fetchRestaurantsByMap(@NonNull Map<String, Object> _params,
                                                                  @Nullable Double _specificDayDate,
                                                                  @Nullable String _requestId) {
        // A new RestaurantSearchFetch is created per call. fetchMissingRestaurants also uses this
        // method, passing a store-id parameter map instead of coordinates.
        return new RestaurantSearchFetch(_params, _specificDayDate, _requestId).fetch();
    }

    public static Single<List<Restaurant>> fetchRestaurantsByDistanceMap(@NonNull Map<String,
            Object> _params,
                                                                          @Nullable Double _specificDayDate,
                                                                          @Nullable String _requestId) {
        // Geo-distance counterpart of fetchRestaurantsByMap, backed by RestaurantGeoFetch.
        return new RestaurantGeoFetch(_params, _specificDayDate, _requestId).fetch();
    }

    @NonNull
    public static ArrayMap<String, Object> buildQueryParams(@Nullable String[] _types,
                                                             @Nullable Double _shortAddressDistance,
                                                             @Nullable Integer _pageSize) {

        // Only supplied parameters appear in the map. For example, types {"b","a"}, distance 0.4
        // and a null page size give type "a,b" and distance 1, with no pageSize key.
        ArrayMap<String, Object> params = new ArrayMap<>();

        if (EmptyChecker.isNotEmpty(_types)) {
            // Sorting makes the same set of types always produce the same type string; it reorders
            // the caller's array in place.
            Arrays.sort(_types);
            params.put("type", joinTypes(_types));
        }

        Integer distanceVal = toDistanceValue(_shortAddressDistance);
        if (distanceVal != null)
            params.put("distance", distanceVal);

        Integer pageVal = toPageSize(_pageSize);

        if (pageVal != null)
            params.put("pageSize", pageVal);


        return params;
    }

    public static String joinTypes(@NonNull String[] _types) {
        return TextUtils.join(",", _types);
    }

    @Nullable
    public static Integer toDistanceValue(@Nullable Double _shortAddressDistance) {
        // Truncates toward zero, then raises the value to at least 1: 0.4 becomes 1, 12.9 becomes
        // 12, and -3.5 becomes 1.
        return _shortAddressDistance != null ? Math.max(1, _shortAddressDistance.intValue()) : null;
    }

    @Nullable
    public static Integer toPageSize(@Nullable Integer _pageSize) {
        // Clamps to a minimum of 1, so 0 or negative sizes become 1; null leaves the parameter
        // out.
        return _pageSize != null ? Math.max(1, _pageSize) : null;
    }

    @NonNull
    public static List<Restaurant> sortRestaurantsByLocation(@NonNull List<Restaurant> _stores,
                                                              double _latitude,
                                                              double _longitude,
                                                              @Nullable String _requestId) {
        // Sorts the given list in place with RestaurantUtil, relative to a Location built from the
        // coordinates. The sort is timed under the caller's request id, and the same list object
        // is returned.
        Location loc = new Location("StoreLocator");
        loc.setLatitude(_latitude);
        loc.setLongitude(_longitude);
        TimeProfileMetric sortT =
                TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "sortRestaurants", _requestId,
                        "SortRestaurants");

        new RestaurantUtil().sortRestaurants(_stores, loc);

        endMetric(sortT);

        return _stores;
    }

    /**
     * Raw-typed wrappers used from the map lambdas; both sort the same way and return the input
     * list.
     */
    public static List sortResults(double _latitude, double _longitude, String _requestId, List _stores) throws Exception {
        sortRestaurantsByLocation(_stores, _latitude, _longitude, _requestId);
        return _stores;
    }

    public static List sortGeoResults(double _latitude, double _longitude, String _requestId, List _stores) throws Exception {
        sortRestaurantsByLocation(_stores, _latitude, _longitude, _requestId);
        return _stores;
    }

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurantsForAddress(@NonNull String _searchQuery,
                                      @Nullable String[] _types,
                                      @Nullable Double _shortAddressDistance,
                                      @Nullable Double _specificDayDate,
                                      @Nullable Integer _pageSize) {

        // Geocodes the trimmed text and searches around the returned address. The geocoder is
        // resolved when this method is called, so an unsupported geocoder name throws here rather
        // than inside the Single.
        McDHelper.requireNonEmpty(_searchQuery, "Searched query cannot be empty/null");
        // The profile is kept in an AtomicReference so the doFinally lambda can read it. It covers
        // the time from this call until the Single terminates, geocoding included.
        AtomicReference<TimeProfileMetric> searchT = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        searchT.set(TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "getRestaurants", requestId, "GetRestaurantsForAddress"));


        return RestaurantManager.getGeocoder2()
                .geocode(_searchQuery.trim())
                .flatMap(
                        (tempAddress) -> fetchByAddress(tempAddress, _types, _shortAddressDistance,
                                _pageSize, _specificDayDate, requestId))
                .doFinally(() -> endSearchTelemetry(searchT));
    }

    //endregion

    //region LOCATION

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurantsForLocation(@NonNull Location _location,
                                      @Nullable String[] _types,
                                      @Nullable Double _shortAddressDistance,
                                      @Nullable Double _specificDayDate,
                                      @Nullable Integer _pageSize) {

        McDHelper.requireNonNull(_location, "Location cannot be null");

        AtomicReference<TimeProfileMetric> locationT = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        locationT.set(TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "getRestaurants", requestId, "GetRestaurantsForLocation"));

        // The location's coordinates are wrapped in an Address with the default locale so
        // fetchByAddress can be reused; no geocoding is done.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(_location.getLatitude());
        address.setLongitude(_location.getLongitude());
        return fetchByAddress(address, _types, _shortAddressDistance, _pageSize, _specificDayDate,
                requestId).doFinally(() -> endLocationTelemetry(locationT));
    }

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurantsForGeoDistance(@NonNull Location _location,
                                      @Nullable Double _shortAddressDistance,
                                      @Nullable Double _specificDayDate,
                                      @Nullable Integer _pageSize) {

        McDHelper.requireNonNull(_location, "Location cannot be null");

        AtomicReference<TimeProfileMetric> geoDistanceT = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        geoDistanceT.set(TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "getRestaurantsGeoDistance", requestId, "GetRestaurantsForGeoDistance"));

        // Like getRestaurantsForLocation, but with no type filter and going through the
        // geo-distance fetch.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(_location.getLatitude());
        address.setLongitude(_location.getLongitude());
        return fetchByAddressNoTypes(address, _shortAddressDistance, _pageSize, _specificDayDate,
                requestId).doFinally(() -> endGeoDistanceTelemetry(geoDistanceT));
    }

    //endregion

    //region STORE ID's

    @NonNull
    @Override
    public Single<List<Restaurant>> getRestaurantsForStoreIds(@NonNull long[] _storeIds,
                                      @NonNull String _storeUniqueIdType,
                                      @Nullable Double _specificDayDate) {
        // Arguments are checked before telemetry starts, so invalid input throws at once instead
        // of producing an error Single.
        McDHelper.requireNonNull(_storeIds, "Store ids cannot be null");

        if (_storeIds.length == 0)
            throw new IllegalArgumentException("Store ids cannot be empty");

        McDHelper.requireNonNull(_storeUniqueIdType, "storeUniqueIdType cannot be null");

        AtomicReference<TimeProfileMetric> storeIdsT = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        storeIdsT.set(TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "getRestaurants", requestId,
                "GetRestaurantsForStoreIds"));

        // Deferred so the storage read runs at subscription time, not when this method is called.
        return McDHelper.switchThreadOnDemand(
                Single.defer(() -> {

                    List<Restaurant> restaurants = new ArrayList<>(_storeIds.length);

                    // A storage failure is only logged; the list stays empty and every id is then
                    // fetched from the network.
                    try {
                        restaurants.addAll(DetachedRestaurantQuery.getDetachedRestaurants(_storeIds));
                    } catch (Exception _e) {
                        McDLog.error(_e);
                    }

                    // The decision compares counts. With ids {1,2,3} and two cached restaurants,
                    // the network is asked for the one missing id. Duplicate ids in the input make
                    // the counts differ, so a fetch happens even when every distinct id was
                    // cached.
                    if (restaurants.size() == _storeIds.length)
                        return Single.just(restaurants);
                    else
                        return fetchMissingRestaurants(_storeIds, _storeUniqueIdType, restaurants, _specificDayDate, requestId);

                }).doFinally(() -> endStoreIdsTelemetry(storeIdsT))
        );
    }

    public static SingleSource<List<Restaurant>> fetchMissingRestaurants(@NonNull long[] _storeIds,
                                                                          @NonNull String _storeUniqueIdType,
                                                                          @NonNull List<Restaurant> _existingStores,
                                                                          @Nullable Double _specificDayDate,
                                                                          @Nullable String _requestId) {

        // Requests only ids absent from _existingStores, appends the fetched restaurants to that
        // same list, and returns it.
        ArrayMap<String, Object> storeParams = new ArrayMap<>(3);
        storeParams.put("storeUniqueIdType", _storeUniqueIdType);
        // The TreeSet gives ascending ids without duplicates, so missing ids 7 and 3 become
        // storeUniqueId "3,7" with pageSize 2.
        Set<Long> missingIds = findMissingIds(_existingStores, _storeIds);
        storeParams.put("storeUniqueId", TextUtils.join(",", missingIds));
        storeParams.put("pageSize", missingIds.size());

        // If storage had found nothing, the network error is passed on unchanged.
        return fetchRestaurantsByMap(storeParams, _specificDayDate, _requestId)
                .map(stores -> (List<Restaurant>) appendAll(_existingStores, stores))
                .onErrorResumeNext((_t) -> _existingStores.isEmpty() ? Single.error(_t) :
                        Single.just(_existingStores)); // On failure, fall back to the restaurants already found in storage
    }

    public static List appendAll(List _target, List _source) throws Exception {
        // Mutates _target, so the caller's existing list itself grows.
        _target.addAll(_source);
        return _target;
    }

    @NonNull
    public static Set<Long> findMissingIds(@NonNull List<Restaurant> _restaurants,
                                            @NonNull long[] _storeIds) {
        // Starts from every requested id and removes each restaurant's id, leaving the ids not
        // found. For example, ids {1,2,3} with a restaurant whose id is 2 yield {1,3}.
        Set<Long> missingIds = new TreeSet<>();

        for (long id : _storeIds)
            missingIds.add(id);

        for (Restaurant r : _restaurants)
            missingIds.remove(r.getId());

        return missingIds;
    }

    //endregion

    //region DETAIL

    @NonNull
    @Override
    public Single<Restaurant> getRestaurant(long _storeId,
                                @NonNull String _storeIdType) {
        // Detail lookup that does not force a fetch and has no specific day part.
        return getRestaurantById(_storeId, _storeIdType, false);
    }

    @NonNull
    @Override
    public Single<Restaurant> getRestaurantDetail(long _storeId,
                                @NonNull String _storeIdType,
                                boolean _forceFetch,
                                @Nullable Integer _specificDayPart) {

        AtomicReference<TimeProfileMetric> detailT = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        detailT.set(TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "getRestaurant", requestId, "GetRestaurantDetailForStoreId"));

        // Hands every argument plus the new request id to RestaurantDetailFetch; the profile ends
        // when the Single terminates or is disposed.
        return McDHelper.switchThreadOnDemand(
                new RestaurantDetailFetch(_storeId, _storeIdType, _forceFetch, _specificDayPart,
                        requestId).getItem()
                        .doFinally(() -> endDetailTelemetry(detailT)));
    }

    @NonNull
    @Override
    public Single<Restaurant> getRestaurantFromJson(@NonNull String restaurantJson) {
        // Only null or empty input is rejected up front. Gson parsing and the checks below run
        // inside fromCallable, so their errors arrive through the Single.
        McDHelper.requireNonEmpty(restaurantJson, "Restaurant detail is null");

        AtomicReference<TimeProfileMetric> detailT = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        detailT.set(TelemetryManager.getInstance().startTimeProfile("RestaurantAPIManager", "getRestaurant", requestId, "GetRestaurantDetailFromJson"));

        return Single.fromCallable(() -> {
            Restaurant restaurant =
                    McDUtils.getGson().fromJson(restaurantJson, Restaurant.class);

            // Each weekly opening-hour entry is passed to RestaurantUtil.processServices before
            // the restaurant is returned.
            if (EmptyChecker.isNotEmpty(restaurant.getWeekOpeningHours()))
                for (WeekOpeningHour weekOpeningHour : restaurant.getWeekOpeningHours())
                    RestaurantUtil.processServices(weekOpeningHour);

            // An id of 0 fails the Single with McDException -17003.
            if (restaurant.getId() == 0)
                throw new McDException(-17003);

            return restaurant;
        }).doFinally(() -> endJsonDetailTelemetry(detailT));

    }

    @NonNull
    public Single<Restaurant> getRestaurantById(long _storeId,
                                                @NonNull String _storeIdType,
                                                boolean _forceFetch) {
        // Passes null as the day part.
        return getRestaurantDetail(_storeId, _storeIdType, _forceFetch, null);
    }

    //endregion

    private void endSearchTelemetry(AtomicReference<TimeProfileMetric> _searchT) {
        // Each per-request end method ends the profile held in its reference through endTelemetry.
        endTelemetry(_searchT);
    }

    private void endLocationTelemetry(AtomicReference<TimeProfileMetric> _locationT) {
        endTelemetry(_locationT);
    }

    private void endStoreIdsTelemetry(AtomicReference<TimeProfileMetric> _storeIdsT) {
        endTelemetry(_storeIdsT);
    }

    private void endDetailTelemetry(AtomicReference<TimeProfileMetric> _detailT) {
        endTelemetry(_detailT);
    }

    private void endJsonDetailTelemetry(AtomicReference<TimeProfileMetric> _detailT) {
        endTelemetry(_detailT);
    }

    private void endGeoDistanceTelemetry(AtomicReference<TimeProfileMetric> _geoDistanceT) {
        endTelemetry(_geoDistanceT);
    }

    public final void endTelemetry(AtomicReference<TimeProfileMetric> _timeProfile) {
        // The reference is read when the Single finishes, so this ends the profile stored when the
        // request started.
        TelemetryManager.getInstance().endTimeProfile(_timeProfile.get());
    }

    public static void endMetric(TimeProfileMetric _timeProfileMetric) {
        // Ends a directly held metric, such as the sort profile.
        TelemetryManager.getInstance().endTimeProfile(_timeProfileMetric);
    }

}
