/*
 * Fetches a restaurant list through a FetchRequest and lets a stored nearby search replace the
 * network call. When the cache list is empty and a margin is set, hasValidCache calls getQuery.
 * getQuery filters stored searches on the string params and also fills mFromLocation, which
 * hasClosestCachedData then measures against. An empty server result is rejected. Any other result
 * has each restaurant's weekly hours run through RestaurantUtil before it is returned.
 */
package com.ralnotra.androidsdk.restaurant.network.internal;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.mapper.RequestMapperRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;
import com.ralnotra.androidsdk.restaurant.network.request.RestaurantsRequest;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;
import com.ralnotra.androidsdk.restaurant.util.SphericalUtil;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class RestaurantList extends DataRequest<Restaurant, RealmList<Restaurant>> {
    /**
     * Divisor for the SphericalUtil distance before it is compared with mMarginalDistance; a raw
     * 2500 becomes 2.5.
     */
    private static final int METERS_PER_KM = 1000;
    /**
     * Copied into each outgoing request and read by getQuery, which accepts only the eight keys it
     * switches on.
     */
    @NonNull
    private final Map<String, Object> mParams;
    /**
     * Gets its coordinates only while getQuery walks mParams, so getQuery must run before any
     * distance check.
     */
    @NonNull
    private final Location mFromLocation = new Location("ExampleBrand");
    /**
     * Starting at Double.MAX_VALUE lets the first entry inside the margin win; the value persists
     * across lookups on this object.
     */
    private double mClosestDistance = Double.MAX_VALUE;
    /**
     * Null turns the cache lookup off entirely.
     */
    @Nullable
    private final Double mMarginalDistance;
    private String mCorrelationId;

    RestaurantList(@NonNull final Map<String, Object> params, @Nullable final Double marginalDistance, @Nullable final String correlationId) {
        mParams = params;
        mMarginalDistance = marginalDistance;
        mCorrelationId = correlationId;
    }

    /**
     * hasValidCache is consulted only for an empty cache list, and it reports whether that list is
     * still empty after the scan. An empty server list is thrown as McDException -17001, never
     * returned.
     */
    @NonNull
    @Override
    protected FetchRequest<Restaurant, RealmList<Restaurant>> getDataHandler() {
        return getFetchRequest()
                .storageEvaluator(cache -> cache.isEmpty() && hasValidCache(cache))
                .serverEvaluator(restaurants -> {
                    if (restaurants.isEmpty()) {
                        throw new McDException(-17001);
                    }
                    processRestaurants(restaurants);
                    return restaurants;
                });
    }

    /**
     * Each entry that passes hasClosestCachedData replaces the cache contents, so the last one to
     * pass wins. The storage and its manager are closed after the results have been read. Returns
     * true when nothing was copied.
     */
    private boolean hasValidCache(@NonNull final RealmList<Restaurant> cache) {
        if (mMarginalDistance == null) {
            return false;
        }
        final StorageManager storageManager = RestaurantManager.getInstance().getDisk();
        final Storage storage = storageManager.getStorage();
        final Iterable<RequestMapperRestaurant> results = PersistenceUtil.getDetachedResultWithoutCloseQry(storage, getQuery(storage));
        for (final RequestMapperRestaurant query : results) {
            if (hasClosestCachedData(query)) {
                cache.clear();
                cache.addAll(query.getCachedResponse());
            }
        }
        storage.close();
        storageManager.close();
        return cache.isEmpty();
    }

    /**
     * An entry passes when its stored origin is within the margin, no farther than the best so
     * far, and its ttl is still ahead; passing lowers mClosestDistance. With a margin of 2 and
     * entries at 1.2 then 0.8 km, both pass. In the reverse order, 1.2 fails against 0.8.
     */
    private boolean hasClosestCachedData(@NonNull final RequestMapperRestaurant query) {
        final RestaurantSearchParam requestParam = query.getRequestParam();
        if (requestParam != null) {
            final double lat = requestParam.getLatitude();
            final double lng = requestParam.getLongitude();
            final Location currentCachedLocation = new Location("ExampleBrand");
            currentCachedLocation.setLatitude(lat);
            currentCachedLocation.setLongitude(lng);
            final double currentCachedDistance = SphericalUtil.computeDistanceBetween(mFromLocation, currentCachedLocation) / METERS_PER_KM;
            if (currentCachedDistance <= mMarginalDistance && currentCachedDistance <= mClosestDistance && new Date().before(query.getTtl())) {
                mClosestDistance = currentCachedDistance;
                return true;
            }
        }
        return false;
    }

    /**
     * The request gets its own copy of every param entry.
     */
    @NonNull
    private FetchRequest<Restaurant, RealmList<Restaurant>> getFetchRequest() {
        final StorageManager storage = RestaurantManager.getInstance().getDisk();
        final Request restaurantsRequest = new RestaurantsRequest<>();
        restaurantsRequest.getParams().putAll(mParams);
        return new FetchRequest<>(storage, restaurantsRequest, mCorrelationId);
    }

    /**
     * All six string fields must match exactly, and an absent key is matched with its empty
     * default. distance and pageSize go through String.valueOf, so a numeric 5 is compared as "5".
     * latitude and longitude only set mFromLocation and must be Double values, or the cast fails.
     */
    private RealmQuery<RequestMapperRestaurant> getQuery(@NonNull final Storage storage) {
        String type = "";
        String zipCode = "";
        String distance = "";
        String pageSize = "";
        String storeUniqueId = "";
        String storeUniqueIdType = "";
        final RealmQuery<RequestMapperRestaurant> query = storage.getQuery(RequestMapperRestaurant.class);
        for (Map.Entry<String, Object> param : mParams.entrySet()) {
            switch (param.getKey()) {
                case "type":
                    type = (String) param.getValue();
                    break;
                case "zipCode":
                    zipCode = (String) param.getValue();
                    break;
                case "storeUniqueId":
                    storeUniqueId = (String) param.getValue();
                    break;
                case "storeUniqueIdType":
                    storeUniqueIdType = (String) param.getValue();
                    break;
                case "distance":
                    distance = String.valueOf(param.getValue());
                    break;
                case "pageSize":
                    pageSize = String.valueOf(param.getValue());
                    break;
                case "latitude":
                    mFromLocation.setLatitude((Double) param.getValue());
                    break;
                case "longitude":
                    mFromLocation.setLongitude((Double) param.getValue());
                    break;
                default:
                    // A new search param needs its own case here, or every cache lookup throws.
                    throw new IllegalArgumentException("Invalid param for restaurant search");
            }
        }
        query.equalTo("searchParams.type",type)
                .equalTo("searchParams.zipCode",zipCode)
                .equalTo("searchParams.storeUniqueId",storeUniqueId)
                .equalTo("searchParams.storeUniqueIdType",storeUniqueIdType)
                .equalTo("searchParams.distance",distance)
                .equalTo("searchParams.pageSize",pageSize);
        return query;
    }

    private void processRestaurants(@NonNull final RealmList<Restaurant> restaurants) {
        for (final Restaurant restaurant : restaurants) {
            processRestaurant(restaurant);
        }
    }

    /**
     * Each WeekOpeningHour of the restaurant is handed in turn to a RestaurantUtil created for
     * that restaurant.
     */
    private void processRestaurant(@NonNull final Restaurant restaurant) {
        final RestaurantUtil util = new RestaurantUtil();
        for (final WeekOpeningHour weekOpeningHours : restaurant.getWeekOpeningHours()) {
            util.processServices(weekOpeningHours);
        }
    }
}
