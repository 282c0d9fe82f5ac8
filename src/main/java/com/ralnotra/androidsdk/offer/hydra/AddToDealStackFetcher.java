/*
 * Builds a POST request that adds an item to a deal stack for one store, with DealStackDetail as
 * the result. The constructor stores every input and then runs validate, so a zero proposition id,
 * a null offset or an empty store id throws before any request can be built. getFetchRequest goes
 * through buildRequest. That method wraps the request from buildFetchRequest in a FetchRequest,
 * together with the offer storage manager and the caller's cache key. Optional values are put into
 * the request params only when they are present.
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
public class AddToDealStackFetcher extends DataRequest<DealStackDetail, DealStackDetail> {

    /**
     * Only zero is rejected by validate; any other value, negative ones included, is passed to
     * PostDealStackRequest.
     */
    public int propositionId;

    public String productId;

    public String storeId;

    public Integer offset;

    public Long offerId;

    public String cacheKey;

    public String uniqueDeviceId;

    public AddToDealStackFetcher(@NonNull String storeId, @NonNull Integer offset,
                          int propositionId, @Nullable String productId,
                          @Nullable Long offerId,
                          @Nullable String cacheKey,
                          @Nullable String uniqueDeviceId) {
        this.storeId = storeId;
        this.propositionId = propositionId;
        this.productId = productId;
        this.offset = offset;
        this.offerId = offerId;
        this.cacheKey = cacheKey;
        this.uniqueDeviceId = uniqueDeviceId;
        // Runs after all fields are assigned, because validate reads the fields rather than the
        // constructor arguments.
        validate();
    }

    public final Request<DealStackDetail> buildFetchRequest() {
        McDLog.debug(TAG, "getAddToDealStackRequest");
        Request<DealStackDetail> request = new PostDealStackRequest<>(propositionId);
        Map<String, Object> params = request.getParams();
        params.put("storeId", storeId);
        if (offset != null) {
            params.put("offset", offset);
        }
        // Zero and negative ids are left out, so offerId 0L adds no "offerId" param, while 42L
        // adds 42.
        if (offerId != null && offerId > 0) {
            params.put("offerId", offerId);
        }
        if (productId != null) {
            params.put("pId", productId);
        }
        // The device id is added only when EmptyChecker.isNotEmpty accepts it.
        if (EmptyChecker.isNotEmpty(uniqueDeviceId)) {
            params.put("uniqueDeviceId", uniqueDeviceId);
        }
        return request;
    }

    @NonNull
    @Override
    public FetchRequest<DealStackDetail, DealStackDetail> getFetchRequest() {
        return buildRequest();
    }

    public final FetchRequest<DealStackDetail, DealStackDetail> buildRequest() {
        // The storage manager is read from the OfferManager singleton on each call; this object
        // does not hold it.
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, buildFetchRequest(), cacheKey);
    }

    public final void validate() {
        // The checks run in this order, so with both a zero proposition id and a null offset, the
        // proposition id error is the one thrown.
        if (propositionId == 0) {
            throw new IllegalArgumentException("Invalid offer proposition id " + propositionId);
        }
        if (offset == null) {
            throw new IllegalArgumentException("Offset cannot be null");
        }
        if (EmptyChecker.isEmpty(storeId)) {
            throw new IllegalArgumentException("StoreId cannot be null");
        }
    }

    private static final String TAG = "AddToDealStack";
}
