/*
 * Builds the "search" request, which expects a RealmList of Restaurant cached in
 * RestaurantCacheEntry. Its parser runs first on the raw JSON and returns an error status
 * unchanged. Otherwise it pulls out the "response" object, adds an empty "restaurants" array when
 * there is none, and wraps it in a new status. Its response mapper copies the accepted params, by
 * key, into a RestaurantSearchParam keyed by the URL and stores it on the entry.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * SearchRestaurantsRequest
 * <p>
 * <p>Requests the restaurant "search" operation
 *
 * <p>This endpoint allows us to get a list of Restaurants
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SearchRestaurantsRequest<T> extends BaseRestaurantRequest<T> {

    @Override
    public ResponseMapper getResponseMapper() {
        // getParams here yields the base "filter" = "summary" entry along with the parent's
        // params.
        return new SearchResponseMapper(getParams());
    }

    @NonNull
    @Override
    public Type getResponseType(){
        return new TypeToken<RealmList<Restaurant>>(){}.getType();
    }

    @NonNull
    @Override
    public ResponseParser getResponseParser() {
        // Replaces the default parser so that responses without a restaurants list still parse.
        return new SearchResponseParser();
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
    public String getOperation(){
        return "search";
    }

    public static class SearchResponseParser implements ResponseParser {
        @NonNull
        @Override
        public MWStatus parse(@NonNull String data) {

            final Gson gson = McDUtils.getGson();
            // This first parse reads only the status, to check for errors before the body is
            // inspected.
            final MWStatus status = gson.fromJson(data, MWStatus.class);

            //If error return
            if (status.getErrors() != null) {
                // Any non-null errors value ends parsing here, before the response object is read.
                return status;
            }

            // The same JSON is parsed a second time as a tree so that the response object can be
            // edited.
            JsonObject rootElement = gson.fromJson(data, JsonObject.class);

            JsonObject responseElement = rootElement.getAsJsonObject("response");

            //If no data, then insert our default empty array.
            if (!responseElement.has("restaurants")) {
                // A missing list becomes an empty array, so a reply with no matches yields an
                // empty result instead of an absent one.
                responseElement.add("restaurants", new JsonArray());
            }

            // Rebuilds the status with the code 20000 and only the response object as its payload;
            // other top-level fields of the reply are not carried over.
            return new MWStatus(20000,
                    responseElement);
        }
    }

    public static class SearchResponseMapper implements ResponseMapper {
        public final Map<String, Object> params;


        public SearchResponseMapper(Map<String, Object> params) {
            this.params = params;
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

            // Accepts eight keys besides filter; any other key throws IllegalArgumentException
            // before setRequestParam runs, leaving the entry unchanged.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                switch (entry.getKey()) {
                    case "storeUniqueId":
                        // The String and Double cases cast directly, so a value of another type
                        // fails with ClassCastException.
                        searchParam.setStoreUniqueId((String) entry.getValue());
                        break;
                    case "storeUniqueIdType":
                        searchParam.setStoreUniqueIdType((String) entry.getValue());
                        break;
                    case "latitude":
                        searchParam.setLatitude((Double) entry.getValue());
                        break;
                    case "longitude":
                        searchParam.setLongitude((Double) entry.getValue());
                        break;
                    case "distance":
                        // distance and pageSize go through String.valueOf, so a Double 5.0 becomes
                        // "5.0" and an Integer 20 becomes "20".
                        searchParam.setDistance(String.valueOf(entry.getValue()));
                        break;
                    case "zipCode":
                        searchParam.setZipCode((String) entry.getValue());
                        break;
                    case "pageSize":
                        searchParam.setPageSize(String.valueOf(entry.getValue()));
                        break;
                    case "type":
                        searchParam.setType((String)entry.getValue());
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
