/*
 * Unlocks an offer proposition, optionally for one offer id. The constructor stores the inputs and
 * rejects a zero proposition id. getFetchRequest then builds an UnlockRequest inline, adds the
 * offer id when it is neither null nor zero, and wraps the request with the offer storage manager
 * and the caller's cacheKey. No server evaluator is registered on the FetchRequest.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker;

import java.util.Map;

import javax.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferUnLockerFetcher extends DataRequest<OfferUnLocker,OfferUnLocker> {

    public int propositionId;

    public Long offerId;

    public String cacheKey;


    public OfferUnLockerFetcher(int propositionId,@Nullable Long offerId,@Nullable String cacheKey) {
        this.propositionId = propositionId;
        this.offerId = offerId;
        this.cacheKey = cacheKey;
        validate();
    }

    @NonNull
    @Override
    public FetchRequest<OfferUnLocker, OfferUnLocker> getFetchRequest() {
       return buildFetchRequest();
    }

    /**
     * Builds the request and wraps it in one method, logging at info level each time it is called.
     */
    public final FetchRequest<OfferUnLocker, OfferUnLocker> buildFetchRequest() {
        McDLog.info(TAG, "Request for unlock offer");
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        Request<OfferUnLocker> request = new UnlockRequest<>(propositionId);
        Map<String, Object> params = request.getParams();
        // offerId 0L and null are both left out, while 42L is sent as "offerId".
        if (offerId != null && offerId != 0L) {
            params.put("offerId", offerId);
        }
        return new FetchRequest<>(storageManager,request, cacheKey);
    }

    public final void validate() {
        McDLog.info(TAG, "Validating offer proposition id");
        // Only zero fails this check; a negative proposition id passes.
        if (propositionId == 0) {
            throw new IllegalArgumentException("Invalid offer proposition id " + propositionId);
        }
    }

    private static final String TAG = "OfferUnLockerFetcher";
}
