/*
 * Request for one offer's redemption detail. It extends the offer module's base request without
 * the summary filter, puts offerId into the endpoint path, parses into OfferRedemptionDetail and
 * caches under OfferRedemptionDetailCacheEntry. Its function name is redemptionDetail.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * Request which is used to fetch Offer Redemption detail for Single Offer
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferRedemptionDetailRequest<T> extends OfferSummaryRequest<T> {

    public int offerId;

    public OfferRedemptionDetailRequest(int offerId) {
        this.offerId = offerId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return OfferRedemptionDetail.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> defaultParams = super.getParams();
        // Removes the filter=summary entry that OfferSummaryRequest.getParams adds; any other
        // default parameters are still sent.
        if (defaultParams.containsKey("filter")) {
            defaultParams.remove("filter");
        }
        return defaultParams;
    }

    @NonNull
    @Override
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        // The configured path is a format string. With Locale.ENGLISH, a path "offers/%d/redeem"
        // and offerId 7 would give "offers/7/redeem".
        String formatPath = String.format(Locale.ENGLISH, path, offerId);
        McDLog.debug("URL: ", formatPath);
        return buildUrl(formatPath);
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        // Cached in OfferRedemptionDetailCacheEntry, not OfferDetailCache, so redemption responses
        // are kept apart from offer detail responses.
        return OfferRedemptionDetailCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return "redemptionDetail";
    }
}
