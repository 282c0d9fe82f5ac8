/*
 * Stores the received order info as the current order in the shared CartViewModel, then asks the
 * GeofenceManager to notify the listener. Errors are only logged.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener

class OrderInfoObserver(
        private val manager: GeofenceManager,
        private val listener: McDListener
) : McDObserver<OrderInfo>() {

    override fun onError(e: McDException) {
        McDLog.errorException(e)
    }

    override fun onResponse(orderInfo: OrderInfo) {
        // Set before notifyOrderReady, so the cart already holds this order when the listener is
        // notified.
        CartViewModel.getInstance().orderInfo = orderInfo
        manager.notifyOrderReady(listener)
    }
}
