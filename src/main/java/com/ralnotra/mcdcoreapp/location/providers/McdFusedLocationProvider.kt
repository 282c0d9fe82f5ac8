/*
 * Passes each location that the fused location client reports to one listener.
 * enableLocationUpdates stores the listener, builds a LocationRequest from the mode, and registers
 * the shared locationCallback only when fine location permission is granted. Without that
 * permission, the listener is stored but never called. disableLocationUpdates clears the listener
 * and unregisters the callback. stopLocationProvider also flushes and drops the client, so
 * enableLocationUpdates only works before it.
 */
package com.ralnotra.mcdcoreapp.location.providers

import android.Manifest
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import java.util.concurrent.TimeUnit

class McdFusedLocationProvider(context: Context) : LocationProvider {

    private var fusedLocationClient: FusedLocationProviderClient? =
        LocationServices.getFusedLocationProviderClient(context)
    private var listener: LocationProvider.LocationUpdateListener? = null
    /**
     * One result can carry several fixes, and each one is passed to the current listener in turn.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if (listener != null) {
                for (location in locationResult.locations) {
                    listener?.onLocationChanged(location)
                }
            }
        }
    }
    private var locationRequest: LocationRequest? = null

    override fun enableLocationUpdates(
        locationListener: LocationProvider.LocationUpdateListener, requestMode: Int
    ) {
        this.listener = locationListener
        locationRequest = prepareLocationRequest(requestMode)
        if (PermissionUtil.isPermissionGranted(
                ApplicationContext.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            fusedLocationClient!!.requestLocationUpdates(
                locationRequest!!, locationCallback, null
            )
        }
    }

    fun disableLocationUpdates() {
        // The listener is cleared before unregistering, so a callback already in flight hits the
        // null check and drops its fixes.
        this.listener = null
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun stopLocationProvider() {
        disableLocationUpdates()
        fusedLocationClient?.flushLocations()
        fusedLocationClient = null
    }

    /**
     * Prepare the location request based on the mode.
     *
     * @param requestMode A mode used for creating a location request.
     */
    private fun prepareLocationRequest(requestMode: Int): LocationRequest {
        // The threshold is in metres, as setSmallestDisplacement expects. For example, a value of
        // 5 becomes 100f, while 50 stays 50f.
        var smallestDisplacement = IDAtCoDUtil.getProximityDistanceForIDAtCOD().toFloat()
        // Distances below 10 fall back to 100
        if (smallestDisplacement < 10) {
            smallestDisplacement = 100f
        }
        // Mode 1 asks for high accuracy. Mode 0 and any other value get the same balanced-power
        // request.
        return when (requestMode) {
            0 -> LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(NORMAL_INTERVAL_MS)
                .setFastestInterval(NORMAL_FASTEST_INTERVAL_MS)
                .setSmallestDisplacement(smallestDisplacement)
            1 -> LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(LOW_INTERVAL_MS)
                .setFastestInterval(LOW_FASTEST_INTERVAL_MS)
                .setSmallestDisplacement(smallestDisplacement)
            else -> LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(NORMAL_INTERVAL_MS)
                .setFastestInterval(NORMAL_FASTEST_INTERVAL_MS)
                .setSmallestDisplacement(smallestDisplacement)
        }
    }

    companion object {

        private val NORMAL_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1)
        /**
         * Derived limits: 60000 / 3 gives 20000 ms here, and LOW_FASTEST below is 15000 / 2 = 7500
         * ms.
         */
        private val NORMAL_FASTEST_INTERVAL_MS = NORMAL_INTERVAL_MS / 3
        private val LOW_INTERVAL_MS = TimeUnit.SECONDS.toMillis(15)
        private val LOW_FASTEST_INTERVAL_MS = LOW_INTERVAL_MS / 2
    }
}
