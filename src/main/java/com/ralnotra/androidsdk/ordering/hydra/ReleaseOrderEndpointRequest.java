/*
 * Describes the release-order endpoint call. The URL is the endpoint setting's path formatted with
 * the order id, the response is parsed as an Order, and the inherited params map is emptied so no
 * parameters go with the request.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReleaseOrderEndpointRequest<T> extends HydraBaseRequest<T> {

    public final String orderId;

    public ReleaseOrderEndpointRequest(@NonNull String orderId) {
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
        params.clear();
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // Locale.ENGLISH keeps the formatting independent of the device locale; a path that needs
        // more than the one orderId argument would throw MissingFormatArgumentException.
        return buildUrl(String.format(Locale.ENGLISH, getEndPointSetting().getPath(), orderId));
    }

    @Override
    public String getEndpointName() {
        return "releaseOrder";
    }
}
