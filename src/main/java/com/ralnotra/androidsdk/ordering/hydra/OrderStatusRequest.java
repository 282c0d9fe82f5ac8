/*
 * Describes a Hydra request for the status of one order: the URL is the endpoint setting's path
 * with orderId formatted in under an English locale, the inherited parameters gain filter=full,
 * and the body is read as OrderStatus. RequestCacheEntry is named as the request mapper, and the
 * endpoint is named orderStatusV2.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OrderStatusRequest<T> extends HydraBaseRequest<T> {

    public final String orderId;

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
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        params.put("filter", "full");
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(String.format(Locale.ENGLISH, getEndPointSetting().getPath(), orderId));
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return "orderStatusV2";
    }

}
