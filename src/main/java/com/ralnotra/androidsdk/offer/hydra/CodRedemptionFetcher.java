/*
 * Builds the cached fetch for one store's redemption data. getFetchRequest calls
 * buildFetchRequest, which wraps the request from buildRequest in a FetchRequest backed by
 * OfferManager's storage under cacheKey, and then registers setRedemptionId so that returned
 * redemptions carry an id derived from storeId. The public fields are read only when these
 * builders run, so changing them after construction changes the next request that is built.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CodRedemptionFetcher extends DataRequest<OfferRedemption, OfferRedemption> {

    public int storeId;
    public String cacheKey;
    @Nullable
    public String profileId;
    @Nullable
    public String previousRandomCode;
    public boolean forceRefresh;
    @Nullable
    public String deviceId;

    /**
     * Stores the arguments as given; the nullable strings are filtered later, when buildRequest
     * runs.
     */
    public CodRedemptionFetcher(int   storeId,  @Nullable String previousRandomCode,
                                   @Nullable String profileId, boolean forceRefresh,
                                   @Nullable String cacheKey, @Nullable String deviceId) {
        this.storeId = storeId;
        this.previousRandomCode = previousRandomCode;
        this.profileId = profileId;
        this.forceRefresh = forceRefresh;
        this.cacheKey = cacheKey;
        this.deviceId = deviceId;
    }

    @NonNull
    @Override
    public FetchRequest<OfferRedemption, OfferRedemption> getFetchRequest() {
        FetchRequest<OfferRedemption, OfferRedemption> request = buildFetchRequest();
        // The evaluator stamps each OfferRedemption it is handed with getRedemptionId, so the
        // stored id depends only on storeId.
        request.serverEvaluator(this::setRedemptionId);
        return request;
    }

    public final FetchRequest<OfferRedemption, OfferRedemption> buildFetchRequest() {

        StorageManager storage = OfferManager.getInstance().getStorageManager();
        FetchRequest<OfferRedemption, OfferRedemption> request =
                new FetchRequest<>(storage, buildRequest(), cacheKey);
        if (forceRefresh) {
            request.forceRefresh();
        }
        return request;
    }

    public final Request<OfferRedemption> buildRequest() {
        Request<OfferRedemption> request;
        request = new CodRedemptionRequest<>();
        Map<String, Object> params = request.getParams();
        // storeId is always sent, including 0, because an int cannot be absent.
        params.put("storeId", storeId);
        // Each optional value is added only when EmptyChecker.isNotEmpty accepts it, so a null
        // profileId leaves pId out of the params entirely. The key names sent (pId,
        // uniqueDeviceId) differ from the field names.
        if (EmptyChecker.isNotEmpty(previousRandomCode)) {
            params.put("previousRandomCode", previousRandomCode);
        }
        if (EmptyChecker.isNotEmpty(profileId)) {
            params.put("pId", profileId);
        }
        if (EmptyChecker.isNotEmpty(deviceId)) {
            params.put("uniqueDeviceId", deviceId);
        }
        return request;
    }

    private Object setRedemptionId(OfferRedemption redemption) {
        redemption.setId(getRedemptionId());
        return redemption;
    }

    @NonNull
    public final String getRedemptionId() {
        // For storeId 1234 this yields OFFER_REDEMPTION_1234, so all redemptions fetched for the
        // same store share one id.
        return "OFFER_REDEMPTION_" + storeId;
    }
}
