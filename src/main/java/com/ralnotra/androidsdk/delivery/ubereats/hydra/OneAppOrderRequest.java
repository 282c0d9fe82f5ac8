/*
 * Builds the request that fetches one order by id and reads the response as the ordering Order
 * model; the base parameter map is cleared, so it is returned empty.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Retrieves the order for a given order id
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OneAppOrderRequest<T> extends DeliveryBaseRequest<T> {
    public final String orderId;

    public OneAppOrderRequest(@NonNull final String orderId) {
        this.orderId = orderId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return Order.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = super.getParams();
        params.clear();
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // Unlike the place and status requests, buildUrl runs on the raw template and the order id
        // is substituted afterwards, so the placeholder has to pass through buildUrl unchanged to
        // be filled.
        return String.format(buildUrl(getEndPointSetting().getPath()),
            orderId);
    }

    @Override
    public String getApiName() {
        return "oneAppDeliveryOrder";
    }
}
