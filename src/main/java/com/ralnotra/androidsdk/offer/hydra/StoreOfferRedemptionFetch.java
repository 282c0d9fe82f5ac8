/*
 * Prepares a cached fetch for a redemption id and random code at one store, keyed by proposition
 * id and store id with several optional extras. The constructor stores its arguments, and validate
 * rejects a zero proposition id or a store id below 1. getFetchRequest builds a
 * RedeemIdAtCodRequest carrying the params and wraps it in a FetchRequest with the storage manager
 * from OfferManager and the caller's cacheKey. It forces a refresh when forceNetwork is set and
 * stamps each server response with the id from buildCacheKey.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import java.util.Map;

/**
 * This class is responsible for getting and storing offers redemptionId and random code based on proposition Id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StoreOfferRedemptionFetch extends DataRequest<OfferRedemption, OfferRedemption> {

    @Nullable
    public Long offerId;

    @Nullable
    public String secondaryPropositionId;

    public int propositionId;

    public String cacheKey;

    @NonNull
    public Integer storeId;

    @Nullable
    public String previousRandomCode;

    @Nullable
    public String uniqueDeviceId;

    public boolean forceNetwork;

    /**
     * Instantiates a new controller.
     *
     * @param propositionId the proposition identifier
     * @param storeId       the store identifier
     * @param offerId       the offer identifier
     * @param previousRandomCode previous RandomCode
     * @param secondaryPropositionId the secondary proposition identifier
     * @param forceNetwork  whether the fetch is forced
     * @param cacheKey      the cache key
     * @param uniqueDeviceId device Id
     *
     */
    public StoreOfferRedemptionFetch(int propositionId, int storeId, @Nullable Long offerId,
                              @Nullable String previousRandomCode, @Nullable String secondaryPropositionId,
                              boolean forceNetwork,
                              @Nullable String cacheKey, @Nullable String uniqueDeviceId) {
        this.propositionId = propositionId;
        this.storeId = storeId;
        this.offerId = offerId;
        this.previousRandomCode = previousRandomCode;
        this.secondaryPropositionId = secondaryPropositionId;
        this.forceNetwork = forceNetwork;
        this.cacheKey = cacheKey;
        this.uniqueDeviceId = uniqueDeviceId;
        // validate is final, so this constructor call runs the checks below and never an override,
        // failing before the object is used.
        validate();
    }

    private Object setRedemptionId(OfferRedemption redemption) {
        // The response id comes from buildCacheKey, not from the cacheKey field handed to
        // FetchRequest, and the two strings can differ.
        redemption.setId(buildCacheKey());
        return redemption;
    }

    @NonNull
    @Override
    public FetchRequest<OfferRedemption, OfferRedemption> getFetchRequest() {
        final FetchRequest<OfferRedemption, OfferRedemption> fetchRequest = buildFetchRequest();
        fetchRequest.serverEvaluator(this::setRedemptionId);
        return fetchRequest;
    }

    public final FetchRequest<OfferRedemption, OfferRedemption> buildFetchRequest() {
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        FetchRequest<OfferRedemption, OfferRedemption> req = new FetchRequest<>(storageManager, buildRequest(), cacheKey);
        if (forceNetwork) {
            // Without forceNetwork, the FetchRequest keeps whatever cache behaviour it has by
            // default.
            req.forceRefresh();
        }
        return req;
    }

    public final Request<OfferRedemption> buildRequest() {
        final Request<OfferRedemption> offerCodeRequest = new RedeemIdAtCodRequest<>(propositionId);
        final Map<String, Object> params = offerCodeRequest.getParams();
        // storeId is sent on every request, since validate guarantees it is at least 1. offerId is
        // added only when non-null and non-zero, and the three strings only when
        // EmptyChecker.isNotEmpty accepts them.
        params.put("storeId", storeId);
        if (offerId != null && offerId != 0) {
            params.put("offerId", offerId);
        }
        if (EmptyChecker.isNotEmpty(previousRandomCode)) {
            params.put("previousRandomCode", previousRandomCode);
        }
        if (EmptyChecker.isNotEmpty(secondaryPropositionId)) {
            // The secondary proposition id goes out under the param name pId.
            params.put("pId", secondaryPropositionId);
        }
        if (EmptyChecker.isNotEmpty(uniqueDeviceId)) {
            params.put("uniqueDeviceId", uniqueDeviceId);
        }
        return offerCodeRequest;
    }

    @NonNull
    public final String buildCacheKey() {
        // The local cacheKey shadows the field, which is left unchanged. Example: propositionId 7,
        // offerId null, storeId 15 gives OFFER_REDEMPTION_7_15, and offerId 0 is skipped the same
        // way as null.
        String cacheKey = "OFFER_REDEMPTION_" + propositionId;
        if (offerId != null && offerId != 0) {
            cacheKey += "_" + offerId;
        }
        if (storeId > 0) {
            cacheKey += "_" + storeId;
        }
        return cacheKey;
    }

    /**
     * Validates the proposition id and store id
     */
    public final void validate() {
        // validate
        if (propositionId == 0) {
            throw new IllegalArgumentException("Invalid offer proposition id " + propositionId);
        }

        // storeId was boxed from an int in the constructor, so it is never null when unboxed here;
        // 0 and negative values are rejected.
        if (storeId < 1) {
            throw new IllegalArgumentException("StoreId cannot be zero or a negative value " + storeId);
        }
    }

}
