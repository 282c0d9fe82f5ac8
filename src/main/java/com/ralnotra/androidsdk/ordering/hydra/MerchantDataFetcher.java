/*
 * Builds a FetchRequest for merchant payment data from the payment method and store IDs held in
 * its fields and from the ordering storage manager. It also attaches validateMerchantData as the
 * server evaluator. The fields are read each time a request is built, so changing them affects
 * only later requests.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;

import io.realm.RealmList;

/**
 * Fetches merchant data for a payment method at a store. A null or empty result is rejected as an
 * error.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MerchantDataFetcher
        extends DataRequest<CyberSourceMerchantData, RealmList<CyberSourceMerchantData>> {

    public int paymentMethodId;
    public int storeId;
    /**
     * Handed to FetchRequest in the same position that MenuCatalogFetcher uses for its order ID;
     * it may be null.
     */
    public String trackingId;

    public MerchantDataFetcher(int paymentMethodId, int storeId, @Nullable String trackingId) {
        this.paymentMethodId = paymentMethodId;
        this.storeId = storeId;
        this.trackingId = trackingId;
    }

    public static RealmList<CyberSourceMerchantData> validateMerchantData(RealmList<CyberSourceMerchantData> result) {
        if (EmptyChecker.isEmpty(result)) {
            McDLog.debug("MerchantDataFetcher", "Invalid response throwing exception.");
            throw new McDException(-19065);
        }
        return result;
    }

    @NonNull
    @Override
    public FetchRequest<CyberSourceMerchantData, RealmList<CyberSourceMerchantData>> getFetchRequest() {
        FetchRequest<CyberSourceMerchantData, RealmList<CyberSourceMerchantData>> request = buildRequest();
        // Only this path adds the evaluator; buildRequest on its own returns a request without the
        // empty-result check.
        request.serverEvaluator(MerchantDataFetcher::validateMerchantData);
        return request;
    }

    public final FetchRequest<CyberSourceMerchantData, RealmList<CyberSourceMerchantData>> buildRequest() {
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        // The payment method and store IDs are the only inputs given to the network request.
        final MerchantDataRequest<RealmList<CyberSourceMerchantData>> request =
                new MerchantDataRequest<>(paymentMethodId, storeId);
        return new FetchRequest<>(storageManager, request, trackingId);
    }
}
