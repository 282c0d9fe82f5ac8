package com.ralnotra.mcdcoreapp.geofence

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.geofence.interfaces.LocationFetcher
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

/**
 * LocationManager is a class that provides location-related services and functionality.
 */
class LocationManager  {

    private var lastLocation: Location? = null

    companion object {

        private var instance: LocationManager? = null
        private var fusedLocationClient: FusedLocationProviderClient? = null

        private val TAG = LocationManager::class.java.name

        /**
         * @return The instance of LocationManager.
         */
        @JvmStatic
        fun getInstance(): LocationManager {
            // The check is not synchronized; two threads calling at once could each build an
            // instance.
            if (instance == null) {
                instance = LocationManager()
            }

            // The client is created on first use and shared by every caller, so
            // removeLocationUpdates here matches requests made through getLastLocation.
            if (fusedLocationClient == null) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(ApplicationContext.getAppContext())
            }

            return instance!!
        }

        /**
         * Stops the location updates delivered to the given callback.
         */
        @JvmStatic
        fun stopFusedLocationApi(callback: LocationCallback) {
            // Assumes getInstance() has run first; before that the client is null and this throws.
            fusedLocationClient!!.removeLocationUpdates(callback)
        }
    }

    /**
     * Attempts to retrieve a cached location and if one is not available the data will be
     * retrieved through GPS.
     *
     * @param locationFetcher The callback used by the requesting class to perform actions
     * on a location update.
     */
    fun getLastLocation(locationFetcher: LocationFetcher) {
        if (checkPermission()) {
            // Without the permission nothing happens at all: the fetcher is never called, so
            // callers must not wait on a result.
            fusedLocationClient!!.lastLocation.addOnSuccessListener { location ->
                lastLocation = location

                if (location != null) {
                    McDLog.info(TAG, "LastKnown location: " + lastLocation.toString())
                    locationFetcher.onLocationReceived(lastLocation!!)
                } else {
                    // A null cached fix falls back to live updates, so the fetcher still gets
                    // exactly one location if any arrives.
                    startLocationUpdates(locationFetcher)
                }
            }
        }
    }

    /**
     * Attempts to start location updates for the current device.
     */
    private fun startLocationUpdates(locationFetcher: LocationFetcher) {

        McDLog.info(TAG, "startLocationUpdates()")

        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(3 * 60 * 1000L)
            .setFastestInterval(30 * 1000L)

        if (checkPermission()) {

            fusedLocationClient!!.requestLocationUpdates(locationRequest,
                object : LocationCallback() {
                    /**
                     * Returns the location received from the fusedLocationClient and calls the
                     * locationFetcher callback to perform any assigned actions.
                     */
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        if (locationResult != null) {
                            for (location in locationResult.locations) {
                                if (location != null) {
                                    locationFetcher.onLocationReceived(location)
                                    lastLocation = location
                                    // The request keeps running until this removal, so only the
                                    // first non-null location is delivered and later fixes are
                                    // dropped.
                                    stopFusedLocationApi(this)
                                    break
                                } else {
                                    BreadcrumbUtils.trackLocationRequest(location)
                                }
                            }
                        }
                    }
                }, Looper.getMainLooper()
            )
        }
    }

    /**
     * Checks if the current application has the Fine Location permission.
     */
    private fun checkPermission(): Boolean {
        McDLog.debug(TAG, "checkPermission()")
        return PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), "android.permission.ACCESS_FINE_LOCATION")
    }

}
