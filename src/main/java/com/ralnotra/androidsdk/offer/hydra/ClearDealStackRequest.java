/*
 * Describes the clear-deal-stack call on the shared offer-request base. It uses the endpoint name
 * "clearDealStack" and builds its URL from the endpoint setting's path. It also drops "filter"
 * from the inherited parameters and has responses read as DealStackDetail.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * This class is responsible for the clear deal stack request
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ClearDealStackRequest<T> extends BaseOfferRequest<T> {

    /**
     * Default constructor.
     */
    public ClearDealStackRequest() {
        super();
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return DealStackDetail.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Removing "filter" keeps it out of this request; a map without the key is returned
        // unchanged.
        params.remove("filter");
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        return buildUrl(getEndPointSetting().getPath());
    }

    @Override
    public String getEndpointName() {
        return "clearDealStack";
    }
}
