/*
 * Request for one offer's detail. It reuses the offer module's base request but drops the summary
 * filter, formats offerId into the endpoint path, parses the response into OfferDetail and caches
 * it through OfferDetailCache. Its function name is offerDetail.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * Request which is used to fetch Offer Detail for Single Offer
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferDetailRequest<T> extends OfferSummaryRequest<T> {

    public int offerId;

    public OfferDetailRequest(int offerId) {
        this.offerId = offerId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return OfferDetail.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> defaultParams = super.getParams();
        // OfferSummaryRequest.getParams adds filter=summary. Removing it sends detail requests
        // without that filter while keeping every other default parameter.
        if (defaultParams.containsKey("filter")) {
            defaultParams.remove("filter");
        }
        return defaultParams;
    }

    @NonNull
    @Override
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        // Locale.ENGLISH keeps the digits ASCII. If the path were "offers/%d", offerId 42 would
        // give "offers/42".
        String formatPath = String.format(Locale.ENGLISH, path, offerId);
        McDLog.debug("URL: ", formatPath);
        return buildUrl(formatPath);
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return OfferDetailCache.class;
    }

    @Override
    public String getEndpointName() {
        // OfferSummaryRequest.getFunctionName returns this value.
        return "offerDetail";
    }
}
