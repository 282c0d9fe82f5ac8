/*
 * Loads one offer's details by proposition id. The constructor stores the id and request key and
 * rejects id 0 at once. getFetchRequest then builds a FetchRequest that pairs OfferManager's
 * storage manager with an OfferDetailRequest for that id, under the request key.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;

import javax.annotation.Nullable;

/**
 * This class is responsible to fetch data loader for offer details
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferDetailFetcher extends DataRequest<OfferDetail, OfferDetail> {

    /**
     * Read each time buildFetchRequest runs, so every build uses the current value.
     */
    public int propositionId;

    public String requestKey;

    /**
     * Default Constructor
     *
     * @param propositionId the offer proposition id
     * @param requestKey    the request key
     */
    public OfferDetailFetcher(int propositionId, @Nullable String requestKey) {
        this.propositionId = propositionId;
        this.requestKey = requestKey;
        // Runs after both fields are set because it reads propositionId; an id of 0 throws
        // IllegalArgumentException and no fetcher is returned.
        validatePropositionId();
    }

    @NonNull
    @Override
    public FetchRequest<OfferDetail, OfferDetail> getFetchRequest() {
        return buildFetchRequest();
    }

    public final FetchRequest<OfferDetail, OfferDetail> buildFetchRequest() {
        McDLog.info("OfferDetailFetcher", "Fetch request for offer details");
        // Taken from the OfferManager singleton on every build rather than held by the fetcher.
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        OfferDetailRequest<OfferDetail> request = new OfferDetailRequest<OfferDetail>(propositionId);
        return new FetchRequest<OfferDetail, OfferDetail>(storageManager, request, requestKey);
    }

    public final void validatePropositionId() {
        McDLog.info("OfferDetailFetcher", "Validating offer proposition id");
        // Only 0 is rejected; negative ids pass. Example: new OfferDetailFetcher(0, key) throws
        // with the message "Invalid offer proposition id 0".
        if(propositionId == 0){
            throw new IllegalArgumentException("Invalid offer proposition id " + propositionId);
        }
    }
}
