/*
 * Finds the tracked restaurants that lie within a geofence radius of the user's location and have
 * mobile ordering enabled, nearest first, and maps such a result to a navigation type string. A
 * boundary request first asks GeofenceManager for the current location, then uses its tracked
 * restaurant list or, if that is empty, fetches restaurants at that location. The list is then
 * filtered by the inner proximity distance or by the outer radius. Both radii are read from
 * GeofenceManager's check-in config on every call, so that config must be set before any lookup.
 * Filtering writes a distance onto each restaurant object it examines.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import java.util.ArrayList
import java.util.Collections

/**
 * All behaviour lives in the companion object; making an instance only logs a debug line.
 */
class OuterGeoFenceUtil {
    init {
        McDLog.debug(TAG, "Un-used Method")
    }

    companion object {

        private val TAG = OuterGeoFenceUtil::class.java.name

        // Falls back to 200 when no outer radius is configured; never smaller than the inner radius.
        private val storeOuterRadius: Double
            get() {
                val storeOuterRadiusConfig = storeOuterRadiusFromConfig ?: return 200.0

                val storeInnerRadius = storeInnerRadius
                // Example: an inner radius of 300 with a configured outer radius of 250 gives 300,
                // so the outer fence always contains the inner one.
                return if (storeInnerRadius > storeOuterRadiusConfig) {
                    storeInnerRadius
                } else {
                    storeOuterRadiusConfig
                }
            }

        /**
         * The config object must be non-null or `!!` throws; only the radius inside it may be
         * null.
         */
        private val storeOuterRadiusFromConfig: Double?
            get() = GeofenceManager.getGeoFenceManagerSharedInstance().checkInGeoConfig!!.storeOuterRadius

        /**
         * Both the config and its proximityDistance must be non-null, or this throws.
         */
        private val storeInnerRadius: Double
            get() = GeofenceManager.getGeoFenceManagerSharedInstance().checkInGeoConfig!!.proximityDistance!!

        @JvmStatic
        fun getOuterAndInnerRadiusRestaurants(trackedStores: List<Restaurant>?, userLatLong: LatLng?): List<Restaurant> {
            return getRestaurantComesInRadius(trackedStores, userLatLong, storeOuterRadius)
        }

        @JvmStatic
        fun getInnerRadiusRestaurants(trackedStores: List<Restaurant>?, userLatLong: LatLng?): List<Restaurant> {
            return getRestaurantComesInRadius(trackedStores, userLatLong, storeInnerRadius)
        }

        /**
         * Calls are serialized on the companion object because this writes distance onto
         * restaurant objects that the caller may share.
         */
        @Synchronized
        private fun getRestaurantComesInRadius(trackedStores: List<Restaurant>?, userLatLong: LatLng?, radius: Double): List<Restaurant> {
            val nearestRestaurantList: MutableList<Restaurant> = ArrayList()

            // A null or empty store list, or a missing location, yields a new empty list rather
            // than null.
            if (AppCoreUtils.isEmpty(trackedStores) || userLatLong == null) {
                return nearestRestaurantList
            }

            for (restaurant in trackedStores!!) {
                val restaurantLatLng = LatLng(restaurant.location.latitude, restaurant.location.longitude)
                val distance = SphericalUtil.computeDistanceBetween(userLatLong, restaurantLatLng)

                // The distance is stored on every tracked restaurant, including those filtered out
                // below.
                restaurant.distance = distance

                // The radius check is inclusive: a store exactly 200 m away passes a 200 m radius.
                if (distance <= radius && (DataSourceHelper.getRestaurantDataSourceInteractor().isMobileOrderingEnabled(restaurant))) {
                    nearestRestaurantList.add(restaurant)
                }
            }

            // Ascending order, so index 0 is the nearest qualifying restaurant.
            Collections.sort(nearestRestaurantList) { p0, p1 -> p0.distance.compareTo(p1.distance) }

            return nearestRestaurantList
        }

        @JvmStatic
        fun getRestaurantNavigationType(restaurants: List<Restaurant>?, isFromNotHere: Boolean): String {
            return if (!AppCoreUtils.isEmpty(restaurants)) {
                // One restaurant with isFromNotHere false gives POD_SELECTION; two restaurants, or
                // any non-empty list with isFromNotHere true, gives ORDER_MULTI_STORE_SELECTION.
                if (restaurants!!.size > 1 || isFromNotHere) "ORDER_MULTI_STORE_SELECTION" else "POD_SELECTION"
            } else {
                "NOT_HERE_YET"
            }
        }

        private fun getRestaurants(currentLatLng: LatLng, trackedStoreList: List<Restaurant>?, isOnlyInnerRadiusStores: Boolean): List<Restaurant> {
            return when {
                isOnlyInnerRadiusStores -> getInnerRadiusRestaurants(trackedStoreList, currentLatLng)
                else -> getOuterAndInnerRadiusRestaurants(trackedStoreList, currentLatLng)
            }
        }

        private fun getRestaurantsForLocation(currentLocation: Location, isOnlyInnerRadiusStores: Boolean, listener: McDListener<List<Restaurant>>, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
            val location = LatLng(currentLocation.latitude, currentLocation.longitude)
            val trackedRestaurant = GeofenceManager.getGeoFenceManagerSharedInstance().trackedRestaurantList

            if (AppCoreUtils.isEmpty(trackedRestaurant)) {
                // With no tracked stores, restaurants are fetched at this location; the callback
                // reports the fetch's exception and a null telemetry value, not the ones from the
                // location lookup.
                GeofenceManager.getGeoFenceManagerSharedInstance().fetchRestaurantsAtLocation(currentLocation, object : McDListener<List<Restaurant>> {
                    override fun onResponse(response: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                        val restaurants = getRestaurants(location, response, isOnlyInnerRadiusStores)
                        listener.onResponse(restaurants, exception, null)
                    }
                })
            } else {
                val restaurants = getRestaurants(location, trackedRestaurant, isOnlyInnerRadiusStores)
                // In this branch the exception and telemetry from the location lookup are passed
                // through unchanged.
                listener.onResponse(restaurants, exception, telemetryData)
            }
        }

        @JvmStatic
        fun getRestaurantsInBoundary(isOnlyInnerRadiusStores: Boolean, listener: McDListener<List<Restaurant>>) {
            GeofenceManager.getGeoFenceManagerSharedInstance().getCurrentUserLocation(null, McDListener<Location> { currentLocation, exception, telemetryData ->
                handleBoundaryLocation(isOnlyInnerRadiusStores, listener, currentLocation, exception, telemetryData)
            })
        }

        @JvmStatic
        fun handleBoundaryLocation(isOnlyInnerRadiusStores: Boolean, listener: McDListener<List<Restaurant>>, currentLocation: Location?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
            // A null location is answered immediately with an empty list, still carrying the
            // location lookup's exception and telemetry.
            val restaurants: List<Restaurant> = ArrayList()
            if (currentLocation != null) {
                getRestaurantsForLocation(currentLocation, isOnlyInnerRadiusStores, listener, exception, telemetryData)
            } else {
                listener.onResponse(restaurants, exception, telemetryData)
            }
        }
    }
}
