/*
 * Turns OfferSummaryRequest into the monopoly offer call, decoding into Offer, tagging it "offer"
 * and removing any filter parameter.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.model.Offer;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MonopolyOfferRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return Offer.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Removes filter only when it is present; the URL and mapper class are not overridden
        // here, so they come from OfferSummaryRequest.
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @Override
    public String getTag() {
        return "offer";
    }

    @Override
    public String getEndpointName() {
        return "monopoly";
    }
}
