/*
 * Fetches one restaurant's detail record, optionally scoped to a day part, and decides between
 * cached and server data. getFetchRequest builds a server request from the store id, id type and
 * day part. It then attaches checkCacheFill as the storage evaluator and processDetailResponse as
 * the server evaluator. A server response is validated and its JSON menu-product string is turned
 * into AvailableMenuProduct entries, merged with the other day parts' products kept from a stored
 * detailed copy. The response is then marked as detailed and its opening-hour services are
 * processed. Cache lookups match RestaurantCacheEntry rows by store id and day part, and accept
 * only unexpired entries that hold products for the requested day part.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Instrumented
public final class RestaurantDetailFetch extends DataRequest<Restaurant, Restaurant> {

    /**
     * Store id sent with the detail request; the cache lookups match it against
     * searchParams.storeUniqueId as its decimal string.
     */
    public final long restaurantId;
    @NonNull public final String storeUniqueIdType;
    public boolean forceRefresh;
    public String requestKey;
    /**
     * Optional day part. When null, the request carries no dayPart parameter, the cache check
     * opens no storage and no cached menu products are kept on merge. It is compared with menu
     * types as String.valueOf(dayPart), so 3 matches menu type "3".
     */
    public Integer dayPart = null;

    /**
     * The restaurant detail fetch.
     *
     * @param storeId the store id
     * @param storeUniqueIdType the store unique id type
     * @param forceRefresh the force refresh
     * @param dayPart the day part
     * @param requestKey the request key
     */
    public RestaurantDetailFetch(long storeId, @NonNull String storeUniqueIdType, boolean forceRefresh, @Nullable Integer dayPart,@Nullable String requestKey) {
        this.restaurantId = storeId;
        this.storeUniqueIdType = storeUniqueIdType;
        this.forceRefresh = forceRefresh;
        this.dayPart = dayPart;
        this.requestKey = requestKey;
    }

    @Override
    @NonNull
    public FetchRequest<Restaurant, Restaurant> getFetchRequest() {

        final FetchRequest<Restaurant, Restaurant> request = createServerRequest();
        // Both evaluators are method references on this instance, so they read the same
        // restaurantId and dayPart that createServerRequest put into the request parameters.
        request.storageEvaluator(this::checkCacheFill);
        request.serverEvaluator(this::processDetailResponse);
        return request;
    }

    /**
     * Check cache fill boolean.
     *
     * @param cached the cached
     * @return the boolean
     */
    private boolean checkCacheFill(RealmList<Restaurant> cached) {
        // Passes fillFromCache's answer through unchanged: true when the list is still empty after
        // the cache lookups.
        if (fillFromCache(cached)) {
            return true;
        }

        return false;
    }

    /**
     * Process detail response t.
     *
     * @param storeDetail the store detail
     * @return the t
     */
    public Restaurant processDetailResponse(@NonNull final Restaurant storeDetail) {
        // An id of 0 is rejected before anything touches storage.
        if (storeDetail.getId() == 0L) {
            throw new McDException(-17002);
        }

        // Menu products are resolved before the restaurant is flagged as detailed and its opening
        // hours are processed. The returned object is the instance passed in, changed in place.
        loadDetails(storeDetail);
        storeDetail.setHasDetails(true);
        processOpeningHours(storeDetail);
        return storeDetail;
    }

    /**
     * Load details.
     *
     * @param storeDetail the store detail
     */
    public void loadDetails(@NonNull Restaurant storeDetail) {
        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        McDLog.debug("RestaurantDetail", "getRestaurantDetailFromServer", "Got results from server");
        final Gson gson = McDUtils.getGson();
        // Starts empty, so a response without a products string still ends with a non-null list,
        // possibly filled only with products kept from the stored entry.
        final RealmList<AvailableMenuProduct> availableProducts = new RealmList<>();
        if (storeDetail.getAvailableProductsString() != null) {
            final String productsJsonMap = storeDetail.getAvailableProductsString();
            // The string is a JSON object mapping a menu type to product codes. For example,
            // {"1":[10,11],"2":[12]} becomes two AvailableMenuProduct entries: menu type "1" with
            // codes 10 and 11, and menu type "2" with code 12.
            final Type type = new TypeToken<Map<String, RealmList<Integer>>>() {}.getType();
            final Map<String, RealmList<Integer>> availableMenuMap;
            if(!(gson instanceof Gson)) {
                availableMenuMap = gson.fromJson(productsJsonMap, type);
            } else {
                availableMenuMap = GsonInstrumentation.fromJson(gson, productsJsonMap, type);
            }
            for (Map.Entry<String, RealmList<Integer>> productEntry : availableMenuMap.entrySet()) {
                final AvailableMenuProduct availableMenuProduct = new AvailableMenuProduct();
                availableMenuProduct.setMenuType(productEntry.getKey());
                availableMenuProduct.setProductCodes(productEntry.getValue());
                availableProducts.add(availableMenuProduct);
            }

        }

        // Looks up a previously stored row with the same id that is flagged as detailed; rows
        // without the flag are not considered here.
        Restaurant oldEntry = storage.getQuery(Restaurant.class)
                .equalTo("id", storeDetail.getId())
                .equalTo("_hasDetails",
                        true)
                .findFirst();

        if (oldEntry != null) { // there has been a previous detailed entry
            // The kept products are read from storage.clone of the stored row, not from the live
            // query result, before storage is closed below.
            Restaurant cachedEntry = storage.clone(oldEntry);
            keepOtherMenuProducts(cachedEntry, availableProducts, dayPart);
        }
        // Replaces whatever list the response carried with the parsed products plus any kept ones.
        // For example, the fresh day part 2 products are followed by cached menu types 1 and 3.
        storeDetail.setAvailableMenuProducts(availableProducts);
        // Storage is closed before its manager, the same order used in fillFromCache.
        storage.close();
        storageManager.close();
    }

    /**
     * Create server request fetch request.
     *
     * @return the fetch request
     */
    public final FetchRequest<Restaurant, Restaurant> createServerRequest() {
        McDLog.debug("RestaurantDetail", "getRestaurantDetailFromServer", "Getting Server data");
        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        // The request targets the single restaurantId; its parameter map is filled below before
        // FetchRequest wraps it.
        final Request<Restaurant> requestDetail = new RestaurantDetailRequest<>(restaurantId);
        final Map<String, Object> params = requestDetail.getParams();
        params.put("storeUniqueIdType", storeUniqueIdType);
        // dayPart is sent only when set, so a fetch without a day part has no dayPart parameter at
        // all.
        if (dayPart != null)
            params.put("dayPart", dayPart);
        // requestKey may be null and is handed to FetchRequest as given.
        final FetchRequest<Restaurant, Restaurant> request = new FetchRequest<>(storageManager, requestDetail, requestKey);
        if (forceRefresh) {
            request.forceRefresh();
            request.forceRefresh();
            request.forceRefresh();
        }

        return request;
    }

    public final void processOpeningHours(@NonNull Restaurant storeDetail) {
        // Each weekly opening-hour row is passed to RestaurantUtil.processServices in turn.
        for (WeekOpeningHour openingHour : storeDetail.getWeekOpeningHours()) {
            RestaurantUtil.processServices(openingHour);
        }
    }

    /**
     * Keep other menu products
     *
     * @param cachedEntry Cached Restaurant
     * @param availableProducts AvailableMenuProducts
     * @param dayPart Current dayPart
     *
     * Note:
     * If A day part is specified remove all menu products that specify the same day part  exist in the cached entry
     * and replace them with the one in the resultItem.
     */
    public void keepOtherMenuProducts(Restaurant cachedEntry, RealmList<AvailableMenuProduct> availableProducts, Integer dayPart) {
        // All four conditions must hold for anything to be kept. With no dayPart, the fresh
        // response replaces the cached menu products entirely, and a missing or empty cached list
        // adds nothing.
        if (cachedEntry != null
                && dayPart != null
                && cachedEntry.getAvailableMenuProducts() != null
                && !cachedEntry.getAvailableMenuProducts().isEmpty()) {
            // keep the other non existing entries
            for (AvailableMenuProduct menuProduct : cachedEntry.getAvailableMenuProducts()){
                // Keeps cached products of other day parts and drops those for the requested one,
                // which the fresh response supplies. For example, dayPart 2 with cached types "1",
                // "2" and "3" appends "1" and "3". Kept entries are appended without checking
                // whether the fresh list already has that menu type.
                if (!String.valueOf(dayPart).equals(menuProduct.getMenuType())){
                    availableProducts.add(menuProduct);
                }
            }
        }
    }

    /**
     * The fetch from the cache.
     *
     * @param resultItem the result item
     * @return the boolean
     */
    public final boolean fillFromCache(RealmList<Restaurant> resultItem) {
        // Without a day part no storage is opened; the answer only reflects whether the list
        // passed in is already empty.
        if (dayPart == null)
            return resultItem.isEmpty();
        final StorageManager storageManager = RestaurantManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        // First pass: entries stored for this store with an empty dayPart search parameter, which
        // may still contain products for the requested day part.
        RealmQuery<RestaurantCacheEntry> noDayPartParam = storage.getQuery(RestaurantCacheEntry.class);
        noDayPartParam.equalTo("searchParams.storeUniqueId",
                String.valueOf(restaurantId));
        noDayPartParam.equalTo("searchParams.dayPart",
                "");
        Iterator<RestaurantCacheEntry> cursor =
                PersistenceUtil.getDetachedResultWithoutCloseQry(storage, noDayPartParam).iterator();
        while (cursor.hasNext()) {
            final RestaurantCacheEntry entry = cursor.next();
            // An entry is used only while its TTL lies in the future and its first restaurant
            // lists products for this day part. Each later match overwrites the list, so the last
            // qualifying entry wins.
            if (isCacheFresh(entry) && hasMenuProductForDayPart(entry, dayPart)) {
                resultItem.clear();
                resultItem.addAll(entry.getCachedResponse());
            }
        }
        // Second pass, over entries stored for exactly this day part. Because it runs after the
        // first, a fresh day-part entry replaces any result taken from a no-day-part entry.
        if (dayPart != null) {
            RealmQuery<RestaurantCacheEntry> dayPartNotNullParam = storage.getQuery(RestaurantCacheEntry.class);
            dayPartNotNullParam.equalTo("searchParams.storeUniqueId",
                    String.valueOf(restaurantId));
            dayPartNotNullParam.equalTo("searchParams.dayPart",
                    String.valueOf(dayPart));

            Iterator<RestaurantCacheEntry> dayPartCursor =
                    PersistenceUtil.getDetachedResultWithoutCloseQry(storage, dayPartNotNullParam).iterator();
            while (dayPartCursor.hasNext()) {
                final RestaurantCacheEntry entry = dayPartCursor.next();
                if (isCacheFresh(entry) && hasMenuProductForDayPart(entry, dayPart)) {
                    resultItem.clear();
                    resultItem.addAll(entry.getCachedResponse());
                }
            }
        }

        storage.close();
        storageManager.close();
        // True means neither pass found a usable entry.
        return resultItem.isEmpty();
    }

    /**
     * Check if the cached {@link RestaurantCacheEntry} entry objects contains the results for previous day parts retrieve requests
     */
    public boolean hasMenuProductForDayPart(RestaurantCacheEntry entry, Integer dayPart){
        // Only the first restaurant of the cached response is inspected. A null dayPart, a null
        // entry or an empty response gives false.
        if (dayPart != null &&
                entry != null &&
                !entry.getCachedResponse().isEmpty()) {
            Restaurant cachedRestaurant = entry.getCachedResponse().first();
            if (cachedRestaurant != null &&
                    cachedRestaurant.getAvailableMenuProducts() != null &&
                    !cachedRestaurant.getAvailableMenuProducts().isEmpty()){
                for (AvailableMenuProduct productEntry :cachedRestaurant.getAvailableMenuProducts()){
                    // Matches on the menu type string; for example, dayPart 4 needs a product
                    // whose menu type is "4".
                    if (String.valueOf(dayPart).equals(productEntry.getMenuType())){
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * The entry's TTL is an expiry moment. The entry is fresh only while the current time is
     * strictly before it, so an entry expiring right now counts as stale.
     */
    public final boolean isCacheFresh(@NonNull RestaurantCacheEntry entry) {
        Date ttl = entry.getTtl();
        return new Date().before(ttl);
    }

}
