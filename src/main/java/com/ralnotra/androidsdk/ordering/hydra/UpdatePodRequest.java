/*
 * Calls the updatePodV2 endpoint for one order, with the order ID formatted into the path, no
 * parameters, and an Order as the response type.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UpdatePodRequest<T> extends HydraBaseRequest<T> {

    public final String orderId;

    public UpdatePodRequest(@NonNull String orderId) {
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
        Map<String, Object> params = super.getParams();
        // Clears the parent's map, including the summary filter that HydraBaseRequest adds, so
        // this request carries no parameters.
        params.clear();
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The endpoint path is used as a format pattern that takes orderId; Locale.ENGLISH keeps
        // the formatting independent of the device locale.
        return buildUrl(String.format(Locale.ENGLISH, getEndPointSetting().getPath(), orderId));
    }

    @Override
    public String getEndpointName() {
        return "updatePodV2";
    }
}
