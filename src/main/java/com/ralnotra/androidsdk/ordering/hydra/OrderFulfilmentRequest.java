/*
 * Describes the orderFulfilment call: it clears the inherited parameters, so none are sent, and
 * reads the response as an Order.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(LIBRARY_GROUP)
public final class OrderFulfilmentRequest<T> extends HydraBaseRequest<T> {

    public OrderFulfilmentRequest() {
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
        // Empties the base class's map so that no inherited parameter goes out.
        params.clear();
        return params;
    }

    @Override
    public String getEndpointName() {
        return "orderFulfilment";
    }
}
