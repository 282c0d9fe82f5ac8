/*
 * Describes the createOrderV2 call: the response is read as an Order, and no query parameters are
 * sent. The order data goes in the request body, which the caller sets, as CreateRoaOrderRequest
 * does.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Request for the createOrderV2 endpoint.
 */
@RestrictTo(LIBRARY)
public class CreateOrderV2Request<T> extends HydraBaseRequest<T> {

    public CreateOrderV2Request() {
    }

    @Override
    @NonNull
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Clearing the map from the base class drops every inherited parameter.
        params.clear();
        return params;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return Order.class;
    }

    @Override
    public String getEndpointName() {
        return "createOrderV2";
    }
}
