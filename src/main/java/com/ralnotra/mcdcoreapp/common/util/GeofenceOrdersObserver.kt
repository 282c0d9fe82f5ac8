/*
 * Passes the fetched order list to GeofenceManager. An empty result goes to handleEmptyOrders and
 * any other result goes to handleOrders. Errors are only logged.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order

class GeofenceOrdersObserver(private val geofenceManager: GeofenceManager) : McDObserver<List<Order>>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
    }

    override fun onResponse(list: List<Order>?) {
        if (AppCoreUtils.isEmpty(list)) {
            geofenceManager.handleEmptyOrders()
        } else {
            // The !! assumes AppCoreUtils.isEmpty treats a null list as empty, so null never
            // reaches this line.
            geofenceManager.handleOrders(list!!)
        }
    }
}
