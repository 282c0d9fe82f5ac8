/*
 * Sends an opt-in for a bonus campaign and then updates the locally stored bonus point record for
 * that campaign. The constructor stores the campaign id, the cache key and the opt-in flag, and it
 * rejects a zero campaign id. getFetchRequest builds a CampaignOptInRequest that carries only the
 * campaign id and wraps it with the offer storage manager and the cache key. It also registers
 * applyOptIn as the server evaluator, and applyOptIn persists the local change and returns the
 * response unchanged. The optedIn flag chooses which stored model is read and rewritten:
 * LoyaltyBonusPointV3 when it is true, LoyaltyBonusPoint when it is false.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BonusCampaignOptInFetcher extends DataRequest<BonusCampaignOpted, BonusCampaignOpted> {

    public int campaignId;

    public String cacheKey;

    /**
     * Only chooses the stored model type in persistOptIn; it is never put into the request params.
     */
    public boolean optedIn;

    public BonusCampaignOptInFetcher(int campaignId, String cacheKey, boolean optedIn) {
        this.campaignId = campaignId;
        this.cacheKey = cacheKey;
        this.optedIn = optedIn;
        validate();
    }

    public final Request<BonusCampaignOpted> buildRequest() {
        McDLog.debug(TAG, "getBonusCampaignOptedInRequest");
        Request<BonusCampaignOpted> request = new CampaignOptInRequest<>();
        request.getParams().put("campaignId", campaignId);
        return request;
    }

    public final FetchRequest<BonusCampaignOpted, BonusCampaignOpted> buildFetchRequest() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager,buildRequest(), cacheKey);
    }

    /**
     * Returns the same object it received, so the response passes through while storage is updated
     * as a side effect.
     */
    public Object applyOptIn(BonusCampaignOpted optIn) {
        persistOptIn();
        return optIn;
    }

    // Marks the stored bonus point entry of this campaign as opted in
    public final void persistOptIn() {
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        if (optedIn) {
            // Finds the first V3 record whose campaignId matches, using the helper that closes the
            // query; if no record exists, nothing is written.
            LoyaltyBonusPointV3 loyaltyBonusPoint = PersistenceUtil.getFirstResultWithCloseQry(storage, storage.getQuery(LoyaltyBonusPointV3.class).equalTo("campaignId", campaignId));
            if (loyaltyBonusPoint != null) {
                loyaltyBonusPoint.setOptedIn(true);
                // Writes the changed record back through the storage manager, with an empty string
                // as the last argument.
                PersistenceUtil.insertDataWithClose(storageManager, loyaltyBonusPoint, "");
            }
        } else {
            // Same lookup and write-back as the branch above, but against the LoyaltyBonusPoint
            // model.
            LoyaltyBonusPoint loyaltyBonusPoint = PersistenceUtil.getFirstResultWithCloseQry(storage, storage.getQuery(LoyaltyBonusPoint.class).equalTo("campaignId", campaignId));
            if (loyaltyBonusPoint != null) {
                loyaltyBonusPoint.setOptedIn(true);
                PersistenceUtil.insertDataWithClose(storageManager, loyaltyBonusPoint, "");
            }
        }
    }

    public final void validate() {
        if (campaignId == 0) {
            throw new IllegalArgumentException("CampaignId is not valid");
        }
    }

    @NonNull
    @Override
    public FetchRequest<BonusCampaignOpted, BonusCampaignOpted> getFetchRequest() {
        FetchRequest<BonusCampaignOpted, BonusCampaignOpted> request = buildFetchRequest();
        // Inside this class, persistOptIn is reached only through this registration of applyOptIn.
        request.serverEvaluator(this::applyOptIn);
        return request;
    }

    private static final String TAG = "BonusCampaignOptedInFetcher";
}
