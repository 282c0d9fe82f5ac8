/*
 * Fetches a delivery estimate for one store by sending a supplied data object as the request body.
 * buildRequest creates the store request, attaches etaAndFeeData as its body and wraps it in a
 * FetchRequest on delivery storage under cacheKey. getFetchRequest calls forceRefresh and attaches
 * the static validateEtaAndFee. That check throws -23002 unless the reply has a store id, an
 * estimate id and a positive expiry.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData;
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class OneAppDeliveryEtaAndFeeRequest extends DataRequest<OneAppDeliveryEtaAndFee, OneAppDeliveryEtaAndFee> {

    public final String cacheKey;
    /**
     * etaAndFeeData is nullable and is passed as the body unchanged, without any check here.
     */
    public OneAppDeliveryEtaAndFeeData etaAndFeeData;
    public final String storeId;

    public OneAppDeliveryEtaAndFeeRequest(@NonNull final String storeId,
                                          @Nullable OneAppDeliveryEtaAndFeeData etaAndFeeData,
                                          @Nullable final String cacheKey) {
        this.storeId = storeId;
        this.cacheKey = cacheKey;
        this.etaAndFeeData = etaAndFeeData;
    }

    // Rejects responses without store, estimate or a positive expiry.
    public static OneAppDeliveryEtaAndFee validateEtaAndFee(final @NonNull OneAppDeliveryEtaAndFee response) {
        // The expiry must be strictly positive. For example, getExpiresAt() returning 0 or -5
        // throws -23002, just like a missing store id or estimate id.
        if (EmptyChecker.isNull(response.getStoreId()) ||
                EmptyChecker.isNull(response.getEstimateId()) ||
                response.getExpiresAt() <= 0) {
            throw new McDException(-23002);
        }
        return response;
    }

    @NonNull
    @Override
    public FetchRequest<OneAppDeliveryEtaAndFee, OneAppDeliveryEtaAndFee> getFetchRequest() {
        final FetchRequest<OneAppDeliveryEtaAndFee, OneAppDeliveryEtaAndFee> request =
                buildRequest();
        request.forceRefresh();
        // The validator is static because it reads only the response and no instance fields.
        request.serverEvaluator(OneAppDeliveryEtaAndFeeRequest::validateEtaAndFee);
        return request;
    }

    public final FetchRequest<OneAppDeliveryEtaAndFee, OneAppDeliveryEtaAndFee> buildRequest() {
        final StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
        final Request<OneAppDeliveryEtaAndFee> request = new OneAppDeliveryFeeEtaRequest<>(storeId);
        // This request carries a body, whereas DeliveryEtaAndFeeRequest sends query parameters
        // instead.
        request.setBody(etaAndFeeData);
        return new FetchRequest<>(storageManager, request, cacheKey);

    }
}
