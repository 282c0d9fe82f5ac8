/*
 * Reuses OfferSummaryRequest's params without the filter entry and reads the response as
 * DealStackDetail.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * Deal stack request; the id is formatted into the URL and the body is empty.
 *
 * @see #getEndpointName()
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PostDealStackRequest<T> extends OfferSummaryRequest<T> {
    public final int dealStackId;

    public PostDealStackRequest(int dealStackId) {
        this.dealStackId = dealStackId;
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
        // Drops any filter entry the parent supplies by removing it from the map that super
        // returns.
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The order of steps matters. buildUrl runs on the raw path first, the id is then
        // formatted into the result, and the payload from buildPayload is appended last. The
        // redeem and unlock requests instead format before calling buildUrl and never call
        // buildPayload.
        String urlPart = getEndPointSetting().getPath();
        urlPart = buildUrl(urlPart);
        String endpoint = String.format(Locale.ENGLISH, urlPart, dealStackId);
        try {
            return endpoint + buildPayload();
        } catch (UnsupportedEncodingException e) {
            // An encoding failure in buildPayload is rethrown unchecked as McDException with code
            // -10033, keeping the original cause.
            throw new McDException(-10033, e);
        }
    }

    @NonNull
    @Override
    public byte[] getBody() {
        return new byte[0];
    }

    @Override
    public String getEndpointName() {
        return "postDealStack";
    }
}
