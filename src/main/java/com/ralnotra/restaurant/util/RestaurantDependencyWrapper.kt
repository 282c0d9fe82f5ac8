/*
 * Wraps core-app services behind static calls for the restaurant module: reading the current
 * store, caching a nearest-store ID and fetching restaurants inside a geofence boundary. Each call
 * goes straight to DataSourceHelper or OuterGeoFenceUtil and keeps no state of its own.
 */
package com.ralnotra.restaurant.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.restaurant.listener.RestaurantAsyncListener

object RestaurantDependencyWrapper {

    // Caches the given restaurant as the nearest store only when none is cached yet.
    @JvmStatic
    fun checkNearestStoreCache(restaurant: Restaurant) {
        val nearestRestaurantID = DataSourceHelper.getLocalCacheManagerDataSource().getLong("CACHE_KEY_NEAREST_STORE_ID", 0L);
        // A stored 0L, which is also the default for a missing key, counts as empty, so later
        // calls keep the first cached ID.
        if (nearestRestaurantID == 0L) {
            DataSourceHelper.getLocalCacheManagerDataSource().putLong("CACHE_KEY_NEAREST_STORE_ID", restaurant.getId())
        }
    }

    @JvmStatic
    fun getCurrentRestaurant(): Restaurant? {
        return DataSourceHelper.getStoreHelper().getCurrentRestaurant()
    }

    @JvmStatic
    fun getRestaurantsInBoundary(listener: RestaurantAsyncListener<List<Restaurant>>) {
         OuterGeoFenceUtil.getRestaurantsInBoundary(true, object : McDListener<List<Restaurant>> {
            override fun onResponse(response: List<Restaurant>?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
                // The exception and error info are dropped; the listener gets only the list, which
                // may be null.
                listener.onResponse(response)
            }
        })
    }
}
