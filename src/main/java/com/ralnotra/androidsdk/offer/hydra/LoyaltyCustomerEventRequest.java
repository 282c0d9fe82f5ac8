/*
 * Offer summary request for the loyaltyCustomerEvent endpoint: it parses a
 * LoyaltyCustomerEventResponse, drops the inherited filter parameter and builds its URL from the
 * endpoint path.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyCustomerEventResponse;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LoyaltyCustomerEventRequest<T> extends OfferSummaryRequest<T> {

    /**
     * getTag returns this constant unchanged.
     */
    public static final String eventType = null;


    @Override
    public String getTag() {
        return eventType;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return LoyaltyCustomerEventResponse.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Takes the parent's map and removes "filter" from that same map before returning it.
        Map<String, Object> params = super.getParams();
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

    @Override
    public String getEndpointName() {
        return "loyaltyCustomerEvent";
    }
}
