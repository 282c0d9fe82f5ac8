/*
 * Describes the delivery options call: the URL is the endpoint path run through buildUrl with
 * nothing formatted into it, and the response is read as DeliveryOptions.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions;
import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class GetDeliveryOptionsRequest<T> extends DeliveryBaseRequest<T> {

    @Override
    public String getApiName() {
        return "getDeliveryOptions";
    }

    @Override
    public @NonNull
    String getUrl() {
        return buildUrl(getEndPointSetting().getPath());
    }

    @Override
    public @NonNull
    Type getResponseType() {
        return DeliveryOptions.class;
    }

    @Override
    @NonNull
    public Map<String, Object> getParams() {
        // Whatever parameters the base request puts in are removed, so this call sends an empty
        // parameter map; the map cleared is the same object super.getParams returned.
        Map<String, Object> params = super.getParams();
        params.clear();
        return params;
    }
}
