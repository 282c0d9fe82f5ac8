/*
 * Describes a Hydra request against the updateRestaurantId endpoint: the URL formats restaurantId
 * into the endpoint path under an English locale, and the response is read as a HashMapResponse
 * under the tag orderView.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OrderViewRequest<T> extends HydraBaseRequest<T> {

    public final String restaurantId;

    public OrderViewRequest(@NonNull String restaurantId) {
        this.restaurantId = restaurantId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // The inherited parameters are fetched and then cleared, so nothing the base class adds is
        // sent.
        Map<String, Object> params = super.getParams();
        params.clear(); // no body.
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(String.format(Locale.ENGLISH, getEndPointSetting().getPath(), restaurantId));
    }

    @Override
    public String getTag() {
        return "orderView";
    }

    @Override
    public String getEndpointName() {
        return "updateRestaurantId";
    }
}
