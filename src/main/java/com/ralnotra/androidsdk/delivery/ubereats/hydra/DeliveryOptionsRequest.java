/*
 * Fetches delivery options by sending the given DeliveryOptionData as the body of a
 * GetDeliveryOptionsRequest, using the shared delivery manager's storage manager and the vendor id
 * as the request key. Every server response passes through validateOptions, which fails the
 * request when the response holds no delivery data.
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
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions;
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeliveryOptionsRequest extends DataRequest<DeliveryOptions, DeliveryOptions> {

    public final String vendorId;
    public final DeliveryOptionData optionData;

    public DeliveryOptionsRequest(@NonNull final DeliveryOptionData optionData, @Nullable final String vendorId) {
        this.vendorId = vendorId;
        this.optionData = optionData;
    }

    /**
     * Throws McDException -23002 when getDeliveryData is null; otherwise returns the same response
     * object unchanged.
     */
    public static DeliveryOptions validateOptions(final DeliveryOptions response) {
        if (EmptyChecker.isNull(response.getDeliveryData())) {
            throw new McDException(-23002);
        }
        return response;
    }

    // ----------------------------------------------------------------
    // IMPL
    // ----------------------------------------------------------------

    @Override
    @NonNull
    public FetchRequest<DeliveryOptions, DeliveryOptions> getFetchRequest() {
        FetchRequest<DeliveryOptions, DeliveryOptions> request = composeRequest();
        request.serverEvaluator(DeliveryOptionsRequest::validateOptions);
        return request;
    }

    /**
     * DeliveryManagerUE.getInstance builds and registers the shared manager if it does not exist
     * yet. A null vendorId is handed to FetchRequest as the key without any check.
     */
    public final FetchRequest<DeliveryOptions, DeliveryOptions> composeRequest() {
        StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
        Request request = new GetDeliveryOptionsRequest<>();
        request.setBody(optionData);
        return new FetchRequest<>(storageManager, request, vendorId);
    }
}
