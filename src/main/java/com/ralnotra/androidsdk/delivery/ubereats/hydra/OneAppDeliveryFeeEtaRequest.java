/*
 * Builds the request for the delivery eta and fees at one place. The place id fills the endpoint
 * path's placeholder, buildUrl turns that into the full URL, and the response is read as
 * OneAppDeliveryEtaAndFee.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Retrieves the delivery eta and fees for a given place id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OneAppDeliveryFeeEtaRequest<T> extends DeliveryBaseRequest<T> {

    public final String placeId;

    public OneAppDeliveryFeeEtaRequest(@NonNull final String placeId) {
        this.placeId = placeId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return OneAppDeliveryEtaAndFee.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Returns the base class's map after clearing it, so the returned map is always empty and
        // the place id is carried only in the path.
        final Map<String, Object> params = super.getParams();
        params.clear();
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(String.format(getEndPointSetting().getPath(), placeId));
    }

    @Override
    public String getApiName() {
        return "oneAppDeliveryFeeEta";
    }
}
