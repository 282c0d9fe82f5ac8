/*
 * Builds the fetch that posts payment details for a store's deal stack. The constructor stores
 * store, offset, payment ID, an optional previous random code, an optional cache key and an
 * optional device ID, then validates them straight away. getFetchRequest creates a
 * PostDealStackPaymentRequest with those values as parameters and wraps it in a FetchRequest on
 * the offer manager's storage manager. Unlike the deal-stack detail fetcher, it never forces a
 * refresh.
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
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PaymentDealStackFetcher extends DataRequest<DealStackDetail, DealStackDetail> {

    public String previousRandomCode;
    public Integer offset;
    public String storeId;
    public String paymentId;
    public String cacheKey;
    @Nullable
    public String uniqueDeviceId;

    /**
     * Validation happens only here; the public fields can change afterwards without being checked
     * again.
     */
    public PaymentDealStackFetcher(@NonNull String storeId, @NonNull Integer offset, @NonNull String paymentId,
                                   @Nullable String previousRandomCode, @Nullable String cacheKey, @Nullable String deviceId) {
        this.storeId = storeId;
        this.offset = offset;
        this.paymentId = paymentId;
        this.previousRandomCode = previousRandomCode;
        this.cacheKey = cacheKey;
        this.uniqueDeviceId = deviceId;
        validate();
    }

    @NonNull
    @Override
    public FetchRequest<DealStackDetail, DealStackDetail> getFetchRequest() {
        return buildFetchRequest();
    }

    public final Request<DealStackDetail> buildRequest() {
        McDLog.debug("PostDealStackPayment", "getDeletePaymentDealStackRequest");
        Request<DealStackDetail> postRequest = new PostDealStackPaymentRequest<>();
        Map<String, Object> paramMap = postRequest.getParams();
        paramMap.put("storeId", storeId);
        paramMap.put("offset", offset);
        // The payment ID goes under the key "pId", next to storeId and offset, which are always
        // sent.
        paramMap.put("pId", paymentId);

        // Optional values are added only when EmptyChecker reports them as not empty, so null and
        // empty values are both left out of the map.
        if (EmptyChecker.isNotEmpty(previousRandomCode)) {
            paramMap.put("previousRandomCode", previousRandomCode);
        }
        if (EmptyChecker.isNotEmpty(uniqueDeviceId)) {
            paramMap.put("uniqueDeviceId", uniqueDeviceId);
        }

        return postRequest;
    }

    public final FetchRequest<DealStackDetail, DealStackDetail> buildFetchRequest() {
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        // The same cache key is used every time, and nothing here forces a refresh.
        return new FetchRequest<>(storageManager, buildRequest(), cacheKey);
    }

    public final void validate() {
        // The helper checks all three values for null first. The emptiness checks that follow then
        // reject blank payment and store IDs with IllegalArgumentException.
        McDHelper.requireNonNull(paymentId, "Payment ID cannot be null or empty");
        McDHelper.requireNonNull(storeId, "StoreId cannot be null or empty");
        McDHelper.requireNonNull(offset, "OFFSET cannot be null");

        if (EmptyChecker.isEmpty(paymentId)) {
            throw new IllegalArgumentException("Payment ID cannot be null or empty");
        }

        if (EmptyChecker.isEmpty(storeId)) {
            throw new IllegalArgumentException("StoreId cannot be null or empty");
        }
    }
}
