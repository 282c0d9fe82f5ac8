/*
 * Adapts OfferSummaryRequest to the loyalty transaction history endpoint: responses decode as
 * LoyaltyTransactionHistory, are cached through LoyaltyTransactionHistoryCache, and the inherited
 * filter parameter is dropped.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyTransactionHistoryRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return LoyaltyTransactionHistory.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Removes any filter entry the parent placed in the params; a missing key leaves the map
        // unchanged.
        params.remove("filter");
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // Built from the endpoint setting's path, with no extra segments added here.
        return buildUrl(getEndPointSetting().getPath());
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return LoyaltyTransactionHistoryCache.class;
    }

    @Override
    public String getEndpointName() {
        return "loyaltyTransactionHistory";
    }

}
