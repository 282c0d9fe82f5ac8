/*
 * Builds the request for the delivery status of one order at one store. The path template gets the
 * store id and then the order id, in that order, before buildUrl completes the URL, and the
 * response is read as OneAppDeliveryOrderStatus.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Retrieves the order status for a given store id and order id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OneAppDeliveryOrderStatusRequest<T> extends DeliveryBaseRequest<T> {

    public final String storeId;
    public final String orderId;

    public OneAppDeliveryOrderStatusRequest(@NonNull final String storeId, @NonNull final String orderId) {
        this.storeId = storeId;
        this.orderId = orderId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return OneAppDeliveryOrderStatus.class;
    }

    @NonNull
    @Override
    public String getUrl() {
        // Locale.ENGLISH fixes the formatting locale regardless of device settings; the template
        // must hold two placeholders, filled by storeId first and orderId second.
        return buildUrl(String.format(Locale.ENGLISH, getEndPointSetting().getPath(), storeId, orderId));
    }

    @Override
    public String getApiName() {
        return "oneAppDeliveryOrderStatus";
    }
}
