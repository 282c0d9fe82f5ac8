/*
 * Describes the "createOrder" endpoint call, which expects an Order in reply and clears every
 * parameter inherited from HydraBaseRequest.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CreateOrderFetchRequest<T> extends HydraBaseRequest<T> {

    @Override
    @NonNull
    public Type getResponseType() {
        return Order.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Clearing the inherited map means any data must travel in the request body that
        // CreateOrderRequest sets.
        final Map<String, Object> parameters = super.getParams();
        parameters.clear();
        return parameters;
    }

    @Override
    public String getEndpointName() {
        return "createOrder";
    }
}
