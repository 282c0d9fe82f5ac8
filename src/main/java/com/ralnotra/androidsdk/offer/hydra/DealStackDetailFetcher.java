/*
 * Builds a cached fetch for deal-stack details of one store. The constructor stores storeId,
 * offset, the refresh flag and an optional cache key, then validates them at once, so bad input
 * throws before any request exists. getFetchRequest creates a GetDealStackRequest with the store
 * and offset parameters and wraps it in a FetchRequest bound to the offer manager's storage
 * manager. When refresh is set, it forces that fetch to refresh.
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
public class DealStackDetailFetcher extends DataRequest<DealStackDetail, DealStackDetail> {
    public String storeId;
    public Integer offset;
    public boolean refresh;
    public String cacheKey;

    /**
     * Validation runs only here; the fields are public and mutable, so later changes to them are
     * not checked again.
     */
    public DealStackDetailFetcher(@NonNull String storeId, @NonNull Integer offset, boolean refresh, @Nullable String cacheKey) {
        this.storeId = storeId;
        this.offset = offset;
        this.refresh = refresh;
        this.cacheKey = cacheKey;
        validate();
    }

    @NonNull
    @Override
    public FetchRequest<DealStackDetail, DealStackDetail> getFetchRequest() {
        return buildFetchRequest();
    }

    public final Request<DealStackDetail> buildRequest() {
        McDLog.debug("DealStackDetailFetcher", "getDealStackDetailRequest");
        final GetDealStackRequest<DealStackDetail> getDealStackDetailRequest = new GetDealStackRequest<>();
        final Map<String, Object> paramMap = getDealStackDetailRequest.getParams();
        // storeId is always sent, while offset goes into the map only when it is not null.
        paramMap.put("storeId", storeId);
        if (offset != null) {
            paramMap.put("offset", offset);
        }
        return getDealStackDetailRequest;
    }

    public final FetchRequest<DealStackDetail, DealStackDetail> buildFetchRequest() {
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        // cacheKey may be null and is passed through as it is.
        FetchRequest<DealStackDetail, DealStackDetail> fetchRequest = new FetchRequest<>(storageManager, buildRequest(), cacheKey);
        if (refresh) {
            // A forced refresh is requested only when the caller asked for it.
            fetchRequest.forceRefresh();
        }
        return fetchRequest;
    }

    public final void validate() {
        // An empty or null storeId fails with IllegalArgumentException; offset is then checked for
        // null in the same way.
        if (EmptyChecker.isEmpty(storeId)) {
            throw new IllegalArgumentException("StoreId cannot be null");
        }

        if (offset == null) {
            throw new IllegalArgumentException("Offset cannot be null");
        }
    }
}
