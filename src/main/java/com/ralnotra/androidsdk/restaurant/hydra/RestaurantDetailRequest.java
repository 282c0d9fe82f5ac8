/*
 * Builds the "detail" request for one restaurant, formatting its id into the endpoint path and
 * asking for the "full" filter instead of the base "summary". The response is a single Restaurant
 * cached in RestaurantCacheEntry. The response mapper receives the params and the id, records the
 * id as the store unique id along with any storeUniqueIdType and dayPart params, and keys the
 * result by URL.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * RestaurantDetailRequest
 *
 *     <p>Requests the restaurant "detail" operation
 *
 *     <p>This endpoint allows us to get a single Restaurant
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantDetailRequest<T> extends BaseRestaurantRequest<T> {
    public final long restaurantId;

    public RestaurantDetailRequest(long restaurantId){
        this.restaurantId = restaurantId;
    }

    @Override
    public ResponseMapper getResponseMapper() {
        return new DetailResponseMapper(getParams(), restaurantId);
    }

    @Override
    @NonNull
    public Type getResponseType(){
        return Restaurant.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Overrides the base value, so the params carry "filter" = "full", which the mapper skips.
        return withFilter("full");
    }

    @NonNull
    @Override
    public String getUrl(){
        // The endpoint path is a format string. Locale.ENGLISH makes the id print as ASCII digits
        // on any device, so for a path ending in "%d" and id 42 the URL ends in "42".
        String seed = getEndPointSetting().getPath();
        return buildUrl(String.format(Locale.ENGLISH, seed, restaurantId));
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RestaurantCacheEntry.class;
    }

    @Override
    public String getTag(){
        return "restaurant";
    }

    @Override
    public String getOperation(){
        return "detail";
    }

    // Static Inners

    public static class DetailResponseMapper implements ResponseMapper {

        public final Map<String, Object> params;
        public long restaurantId;

        public DetailResponseMapper(Map<String, Object> params, long restaurantId) {
            this.params = params;
            this.restaurantId = restaurantId;
        }

        @NonNull
        @Override
        public RequestMapper apply(@NonNull RequestMapper requestMapper, @NonNull String url) {
            RestaurantCacheEntry restaurantCacheEntry = (RestaurantCacheEntry) requestMapper;
            return applyToRestaurant(restaurantCacheEntry, url);
        }

        @NonNull
        public RequestMapper applyToRestaurant(@NonNull RestaurantCacheEntry mapper,
                                               @NonNull String url) {
            RestaurantSearchParam searchParam = new RestaurantSearchParam();
            // The id comes from the constructor, not from params, and is stored as text, so 42
            // becomes "42".
            searchParam.setStoreUniqueId(String.valueOf(restaurantId));

            // Only storeUniqueIdType, dayPart and filter are accepted; any other key throws before
            // setRequestParam runs, leaving the entry unchanged.
            for(Map.Entry<String, Object> entry : params.entrySet()) {
                switch (entry.getKey()) {
                    case "storeUniqueIdType":
                        // storeUniqueIdType must already be a String or this cast fails, while
                        // dayPart accepts any type.
                        searchParam.setStoreUniqueIdType((String) entry.getValue());
                        break;
                    case "dayPart":
                        searchParam.setDayPart((String.valueOf(entry.getValue())));
                        break;
                    case "filter":
                        // The filter is not stored in the search params
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid param while updating the restaurant mapper");
                }
            }

            searchParam.setUrlHash(url);
            mapper.setRequestParam(searchParam);
            return mapper;
        }
    }
}
