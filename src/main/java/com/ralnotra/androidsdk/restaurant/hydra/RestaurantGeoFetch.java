/*
 * Searches for restaurants near a latitude and longitude, reusing recent cached search results
 * when allowed. getFetchRequest wraps a nearby-restaurants request carrying every search
 * parameter. It attaches fillEmptyFromCache as the storage evaluator and processResults as the
 * server evaluator. The cache path runs only when maxDistance is set. It matches entries on exact
 * distance, page size and coordinates, and accepts those whose stored time is younger than the
 * configured geo-distance TTL. Server results must be non-empty, and each restaurant with a stored
 * copy that has a first address line is swapped for that copy.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.Map;

/**
 * Fetches restaurants near a location.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantGeoFetch extends DataRequest<Restaurant, RealmList<Restaurant>> {

    /**
     * Set as a side effect of buildCacheQuery from the latitude and longitude parameters.
     */
    public final Location searchLocation = new Location("RestaurantSearch");
    public final Map<String, Object> searchParams;
    /**
     * Only checked for null in this class: a null value disables the cache lookup.
     */
    @Nullable public final Double maxDistance;

    public String cacheKey;

    /**
     * Has valid address boolean.
     *
     * @param restaurant the restaurant
     * @return the boolean
     */
    public static boolean hasValidAddress(@Nullable Restaurant restaurant) {
        // Requires a non-null restaurant, a non-null address and a non-empty first address line.
        return !EmptyChecker.isNull(restaurant) &&
                !EmptyChecker.isNull(restaurant.getAddress()) &&
                EmptyChecker.isNotEmpty(restaurant.getAddress().getAddressLine1());
    }

    /**
     * Instantiates a new Restaurant geo fetch.
     *
     * @param search the search
     * @param maxDistance the max distance
     * @param cacheKey the cache key
     */
    public RestaurantGeoFetch(@NonNull Map<String, Object> search, @Nullable Double maxDistance, @Nullable String cacheKey) {
        searchParams = search;
        this.maxDistance = maxDistance;
        this.cacheKey = cacheKey;
    }

    @Override
    @NonNull
    public FetchRequest<Restaurant, RealmList<Restaurant>> getFetchRequest() {

        final FetchRequest<Restaurant, RealmList<Restaurant>> request = createSearchRequest();
        request.storageEvaluator(this::fillEmptyFromCache);
        request.serverEvaluator(this::processResults);

        return request;
    }

    /**
     * Fill empty from cache boolean.
     *
     * @param cached the cache params
     * @return the boolean
     */
    private boolean fillEmptyFromCache(final RealmList<Restaurant> cached) {
        // The cache is consulted only for an empty list; a list that already holds restaurants
        // gives false without touching storage. Otherwise fillFromCache's answer is passed
        // through: true when the list is still empty.
        if (cached.isEmpty()) {
            if (fillFromCache(cached)) {
                return true;
            }
        }

        return false;
    }

    private RealmList<Restaurant> processResults(@NonNull RealmList<Restaurant> result) {
        // An empty server result is treated as an error rather than a valid empty answer.
        if (result.isEmpty()) {
            throw new McDException(-17005);
        }

        refreshCachedRestaurants(result);

        return result;
    }

    /**
     * Static entry point that lets library-group code run the private processResults on a given
     * instance, with the same empty check and cache refresh.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static Object processResults(RestaurantGeoFetch instance, final RealmList<Restaurant> restaurants) {
        return instance.processResults(restaurants);
    }

    /**
     * Get geo distance ttl in milliseconds.
     *
     * @return the geo distance ttl in millis
     */
    public static long getGeoDistanceTtlMillis() {
        try {
            // The configured TTL is in seconds; for example, 300 becomes 300000 ms.
            return RestaurantManager.getInstance().getRestaurantConfiguration().getGeoDistanceTTL() * 1000L;
        } catch (Exception e) {
            // if getting config fails, use default
            McDLog.debugException(e);

            // Falls back to 10 minutes, 600000 ms, when the configuration cannot be read.
            return 10 * 60 * 1000L;
        }
    }

    public final void refreshCachedRestaurants(@NonNull RealmList<Restaurant> latestResult) {
        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        try {
            // replace latest result entries with data from persistence
            for (int index = 0; index < latestResult.size(); index++) {
                final Restaurant aRestaurant = latestResult.get(index);
                // Matches by id alone, whether or not the stored row is flagged as detailed.
                final Restaurant cachedEntry =
                        storage.getQuery(Restaurant.class)
                                .equalTo("id", aRestaurant.getId())
                                .findFirst();

                // Only stored copies with a usable address replace the server entry; otherwise the
                // server restaurant stays.
                if (hasValidAddress(cachedEntry)) {
                    final Restaurant cachedEntryDetached = storage.clone(cachedEntry);
                    latestResult.set(index, cachedEntryDetached);
                }
            }
        } catch (Exception e) {
            // A failure is logged and ends the loop; entries already replaced stay replaced, and
            // processResults still returns the list.
            McDLog.errorException(e);
        } finally {
            // Storage is closed on every path, including after a logged failure.
            storage.close();
            storageManager.close();
        }
    }

    /**
     * Create search request
     *
     * @return The {@link FetchRequest} instance
     */
    @NonNull
    public final FetchRequest<Restaurant, RealmList<Restaurant>> createSearchRequest() {
        final StorageManager sessionStorageManager = RestaurantManager.getInstance().getStorageManager();
        final Request<RealmList<Restaurant>> searchRequest = new NearbyRestaurantsRequest<>();
        // Every search parameter is forwarded as given; unknown keys are rejected only when
        // buildCacheQuery runs.
        searchRequest.getParams().putAll(searchParams);

        return new FetchRequest<>(sessionStorageManager, searchRequest, cacheKey);
    }

    /**
     * fill from nearby cache
     *
     * @param cached the cache params
     * @return the boolean
     */
    public final boolean fillFromCache(@NonNull RealmList<Restaurant> cached) {
        // Without maxDistance the lookup is skipped and false is returned, so fillEmptyFromCache
        // also returns false.
        if (maxDistance == null) {
            return false;
        }

        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        try {
            final RealmQuery<RestaurantCacheEntry> query = buildCacheQuery(storage);
            final Iterator<RestaurantCacheEntry> cursor =
                    PersistenceUtil.getDetachedResultWithoutCloseQry(storage, query).iterator();
            while (cursor.hasNext()) {
                final RestaurantCacheEntry entry = cursor.next();
                // Here the entry's TTL field is used as a stored time: now minus ttl must be below
                // the geo TTL. For example, an entry stored 4 minutes ago with a 10-minute TTL
                // gives 240000 < 600000, so it is used. Each accepted entry overwrites the list,
                // so the last one wins.
                if ((System.currentTimeMillis() - entry.getTtl().getTime()) < getGeoDistanceTtlMillis()) {
                    cached.clear();
                    cached.addAll(entry.getCachedResponse());
                }
            }
        } finally {
            // Closed in finally, so an IllegalArgumentException from buildCacheQuery still
            // releases storage.
            storage.close();
            storageManager.close();
        }

        return cached.isEmpty();
    }

    /**
     * Build cache query realm query.
     *
     * @param storage the storage
     * @return the realm query
     */
    public final RealmQuery<RestaurantCacheEntry> buildCacheQuery(@NonNull Storage storage) {
        RealmQuery<RestaurantCacheEntry> cacheQuery = storage.getQuery(RestaurantCacheEntry.class);

        // An absent distance or page size is matched as an empty string.
        String distance = "";
        String pageSize = "";

        // Accepts only distance, pageSize, latitude and longitude; any other key throws
        // IllegalArgumentException. Coordinates must be Double values for the casts.
        for (final Map.Entry<String, Object> entry : searchParams.entrySet()) {
            switch (entry.getKey()) {
                case "distance":
                    distance = String.valueOf(entry.getValue());
                    break;
                case "pageSize":
                    pageSize = String.valueOf(entry.getValue());
                    break;
                case "latitude":
                    searchLocation.setLatitude((Double) entry.getValue());
                    break;
                case "longitude":
                    searchLocation.setLongitude((Double) entry.getValue());
                    break;
                default:
                    throw new IllegalArgumentException("Invalid param for restaurant search");

            }
        }

        // Coordinates are matched exactly, so a search from a slightly different position finds no
        // cached entry here.
        cacheQuery.equalTo("searchParams.distance",
                        distance).
                equalTo("searchParams.latitude",
                        searchLocation.getLatitude()).
                equalTo("searchParams.longitude",
                        searchLocation.getLongitude()).
                equalTo("searchParams.pageSize",
                        pageSize);

        return cacheQuery;
    }
}
