/*
 * Produces the cached fetch for loyalty reward stores. getFetchRequest calls createFetchRequest,
 * which pairs the OfferManager storage manager and the cache key with a new
 * LoyaltyRewardStoreRequest from createRequest. The skip and take fields are read on each call, so
 * every fresh request reflects their current values.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;

import java.util.Map;

/**
 * Fetches loyalty reward store
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyRewardStoreFetcher extends DataRequest<LoyaltyRewardStore, LoyaltyRewardStore> {
    public String cacheKey;
    public Integer skip;
    public Integer take;

    public LoyaltyRewardStoreFetcher(@NonNull Integer skip, @NonNull Integer take, @Nullable String cacheKey) {
        this.cacheKey = cacheKey;
        this.skip = skip;
        this.take = take;
    }


    @NonNull
    @Override
    public FetchRequest<LoyaltyRewardStore, LoyaltyRewardStore> getFetchRequest() {
        return createFetchRequest();
    }


    public final FetchRequest<LoyaltyRewardStore, LoyaltyRewardStore> createFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, createRequest(), cacheKey);
    }

    public final Request<LoyaltyRewardStore> createRequest() {
        LoyaltyRewardStoreRequest<LoyaltyRewardStore> request = new LoyaltyRewardStoreRequest<>();
        Map<String, Object> params = request.getParams();
        // Both values are put unconditionally, zero included, unlike the filtered optional
        // parameters of the transaction history fetcher.
        params.put("skip", skip);
        params.put("take", take);
        return request;
    }
}
