package com.ralnotra.mcdcoreapp.location.providers

import android.location.Location

/** A source of location updates (fused provider when Play services are there, else the platform's). */
interface LocationProvider {

    /** @param requestMode 1 for high accuracy and frequent updates, anything else for balanced */
    fun enableLocationUpdates(locationListener: LocationUpdateListener, requestMode: Int)

    fun stopLocationProvider()

    interface LocationUpdateListener {
        fun onLocationChanged(location: Location?)
    }
}
