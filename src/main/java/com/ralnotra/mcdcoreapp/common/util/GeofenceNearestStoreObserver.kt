/*
 * Receives the details fetched for the nearest store and hands them, with the pending order, to
 * the geofence manager; on failure it logs and reports the error instead, and the manager is not
 * called.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class GeofenceNearestStoreObserver(
        private val manager: GeofenceManager,
        private val pendingOrder: OrderInfo,
        private val nearestStore: Restaurant
) : McDObserver<Restaurant>() {

    override fun onError(e: McDException) {
        McDLog.errorException(e)
        // No restaurant comes back on error, so the breadcrumb names the store that was asked for.
        BreadcrumbUtils.trackRestaurantInfoResponse(nearestStore.id, e.errorCode)
        PerfAnalyticsInteractor.getInstance().reportException(e, "")
    }

    override fun onResponse(restaurant: Restaurant) {
        // The fetched restaurant is passed on, not the constructor's nearestStore.
        manager.handleNearestStore(pendingOrder, restaurant)
    }
}
