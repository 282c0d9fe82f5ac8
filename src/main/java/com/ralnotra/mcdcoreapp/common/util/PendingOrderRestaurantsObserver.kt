/*
 * Handles a restaurant lookup for a pending order. It stops the activity indicator and retries the
 * order through the GeofenceManager whether the lookup succeeds or fails.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant

class PendingOrderRestaurantsObserver(
        private val manager: GeofenceManager,
        private val pendingOrder: OrderInfo
) : McDObserver<List<Restaurant>>() {

    override fun onError(e: McDException) {
        // The retry still runs on failure, but the manager's restaurants and location are left
        // unchanged.
        manager.retryPendingOrder(pendingOrder)
        AppDialogUtilsExtended.stopActivityIndicator()
        McDLog.errorException(e)
    }

    override fun onResponse(restaurants: List<Restaurant>) {
        AppDialogUtilsExtended.stopActivityIndicator()
        // Restaurants and a new Location built with the manager's provider name are set before the
        // retry, so the retry sees this result.
        manager.restaurants = restaurants
        manager.location = Location(GeofenceManager.getProvider())
        manager.retryPendingOrder(pendingOrder)
    }
}
