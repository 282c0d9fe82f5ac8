/*
 * Handles the restaurant fetched in the geofence flow. On success, the restaurant is set on
 * GeofenceManager and on the order module interactor. The pending order request kept on the
 * manager then resumes through getPendingOrderInfo. On failure, the error is logged, recorded as a
 * breadcrumb with the current restaurant id and error code, and reported to performance analytics.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class GeofenceRestaurantObserver(private val geofenceManager: GeofenceManager) : McDObserver<Restaurant>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
        BreadcrumbUtils.trackRestaurantInfoResponse(
                DataSourceHelper.getOrderModuleInteractor().currentRestaurantId, e.errorCode)
        val breadcrumbsLogger = PerfAnalyticsInteractor.getInstance()
        breadcrumbsLogger.reportException(e, "")
    }

    override fun onResponse(model: Restaurant) {
        geofenceManager.currentRestaurant = model
        DataSourceHelper.getOrderModuleInteractor().setCurrentRestaurant(model)
        // Runs after both assignments, so the pending order lookup starts with the new restaurant
        // already set.
        geofenceManager.getPendingOrderInfo(geofenceManager.pendingOrderRequest)
    }
}
