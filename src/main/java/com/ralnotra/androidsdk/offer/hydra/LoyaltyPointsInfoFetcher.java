/*
 * Produces a FetchRequest for loyalty points info from a new LoyaltyPointsRequest, the
 * OfferManager storage manager and a nullable cache key. When built with forceRefresh set, the
 * FetchRequest is told to refresh before it is returned.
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
import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyPointsInfoFetcher extends DataRequest<LoyaltyPointsInfo,LoyaltyPointsInfo> {

    public String cacheKey;

    /**
     * Read on every createFetchRequest call, so changing it after construction affects later fetch
     * requests.
     */
    public boolean forceRefresh;

    public LoyaltyPointsInfoFetcher(boolean forceRefresh, @Nullable String cacheKey) {
        this.forceRefresh = forceRefresh;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public FetchRequest<LoyaltyPointsInfo,LoyaltyPointsInfo> getFetchRequest() {
        return createFetchRequest();
    }

    public final FetchRequest<LoyaltyPointsInfo,LoyaltyPointsInfo> createFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        FetchRequest<LoyaltyPointsInfo, LoyaltyPointsInfo> request = new FetchRequest<>(storageManager, createRequest(), cacheKey);
        // forceRefresh is applied to the FetchRequest after construction; with the flag false the
        // FetchRequest keeps whatever default it has.
        if (forceRefresh){
            request.forceRefresh();
        }
        return request;
    }

    /**
     * Static and parameterless, so every request is identical and depends on no fetcher state.
     */
    public static Request<LoyaltyPointsInfo> createRequest() {
        return new LoyaltyPointsRequest<>();
    }

}
