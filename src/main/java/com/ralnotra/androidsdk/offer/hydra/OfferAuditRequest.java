/*
 * Requests the offer audit for the market held in CoreManager's parameters. It parses the response
 * into OfferAuditResponse and drops the inherited "filter" parameter; unlike the other requests
 * here, the class is not final.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * network request to get the offer audit of the current market
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OfferAuditRequest<T> extends BaseOfferRequest<T> {
    /**
     * Declared null, and getTag returns it, so this request's tag is null; the endpoint name comes
     * from getEndpointName instead.
     */
    public static final String endpointName = null;

    @Override
    public String getTag() {
        return endpointName;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return OfferAuditResponse.class;
    }

    @Override
    @NonNull
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @Override
    @NonNull
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        // The market is read on each getUrl call and cast to String. A missing entry becomes null,
        // which a %s slot would print as "null".
        String market = (String) CoreManager.getParams().get("market");
        String url = String.format(Locale.ENGLISH, path, market);
        return buildUrl(url);
    }

    @Override
    public String getEndpointName() {
        return "offerAudit";
    }

}
