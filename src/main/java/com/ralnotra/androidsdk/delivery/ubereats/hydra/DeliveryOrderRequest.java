package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder;
import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Retrieves the order for a given order id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeliveryOrderRequest<T> extends DeliveryBaseRequest<T> {
    public final String orderId;

    public DeliveryOrderRequest(@NonNull final String orderId) {
        this.orderId = orderId;
    }

    /**
     * Provides Type for which data needs to be adapted
     *
     * @return An instance of object Type
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return DeliveryOrder.class;
    }

    /**
     * Gets the params associated with the request
     *
     * @return map of params
     */
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Base params are cleared so the request carries no query parameters; only the order id in
        // the path identifies it.
        Map<String, Object> params = super.getParams();
        params.clear();
        return params;
    }

    /**
     * Gets the url string associated with the request
     *
     * @return url
     */
    @NonNull
    @Override
    public String getUrl() {
        // Formatting is applied after buildUrl, so any percent sign in the base URL would be read
        // as a format specifier.
        return String.format(buildUrl(getEndPointSetting().getPath()),
            orderId);
    }

    /**
     * Provides the API name of this request
     *
     * @return constant string
     */
    @Override
    public String getApiName() {
        return "deliveryOrder";
    }
}
