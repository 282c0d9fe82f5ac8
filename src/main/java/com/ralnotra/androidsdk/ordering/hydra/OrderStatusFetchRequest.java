/*
 * Fetches the status of one order. createRequest wraps an OrderStatusRequest for the order id in a
 * FetchRequest on the ordering storage manager, under the caller's tag. getFetchRequest attaches
 * the shared OrderStatusChecker instance. validateOrderStatus checks a received status.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import ordering.hydra.evaluators.OrderStatusChecker;

public final class OrderStatusFetchRequest extends DataRequest<OrderStatus, OrderStatus> {
    public final String orderId;
    public String requestTag;

    public OrderStatusFetchRequest(@NonNull final String orderId, @Nullable final String requestTag) {
        this.orderId = orderId;
        this.requestTag = requestTag;
    }

    /**
     * Accepts a status only when it carries a display order number. An empty one is logged and
     * raised as an exception with code -19029; otherwise the same object is returned.
     */
    public static OrderStatus validateOrderStatus(final OrderStatus status) {
        if (EmptyChecker.isEmpty(status.getDisplayOrderNumber())) {
            McDLog.debug("UpdateOrderStatus", "Invalid response throwing exception.");
            throw new McDException(-19029);
        }

        return status;
    }

    @NonNull
    @Override
    public FetchRequest<OrderStatus, OrderStatus> getFetchRequest() {
        final FetchRequest<OrderStatus, OrderStatus> request = createRequest();
        // The evaluator is the shared INSTANCE rather than one built around this request, so it
        // receives neither orderId nor requestTag from here.
        request.serverEvaluator(OrderStatusChecker.INSTANCE);
        return request;
    }

    public final FetchRequest<OrderStatus, OrderStatus> createRequest() {
        // The ordering storage manager backs the FetchRequest, and the tag passes through
        // unchanged.
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final OrderStatusRequest statusRequest
                = new OrderStatusRequest<>(orderId);
        return new FetchRequest<>(storageManager, statusRequest, requestTag);
    }
}
