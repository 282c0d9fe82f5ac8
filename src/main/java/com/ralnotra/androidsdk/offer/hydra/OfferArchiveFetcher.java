/*
 * Builds a request that archives an offer for a proposition, optionally narrowed to one offer id.
 * There is no constructor and no validation: callers set the public fields directly before calling
 * getFetchRequest, and an unset propositionId stays 0. The FetchRequest pairs the request with the
 * offer storage manager and cacheKey. It also registers assignId, so a response that carries a
 * message gets an id derived from the proposition.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.OfferArchive;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferArchiveFetcher extends DataRequest<OfferArchive, OfferArchive> {

    public Long offerId;

    public int propositionId;

    public String cacheKey;

    @NonNull
    @Override
    public FetchRequest<OfferArchive, OfferArchive> getFetchRequest() {
        FetchRequest<OfferArchive, OfferArchive> request = buildFetchRequest();
        request.serverEvaluator(this::assignId);
        return request;
    }

    public final FetchRequest<OfferArchive, OfferArchive> buildFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager,buildRequest(), cacheKey);
    }

    public final Request<OfferArchive> buildRequest() {
        Request<OfferArchive> offerArchiveRequest = new OfferArchiveRequest<>(propositionId);
        // Only a null offerId is left out here; a zero offerId is still sent.
        if (offerId != null) {
            offerArchiveRequest.getParams().put("offerId", offerId);
        }
        return offerArchiveRequest;
    }

    public Object assignId(OfferArchive response) {
        // A response with an empty message keeps whatever id it already had; with propositionId 5
        // and a message, the id becomes "OFFER_ARCHIVE5".
        if (EmptyChecker.isNotEmpty(response.getMessage())) {
            response.setId(buildCacheKey());
        }
        return response;
    }

    @NonNull
    public final String buildCacheKey() {
        return "OFFER_ARCHIVE" + propositionId;
    }
}
