/*
 * Sends an offers audit by turning an OfferAuditInfo into request params. getFetchRequest
 * delegates to buildFetchRequest, which logs, builds the OfferAuditRequest through
 * buildAuditRequest, and wraps it in a FetchRequest using OfferManager's storage and cacheKey.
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
import com.ralnotra.androidsdk.offer.network.model.OfferAudit;
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferAuditFetcher extends DataRequest<OfferAuditResponse, OfferAuditResponse> {

    /**
     * Read on every buildAuditRequest call, so later changes to this object, or a reassignment of
     * the field, show up in the next request. A null value makes that call throw
     * NullPointerException.
     */
    public OfferAuditInfo auditInfo;
    public String cacheKey;

    public OfferAuditFetcher(@NonNull OfferAuditInfo auditInfo, @Nullable String cacheKey) {
        this.auditInfo = auditInfo;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public FetchRequest<OfferAuditResponse, OfferAuditResponse> getFetchRequest() {
        return buildFetchRequest();
    }

    public final FetchRequest<OfferAuditResponse, OfferAuditResponse> buildFetchRequest() {
        // Logged each time a fetch request is built.
        McDLog.info("OfferAuditFetcher", "Send request for offers audit");
        StorageManager storage = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storage, buildAuditRequest(), cacheKey);
    }

    @NonNull
    public final Request<OfferAuditResponse> buildAuditRequest() {
        Request<OfferAuditResponse> request = new OfferAuditRequest<>();
        Map<String, Object> params = request.getParams();
        // The six values are copied from the getters at build time under fixed key names. None is
        // checked or filtered here, unlike the optional values in the redemption fetchers.
        params.put("auditDateTimeInUTC", auditInfo.getAuditDateTimeInUTC());
        params.put("localTimezoneOffsetInMinutes", auditInfo.getLocalTimezoneOffsetInMinutes());
        params.put("offerAPICallCorrelationID", auditInfo.getOfferAPICallCorrelationID());
        params.put("hashedDCSID", auditInfo.getHashedDCSID());
        params.put("stores", auditInfo.getStores());
        params.put("offers", auditInfo.getOffers());
        return request;
    }
}
