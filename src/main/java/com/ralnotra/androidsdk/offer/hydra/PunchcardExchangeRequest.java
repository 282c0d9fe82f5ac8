package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Exchanges the customer's completed punch cards, sent without "filter"; the reply is kept as a
 * plain HashMapResponse.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PunchcardExchangeRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        params.remove("filter");
        return params;
    }

    @Override
    public String getEndpointName() {
        return "punchcardExchange";
    }
}
