/*
 * Builds the asynchronous "geoDistance" request, which expects a RealmList of Restaurant and
 * caches into RestaurantCacheEntry. Its response mapper holds the params map that
 * getResponseMapper passed in. Given the cache entry and the URL, it turns latitude, longitude,
 * pageSize and distance into a RestaurantSearchParam keyed by that URL and stores it on the entry.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * NearbyRestaurantsRequest
 *
 *     <p>Requests the restaurant "geoDistance" operation
 *
 *     <p>This endpoint allows us to get a list of Restaurants
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NearbyRestaurantsRequest<T> extends BaseRestaurantRequest<T> {

    public NearbyRestaurantsRequest(){
    }

    @Override
    public ResponseMapper getResponseMapper() {
        // These params include "filter" set to "summary" by the base class, so the mapper has to
        // tolerate that key.
        return new NearbyResponseMapper(getParams());
    }

    @NonNull
    @Override
    public Type getResponseType(){
        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose.
        return new TypeToken<RealmList<Restaurant>>(){}.getType();
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RestaurantCacheEntry.class;
    }

    @Override
    public String getTag(){
        return "restaurants";
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public String getOperation(){
        return "geoDistance";
    }

    // Static Inner class
    public static class NearbyResponseMapper implements ResponseMapper {

        public final Map<String, Object> params;

        public NearbyResponseMapper(Map<String, Object> params) {
            this.params = params;
        }

        @NonNull
        @Override
        public RequestMapper apply(@NonNull RequestMapper requestMapper, @NonNull String url) {
            // Throws ClassCastException if the given request mapper is not a RestaurantCacheEntry.
            RestaurantCacheEntry restaurantCacheEntry = (RestaurantCacheEntry) requestMapper;
            return applyToRestaurant(restaurantCacheEntry, url);
        }

        @NonNull
        public RequestMapper applyToRestaurant(@NonNull RestaurantCacheEntry mapper,
                                               @NonNull String url) {
            RestaurantSearchParam searchParam = new RestaurantSearchParam();

            // Every key in params must match one of the cases below; the first unknown key aborts
            // the whole mapping before the entry is touched.
            for(Map.Entry<String, Object> entry : params.entrySet()) {
                switch (entry.getKey()) {
                    case "latitude":
                        // Coordinates must be boxed Double values; an Integer or String value
                        // would fail this cast.
                        searchParam.setLatitude((Double)entry.getValue());
                        break;
                    case "longitude":
                        searchParam.setLongitude((Double) entry.getValue());
                        break;
                    case "pageSize":
                        // pageSize and distance accept any type and are stored as text, so an
                        // Integer 20 becomes "20".
                        searchParam.setPageSize(String.valueOf(entry.getValue()));
                        break;
                    case "distance":
                        searchParam.setDistance(String.valueOf(entry.getValue()));
                        break;
                    case "filter":
                        // The filter is not stored in the search params
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid param while updating the restaurant mapper");
                }
            }

            // The URL serves as the hash that ties these search params to the cache entry.
            searchParam.setUrlHash(url);
            mapper.setRequestParam(searchParam);
            return mapper;
        }
    }
}
