/*
 * Reuses OfferRedemptionRequest's params without filter; apart from its endpoint name, its
 * behaviour matches RedeemIdAtCodRequest.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;

import java.util.Locale;
import java.util.Map;

/**
 * Redemption request whose id is formatted into the endpoint path.
 *
 * @see #getUrl()
 * @see #getEndpointName()
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RedeemRequest<T> extends OfferRedemptionRequest<T> {
    public final int redemptionId;

    public RedeemRequest(int redemptionId) {
        this.redemptionId = redemptionId;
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
        // Formatting happens on the raw path before buildUrl, using Locale.ENGLISH so the id is
        // written in ASCII digits whatever the device locale. The formatted path is logged before
        // it is passed on.
        String endpoint = String.format(Locale.ENGLISH, urlPart, redemptionId);
        McDLog.debug("URL: ", endpoint);
        return buildUrl(endpoint);
    }

    @Override
    public String getEndpointName() {
        return "redeem";
    }
}
