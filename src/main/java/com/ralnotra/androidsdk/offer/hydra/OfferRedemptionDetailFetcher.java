/*
 * Fetches redemption details for an offer proposition, optionally for a single offer id. The
 * constructor stores the inputs and rejects a zero proposition id. getFetchRequest wraps an
 * OfferRedemptionDetailRequest with the offer storage manager and the caller's cacheKey. It also
 * registers assignId, which sets an id on the response built from the proposition id and the offer
 * id.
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
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OfferRedemptionDetailFetcher extends DataRequest<OfferRedemptionDetail, OfferRedemptionDetail> {

    public int propositionId;

    @Nullable
    public Long offerId;

    /**
     * Passed to FetchRequest as given; it is separate from the id that buildCacheKey produces for
     * the response.
     */
    public String cacheKey;

    public OfferRedemptionDetailFetcher(int propositionId, @Nullable Long offerId, @Nullable String cacheKey) {

        this.propositionId = propositionId;
        this.offerId = offerId;
        this.cacheKey = cacheKey;
        validate();
    }

    @NonNull
    @Override
    public FetchRequest<OfferRedemptionDetail, OfferRedemptionDetail> getFetchRequest() {
        FetchRequest<OfferRedemptionDetail, OfferRedemptionDetail> request = buildFetchRequest();
        request.serverEvaluator(this::assignId);
        return request;
    }

    public final FetchRequest<OfferRedemptionDetail, OfferRedemptionDetail> buildFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, buildRequest(), cacheKey);
    }

    public final Request<OfferRedemptionDetail> buildRequest() {
        McDLog.debug(TAG, "getRedemptionDetailFromServer");
        Request<OfferRedemptionDetail> request = new OfferRedemptionDetailRequest<>(propositionId);
        Map<String, Object> params = request.getParams();
        // A null offer id and a zero offer id are both left out of the request params.
        if (offerId != null && offerId != 0L) {
            params.put("offerId", offerId);
        }
        return request;
    }

    public final void validate() {
        if (propositionId == 0) {
            throw new IllegalArgumentException("Invalid offer proposition id " + propositionId);
        }
    }

    @NonNull
    public final String buildCacheKey() {
        // Proposition 7 with offer 42 gives "OFFER_REDEMPTION_DETAIL7_42"; with a null or zero
        // offer it gives "OFFER_REDEMPTION_DETAIL7". This is the same condition that decides
        // whether offerId goes into the request.
        String key = "OFFER_REDEMPTION_DETAIL" + propositionId;
        if (offerId != null && offerId != 0L) {
            key += "_" + offerId;
        }
        return key;
    }

    public Object assignId(OfferRedemptionDetail response) {
        // The id is set on every response, whatever the response contains.
        response.setId(buildCacheKey());
        return response;
    }

    private static final String TAG = "OfferRedemptionDetailFetcher";
}
