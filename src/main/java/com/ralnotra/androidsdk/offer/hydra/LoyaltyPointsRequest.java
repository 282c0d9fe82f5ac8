/*
 * Offer summary request for the loyaltyPoints endpoint: it parses LoyaltyPointsInfo, removes the
 * inherited filter parameter, builds its URL from the endpoint path and maps responses through
 * LoyaltyPointsInfoCache.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyPointsRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return LoyaltyPointsInfo.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Map.remove does nothing when the key is absent, so no containsKey check is needed here.
        params.remove("filter");
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(getEndPointSetting().getPath());
    }

    /**
     * Responses from this request are cached as LoyaltyPointsInfoCache entries.
     */
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return LoyaltyPointsInfoCache.class;
    }

    @Override
    public String getEndpointName() {
        return "loyaltyPoints";
    }
}
