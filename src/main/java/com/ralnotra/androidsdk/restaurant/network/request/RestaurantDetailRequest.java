/*
 * Fetches one restaurant by numeric id with the full filter, deserializing a single Restaurant and
 * naming RequestMapperRestaurant as its cache mapper.
 */
package com.ralnotra.androidsdk.restaurant.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.restaurant.network.mapper.RequestMapperRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RestaurantDetailRequest<T> extends RestaurantBaseRequest<T> {

    private final long mId;

    private static final String RESPONSE_HOLDER = "restaurant";

    public RestaurantDetailRequest(long restaurantId) {
        mId = restaurantId;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Replaces the base class's summary filter with full for detail responses.
        return getParams("full");
    }

    @NonNull
    @Override
    public String getUrl() {

        // The configured path is a format string whose placeholder takes the id, so a path
        // containing %d with an id of 42 yields 42 in that position.
        String path = getEndPointSetting().getPath();

        // Locale.ENGLISH keeps the id's digits ASCII whatever the device locale is.
        return getSpecificUrl(String.format(Locale.ENGLISH, path, mId));
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return Restaurant.class;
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
        // Endpoint name handed out through the base class's final getEndPoint.
        return "detail";
    }

}
