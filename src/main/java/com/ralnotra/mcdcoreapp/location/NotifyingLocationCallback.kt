/*
 * On each fused location result, takes the first location, records it as a breadcrumb and delivers
 * it once to every listener queued in McdLocationManager.
 */
package com.ralnotra.mcdcoreapp.location

import com.google.android.gms.location.LocationResult
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

class NotifyingLocationCallback : McdLocationManager.CustomFusedLocationCallback() {

    override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)

        val fusedLocation = if (locationResult != null && locationResult.locations.size > 0) {
            locationResult.locations[0]
        } else {
            null
        }
        if (fusedLocation != null) {
            BreadcrumbUtils.trackLocation(fusedLocation)
        }
        // A null or empty result still reaches the listeners, as a null location, before the queue
        // is cleared.
        for (listener in McdLocationManager.pendingListeners) {
            listener.onLocationChanged(fusedLocation)
        }
        McdLocationManager.pendingListeners.clear()
    }

}
