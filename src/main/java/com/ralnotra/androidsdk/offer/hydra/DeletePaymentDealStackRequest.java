/*
 * Prepares the cache-backed call that deletes the payment from a deal stack. The constructor
 * stores the store id, offset, optional pId, previousRandomCode and cache key, and validates them
 * at once, so a bad request fails when it is built. getFetchRequest wraps a
 * DeleteDealStackPaymentRequest carrying those values as parameters in a FetchRequest bound to the
 * offer module's StorageManager and the given cache key.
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
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DeletePaymentDealStackRequest extends DataRequest<DealStackDetail, DealStackDetail>{

    public String storeId;
    public Integer offset;
    public String pId;
    public String previousRandomCode;
    public String cacheKey;

    /**
     * Validation runs last, after every field is assigned, because validateParams reads the fields
     * rather than the arguments.
     */
    public DeletePaymentDealStackRequest(@NonNull String storeId, @NonNull Integer offset, @Nullable String pId, @Nullable String previousRandomCode, @Nullable String cacheKey) {
        this.storeId = storeId;
        this.offset = offset;
        this.pId = pId;
        this.previousRandomCode = previousRandomCode;
        this.cacheKey = cacheKey;
        this.validateParams();
    }

    @NonNull
    @Override
    public FetchRequest<DealStackDetail, DealStackDetail> getFetchRequest() {
        return createFetchRequest();
    }

    /**
     * storeId and offset are always sent; pId and previousRandomCode are added only when
     * EmptyChecker reports them non-empty, so null and empty values are both omitted.
     */
    public final Request<DealStackDetail> createDeletePaymentRequest() {
        McDLog.debug("DeleteDealStackPayment", "getDeletePaymentDealStackRequest");
        Request<DealStackDetail> request = new DeleteDealStackPaymentRequest<>();
        Map<String, Object> params = request.getParams();
        params.put("storeId", storeId);
        params.put("offset", offset);

        if (EmptyChecker.isNotEmpty(pId)) {
            params.put("pId", pId);
        }
        if (EmptyChecker.isNotEmpty(previousRandomCode)) {
            params.put("previousRandomCode", previousRandomCode);
        }
        return request;
    }

    /**
     * A new FetchRequest and a new underlying request are built on each call, using the shared
     * storage manager from OfferManager.
     */
    public final FetchRequest<DealStackDetail, DealStackDetail> createFetchRequest() {
        StorageManager manager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(manager, createDeletePaymentRequest(), cacheKey);
    }

    /**
     * requireNonNull covers null, and the following isEmpty check also rejects an empty store id
     * such as "", throwing IllegalArgumentException.
     */
    public final void validateParams() {
        McDHelper.requireNonNull(storeId, "StoreId cannot be null or empty");
        McDHelper.requireNonNull(offset, "OFFSET cannot be null");

        if (EmptyChecker.isEmpty(storeId)) {
            throw new IllegalArgumentException("StoreId cannot be null or empty");
        }
    }

}
