/*
 * Wraps the fused location client so that every fix, whether the cached location fetched at
 * creation or a streamed update, goes through onNewLocation, which stores it in lastLocation and
 * passes it to the optional listener. onCreate must run first: it sets up the client, callback and
 * request, which are lateinit and would throw if onStart or onStop ran before it. onStart and
 * onStop then begin and end the stream of updates on the main looper.
 */
package com.ralnotra.mcdcoreapp.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.ralnotra.androidsdk.core.logger.McDLog

// Provides continuous access to location data
class LocationUpdatesComponent(var locationProvider: ILocationProvider?) {
    /**
     * Assigned by createLocationRequest, which onCreate calls before any update request.
     */
    lateinit var locationRequest: LocationRequest
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback

    @JvmField
    var lastLocation: Location? = null

    fun onStart() {
        requestLocationUpdates()
    }

    fun onStop() {
        removeLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        try {
            // Callbacks run on the main thread, so onNewLocation and the listener run there too; a
            // SecurityException is only logged, and then no updates arrive.
            fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper())
        } catch (e: SecurityException) {
            McDLog.error(TAG, e)
        }
    }

    fun removeLocationUpdates() {
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: SecurityException) {
            McDLog.error(TAG, e)
        }
    }

    fun getLastLocation() {
        try {
            // The result arrives asynchronously; a failed task or a null result only logs a
            // warning and leaves lastLocation unchanged.
            fusedLocationClient.lastLocation.addOnCompleteListener { task: Task<Location> ->
                if (task.isSuccessful && task.result != null) {
                    lastLocation = task.result
                    onNewLocation(lastLocation)
                } else {
                    McDLog.warn(TAG, "Failed to get location.")
                }
            }
        } catch (e: SecurityException) {
            McDLog.error(TAG, e)
        }
    }

    fun createLocationRequest() {
        locationRequest = LocationRequest()
        // Zero intervals ask for updates as often as possible, while the 10 meter displacement
        // holds back updates for smaller movements.
        locationRequest.setInterval(0L)
        locationRequest.setFastestInterval(0L)
        locationRequest.setSmallestDisplacement(10.0f)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    fun onCreate(context: Context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Forwards every location update to onNewLocation
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the newest location in a batch is forwarded.
                onNewLocation(locationResult.lastLocation)
            }
        }
        createLocationRequest()
        getLastLocation()
    }

    fun onNewLocation(location: Location?) {
        // Stored even when null.
        lastLocation = location
        // Without a listener the location is only stored.
        locationProvider?.onLocationChanged(location)
    }

    // Receives the locations reported by the component
    interface ILocationProvider {
        fun onLocationChanged(location: Location?)
    }

    companion object {
        val TAG: String = LocationUpdatesComponent::class.java.simpleName
    }
}
