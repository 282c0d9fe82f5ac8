/*
 * Searches restaurants around a location through the geoDistance endpoint, deserializing the
 * result into a RealmList of Restaurant. Caching is switched off, yet the class still names
 * RequestMapperRestaurant and supplies a response mapper. That mapper copies the request
 * parameters into a RestaurantSearchParam stamped with the request hash.
 */
package com.ralnotra.androidsdk.restaurant.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.restaurant.network.mapper.RequestMapperRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RestaurantsGeoDistanceRequest<T> extends RestaurantBaseRequest<T> {

    private static final String RESPONSE_HOLDER = "restaurants";

    @NonNull
    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic RealmList<Restaurant> type, which a
        // plain class literal would lose to erasure.
        return new TypeToken<RealmList<Restaurant>>() {}.getType();
    }

    @Override
    public ResponseMapper getResponseMapper() {
        // Passes the parameters as getParams returns them, including the filter entry added by the
        // base class.
        return new RestaurantResponseMapper(getParams());
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getMapper() {
        return RequestMapperRestaurant.class;
    }

    @Override
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "geoDistance";
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    private static class RestaurantResponseMapper implements ResponseMapper<RequestMapperRestaurant> {

        private final Map<String, Object> params;

        private RestaurantResponseMapper(Map<String, Object> params) {
            this.params = params;
        }

        @NonNull
        @Override
        public RequestMapper updateMapper(@NonNull RequestMapperRestaurant mapper, @NonNull String hashString) {
            RestaurantSearchParam searchParams = new RestaurantSearchParam();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                switch (param.getKey()) {
                    case "longitude":
                        // Coordinates must already be Double values; any other type fails here
                        // with ClassCastException.
                        searchParams.setLongitude((Double) param.getValue());
                        break;
                    case "latitude":
                        searchParams.setLatitude((Double) param.getValue());
                        break;
                    case "distance":
                        // Distance and page size accept any value type and are stored as text, so
                        // 5 becomes "5".
                        searchParams.setDistance(String.valueOf(param.getValue()));
                        break;
                    case "zipCode":
                        searchParams.setZipCode((String) param.getValue());
                        break;
                    case "pageSize":
                        searchParams.setPageSize(String.valueOf(param.getValue()));
                        break;
                    // The base class always adds filter; it is not stored, but needs this case to
                    // avoid the default branch.
                    case "filter":
                        //no-op
                        break;
                    default:
                        // Any key outside this set, such as type or storeUniqueId, aborts the
                        // update.
                        throw new IllegalArgumentException("Invalid param while updating the restaurant mapper");
                }
            }
            // The hash goes on the new search params, and the same mapper instance is returned
            // with them attached.
            searchParams.setUrlHash(hashString);
            mapper.setRequestParam(searchParams);
            return mapper;
        }

    }

}
