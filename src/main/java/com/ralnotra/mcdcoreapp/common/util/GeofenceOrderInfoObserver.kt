/*
 * Handles order info in the geofence flow. A response with a checked-out order is stored on
 * GeofenceManager and handled there. Every successful response then triggers refreshOrders. Errors
 * are only logged.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo

class GeofenceOrderInfoObserver(private val geofenceManager: GeofenceManager) : McDObserver<OrderInfo>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
    }

    override fun onResponse(model: OrderInfo) {
        if (model.hasCheckedOutOrder()) {
            // Stored first so the order is already on the manager when handleCheckedOutOrder runs.
            geofenceManager.checkedOutOrderInfo = model
            geofenceManager.handleCheckedOutOrder()
        }
        geofenceManager.refreshOrders()
    }
}
