/*
 * Reuses OfferSummaryRequest's params without filter and reads the response as OfferUnLocker.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * Unlock request whose id is formatted into the endpoint path.
 *
 * @see #getEndpointName()
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class UnlockRequest<T> extends OfferSummaryRequest<T> {
    /**
     * Unlike the id in the redeem requests, this field is not final, so changing it before getUrl
     * runs alters the URL.
     */
    public int redemptionId;

    public UnlockRequest(int redemptionId) {
        this.redemptionId = redemptionId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return OfferUnLocker.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        String urlPart = getEndPointSetting().getPath();
        // As in RedeemRequest, the id is formatted into the raw path with Locale.ENGLISH before
        // buildUrl runs, and the formatted path is logged at debug level.
        String endpoint = String.format(Locale.ENGLISH, urlPart, redemptionId);
        McDLog.debug("URL: ", endpoint);
        return buildUrl(endpoint);
    }

    @Override
    public String getEndpointName() {
        return "unlock";
    }
}
