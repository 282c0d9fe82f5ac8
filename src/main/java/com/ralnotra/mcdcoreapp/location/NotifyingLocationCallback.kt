package com.ralnotra.mcdcoreapp.location

import com.google.android.gms.location.LocationResult
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

class NotifyingLocationCallback : McdLocationManager.CustomFusedLocationCallback() {

    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)

        // Every pending listener gets the first location of the result, or null when the result is
        // null or empty.
        for (listener in McdLocationManager.pendingListeners) {
            if (locationResult != null && locationResult.locations.size > 0) {
                val fusedLocation = locationResult.locations[0]
                listener.onLocationChanged(fusedLocation)
                BreadcrumbUtils.trackLocation(fusedLocation)
            } else {
                listener.onLocationChanged(null)
            }
        }
        // Pending listeners are one-shot: the list is cleared after each result, so they must be
        // added again to hear the next one.
        McdLocationManager.pendingListeners.clear()
    }

}
