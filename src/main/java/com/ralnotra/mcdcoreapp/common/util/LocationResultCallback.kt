/*
 * Fused-location callback that tracks the first reported fix for analytics and hands it to every
 * listener queued in LocationUtil, then empties that queue.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.google.android.gms.location.LocationResult
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

class LocationResultCallback : LocationUtil.CustomFusedLocationCallback() {

    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)
        if (locationResult != null && locationResult.locations.size > 0) {
            // Analytics track
            BreadcrumbUtils.trackLocation(locationResult.locations[0])
        }
        for (locationListener in LocationUtil.pendingListeners) {
            if (locationResult != null && locationResult.locations.size > 0) {
                val location = locationResult.locations[0]
                locationListener.onLocationChanged(location)
            } else {
                // A null or empty result still answers each queued listener, with null instead of
                // a location.
                locationListener.onLocationChanged(null)
            }

        }
        // Clearing after delivery means each queued listener is called once.
        LocationUtil.pendingListeners.clear()
    }
}
