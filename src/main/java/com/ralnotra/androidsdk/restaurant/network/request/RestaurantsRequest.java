/*
 * Runs a general restaurant search through the search endpoint and deserializes a RealmList of
 * Restaurant, leaving shouldCache as inherited. Its response mapper turns the request parameters
 * into a RestaurantSearchParam stamped with the request hash. That object is attached to
 * RequestMapperRestaurant, whose dotted constants address these same fields.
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
public final class RestaurantsRequest<T> extends RestaurantBaseRequest<T> {

    private static final String RESPONSE_HOLDER = "restaurants";

    @NonNull
    @Override
    public Type getResponseType() {
        // The TypeToken subclass preserves the generic list type for deserialization.
        return new TypeToken<RealmList<Restaurant>>() {}.getType();
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getMapper() {
        return RequestMapperRestaurant.class;
    }

    @Override
    public ResponseMapper getResponseMapper() {
        // The mapper receives the parameters as getParams returns them at this call, filter
        // included.
        return new RestaurantResponseMapper(getParams());
    }

    @Override
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "search";
    }

    /**
     * Accepts a wider key set than the geo-distance mapper: type and the two store id keys are
     * also recognised.
     */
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
                        // Coordinates must be Double values; a Float or String here throws
                        // ClassCastException.
                        searchParams.setLongitude((Double) param.getValue());
                        break;
                    case "latitude":
                        searchParams.setLatitude((Double) param.getValue());
                        break;
                    case "distance":
                        searchParams.setDistance(String.valueOf(param.getValue()));
                        break;
                    case "zipCode":
                        // zipCode, type and the store id fields must already be Strings, unlike
                        // distance and pageSize, which are converted.
                        searchParams.setZipCode((String) param.getValue());
                        break;
                    case "type":
                        searchParams.setType((String) param.getValue());
                        break;
                    case "storeUniqueId":
                        searchParams.setStoreUniqueId((String) param.getValue());
                        break;
                    case "storeUniqueIdType":
                        searchParams.setStoreUniqueIdType((String) param.getValue());
                        break;
                    case "pageSize":
                        // String.valueOf lets pageSize arrive as a number, so 20 is stored as
                        // "20".
                        searchParams.setPageSize(String.valueOf(param.getValue()));
                        break;
                    // The base class always adds filter; it is recognised here but not copied into
                    // the search params.
                    case "filter":
                        //no-op
                        break;
                    default:
                        // An unrecognised key throws IllegalArgumentException, so every parameter
                        // the request sends must have a case above.
                        throw new IllegalArgumentException("Invalid param while updating the restaurant mapper");
                }
            }
            // The hash ties these search params to the cache entry, whose primary-key field is
            // also named urlHash.
            searchParams.setUrlHash(hashString);
            mapper.setRequestParam(searchParams);
            return mapper;
        }

    }

}
