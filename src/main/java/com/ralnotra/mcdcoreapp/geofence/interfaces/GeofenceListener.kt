package com.ralnotra.mcdcoreapp.geofence.interfaces

/** Told when the restaurant geofences have been registered or taken away. */
interface GeofenceListener {
    fun onGeofenceAdded()
    fun onGeofenceRemoved()
}
