/*
 * Builds the request for an offer's identification code. It reports a single OfferRedemption as
 * the response type, removes the inherited "filter" parameter and uses OfferRedemptionCacheEntry
 * as its request mapper class. It keeps the parser and tag of the summary request.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OfferRedemptionRequest<T> extends OfferSummaryRequest<T> {

    @Override
    @NonNull
    public Type getResponseType() {
        return OfferRedemption.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = super.getParams();
        // Removing a key that is not present leaves the map unchanged, so no check is needed
        // first.
        params.remove("filter");
        return params;
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return OfferRedemptionCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return "identificationCode";
    }
}
