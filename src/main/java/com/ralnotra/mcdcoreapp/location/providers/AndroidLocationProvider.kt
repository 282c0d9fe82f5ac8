/*
 * Bridges the platform's LocationListener to a LocationProvider.LocationUpdateListener.
 * enableLocationUpdates stores the caller's listener and registers one shared platform listener on
 * the main looper. stopLocationProvider drops the caller and unregisters that listener. Locations
 * reach the caller only while a listener is stored.
 */
package com.ralnotra.mcdcoreapp.location.providers

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil

/**
 * Location updates from the platform's LocationManager, for devices without Play services. Mode 1
 * asks the GPS every 15 s, every other mode the network provider every minute.
 */
class AndroidLocationProvider(context: Context) : LocationProvider {

    /**
     * Keeps the application context so the provider holds no activity, falling back to the given
     * context when that is null.
     */
    private val context: Context = context.applicationContext ?: context
    /**
     * A nullable cast: with no location service, enabling returns early and stopping only clears
     * the listener.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var listener: LocationProvider.LocationUpdateListener? = null

    private val platformListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener?.onLocationChanged(location)
        }

        @Deprecated("Deprecated in the platform")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    override fun enableLocationUpdates(locationListener: LocationProvider.LocationUpdateListener, requestMode: Int) {
        // Stored before the checks below, so the listener stays set even when an early return
        // means no updates were requested.
        listener = locationListener
        val manager = locationManager ?: return
        if (!PermissionUtil.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return
        }
        val provider = if (requestMode == 1) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        if (!manager.isProviderEnabled(provider)) {
            return
        }
        val interval = if (requestMode == 1) HIGH_ACCURACY_INTERVAL_MS else NORMAL_INTERVAL_MS
        try {
            // A minDistance of 0f makes updates depend on time alone, and the main looper delivers
            // them on the UI thread.
            manager.requestLocationUpdates(provider, interval, 0f, platformListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            listener = null
        }
    }

    override fun stopLocationProvider() {
        listener = null
        locationManager?.removeUpdates(platformListener)
    }

    private companion object {
        const val HIGH_ACCURACY_INTERVAL_MS = 15_000L
        const val NORMAL_INTERVAL_MS = 60_000L
    }
}
