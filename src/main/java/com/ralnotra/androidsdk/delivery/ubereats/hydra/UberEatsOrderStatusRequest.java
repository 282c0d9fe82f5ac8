/*
 * Refreshes a known delivery order status by querying the server with that status's identifiers.
 * buildRequest picks the vendor order id, falling back to the draft id, derives a status query
 * value through DeliveryOrderStatusHelper, and wraps the request in a FetchRequest on delivery
 * storage under cacheKey. getFetchRequest attaches validateStatus, which throws -23003 unless the
 * reply has a status and a vendor store id. It then copies the local orderStatusUUID from the
 * input onto the reply.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import android.util.ArrayMap;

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
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class UberEatsOrderStatusRequest extends DataRequest<DeliveryOrderStatus, DeliveryOrderStatus> {

    /**
     * orderStatus supplies the ids and status type for the query, and its UUID is later copied
     * onto each validated reply.
     */
    public final DeliveryOrderStatus orderStatus;

    public String storeId;
    public String cacheKey;

    public UberEatsOrderStatusRequest(@NonNull final String storeId,
                                      @NonNull final DeliveryOrderStatus orderStatus,
                                      @Nullable String cacheKey) {
        this.orderStatus = orderStatus;
        this.storeId = storeId;
        this.cacheKey = cacheKey;
    }

    /**
     * The reply is checked before it is changed. Only a reply that has both a status and a vendor
     * store id gets the input's orderStatusUUID, so it carries the same local identifier as the
     * status it refreshes.
     */
    private DeliveryOrderStatus validateStatus(final @NonNull DeliveryOrderStatus response) {
        if (EmptyChecker.isNull(response.getStatus()) || EmptyChecker.isNull(response.getVendorStoreId())) {
            McDLog.debug("UberEatsGetOrderStatus", "Invalid response in UberEatsGetOrderStatus; throwing exception.");
            throw new McDException(-23003);
        }
        response.setOrderStatusUUID(orderStatus.getOrderStatusUUID());
        return response;
    }

    @NonNull
    @Override
    public FetchRequest<DeliveryOrderStatus, DeliveryOrderStatus> getFetchRequest() {
        FetchRequest<DeliveryOrderStatus, DeliveryOrderStatus> request = buildRequest();
        request.serverEvaluator(this::validateStatus);
        return request;
    }

    public final FetchRequest<DeliveryOrderStatus, DeliveryOrderStatus> buildRequest() {
        // Draft orders have no vendor order id yet
        final String orderId = EmptyChecker.isEmpty(orderStatus.getVendorOrderId()) ? orderStatus.getVendorDraftOrderId() : orderStatus.getVendorOrderId();
        // The fallback uses isEmpty, so an empty vendor order id falls back as well as a null one.
        // For example, a vendorOrderId of "" sends the vendor draft order id in the path instead.
        final String status = DeliveryOrderStatusHelper.getStatusType(orderStatus);
        final ArrayMap<String, Object> queryMap = new ArrayMap<>();
        queryMap.put("status", status);

        final StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
        final Request<DeliveryOrderStatus> request = new DeliveryOrderStatusRequest<>(storeId, orderId);
        // The single "status" entry is copied into the request's own parameter map, which already
        // exists when the request is created.
        request.getParams().putAll(queryMap);
        return new FetchRequest<>(storageManager, request, cacheKey);
    }
}
