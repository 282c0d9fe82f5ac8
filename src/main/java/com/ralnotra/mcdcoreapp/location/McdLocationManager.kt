/*
 * Resolves the device's current location for callers that pass a listener, and also handles
 * location permission, settings dialogs and nearest-restaurant lookup. getLastKnownLocationLatLng
 * first checks permission, then a cached mock location, then either the fused client or a
 * background thread that reads the Android LocationManager providers. The fused path uses the
 * cached last location when there is one. Otherwise it starts one shared high-accuracy request,
 * and every waiting listener in pendingListeners receives its result. Both paths arm a 20-second
 * Timer that posts an empty or null result on the main looper, and whichever result arrives first
 * cancels that timer.
 */
package com.ralnotra.mcdcoreapp.location

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.LongSparseArray
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.SphericalUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.location.providers.AndroidLocationProvider
import com.ralnotra.mcdcoreapp.location.providers.LocationProvider
import com.ralnotra.mcdcoreapp.location.providers.McdFusedLocationProvider
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Location manager that uses the fused location provider when Google Play services are
 * available and falls back to the Android location APIs otherwise.
 * */

class McdLocationManager(@JvmField var context : Context) {

    /**
     * Nullable because destroy clears it; requestUpdates and stopUpdates dereference it with !!,
     * so they must not run after destroy.
     */
    @JvmField
    var locationProvider: LocationProvider?

    init {
        // Chosen once at construction; Play services availability is not checked again for this
        // instance.
        locationProvider =
            if (areGooglePlayServicesAvailable())
                McdFusedLocationProvider(context)
            else
                AndroidLocationProvider(context)
    }

