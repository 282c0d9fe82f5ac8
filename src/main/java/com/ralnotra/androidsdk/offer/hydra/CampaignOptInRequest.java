/*
 * Describes the campaign opt-in call on the shared offer-request base. It uses the endpoint name
 * "campaignOptIn" and builds its URL from the endpoint setting's path. It also drops "filter" from
 * the inherited parameters and has responses read as BonusCampaignOpted.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * This class is responsible for the campaign opt-in request
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CampaignOptInRequest<T> extends BaseOfferRequest<T> {

    /**
     * Default constructor.
     */
    public CampaignOptInRequest() {
        super();
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return BonusCampaignOpted.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // The inherited map may carry "filter"; removing it keeps that key out of this request,
        // and remove does nothing when the key is absent.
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
        return "campaignOptIn";
    }
}
