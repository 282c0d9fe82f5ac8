/*
 * Runs a restaurant search by type, zip code, store id, distance, page size or coordinates, with a
 * cache fallback that accepts earlier searches made nearby. getFetchRequest wraps a search request
 * carrying every parameter. It attaches fillEmptyFromCache as the storage evaluator and
 * processSearchResults as the server evaluator. The cache path runs only when maxDistance is set.
 * buildCacheQuery matches the string parameters exactly and records the searched coordinates in
 * searchLocation. isNearbyCacheValid then accepts entries whose stored coordinates lie within
 * maxDistance kilometres and whose TTL has not passed. Server results get detail fields copied
 * from stored detailed copies, then their opening-hour services processed.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * The type Restaurant search fetch.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantSearchFetch extends DataRequest<Restaurant, RealmList<Restaurant>> {

    /**
     * Written by buildCacheQuery and read by isNearbyCacheValid, so the query must be built before
     * entries are checked.
     */
    public final Location searchLocation = new Location("RestaurantSearch");
    public final Map<String, Object> searchParams;
    /**
     * Radius in kilometres for accepting a cached search; null disables the cache lookup.
     */
    @Nullable public final Double maxDistance;
    public String cacheKey;

    /**
     * Instantiates a new Restaurant search fetch.
     *
     * @param search the search
     * @param maxDistance the max distance
     * @param cacheKey the cache key
     */
    public RestaurantSearchFetch(@NonNull Map<String, Object> search, @Nullable Double maxDistance, @Nullable String cacheKey) {
        searchParams = search;
        this.maxDistance = maxDistance;
        this.cacheKey = cacheKey;
    }

    @Override
    @NonNull
    public FetchRequest<Restaurant, RealmList<Restaurant>> getFetchRequest() {

        final FetchRequest<Restaurant, RealmList<Restaurant>> request = createSearchRequest();
        request.storageEvaluator(this::fillEmptyFromCache);
        request.serverEvaluator(this::processSearchResults);
        return request;
    }

    /**
     * Fill empty from cache boolean.
     *
     * @param cached the cache params
     * @return the boolean
     */
    private boolean fillEmptyFromCache(final RealmList<Restaurant> cached) {
        // The cache is tried only for an empty list; the result is true only when the lookup
        // leaves the list empty.
        if (cached.isEmpty()) {
            if (fillFromNearbyCache(cached)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Create search request
     *
     * @return The {@link FetchRequest} instance
     */
    @NonNull
    public final FetchRequest<Restaurant, RealmList<Restaurant>> createSearchRequest() {
        final StorageManager sessionStorageManager = RestaurantManager.getInstance().getStorageManager();
        final Request<RealmList<Restaurant>> searchRequest = new SearchRestaurantsRequest<>();
        // All parameters go to the server as given; unknown keys are rejected only when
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
    public final boolean fillFromNearbyCache(@NonNull RealmList<Restaurant> cached) {
        // No radius means no cache lookup and a false result.
        if (maxDistance == null) {
            return false;
        }
        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        // Building the query also sets searchLocation, which isNearbyCacheValid needs for each
        // entry below.
        final RealmQuery<RestaurantCacheEntry> query = buildCacheQuery(storage);
        final Iterator<RestaurantCacheEntry> cursor =
                PersistenceUtil.getDetachedResultWithoutCloseQry(storage, query).iterator();
        while (cursor.hasNext()) {
            final RestaurantCacheEntry entry = cursor.next();
            // Each valid entry overwrites the list, so the last accepted entry in result order
            // wins.
            if (isNearbyCacheValid(entry)) {
                cached.clear();
                cached.addAll(entry.getCachedResponse());
            }
        }

        storage.close();
        storageManager.close();

        // True when no nearby, unexpired entry was found.
        return cached.isEmpty();
    }

    /**
     * Is nearby cache valid boolean.
     *
     * @param entry the entry
     * @return the boolean
     */
    public final boolean isNearbyCacheValid(@NonNull RestaurantCacheEntry entry) {
        // compare searched location with the cached entry's location
        RestaurantSearchParam entryParams = entry.getRequestParam();
        // An entry without stored request parameters is never accepted.
        if (entryParams != null) {
            final double entryLatitude = entryParams.getLatitude();
            final double entryLongitude = entryParams.getLongitude();
            final Location entryLocation = new Location("RestaurantSearch");
            entryLocation.setLatitude(entryLatitude);
            entryLocation.setLongitude(entryLongitude);

            // distanceTo returns metres; dividing by 1000 gives kilometres. For example, 2500 m
            // becomes 2.5 and passes a maxDistance of 5.0.
            final float distance = searchLocation.distanceTo(entryLocation) / 1000;

            // maxDistance is unboxed here and must be non-null, which fillFromNearbyCache checks
            // before calling. The TTL is treated as an expiry moment that must still lie in the
            // future.
            return distance <= maxDistance
                    && new Date().before(entry.getTtl());
        }

        return false;
    }

    /**
     * Build cache query realm query.
     *
     * @param storage the storage
     * @return the realm query
     */
    public final RealmQuery<RestaurantCacheEntry> buildCacheQuery(@NonNull Storage storage) {
        RealmQuery<RestaurantCacheEntry> cacheQuery = storage.getQuery(RestaurantCacheEntry.class);

        String type = "";
        String zipCode = "";
        String storeUniqueId = "";
        String storeUniqueIdType = "";
        String distance = "";
        String pageSize = "";

        // Accepts eight keys. The string-valued ones must be String instances for the casts,
        // coordinates must be Double, and any other key throws IllegalArgumentException.
        for (final Map.Entry<String, Object> entry : searchParams.entrySet()) {
            switch (entry.getKey()) {
                case "type":
                    type = (String) entry.getValue();
                    break;
                case "zipCode":
                    zipCode = (String) entry.getValue();
                    break;
                case "storeUniqueId":
                    storeUniqueId = (String) entry.getValue();
                    break;
                case "storeUniqueIdType":
                    storeUniqueIdType = (String) entry.getValue();
                    break;
                case "distance":
                    distance = String.valueOf(entry.getValue());
                    break;
                case "pageSize":
                    pageSize = String.valueOf(entry.getValue());
                    break;
                // Coordinates are not part of the query; they are only stored in searchLocation
                // for the later distance check.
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

        // Absent parameters are matched as empty strings, so the query only finds cache entries
        // stored with empty values for them.
        cacheQuery.equalTo("searchParams.type", type).
                equalTo("searchParams.zipCode", zipCode).
                equalTo("searchParams.storeUniqueId",
                        storeUniqueId).
                equalTo("searchParams.storeUniqueIdType", storeUniqueIdType).
                equalTo("searchParams.distance",
                        distance).
                equalTo("searchParams.pageSize",
                        pageSize);

        return cacheQuery;
    }

    /**
     * Process search results result.
     *
     * @param result the result
     * @return the result
     */
    public RealmList<Restaurant> processSearchResults(@NonNull RealmList<Restaurant> result) {
        // copy stored details onto the search results
        mergeDetails(result);

        return result;
    }

    /**
     * Merge details.
     *
     * @param latestResult the latest result
     */
    public final void mergeDetails(@NonNull RealmList<Restaurant> latestResult) {
        // Stored details are copied first, so opening hours taken from storage are processed along
        // with the rest.
        copyDetailsFromStorage(latestResult);
        for (Restaurant aRestaurant : latestResult) {
            processOpeningHours(aRestaurant);
        }
    }

    /**
     * Copy details from storage.
     *
     * @param latestResult the latest result
     */
    public final void copyDetailsFromStorage(@NonNull RealmList<Restaurant> latestResult) {
        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        for (Restaurant aRestaurant : latestResult) {
            // Only a stored copy flagged as detailed supplies fields; restaurants without one keep
            // their server data.
            final Restaurant storageEntry =
                    storage.getQuery(Restaurant.class)
                            .equalTo("id", aRestaurant.getId())
                            .equalTo("_hasDetails",
                                    true)
                            .findFirst();

            if (storageEntry != null) {
                // Fields are read from storage.clone of the stored row. The server's id, address
                // and other list fields stay, and only the detail fields below are overwritten,
                // including the detailed flag.
                final Restaurant cachedEntry = storage.clone(storageEntry);
                aRestaurant.setHasDetails(cachedEntry.hasDetails());
                aRestaurant.setTimeZone(cachedEntry.getTimeZone());
                aRestaurant.setUrl(cachedEntry.getUrl());
                aRestaurant.setCatalog(cachedEntry.getCatalog());
                aRestaurant.setOrderInformation(cachedEntry.getOrderInformation());
                aRestaurant.setStoreId(cachedEntry.getStoreId());
                aRestaurant.setStoreIdentifierType(cachedEntry.getStoreIdentifierType());
                aRestaurant.setGblNumber(cachedEntry.getGblNumber());
                aRestaurant.setStoreType(cachedEntry.getStoreType());
                // Raw casts adapt the cached collections to the setters' list types.
                aRestaurant.setAvailableMenuProducts((RealmList) cachedEntry.getAvailableMenuProducts());
                aRestaurant.setServicePayments((RealmList) cachedEntry.getServicePayments());
                aRestaurant.setNowInStoreLocalTime(cachedEntry.getNowInStoreLocalTime());
                aRestaurant.setOfferConfigurations(cachedEntry.getOfferConfigurations());
                aRestaurant.setDeposits((RealmList) cachedEntry.getDeposits());
                aRestaurant.setAreas(cachedEntry.getAreas());
                aRestaurant.setWeekOpeningHours((RealmList) cachedEntry.getWeekOpeningHours());
            }
        }

        // Storage stays open for the whole loop and is closed once at the end.
        storage.close();
        storageManager.close();
    }

    public final void processOpeningHours(@NonNull Restaurant storeSearchResult) {
        // Each opening-hour row, whether from the server or copied from storage, goes through
        // RestaurantUtil.processServices.
        for (WeekOpeningHour openingHour : storeSearchResult.getWeekOpeningHours()) {
            RestaurantUtil.processServices(openingHour);
        }
    }
}
