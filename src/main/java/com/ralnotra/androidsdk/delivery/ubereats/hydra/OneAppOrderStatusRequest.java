/*
 * Looks up the status of one order at one store and accepts only replies that carry a nested order
 * status with an external order id. buildRequest creates the request from storeId and orderId
 * alone, with no body or extra parameters, and wraps it in a FetchRequest on delivery storage
 * under cacheKey. getFetchRequest attaches validateOrderStatus, which logs and throws -23003 on an
 * incomplete reply. No forceRefresh call is made here.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class OneAppOrderStatusRequest extends DataRequest<OneAppDeliveryOrderStatus, OneAppDeliveryOrderStatus> {

    public final String cacheKey;

    public final String orderId;
    public final String storeId;

    public OneAppOrderStatusRequest(@NonNull final String storeId,
                                      @NonNull final String orderId,
                                      @Nullable String cacheKey) {
        this.storeId = storeId;
        this.orderId = orderId;
        this.cacheKey = cacheKey;
    }

    /**
     * Both checks are needed: a missing nested status and a nested status without an external
     * order id each throw -23003. Because the || stops early, getExternalOrderId is only called
     * after the nested status is known to be non-null.
     */
    public static OneAppDeliveryOrderStatus validateOrderStatus(final @NonNull OneAppDeliveryOrderStatus response) {
        if (EmptyChecker.isNull(response.getOneAppOrderStatus()) ||
                EmptyChecker.isNull(response.getOneAppOrderStatus().getExternalOrderId())) {
            McDLog.debug("OneAppGetOrderStatus", "Invalid response in UberEatsGetOrderStatus; throwing exception.");
            throw new McDException(-23003);
        }
        return response;
    }

    @NonNull
    @Override
    public FetchRequest<OneAppDeliveryOrderStatus, OneAppDeliveryOrderStatus> getFetchRequest() {
        FetchRequest<OneAppDeliveryOrderStatus, OneAppDeliveryOrderStatus> request = buildRequest();
        request.serverEvaluator(OneAppOrderStatusRequest::validateOrderStatus);
        return request;
    }

    public final FetchRequest<OneAppDeliveryOrderStatus, OneAppDeliveryOrderStatus> buildRequest() {
        final StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
        // storeId and orderId are the only inputs, and both are passed straight to the request
        // constructor.
        final Request<OneAppDeliveryOrderStatus> request = new OneAppDeliveryOrderStatusRequest<>(storeId, orderId);
        return new FetchRequest<>(storageManager, request, cacheKey);
    }
}
