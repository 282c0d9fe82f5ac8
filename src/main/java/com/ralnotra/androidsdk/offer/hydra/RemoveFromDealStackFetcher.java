/*
 * Clears the deal stack for a store. The request is a ClearDealStackRequest whose only parameter
 * is the store id, wrapped with the offer storage manager and the caller's cacheKey. The
 * constructor runs no validation, so the store id is put into the params without any check.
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
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RemoveFromDealStackFetcher extends DataRequest<DealStackDetail, DealStackDetail> {


    public String storeId;

    public String cacheKey;

    public RemoveFromDealStackFetcher(@NonNull String storeId, @Nullable String cacheKey) {
        this.storeId = storeId;
        this.cacheKey = cacheKey;
    }

    public final Request<DealStackDetail> buildRequest() {
        McDLog.debug(TAG, "getRemoveFromDealStackRequest");
        Request<DealStackDetail> fetchRequest = new ClearDealStackRequest<>();
        // The store id is the only parameter; no proposition id or offer id is sent for this
        // operation.
        fetchRequest.getParams().put("storeId", storeId);
        return fetchRequest;
    }

    public final FetchRequest<DealStackDetail, DealStackDetail> buildFetchRequest() {
        // The storage manager is read from OfferManager each time this method is called.
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager,buildRequest(), cacheKey);
    }
    @NonNull
    @Override
    public FetchRequest<DealStackDetail, DealStackDetail> getFetchRequest() {
        return buildFetchRequest();
    }

    private static final String TAG = "ClearDealStack";
}
