/*
 * Builds a cached fetch for grouped transaction history. The optional past and future counts
 * become "past" and "future" request parameters, and the refresh flag decides whether the
 * FetchRequest is forced to refresh. The fetch uses the offer manager's storage manager under the
 * optional cache key. Nothing is validated.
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
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TransactionHistoryFetcher extends DataRequest<GroupedTransactionHistory, GroupedTransactionHistory> {

    public Integer pastCount;
    public Integer futureCount;
    public boolean refresh;
    public String cacheKey;

    /**
     * Both counts may be null, and the constructor does not check them.
     */
    public TransactionHistoryFetcher(@Nullable Integer pastCount, @Nullable Integer futureCount, boolean refresh, @Nullable String cacheKey) {
        this.pastCount = pastCount;
        this.futureCount = futureCount;
        this.refresh = refresh;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public FetchRequest<GroupedTransactionHistory, GroupedTransactionHistory> getFetchRequest() {
        return buildFetchRequest();
    }

    public final Request<GroupedTransactionHistory> buildRequest() {
        Request<GroupedTransactionHistory> request = new TransactionHistoryRequest<>();
        Map<String, Object> paramMap = request.getParams();
        // A null count is left out of the parameters altogether rather than sent as null; for
        // example past 5 and future null give only "past" = 5.
        if (pastCount != null) {
            paramMap.put("past", pastCount);
        }
        if (futureCount != null) {
            paramMap.put("future", futureCount);
        }
        return request;
    }

    public final FetchRequest<GroupedTransactionHistory, GroupedTransactionHistory> buildFetchRequest() {
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        FetchRequest<GroupedTransactionHistory, GroupedTransactionHistory> fetchRequest = new FetchRequest<>(storageManager, buildRequest(), cacheKey);
        // Refresh is forced only when requested; otherwise the FetchRequest works with the cache
        // key as given.
        if (refresh) {
            fetchRequest.forceRefresh();
        }
        return fetchRequest;
    }
}
