/*
 * Handles a nearby-restaurant lookup made for a captured location and pending order, and stops all
 * activity indicators on either outcome. On success, the list, location and order go to the
 * GeofenceManager. A failure is only logged.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant

class NearbyRestaurantsObserver(
        private val manager: GeofenceManager,
        private val location: Location,
        private val pendingOrder: OrderInfo
) : McDObserver<List<Restaurant>>() {

    override fun onError(e: McDException) {
        // Indicators are stopped first on both paths, so they end as soon as the lookup ends.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        McDLog.errorException(e)
    }

    override fun onResponse(restaurants: List<Restaurant>) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        manager.handleNearbyRestaurants(restaurants, location, pendingOrder)
    }
}
