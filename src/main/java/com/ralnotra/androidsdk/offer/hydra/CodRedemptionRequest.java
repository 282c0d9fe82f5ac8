/*
 * Variant of OfferSummaryRequest for the COD identification-code endpoint. It reads the response
 * as OfferRedemption, maps it through OfferRedemptionCacheEntry, and drops the inherited "filter"
 * parameter.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CodRedemptionRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return OfferRedemption.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Map.remove does nothing when the key is absent, so this works whether or not the parent
        // added a filter.
        params.remove("filter");
        return params;
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return OfferRedemptionCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return endpointName;
    }

    private static final String endpointName = "identificationCodeIdAtCOD";
}
