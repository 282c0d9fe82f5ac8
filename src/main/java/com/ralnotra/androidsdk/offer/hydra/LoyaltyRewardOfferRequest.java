/*
 * Offer summary request for the loyaltyRewardStoreOffer endpoint: it parses a LoyaltyRewardOffer,
 * removes the inherited filter parameter, builds its URL from the endpoint path and caches through
 * LoyaltyRewardOfferCache.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyRewardOfferRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return LoyaltyRewardOffer.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Removes "filter" from the parent's map in place before returning it.
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(getEndPointSetting().getPath());
    }

    /**
     * Responses from this request are cached as LoyaltyRewardOfferCache entries.
     */
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return LoyaltyRewardOfferCache.class;
    }

    @Override
    public String getEndpointName() {
        return "loyaltyRewardStoreOffer";
    }
}
