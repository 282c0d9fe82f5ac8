/*
 * Prepares a cached fetch for an offer redemption identified by a proposition id, optionally
 * narrowed by offer id and store id. The constructor stores the ids and rejects a zero proposition
 * id at once. getFetchRequest then pairs the storage manager from OfferManager, a RedeemRequest
 * carrying the optional ids as params, and the caller's cacheKey. It also registers a server
 * evaluator that stamps each server response with an id built from the same three ids.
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
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import java.util.Map;

/**
 *
 * This class is responsible for getting and storing offers redemption based on proposition Id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OfferRedemptionFetch extends DataRequest<OfferRedemption, OfferRedemption> {

    @Nullable
    public Long offerId;
    public int propositionId;
    public String cacheKey;
    @Nullable
    public Integer storeId;

    /**
     * Instantiates a new controller.
     *
     * @param propositionId the proposition identifier
     * @param offerId       the offer identifier
     * @param storeId       the store identifier
     * @param cacheKey      the cache key
     */
    public OfferRedemptionFetch(int propositionId, @Nullable Long offerId, @Nullable Integer storeId,
            @Nullable String cacheKey) {
        this.propositionId = propositionId;
        this.offerId = offerId;
        this.storeId = storeId;
        this.cacheKey = cacheKey;
        // buildPayload is final, so calling it from the constructor cannot run a subclass override
        // on a half-built object.
        buildPayload();
    }

    private Object setRedemptionId(OfferRedemption redemption) {
        // The id is the same string getRetryPolicy builds, so it follows the proposition, offer
        // and store ids, not the cacheKey field.
        redemption.setId(getRetryPolicy());
        return redemption;
    }

    /**
     * Creates the fetch request
     * @return the request
     */
    @NonNull
    @Override
    public FetchRequest<OfferRedemption, OfferRedemption> getFetchRequest() {
        final FetchRequest<OfferRedemption, OfferRedemption> fetchRequest = buildFetchRequest();
        fetchRequest.serverEvaluator(this::setRedemptionId);
        return fetchRequest;
    }

    public final FetchRequest<OfferRedemption, OfferRedemption> buildFetchRequest() {
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<OfferRedemption, OfferRedemption>(storageManager, buildRequest(), cacheKey);
    }

    public final Request<OfferRedemption> buildRequest() {
        McDLog.debug("OfferRedeemer", "getOfferCodeFromServer");
        final Request<OfferRedemption> offerCodeRequest = new RedeemRequest<>(propositionId);
        final Map<String, Object> params = offerCodeRequest.getParams();
        // The null check must come first, because comparing a null Long with 0 would unbox it and
        // throw. A zero offerId counts as absent, and so does a null storeId.
        if (offerId != null && offerId != 0) {
            params.put("offerId", offerId);
        }
        if (storeId != null) {
            params.put("storeId", storeId);
        }
        return offerCodeRequest;
    }

    @NonNull
    public final String getRetryPolicy() {
        // Example: propositionId 12, offerId 34, storeId 5 gives OFFER_REDEMPTION_12_34_5; with
        // offerId 0 and storeId null it is just OFFER_REDEMPTION_12.
        String retryPolicy = "OFFER_REDEMPTION_" + propositionId;
        if (offerId != null && offerId != 0) {
            retryPolicy += "_" + offerId;
        }
        if (storeId != null) {
            retryPolicy += "_" + storeId;
        }

        return retryPolicy;
    }

    /**
     * Validates the proposition id
     */
    public final void buildPayload() {
        // validate
        if (propositionId == 0) {
            // Only zero is rejected; a negative proposition id passes.
            throw new IllegalArgumentException("Invalid offer proposition id " + propositionId);
        }
    }

}
