/*
 * Builds the cached fetch for the loyalty reward offers of the given stores. getFetchRequest
 * delegates to createFetchRequest, which takes the storage manager from the OfferManager singleton
 * and wraps a freshly built LoyaltyRewardOfferRequest together with the cache key. createRequest
 * copies the current storeIds, take and skip fields into that request's parameters, so any field
 * changed after construction applies to the next fetch request.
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
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyRewardOfferFetcher extends DataRequest<LoyaltyRewardOffer, LoyaltyRewardOffer> {
    public String storeIds;
    public int take;
    public int skip;
    public String cacheKey;

    /**
     * The arguments arrive as skip before take, the reverse of the field order; cacheKey may be
     * null.
     */
    public LoyaltyRewardOfferFetcher(@NonNull String storeIds, int skip, int take, @Nullable String cacheKey) {
        this.cacheKey = cacheKey;
        this.storeIds = storeIds;
        this.skip = skip;
        this.take = take;
    }

    @NonNull
    @Override
    public FetchRequest<LoyaltyRewardOffer, LoyaltyRewardOffer> getFetchRequest() {
        return createFetchRequest();
    }

    public final FetchRequest<LoyaltyRewardOffer, LoyaltyRewardOffer> createFetchRequest() {
        McDLog.info("LoyaltyRewardStoreOfferFetcher", "Fetch request for loyalty reward offer");
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, createRequest(), cacheKey);
    }

    public final Request<LoyaltyRewardOffer> createRequest() {
        Request<LoyaltyRewardOffer> request = new LoyaltyRewardOfferRequest<LoyaltyRewardOffer>();
        // The values go into the map the request returns from getParams. take and skip are boxed
        // to Integer, so skip 20 and take 10 become the entries "take"=10 and "skip"=20.
        Map<String, Object> params = request.getParams();
        params.put("storeIds", storeIds);
        params.put("take", take);
        params.put("skip", skip);
        return request;
    }
}
