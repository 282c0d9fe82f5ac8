/*
 * Turns a device location into a nearby restaurant search: the coordinates, stored radius and
 * filter list go to LocationHelper, which is given the listener for the result, and the location
 * is also tracked for analytics.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener

class NearbyLocationObserver :
    McDObserver<Location> {

    private val filters: List<String>
    private val listener: McDListener<List<Restaurant>>
    private val radius: Double

    constructor(filterList: List<String>, listener: McDListener<List<Restaurant>>, radius: Double) {
        this.filters = filterList
        this.listener = listener
        this.radius = radius
    }

    override fun onError(throwable: McDException) {
        // On error the listener gets null restaurants, the exception and a null third argument.
        listener.onResponse(null, throwable, null)
    }

    override fun onResponse(location: Location) {
        LocationHelper.getRestaurantNearLatLongWithinRadius(
            location.latitude,
            location.longitude,
            radius,
            filters,
            listener
        )
        // Tracking runs after the search call, whatever that call reports to the listener.
        AnalyticsHelper.getOrInitInstance().trackLocation(location)
    }
}
