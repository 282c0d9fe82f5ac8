/*
 * Contract for an order-response handler: listener setup, a successful order with its state, and
 * network errors.
 */
package com.ralnotra.order.interfaces;

import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.telemetry.PerfHttpError;

public interface ResponseHandler {
    void initializeListeners();

    void handleOrderResponseSuccess(OrderResponse order, String state);

    void handleNetworkError(PerfHttpError error);
}
