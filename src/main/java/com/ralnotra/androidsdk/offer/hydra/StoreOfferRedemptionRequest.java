/*
 * Builds the cached fetch for store offer redemptions. getFetchRequest wraps buildRequest's
 * OfferRedemptionRequest in a FetchRequest over OfferManager's storage and cacheKey, then
 * registers setRedemptionId so results get an id derived from storeId. Unlike
 * CodRedemptionFetcher, it has no force-refresh option and sends at most the storeId param.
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
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StoreOfferRedemptionRequest extends DataRequest<OfferRedemption, OfferRedemption> {

    public String cacheKey;
    /**
     * Nullable so the request can be made without a store; both buildRequest and getRedemptionId
     * check for null.
     */
    @Nullable
    public Integer storeId;

    public StoreOfferRedemptionRequest(@Nullable Integer storeId, @Nullable String cacheKey) {
        this.storeId = storeId;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public FetchRequest<OfferRedemption, OfferRedemption> getFetchRequest() {
        FetchRequest<OfferRedemption, OfferRedemption> request = buildFetchRequest();
        request.serverEvaluator(this::setRedemptionId);
        return request;
    }

    public final FetchRequest<OfferRedemption, OfferRedemption> buildFetchRequest() {

        StorageManager storage = OfferManager.getInstance().getStorageManager();
        FetchRequest<OfferRedemption, OfferRedemption> request =
                new FetchRequest<>(storage, buildRequest(), cacheKey);

        return request;
    }

    public final Request<OfferRedemption> buildRequest() {
        Request<OfferRedemption> request;
        request = new OfferRedemptionRequest<>();
        // A null storeId sends no storeId param at all, rather than a null value.
        if (storeId != null) {
            request.getParams().put("storeId", storeId);
        }
        return request;
    }

    private Object setRedemptionId(OfferRedemption redemption) {
        redemption.setId(getRedemptionId());
        return redemption;
    }

    @NonNull
    public final String getRedemptionId() {
        // Store 17 gives OFFER_REDEMPTION_17, while a null storeId gives the bare prefix
        // OFFER_REDEMPTION_, so every storeless result shares that one id.
        return  storeId != null ? "OFFER_REDEMPTION_" + storeId: "OFFER_REDEMPTION_";
    }
}
