/*
 * Builds a cached fetch for the punchcard exchange. The request has no parameters set here. It is
 * wrapped in a FetchRequest on the offer manager's storage manager under the optional cache key,
 * with no forced refresh.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PunchcardExchangeFetcher extends DataRequest<HashMapResponse, HashMapResponse> {

    public String cacheKey;

    public PunchcardExchangeFetcher(@Nullable String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Static and free of state: every call returns a new request with no parameters added.
     */
    public static Request<HashMapResponse> createRequest() {
        return new PunchcardExchangeRequest<>();
    }

    @NonNull
    @Override
    public FetchRequest<HashMapResponse, HashMapResponse> getFetchRequest() {
        return buildFetchRequest();
    }

    /**
     * A log line is written each time a fetch is built, then a new request and FetchRequest are
     * made.
     */
    public final FetchRequest<HashMapResponse, HashMapResponse> buildFetchRequest() {
        McDLog.info("PunchcardExchangeFetcher", "Fetch request for punchcard exchange");
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, createRequest(), cacheKey);
    }
}
