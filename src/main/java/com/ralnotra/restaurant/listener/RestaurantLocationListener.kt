package com.ralnotra.restaurant.listener

import android.location.Location
import com.ralnotra.androidsdk.core.McDException

/**
 * Receives the device location asked for by RestaurantHelper.getCurrentLocation: the location, or
 * the exception with a null location.
 */
interface RestaurantLocationListener {
    fun currentLocation(location: Location?, exception: McDException?)
}
