package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart

/**
 * Forwards both the response and the error response of a Cart request
 * to the given CheckInFlowHelper.OrderResponseListener, if there is one.
 */
class OrderResponseListenerWrapper constructor(private val responseListener: com.ralnotra.order.util.CheckInFlowHelper.OrderResponseListener?) : com.ralnotra.mcdcoreapp.listeners.McDListener<Cart?> {
    override fun onResponse(cart: Cart?, exception: com.ralnotra.androidsdk.core.McDException?, telemetryData: com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo?) {
        // A null listener turns both callbacks into no-ops.
        responseListener?.onResponse(cart, exception, telemetryData)
    }

    override fun onErrorResponse(cart: Cart?, exception: com.ralnotra.androidsdk.core.McDException?, telemetryData: com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo?) {
        // Errors are also routed to onResponse, so the wrapped listener must check the exception
        // itself to tell failure from success.
        responseListener?.onResponse(cart, exception, telemetryData)
    }
}
