/*
 * Builds a cache-aware fetch for loyalty bonus points: getFetchRequest wraps a fresh
 * BonusPointsRequest, the offer storage manager and the cache key in a FetchRequest. A campaign id
 * is sent only when it is non-zero, and the two-argument constructor rejects zero outright.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyBonusPointFetcher extends DataRequest<LoyaltyBonusPoint,LoyaltyBonusPoint> {

    public String cacheKey;

    public int campaignId;

    /**
     * Leaves campaignId at 0, so no validation runs and createRequest adds no campaignId
     * parameter.
     */
    public LoyaltyBonusPointFetcher(@Nullable String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public LoyaltyBonusPointFetcher(int campaignId, @Nullable String cacheKey) {
        this.campaignId = campaignId;
        this.cacheKey = cacheKey;
        // Runs after both fields are set; e.g. passing 0 throws IllegalArgumentException "Invalid
        // campaign id 0" and no fetcher is returned.
        validateCampaignId();
    }

    @NonNull
    @Override
    public FetchRequest<LoyaltyBonusPoint,LoyaltyBonusPoint> getFetchRequest() {
        return createFetchRequest();
    }

    public final FetchRequest<LoyaltyBonusPoint,LoyaltyBonusPoint> createFetchRequest() {
        // The storage manager is looked up from the OfferManager singleton on each call, not
        // captured at construction.
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, createRequest(), cacheKey);
    }

    public final Request<LoyaltyBonusPoint> createRequest() {
        Request<LoyaltyBonusPoint> request = new BonusPointsRequest<>();
        Map<String, Object> urlParams = request.getParams();
        // Zero is treated as no campaign: a fetcher built with id 42 puts campaignId=42 into the
        // params, one built with only a cache key puts nothing.
        if (campaignId != 0) {
            urlParams.put("campaignId", campaignId);
        }
        return request;
    }

    public final void validateCampaignId() {
        McDLog.error("LoyaltyBonusPointFetcher", "Validating campaign id");
        if (campaignId == 0) {
            throw new IllegalArgumentException("Invalid campaign id " + campaignId);
        }
    }
}
