package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import java.lang.reflect.Type;
import java.util.Locale;

@RestrictTo
public final class OrderStatusRequest<T> extends HydraBaseRequest<T> {

    public final String orderId;

    /**
     * Status lookup for one order; the id fills the endpoint path.
     */
    public OrderStatusRequest(@NonNull String orderId) {
        this.orderId = orderId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return OrderStatus.class;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(String.format(Locale.ENGLISH, getEndpointConfig().getPath(), orderId));
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        // Responses go through RequestCacheEntry instead of the default request mapper.
        return RequestCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return "orderStatusV2";
    }

}