    /**
     * Companion state is process-wide, so it is shared by every caller and by every
     * McdLocationManager instance.
     */
    companion object {
        private val TAG = McdLocationManager::class.java.simpleName
        /**
         * Created lazily once and reused; CustomFusedLocationTimerTask only delivers its timeout
         * result while this is non-null.
         */
        private var fusedLocationClient: FusedLocationProviderClient? = null
        /**
         * One request object is reused, and requestLocationUpdates overwrites its interval and
         * priority on every call.
         */
        private var locationRequest: LocationRequest = LocationRequest.create()
        /**
         * Ensures only one fused update request runs at a time;
         * CustomFusedLocationCallback.onLocationResult resets it to false.
         */
        private var locationRequestInProgress = false
        private var sInstance: McdLocationManager? = null

        // Listeners waiting for the result of a running fused location request
        private var pendingListeners: MutableList<LocationListener> = ArrayList()

        /**
         * Shared callback for every fused request; it receives either a real fix or the empty
         * result posted by the timeout.
         */
        private var fusedLocationCallback: CustomFusedLocationCallback = object : CustomFusedLocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // super clears the in-progress flag, removes the updates and cancels the timeout
                // before any listener is notified.
                super.onLocationResult(locationResult)
                // lastLocation is null for the empty result from the timeout, so each waiting
                // listener then receives null.
                val location = locationResult?.lastLocation
                for (listener in pendingListeners) {
                    listener.onLocationChanged(location)
                }
                // Clearing the list means each queued listener gets exactly one answer from this
                // request.
                pendingListeners.clear()
            }
        }

        /**
         * Lazily builds the singleton from the application context; destroy clears it, so the next
         * call builds a new instance and chooses its provider again.
         */
        @JvmStatic
        fun getInstance(): McdLocationManager {
            if (sInstance == null) {
                sInstance = McdLocationManager(ApplicationContext.get())
            }
            return sInstance!!
        }

        /**
         * Every branch ends in a listener call, possibly asynchronously; without fine location
         * permission the listener receives null at once.
         */
        @JvmStatic
        fun getLastKnownLocationLatLng(context: Context,
                                       locationListener: LocationListener) {
            if (hasLocationPermission(context)) {
                // A cached mock location takes precedence over real providers; getMockLocation is
                // called twice here, so the cache is read twice.
                if (getMockLocation() != null) {
                    locationListener.onLocationChanged(getMockLocation())
                } else if (GoogleApiAvailability.getInstance()
                                .isGooglePlayServicesAvailable(context.applicationContext) == ConnectionResult.SUCCESS) {
                    initializeFusedLocationProviderClient(context, locationListener)
                } else {
                    getLatLngUsingProvider(context, locationListener)
                }
            } else {
                locationListener.onLocationChanged(null)
            }
        }

        /**
         * The settings check is asynchronous and does not gate getLastLocation, which runs
         * immediately after it.
         */
        private fun initializeFusedLocationProviderClient(context: Context,
                                                          locationListener: LocationListener) {
            fusedLocationClient = getFusedLocationClient(context)
            getLocationSettings(context)
            getLastLocation(locationListener)
        }

        private fun getFusedLocationClient(context: Context): FusedLocationProviderClient {
            if (fusedLocationClient == null) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            }
            return fusedLocationClient!!
        }

        /**
         * When the cached fix is null, the listener is queued for a shared request; otherwise it
         * receives the cached fix directly. Only a success listener is attached, so a failed task
         * produces no callback.
         */
        private fun getLastLocation(locationListener: LocationListener) {
            fusedLocationClient!!.lastLocation.addOnSuccessListener { location ->
                if (location == null) {
                    // No cached location, start a single request shared by all waiting listeners
                    if (!locationRequestInProgress) {
                        // Setting the flag before requesting means later callers that also find no
                        // cached fix only join pendingListeners instead of starting a second
                        // request.
                        locationRequestInProgress = true
                        requestLocationUpdates()
                    }
                    // The success listener and the request's callback both run on the main thread,
                    // so the result cannot be delivered before this add.
                    pendingListeners.add(locationListener)
                } else {
                    locationListener.onLocationChanged(location)
                }
            }
        }

        /**
         * Resolution needs an Activity, so other contexts return early. The request built here
         * uses balanced power with a 20 s interval and 5 s fastest interval, and it is only used
         * to check settings, never to receive updates.
         */
        private fun getLocationSettings(context: Context) {
            if (context !is Activity) {
                return
            }
            val mLocationRequest = LocationRequest.create()
            mLocationRequest.interval = 20000L
            mLocationRequest.fastestInterval = 5000L
            mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

            val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest)

            LocationServices.getSettingsClient(context)
                    .checkLocationSettings(builder.build())
                    .addOnFailureListener { e ->
                        if (e is ResolvableApiException) {
                            try {
                                // Shows the system dialog to change settings; its result reaches
                                // the Activity's onActivityResult with request code 0.
                                e.startResolutionForResult(context, 0)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                McDLog.error(TAG, e.localizedMessage, e)
                                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                            }
                        }
                    }
        }

        private fun getLatLongUsingLocationProvider(context: Context, listener: McDListener<Location>) {
            // invoke only builds the Runnable; the new Thread is what runs it.
            Thread(GetLatLongRunnableThread(context, listener).invoke()).start()
        }

        /**
         * Two null providers count as the same provider.
         */
        private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
            if (provider1 == null) {
                return provider2 == null
            }
            return provider1 == provider2
        }

        /**
         * OK opens the location source settings with request code 50; Cancel only forwards the
         * click to the optional listener.
         */
        @JvmStatic
        fun showLocationDialog(activity: Activity, listener: DialogInterface.OnClickListener?) {
            AppDialogUtils.showDialog(activity, R.string.location_alert_title, R.string.location_alert_message,
                    R.string.common_ok, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        navigateToLocationSettings(activity)
                    }, R.string.common_cancel, DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        listener?.onClick(dialog, which)
                    })
        }

        /**
         * Either button stops both locationPopUpDuration traces. OK opens this app's details page
         * when the dialog asks for permission, and the location source settings otherwise.
         */
        @JvmStatic
        fun showLocationDialog(activity: Activity, isLocationPermissionRequest: Boolean) {
            AppDialogUtils.showDialog(activity, R.string.location_alert_title, R.string.location_alert_message,
                    R.string.common_ok, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "locationPopUpDuration")
                        PerfAnalyticsInteractor.getInstance().stopTrace("Home Dashboard Screen", "locationPopUpDuration")
                        val packageManager = activity.packageManager
                        val intent: Intent
                        if (isLocationPermissionRequest) {
                            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The "package" scheme with this app's package name points the details
                            // screen at this app.
                            intent.data = Uri.fromParts("package", activity.packageName, null)
                        } else {
                            intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        }
                        // The intent is started only if some activity resolves it, so an unhandled
                        // intent is skipped rather than thrown.
                        if (intent.resolveActivity(packageManager) != null) {
                            activity.startActivityForResult(intent, 50)
                        }
                    }, R.string.common_cancel, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "locationPopUpDuration")
                        PerfAnalyticsInteractor.getInstance().stopTrace("Home Dashboard Screen", "locationPopUpDuration")
                    })
        }

        @JvmStatic
        fun navigateToLocationSettings(activity: Activity) {
            // Uses the same request code 50 as the dialogs, so the Activity can handle the return
            // from both in one place.
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 50)
        }

        /** Whether the device has a GPS receiver. */
        @JvmStatic
        fun isGpsAvailable(context: Context): Boolean =
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)

        /**
         * check if location is enabled and location permission is granted
         *
         * @return boolean
         */
        @JvmStatic
        fun isLocationEnabled(): Boolean {
            // Returns true only if the GPS or network provider is enabled and fine location
            // permission is granted. Because an application context is not an Activity, the
            // permission check here never shows the rationale or a request.
            val locationManager = ApplicationContext.get()
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val hasPermission = hasLocationPermission(ApplicationContext.get())
            return (gpsEnabled || networkEnabled) && hasPermission
        }

        /**
         * check if location is enabled, however location permission is not there
         *
         * @return boolean
         */
        @JvmStatic
        fun isLocationEnabledButPermissionDenied(): Boolean {
            // Mirrors isLocationEnabled with the permission result negated; if no provider is
            // enabled, both methods return false.
            val locationManager = ApplicationContext.get()
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val hasPermission = hasLocationPermission(ApplicationContext.get())
            return (gpsEnabled || networkEnabled) && !hasPermission
        }

        @JvmStatic
        fun isGPSEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        /**
         * Accuracy is a radius in meters, so a larger value means a worse fix, and the difference
         * is truncated to Int. Example: a newer fix at 50 versus 30 gives delta 20, which is less
         * accurate but within 200. It is accepted only if both fixes come from the same provider;
         * at delta 250 it is rejected unless it is more accurate.
         */
        private fun isNewLocationFixIsAccurate(location: Location, currentBestLocation: Location, isNewer: Boolean): Boolean {
            val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
            val isLessAccurate = accuracyDelta > 0
            val isMoreAccurate = accuracyDelta < 0
            val isSignificantlyLessAccurate = accuracyDelta > 200
            val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)
            return isMoreAccurate || isNewer && !isLessAccurate ||
                    isNewer && !isSignificantlyLessAccurate && isFromSameProvider
        }

        private fun getLatLngUsingProvider(context: Context,
                                           locationListener: LocationListener) {
            // The listener is queued first so the removal below can tell whether it is still
            // waiting.
            pendingListeners.add(locationListener)
            getLatLongUsingLocationProvider(context, McDListener<Location> { location, _, _ ->
                if (pendingListeners.remove(locationListener)) {
                    locationListener.onLocationChanged(location)
                }
            })
        }

        /**
         * @return the cached mock location when location is enabled, otherwise null
         */
        @JvmStatic
        fun getMockLocation(): Location? {
            // Returns a mock only while location is enabled and permitted. Only latitude and
            // longitude are copied from the cached McdLocation.
            if (isLocationEnabled()) {
                val location = Location("")
                val mcdLocation = DataSourceHelper.getLocalCacheManagerDataSource()
                        .getObject("MOCK_LOCATION_CACHE_KEY", McdLocation::class.java)
                if (mcdLocation != null) {
                    location.latitude = mcdLocation.latitute
                    location.longitude = mcdLocation.longitude
                    return location
                }
            }
            return null
        }

        /**
         * Does nothing unless Play services are available and permission is granted. An interval
         * and fastest interval of 0 ask for updates as often as possible, delivered to the
         * caller's PendingIntent until the caller removes them.
         */
        @JvmStatic
        fun getLocationWithPriority(context: Context, fusedLocationClient: FusedLocationProviderClient,
                                    pendingIntent: PendingIntent, priority: Int) {
            if (GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(context.applicationContext) == ConnectionResult.SUCCESS) {
                val request = LocationRequest.create()
                request.interval = 0L
                request.fastestInterval = 0L
                request.priority = priority
                if (hasLocationPermission(context)) {
                    fusedLocationClient.requestLocationUpdates(request, pendingIntent)
                }
            }
        }

        @JvmStatic
        fun removeLocationUpdate(locationCallback: LocationCallback) {
            // Does nothing if the fused client has never been created.
            fusedLocationClient?.removeLocationUpdates(locationCallback)
        }

        @JvmStatic
        fun hasLocationPermission(context: Context): Boolean {
            // Only fine location is checked; coarse permission alone returns false.
            if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
            // For an Activity that should show the rationale, this shows a toast and requests
            // permission with code 5. It still returns false because the grant arrives
            // asynchronously, and no request is made when the rationale is not due.
            if (context is Activity) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toast.makeText(context, "Location access needed.", Toast.LENGTH_SHORT).show()
                    ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 5)
                }
            }
            return false
        }

        /**
         * Starts the shared high-accuracy request (20 s interval, 5 s fastest). The timeout task
         * is attached to the callback before updates are requested, so the first real result can
         * cancel it.
         */
        private fun requestLocationUpdates() {
            locationRequest.interval = 20000L
            locationRequest.fastestInterval = 5000L
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Deliver an empty result if no location arrives within the timeout
            val timerTask = CustomFusedLocationTimerTask(fusedLocationCallback)
            // A daemon Timer, created anew for each request, fires once after 20000 ms unless it
            // is cancelled.
            Timer(true).schedule(timerTask, 20000L)
            fusedLocationCallback.setTimerTask(timerTask)
            // Results are delivered on the main looper, the same thread as the timeout's post.
            fusedLocationClient!!.requestLocationUpdates(locationRequest, fusedLocationCallback, Looper.getMainLooper())
        }

        @JvmStatic
        fun getNearbyRestaurant(userLatLng: LatLng,
                                trackRestaurantList: LongSparseArray<Restaurant>?): Restaurant? {
            // Defaults to considering only restaurants with mobile ordering enabled.
            return getNearbyRestaurant(userLatLng, trackRestaurantList, true)
        }

        /**
         * Updates the distance of every restaurant and returns the nearest one,
         * optionally only among restaurants that pass the mobile ordering validation.
         */
        @JvmStatic
        @Synchronized
        fun getNearbyRestaurant(userLatLng: LatLng,
                                restaurantList: LongSparseArray<Restaurant>?, isMobileOrderingValidationRequired: Boolean): Restaurant? {
            // Synchronized on the companion. A null or empty list gives null; otherwise every
            // restaurant gets its distance set, including ineligible ones.
            if (ListUtils.isEmpty(restaurantList)) {
                return null
            }
            var nearestRestaurant: Restaurant? = null
            var minDistance = Double.MAX_VALUE
            for (i in 0 until restaurantList!!.size()) {
                val restaurant = restaurantList.get(restaurantList.keyAt(i))
                val distance = SphericalUtil.computeDistanceBetween(userLatLng,
                        LatLng(restaurant.location.latitude, restaurant.location.longitude))
                val isEligible = !isMobileOrderingValidationRequired ||
                        DataSourceHelper.getRestaurantDataSourceInteractor().isMobileOrderingEnabled(restaurant)
                // Using <= means ties go to the later entry. Example: eligible distances 500, 300
                // and 300 select the third; if no entry is eligible, the result is null.
                if (distance <= minDistance && isEligible) {
                    nearestRestaurant = restaurant
                    minDistance = distance
                }
                restaurant.setDistance(distance)
            }
            return nearestRestaurant
        }

        private fun setSInstanceNull() {
            sInstance = null
        }
    }

    @Deprecated("")
    fun requestUpdates(locationListener: LocationProvider.LocationUpdateListener, requestMode: Int) {
        this.locationProvider!!.enableLocationUpdates(locationListener, requestMode)
    }

    // Removes the provider updates and releases this instance
    fun stopUpdates() {
        // The provider must be stopped before destroy, because destroy nulls it.
        this.locationProvider!!.stopLocationProvider()
        destroy()
    }

    /**
     * Also clears the singleton, even if this instance is not the one getInstance returned, so the
     * next getInstance builds a fresh manager.
     */
    fun destroy() {
        this.locationProvider = null
        setSInstanceNull()
    }

    private fun areGooglePlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * A fun interface, so Kotlin and Java lambdas work as listeners; null means there was no
     * permission, no fix, or a timeout.
     */
    fun interface LocationListener {
        fun onLocationChanged(location: Location?)
    }

    /**
     * Runs on the Timer's thread and posts to the main looper, where the fused callback and its
     * listeners also run. The empty LocationResult makes lastLocation null, and a task cancelled
     * by a real result does not run.
     */
    open class CustomFusedLocationTimerTask(@JvmField var locationCallback: CustomFusedLocationCallback?) : TimerTask() {

        override fun run() {
            if (fusedLocationClient != null && locationCallback != null) {
                Handler(Looper.getMainLooper()).post { locationCallback!!.onLocationResult(LocationResult.create(emptyList())) }
            }
        }
    }

    /**
     * On timeout, stops the single update and feeds null into the same listener. That listener
     * then cancels this task and forwards null to its McDListener.
     */
    open class CustomAndroidLocationTimerTask(locationManager: LocationManager,
                                              locationListener: android.location.LocationListener) : TimerTask() {
        @JvmField
        var locationManager: LocationManager? = locationManager

        @JvmField
        var locationListener: android.location.LocationListener? = locationListener

        override fun run() {
            val manager = locationManager
            if (manager != null) {
                val listener = locationListener
                if (listener != null) {
                    manager.removeUpdates(listener)
                    Handler(Looper.getMainLooper()).post { locationListener!!.onLocationChanged(null as Location?) }
                }
            }
        }
    }

    /**
     * Holds the context and callback for one lookup through the Android LocationManager; invoke
     * builds the Runnable that a new thread runs.
     */
    open class GetLatLongRunnableThread(@JvmField val context: Context, @JvmField val listener: McDListener<Location>?) {

        companion object {
            /**
             * Times are in milliseconds. A fix more than 2 minutes newer always wins, and one more
             * than 2 minutes older always loses; within that window the accuracy rules decide.
             * Example: a fix 3 minutes newer wins even if it is less accurate.
             */
            private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
                if (currentBestLocation == null) {
                    return true
                }
                val timeDelta = location.time - currentBestLocation.time
                val isSignificantlyOlder = timeDelta < -120000L
                val isNewer = timeDelta > 0L
                if (timeDelta > 120000L) {
                    return true
                }
                if (isSignificantlyOlder) {
                    return false
                }
                return isNewLocationFixIsAccurate(location, currentBestLocation, isNewer)
            }
        }

        internal fun invoke(): Runnable {
            return Runnable {
                // Gives this new thread a Looper; the single update below is still delivered on
                // the main looper.
                Looper.prepare()
                if (isLocationEnabled()) {
                    getLastKnownLocation()
                } else {
                    handleGetLocationFailure()
                }
            }
        }

        /**
         * Logging runs on its own thread. The listener receives a null location and an
         * McDException with code 0 on the main thread, so listener must be non-null on this path.
         */
        private fun handleGetLocationFailure() {
            Thread {
                McDLog.error("modules.StoreLocator", "Location Services unavailable, can't find Current Location")
            }.start()
            Handler(Looper.getMainLooper()).post {
                listener!!.onResponse(null, McDException(0, context.getString(R.string.error_no_location_try_address)),
                        null)
            }
        }

        private fun getLastKnownLocation() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only enabled providers are returned, and the best last-known fix among them is kept.
            val providers = locationManager.getProviders(true)
            var bestLocation: Location? = null
            if (!AppCoreUtils.isEmpty(providers)) {
                for (provider in providers) {
                    val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                    if (lastKnownLocation != null && isBetterLocation(lastKnownLocation, bestLocation)) {
                        bestLocation = lastKnownLocation
                    }
                }
            }
            // With no enabled provider, the result is null without an error. With providers but no
            // cached fix, one fine-accuracy update is requested with a 20 s timeout. Otherwise the
            // best cached fix is sent and tracked.
            if (AppCoreUtils.isEmpty(providers)) {
                sendLatLngResponse(null)
            } else if (bestLocation == null) {
                // No last known location, request a single fix with a timeout
                val timer = Timer(true)
                val singleLocationListener = SingleLocationListener(listener)
                val timerTask = CustomAndroidLocationTimerTask(locationManager, singleLocationListener)
                timer.schedule(timerTask, 20000L)
                singleLocationListener.setTimerTask(timerTask)
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_FINE
                // Requested on the main looper, so SingleLocationListener is called on the main
                // thread.
                locationManager.requestSingleUpdate(criteria, singleLocationListener, Looper.getMainLooper())
            } else {
                sendLatLngResponse(bestLocation)
                BreadcrumbUtils.trackLocationRequest(bestLocation)
            }
        }

        private fun sendLatLngResponse(location: Location?) {
            if (listener != null) {
                // Posts to the main thread; does nothing when there is no listener.
                Handler(Looper.getMainLooper()).post { listener.onResponse(location, null, null) }
            }
        }
    }

    /**
     * Both a real fix and the timeout's null pass through onLocationChanged, which reports each
     * result to the McDListener once.
     */
    open class SingleLocationListener(@JvmField val listener: McDListener<Location>?) : android.location.LocationListener {
        @JvmField
        var timerTask: CustomAndroidLocationTimerTask? = null

        fun setTimerTask(timerTask: CustomAndroidLocationTimerTask) {
            this.timerTask = timerTask
        }

        override fun onLocationChanged(currentLocation: Location?) {
            val task = timerTask
            // Cancelling stops the timeout from reporting a second result after a real fix;
            // clearing the field avoids a second cancel.
            if (task != null) {
                task.cancel()
                timerTask = null
            }
            Handler(Looper.getMainLooper()).post {
                listener?.onResponse(currentLocation, null, null)
            }
            // Tracked even when the location is null.
            BreadcrumbUtils.trackLocationRequest(currentLocation)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            McDLog.debug(TAG, "Un-used Method")
        }

        override fun onProviderEnabled(provider: String) {
            McDLog.debug(TAG, "Un-used Method")
        }

        override fun onProviderDisabled(provider: String) {
            McDLog.debug(TAG, "Un-used Method")
        }
    }

    /**
     * Base for fused callbacks; subclasses call super first so the request is finished and the
     * timeout is cancelled before they handle the result.
     */
    abstract class CustomFusedLocationCallback internal constructor() : LocationCallback() {
        @JvmField
        var timerTask: CustomFusedLocationTimerTask? = null

        companion object {
            private fun setLocationRequestProgress() {
                // Despite its name, this clears the in-progress flag so the next caller that finds
                // no cached fix starts a new request.
                locationRequestInProgress = false
            }
        }

        fun setTimerTask(timerTask: CustomFusedLocationTimerTask) {
            this.timerTask = timerTask
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            setLocationRequestProgress()
            // Removing the updates makes each request one-shot; cancelling the timer prevents a
            // later empty result from also being delivered.
            removeLocationUpdate(this)
            val task = timerTask
            if (task != null) {
                task.cancel()
                timerTask = null
            }
        }
    }
}
