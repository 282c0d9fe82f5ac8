/*
 * Decides whether the user's current location lies within a proximity radius of a restaurant and
 * reports a Boolean through an McDListener. verifyStartFoodGeoFence asks the shared
 * GeofenceManager for the location asynchronously, and the callback goes to handleCurrentLocation,
 * which either answers false or hands off to checkForStartFoodGeoFence. The radius comes from
 * configuration keyed by the capacity that getRestaurantCapacity finds. The exception and
 * telemetry from the location request are forwarded unchanged with every answer.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

object StartFoodGeoFenceUtil {

    /**
     * Fetches the user's current location and reports to the listener whether it lies
     * within the start food geofence proximity of the restaurant.
     * Does nothing when no restaurant is given.
     *
     * @param restaurant restaurant to check against
     * @param listener receives true when the user is close enough
     */
    @JvmStatic
    fun verifyStartFoodGeoFence(restaurant: Restaurant?, listener: McDListener<Boolean>) {
        if (restaurant == null) {
            // With no restaurant the listener is never called, so callers must not wait on a
            // response in that case.
            return
        }
        GeofenceManager.getGeoFenceManagerSharedInstance()!!.getCurrentUserLocation(null,
                object : McDListener<Location> {
                    override fun onResponse(currentLocation: Location?, exception: McDException?,
                                            telemetryData: PerfHttpErrorInfo?) {
                        handleCurrentLocation(restaurant, listener, currentLocation, exception, telemetryData)
                    }
                })
    }

    @JvmStatic
    fun handleCurrentLocation(restaurant: Restaurant, listener: McDListener<Boolean>, currentLocation: Location?,
                              exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        if (currentLocation != null) {
            checkForStartFoodGeoFence(currentLocation, restaurant, listener, exception, telemetryData)
        } else {
            // A missing location counts as outside the fence, and any exception from the location
            // lookup is passed along with the false.
            listener.onResponse(false, exception, telemetryData)
        }
    }

    @JvmStatic
    fun checkForStartFoodGeoFence(currentLocation: Location, restaurant: Restaurant, listener: McDListener<Boolean>,
                                  exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val restaurantLatLng = LatLng(restaurant.location.latitude, restaurant.location.longitude)
        val userLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        val distance = SphericalUtil.computeDistanceBetween(userLatLng, restaurantLatLng)
        // The check is inclusive: with a proximity of 100, a distance of exactly 100 gives true
        // and 100.5 gives false.
        listener.onResponse(distance <= RoaConfigHelper.getStartFoodGeoFenceProximity(getRestaurantCapacity(restaurant)!!), exception, telemetryData)
    }

    @JvmStatic
    fun getRestaurantCapacity(restaurant: Restaurant?): String? {
        // Starts as an empty string, which is what is returned when the restaurant is null, has no
        // areas, or has no matching area.
        var capacity: String? = ""
        if (restaurant != null && restaurant.areas != null && !restaurant.areas.isEmpty()) {
            val areas = restaurant.areas
            for (area in areas) {
                if (area.areaType.equals("GEOFENCING", ignoreCase = true)) {
                    // The loop never breaks, so the last GEOFENCING area wins: areas with
                    // capacities A then B yield B. The type match ignores case.
                    capacity = area.capacity
                }
            }
        }
        return capacity
    }

}
