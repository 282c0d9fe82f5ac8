/*
 * Builds the cached fetch for the loyalty transaction history. createFetchRequest, reached through
 * getFetchRequest, creates a LoyaltyTransactionHistoryRequest, fills its parameters from the
 * fields, and wraps it with the OfferManager storage manager and the cache key. Only eventTypes is
 * always sent; each of the three optional filters is sent only when it is set and positive.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LoyaltyTransactionHistoryFetcher extends DataRequest<LoyaltyTransactionHistory, LoyaltyTransactionHistory> {

    public String cacheKey;
    public String eventTypes;
    public Integer eventCategoryIdFilter;
    public Long since;
    public Integer count;

    /**
     * Only eventTypes is required; the filter, since, count and cacheKey may all be null.
     */
    public LoyaltyTransactionHistoryFetcher(@NonNull String eventTypes,
                                            @Nullable Integer eventCategoryIdFilter,
                                            @Nullable Long since,
                                            @Nullable Integer count,
                                            @Nullable String cacheKey) {

        this.cacheKey = cacheKey;
        this.eventTypes = eventTypes;
        this.eventCategoryIdFilter = eventCategoryIdFilter;
        this.since = since;
        this.count = count;
    }

    @NonNull
    @Override
    public FetchRequest<LoyaltyTransactionHistory, LoyaltyTransactionHistory> getFetchRequest() {
        return createFetchRequest();
    }

    public final FetchRequest<LoyaltyTransactionHistory, LoyaltyTransactionHistory> createFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        LoyaltyTransactionHistoryRequest request = new LoyaltyTransactionHistoryRequest<>();
        Map<String, Object> params = request.getParams();
        params.put("eventTypes", eventTypes);
        // The null check comes first because comparing a null Integer with > would unbox it and
        // throw NullPointerException. Zero and negative values are dropped too: with
        // eventCategoryIdFilter 0 and count 25, only "count"=25 is added.
        if (eventCategoryIdFilter != null && eventCategoryIdFilter > 0) {
            params.put("eventCategoryIdFilter", eventCategoryIdFilter);
        }

        if (since != null && since > 0) {
            params.put("since", since);
        }

        if (count != null && count > 0) {
            params.put("count", count);
        }

        return new FetchRequest<>(storageManager, request, cacheKey);
    }
}
