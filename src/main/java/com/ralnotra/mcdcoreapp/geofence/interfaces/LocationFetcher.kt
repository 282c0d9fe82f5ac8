package com.ralnotra.mcdcoreapp.geofence.interfaces

import android.location.Location

/** Told the device location that the geofence location manager obtained. */
fun interface LocationFetcher {
    fun onLocationReceived(location: Location)
}
