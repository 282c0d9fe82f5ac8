/*
 * Prepares the cache-backed call that removes an offer from the deal stack. The constructor stores
 * the store id, offer proposition id, offset, optional offer id and cache key, then validates
 * them. getFetchRequest wraps a DeleteDealStackRequest built for the proposition id, with storeId,
 * offset and offerId as parameters, in a FetchRequest using the offer module's StorageManager.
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
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RemoveFromDealStackRequest extends DataRequest<DealStackDetail, DealStackDetail> {

    public String storeId;
    public int offerPropositionId;
    public Integer offset;
    public Long offerId;
    public String cacheKey;

    /**
     * Validation runs after every field is assigned, because validateParams reads the fields.
     */
    public RemoveFromDealStackRequest(@NonNull String paramStoreId, @NonNull Integer offset, int offerPropositionId, @Nullable Long paramOfferId, @Nullable String paramCacheKey) {
        this.storeId = paramStoreId;
        this.offerPropositionId = offerPropositionId;
        this.offset = offset;
        this.offerId = paramOfferId;
        this.cacheKey = paramCacheKey;
        validateParams();
    }

    @NonNull
    @Override
    public FetchRequest<DealStackDetail, DealStackDetail> getFetchRequest() {
        return createFetchRequest();
    }

    public final FetchRequest<DealStackDetail, DealStackDetail> createFetchRequest() {
        OfferManager offerManager = OfferManager.getInstance();
        StorageManager manager = offerManager.getStorageManager();
        return new FetchRequest<>(manager, createRemoveRequest(), cacheKey);
    }

    public final Request<DealStackDetail> createRemoveRequest() {
        McDLog.debug("RemoveFromDealStack", "getRemoveFromDealStackRequest");
        // The proposition id goes to the request's constructor rather than into the parameter map.
        Request<DealStackDetail> request = new DeleteDealStackRequest<>(offerPropositionId);
        Map<String, Object> params = request.getParams();

        params.put("storeId", storeId);

        // Construction already rejects a null offset; this guard covers the public field being
        // cleared afterwards.
        if (offset != null) {
            params.put("offset", offset);
        }

        // Only non-negative offer ids are sent, so 0 is included while -42 or null is omitted.
        if (offerId != null && offerId >= 0) {
            params.put("offerId", offerId);
        }

        return request;
    }

    /**
     * Checks run in this order: a proposition id of 0 fails first with the id in the message
     * ("Invalid offer proposition id 0"), then a null offset, then an empty store id. Negative
     * proposition ids pass.
     */
    public final void validateParams() {
        if (offerPropositionId == 0) {
            throw new IllegalArgumentException("Invalid offer proposition id ".concat(String.valueOf(offerPropositionId)));
        } else if (offset == null) {
            throw new IllegalArgumentException("Offset cannot be null");
        } else if (EmptyChecker.isEmpty(storeId)) {
            throw new IllegalArgumentException("StoreId cannot be null");
        }
    }
}
