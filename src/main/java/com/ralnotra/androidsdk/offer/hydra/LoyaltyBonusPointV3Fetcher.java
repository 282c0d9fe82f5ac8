/*
 * Creates FetchRequest objects for the V3 loyalty bonus point call, pairing a new
 * BonusPointsV3Request with the OfferManager storage manager and an optional cache key. The same
 * zero-means-absent rule as the older fetcher applies: a non-zero campaignId becomes a URL
 * parameter, and the two-argument constructor throws on zero.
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
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyBonusPointV3Fetcher extends DataRequest<LoyaltyBonusPointV3,LoyaltyBonusPointV3> {

    public String cacheKey;

    public int campaignId;

    /**
     * Only sets the cache key; campaignId stays 0, skipping validation and leaving the request
     * without a campaignId parameter.
     */
    public LoyaltyBonusPointV3Fetcher(@Nullable String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public LoyaltyBonusPointV3Fetcher(int campaignId, @Nullable String cacheKey) {
        this.campaignId = campaignId;
        this.cacheKey = cacheKey;
        // Fields are assigned first so the check sees the given id; an id of 0 makes the
        // constructor throw.
        validateCampaignId();
    }

    @NonNull
    @Override
    public FetchRequest<LoyaltyBonusPointV3,LoyaltyBonusPointV3> getFetchRequest() {
        return createFetchRequest();
    }

    public final FetchRequest<LoyaltyBonusPointV3,LoyaltyBonusPointV3> createFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        // Each call fetches the storage manager afresh from OfferManager and builds a new request.
        return new FetchRequest<>(storageManager, createRequest(), cacheKey);
    }

    public final Request<LoyaltyBonusPointV3> createRequest() {
        Request<LoyaltyBonusPointV3> request = new BonusPointsV3Request<>();
        Map<String, Object> urlParams = request.getParams();
        // Only a non-zero id is sent, e.g. 7 becomes campaignId=7, while 0 adds nothing.
        if (campaignId != 0) {
            urlParams.put("campaignId", campaignId);
        }
        return request;
    }

    public final void validateCampaignId() {
        McDLog.error("LoyaltyBonusPointV3Fetcher", "Validating campaign id");
        if (campaignId == 0) {
            throw new IllegalArgumentException("Invalid campaign id " + campaignId);
        }
    }

}
