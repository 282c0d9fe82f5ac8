/*
 * Reuses OfferSummaryRequest for the loyalty reward store endpoint, changing the response type to
 * LoyaltyRewardStore, dropping any filter parameter and caching through RewardStoreCacheEntry.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyRewardStoreRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return LoyaltyRewardStore.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Drops whatever the parent put under filter; if the key is absent, remove does nothing.
        params.remove("filter");
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The URL is built only from the configured endpoint path.
        return buildUrl(getEndPointSetting().getPath());
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RewardStoreCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return "loyaltyRewardStores";
    }

}
