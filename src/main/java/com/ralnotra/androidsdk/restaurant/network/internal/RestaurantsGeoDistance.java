/*
 * Fetches restaurants for a geographic distance search, reusing a stored search whose origin is
 * close enough instead of calling the server. With an empty cache and a non-null margin, getQuery
 * filters stored searches on the string params and sets mFromLocation. hasClosestCachedData then
 * keeps the nearest unexpired match. Server responses are returned unchanged unless empty, which
 * raises McDException -17005.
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
import com.ralnotra.androidsdk.restaurant.network.request.RestaurantsGeoDistanceRequest;
import com.ralnotra.androidsdk.restaurant.util.SphericalUtil;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class RestaurantsGeoDistance extends DataRequest<Restaurant, RealmList<Restaurant>> {
    /**
     * Converts the SphericalUtil distance for the margin comparison; 1500 becomes 1.5.
     */
    private static final int METERS_PER_KM = 1000;
    /**
     * getQuery accepts only its eight known keys; the whole map is also copied into the server
     * request.
     */
    @NonNull
    private final Map<String, Object> mParams;
    /**
     * Origin of the current search, filled from the latitude and longitude params during getQuery.
     */
    @NonNull
    private final Location mFromLocation = new Location("ExampleBrand");
    /**
     * Distance of the best entry accepted so far; it is kept between lookups made by the same
     * object.
     */
    private double mClosestDistance = Double.MAX_VALUE;
    /**
     * Maximum reuse distance; when null, hasValidCache returns false without opening storage.
     */
    @Nullable
    private final Double mMarginalDistance;
    private String mCorrelationId;

    RestaurantsGeoDistance(@NonNull final Map<String, Object> params, @Nullable final Double marginalDistance, @Nullable final String correlationId) {
        mParams = params;
        mMarginalDistance = marginalDistance;
        mCorrelationId = correlationId;
    }

    /**
     * The cache scan runs only if the list passed in is empty. The server result passes through
     * untouched unless it has no restaurants.
     */
    @NonNull
    @Override
    protected FetchRequest<Restaurant, RealmList<Restaurant>> getDataHandler() {
        return getFetchRequest()
                .storageEvaluator(cache -> cache.isEmpty() && hasValidCache(cache))
                .serverEvaluator(nearbyRestaurants -> {
                    if (nearbyRestaurants.isEmpty()) {
                        throw new McDException(-17005);
                    }
                    return nearbyRestaurants;
                });
    }

    /**
     * Later entries that pass overwrite earlier ones, because the cache is cleared before each
     * copy. The result is true only if no entry passed.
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
     * Rejects entries without request params, beyond the margin, farther than the current best, or
     * whose ttl has passed. For example, a margin of 3 with a best of 2.0 accepts an entry at 1.5
     * and rejects one at 2.5.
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
     * Wraps a RestaurantsGeoDistanceRequest holding all of mParams, plus the disk storage manager
     * and the correlation id.
     */
    @NonNull
    private FetchRequest<Restaurant, RealmList<Restaurant>> getFetchRequest() {
        final StorageManager storage = RestaurantManager.getInstance().getDisk();
        final Request restaurantsRequest = new RestaurantsGeoDistanceRequest<>();
        restaurantsRequest.getParams().putAll(mParams);
        return new FetchRequest<>(storage, restaurantsRequest, mCorrelationId);
    }

    /**
     * Empty strings stand in for any of the six string params that are absent. distance and
     * pageSize are stringified before matching. latitude and longitude only set mFromLocation, and
     * the cast fails unless they are Double.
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
                    // Reached for any key not handled above, which aborts the cache lookup.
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
}
