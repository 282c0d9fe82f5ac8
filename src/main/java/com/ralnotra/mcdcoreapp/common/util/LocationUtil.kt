/*
 * Delivers the device location to callers through LocationListener callbacks. A cached mock
 * location is tried first, then the fused provider when Play services is available, and otherwise
 * a worker thread that queries LocationManager. Fused requests share one callback and the pending
 * list listenerList: a caller starts updates only when none are in flight, every caller is queued,
 * and the first update or a 20-second timeout delivers to the whole queue and clears it. The
 * object also reverse-geocodes coordinates, reads default map coordinates from server config,
 * picks the nearest restaurant, checks permission and settings, and shows a dialog that leads to
 * location settings.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.Observable
import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object LocationUtil {

    private val TAG = LocationUtil::class.java.simpleName
    private val MIN_WAIT_TIME = 5000
    /**
     * Used in milliseconds as both the update interval and the timeout for the fused path and for
     * the LocationManager single-update path.
     */
    private val LOCATION_MAX_WAIT_TIME = 20000
    /**
     * Passed to startResolutionForResult, so the activity's result callback receives the settings
     * dialog outcome under this code.
     */
    private val REQUEST_CODE = 0

    //Keys
    private val MAP_LATITUDE_KEY = "user_interface.restaurant_finder.mapDefaults.latitude"
    /**
     * Both values must be non-empty strings that parse as Double, or getMapDefLatLng falls back to
     * (0, 0).
     */
    private val MAP_LONGITUDE_KEY = "user_interface.restaurant_finder.mapDefaults.longitude"

    /**
     * Listeners waiting for a result. CommonLocationCallback hands them a snapshot and clears the
     * list, so each queued listener is called once per delivery.
     */
    private var listenerList: MutableList<LocationListener> = arrayListOf()
    /**
     * A single instance reused for every fused request. requestLocationUpdates gives it a fresh
     * timeout task each time.
     */
    private var commonLocationCallback: CustomFusedLocationCallback = CommonLocationCallback()
    /**
     * Created lazily and kept for the object's lifetime. While it is null, removeLocationUpdate
     * and the fused timeout task do nothing.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Reused across requests. Its interval, fastest interval and priority are rewritten before
     * each request.
     */
    private var locationRequest: LocationRequest = LocationRequest.create()
    private var geocoder: Geocoder? = null
    private var locationDialogShown: Boolean = false
    /**
     * Set to true just before fused updates start and back to false by CustomFusedLocationCallback
     * on any result, timeout included. This stops overlapping update requests from being started.
     */
    private var isLocationRequestInProgress: Boolean = false

    @JvmStatic
    fun getMockLocation() : Location? {
        if (isLocationEnabled()) {
            val location = Location(String())
            val mockLocation: McdLocation? = DataSourceHelper.getLocalCacheManagerDataSource()
                    .getObject("MOCK_LOCATION_CACHE_KEY", McdLocation::class.java)

            if (mockLocation != null) {
                location.latitude = mockLocation.getLatitute()
                location.longitude = mockLocation.getLongitude()
                return location
            }
        }
        return null
    }

    @JvmStatic
    fun getLastKnownLocationLatLng(context: Context?, listener: LocationListener) {
        if (hasLocationPermission(context!!)) {

            var mockedLocation: Location? = getMockLocation()
            if (mockedLocation != null) {
                listener.onLocationChanged(mockedLocation)
                return
            }

            val googleApiAvailability = GoogleApiAvailability.getInstance()
            // Any status other than SUCCESS, such as missing, outdated or disabled services, sends
            // the request to the LocationManager path.
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context.applicationContext)
            if (status == ConnectionResult.SUCCESS) {
                initializeFusedLocationProviderClient(context, listener)
            } else {
                getLatLngUsingProvider(context, listener)
            }
        } else {
            listener.onLocationChanged(null)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeFusedLocationProviderClient(context: Context?, listener: LocationListener) {
        fusedLocationProviderClient = getFusedLocationClient(context)
        getLocationSettings(context)
        getLastLocation(listener)
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation(locationListener: LocationListener) {
        fusedLocationProviderClient!!.lastLocation.addOnSuccessListener { location: Location? ->
            if (!isLocationRequestInProgress) {
                isLocationRequestInProgress = true
                requestLocationUpdates()
            }
            // listenerList is cleared when a result is delivered, so each listener added here is
            // called once.
            listenerList.add(locationListener)
        }
    }

    @JvmStatic
    fun getMapDefLatLng(): LatLng {
        val mockLocation = getMockLocation()
        if (mockLocation != null) {
            return LatLng(mockLocation.latitude, mockLocation.longitude)
        }

        val latitude = ServerConfig.getSharedInstance().getValueForKey(MAP_LATITUDE_KEY) as String?
        val longitude = ServerConfig.getSharedInstance().getValueForKey(MAP_LONGITUDE_KEY) as String?
        val defaultLatLng = LatLng(0.0, 0.0)
        return if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))
            LatLng(latitude!!.toDouble(), longitude!!.toDouble())
        else defaultLatLng
    }

    @JvmStatic
    fun removeLocationUpdate(callback: LocationCallback) {
        fusedLocationProviderClient?.removeLocationUpdates(callback)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        locationRequest.interval = LOCATION_MAX_WAIT_TIME.toLong()
        locationRequest.fastestInterval = MIN_WAIT_TIME.toLong()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val timerTask: TimerTask = CustomFusedLocationTimerTask(commonLocationCallback)
        val timer = Timer(true)
        timer.schedule(timerTask, LOCATION_MAX_WAIT_TIME.toLong())
        commonLocationCallback.setTimerTask(timerTask as CustomFusedLocationTimerTask)
        fusedLocationProviderClient!!.requestLocationUpdates(locationRequest, commonLocationCallback, Looper.getMainLooper())
    }

    private fun getFusedLocationClient(context: Context?): FusedLocationProviderClient? {
        // Only the context from the first call is used. Later contexts are ignored once the client
        // exists.
        if (fusedLocationProviderClient == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context!!)
        }
        return fusedLocationProviderClient
    }

    /**
     * The listener stays in listenerList while the worker thread runs and is removed just before
     * it is called. The McDListener error argument is dropped, so a failure reaches the caller
     * only as a null location.
     */
    private fun getLatLngUsingProvider(context: Context, listener: LocationListener) {
        listenerList.add(listener)
        getLatLongUsingLocationProvider(context, McDListener<Location> { location, _, _ -> listenerList.remove(listener); listener.onLocationChanged(location) })
    }

    /**
     * Built once with the locale current at the first call. Later locale changes do not reach it.
     */
    private fun getGeoCoder(context: Context?): Geocoder {
        if (geocoder == null) {
            geocoder = Geocoder(context, Locale.getDefault())
        }
        return geocoder!!
    }

    /**
     * Implementations receive null for no permission, no fix, or a timeout, as well as real fixes.
     */
    fun interface LocationListener {
        fun onLocationChanged(location: Location?)
    }

    private class LocationDialogPositiveListener(private val activity: Activity) : DialogInterface.OnClickListener {
        /**
         * Records a breadcrumb with the OK button label, dismisses the dialog, then opens the
         * system settings screen.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            PerfAnalyticsInteractor.getInstance().trackUserAction(String.format(BreadcrumbUtils.BUTTON_EVENT, ApplicationContext.getContext().getString(R.string.location_alert_ok_button)))
            dialog?.dismiss()
            ContextUtils.startSettingsActivity(activity)
        }
    }

    private class LocationDialogNegativeListener(private val listener: DialogInterface.OnClickListener?) : DialogInterface.OnClickListener {
        /**
         * Records a breadcrumb with the cancel label and dismisses the dialog, then forwards the
         * same dialog and button index to the caller's listener if one was given.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            PerfAnalyticsInteractor.getInstance().trackUserAction(String.format(BreadcrumbUtils.BUTTON_EVENT, ApplicationContext.getContext().getString(R.string.location_alert_cancel_button)))
            dialog?.dismiss()
            listener?.onClick(dialog, which)
        }
    }

    /**
     * Despite the name this is not a Thread. invoke() builds the Runnable that
     * getLatLongUsingLocationProvider starts on a new thread.
     */
    private class GetLatLongRunnableThread internal constructor(private val context: Context?, private val listener: McDListener<Location>?) {

        internal operator fun invoke(): Runnable {
            return Runnable {
                Looper.prepare()
                if (isLocationEnabled()) {
                    getLastKnownLocation()
                } else {
                    handleGetLocationFailure()
                }
            }
        }

        /**
         * Scans all enabled providers and keeps the best cached fix. There are three outcomes: no
         * enabled providers gives a null response; providers without any cached fix trigger a
         * fine-accuracy single update guarded by a 20-second timeout; otherwise the best cached
         * fix is delivered at once.
         */
        private fun getLastKnownLocation() {
            val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val matchingProviders = locationManager.getProviders(true)
            var lastBestLocation: Location? = null
            if (!AppCoreUtils.isEmpty(matchingProviders)) {
                for (provider in matchingProviders) {
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        if (isBetterLocation(location, lastBestLocation)) {
                            lastBestLocation = location
                        }
                    }
                }
            }

            if (AppCoreUtils.isEmpty(matchingProviders)) {
                sendLatLngResponse(null)
            } else if (lastBestLocation == null) {
                // We Don't have location try and find it.
                val timer = Timer(true)
                // The listener holds the timeout task, so a real fix cancels it. On timeout the
                // task removes the update request and feeds null to the listener instead.
                val androidLocationListener = SingleLocationListener(listener)
                val customAndroidLocationTimerTask: TimerTask = CustomAndroidLocationTimerTask(locationManager, androidLocationListener)
                timer.schedule(customAndroidLocationTimerTask as CustomAndroidLocationTimerTask, LOCATION_MAX_WAIT_TIME.toLong())
                androidLocationListener.setTimerTask(customAndroidLocationTimerTask)
                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_FINE
                locationManager.requestSingleUpdate(criteria, androidLocationListener,
                        Looper.getMainLooper())
            } else {
                // Only this cached-fix branch records the breadcrumb here. The single-update
                // branch records it in SingleLocationListener.
                sendLatLngResponse(lastBestLocation)
                BreadcrumbUtils.trackLocationRequest(lastBestLocation)
            }
        }

        private fun handleGetLocationFailure() {
            // Logging runs on its own thread. The error response is posted to the main looper with
            // an McDException of code 0 and a user-facing message.
            val runnable = Runnable { McDLog.error("modules.StoreLocator", "Location Services unavailable, can't find Current Location") }
            Thread(runnable).start()
            val handler = Handler(Looper.getMainLooper())
            handler.post { listener!!.onResponse(null, McDException(0, context!!.getString(R.string.error_no_location_try_address)), null) }
        }

        /**
         * Work runs on a worker thread, but results are posted to the main looper so callers
         * handle them there. With a null listener nothing is sent.
         */
        private fun sendLatLngResponse(lastKnownLocation: Location?) {
            if (listener != null) {
                Handler(Looper.getMainLooper()).post { listener.onResponse(lastKnownLocation, null, null) }
            }
        }

        /**
         * Determines whether one Location reading is better than the current Location fix.
         *
         * @param location            The new Location that you want to evaluate.
         * @param currentBestLocation The current Location fix, to which you want to compare the new one.
         * @return [Boolean]
         */
        private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
            // Times are in milliseconds. Example: new time 500000 against best 200000 gives a
            // delta of 300000, above 120000, so the new fix is taken. A delta of -180000 sets
            // isSignificantlyNewer and rejects it. Deltas within ±120000 fall through to the
            // accuracy rules.
            if (currentBestLocation == null) {
                return true
            }
            val timeDelta = location.time - currentBestLocation.time
            val isSignificantlyNewer = timeDelta < -1000 * 60 * 2
            val isNewer = timeDelta > 0
            if (timeDelta > 1000 * 60 * 2) {
                return true
            } else if (isSignificantlyNewer) {
                return false
            }
            return isNewLocationFixIsAccurate(location, currentBestLocation, isNewer)
        }

        private fun isNewLocationFixIsAccurate(location: Location, currentBestLocation: Location,
                                               isNewer: Boolean): Boolean {
            // Accuracy is a radius, so smaller is better, and the difference is truncated to Int:
            // 30.4 against 30.0 counts as equal. Example: 50 against 30 gives 20, less accurate
            // but not by more than 200, so it is accepted only if newer and from the same
            // provider. 300 against 50 gives 250 and is accepted only if strictly more accurate,
            // which it is not.
            val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
            val isLessAccurate = accuracyDelta > 0
            val isMoreAccurate = accuracyDelta < 0
            val isSignificantlyLessAccurate = accuracyDelta > 200
            val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)
            // && binds tighter than ||, giving three alternatives. A fix of equal accuracy is
            // accepted whenever it is newer.
            return isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider
        }
    }

    private fun getLatLongUsingLocationProvider(context: Context?, listener: McDListener<Location>?) {
        // Every call starts a new thread. Concurrent calls are not merged.
        Thread(GetLatLongRunnableThread(context, listener).invoke()).start()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getAddressFromLocation(location: Location, context: Context, maxResults: Int): Observable<Address> {
        return Observable.fromIterable<Address>(getGeoCoder(context)
                .getFromLocation(location.latitude, location.longitude, maxResults)!!
        ).defaultIfEmpty(Address(null)).flatMap { address -> Observable.just(address) }
    }

    /**
     * Checks the location permission
     *
     * @return [Boolean]
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else if (context is Activity) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(context, "Location access needed.", Toast.LENGTH_SHORT).show()
                ActivityCompat.requestPermissions(context,
                        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        5)
            }
        }
        return false
    }

    /**
     * Equality that treats two null providers as the same.
     */
    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        return if (provider1 == null) {
            provider2 == null
        } else provider1 == provider2
    }

    /**
     * Runs on the Timer thread and posts to the main looper, the same looper that real updates
     * use. An empty LocationResult has a null lastLocation, so the queued listeners receive null.
     */
    private class CustomFusedLocationTimerTask(private var mCallback: CustomFusedLocationCallback?) : TimerTask() {

        override fun run() {
            // Posts an empty timeout result only if a fused client exists; the callback then
            // cleans up.
            if (fusedLocationProviderClient != null && mCallback != null) {
                Handler(Looper.getMainLooper()).post { mCallback?.onLocationResult(LocationResult.create(emptyList())) }
            }
        }
    }

    /**
     * Cleanup shared by every result, real or timeout: it clears the in-progress flag, unregisters
     * this callback so each request yields one delivery, and cancels the pending timeout.
     */
    private abstract class CustomFusedLocationCallback : LocationCallback() {
        private var mTimerTask: CustomFusedLocationTimerTask? = null
        fun setTimerTask(mTimerTask: CustomFusedLocationTimerTask?) {
            this.mTimerTask = mTimerTask
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            setLocationRequestProgress()
            removeLocationUpdate(this)
            if (mTimerTask != null) {
                mTimerTask?.cancel()
                mTimerTask = null
            }
        }

        private fun setLocationRequestProgress() {
            isLocationRequestInProgress = false
        }
    }

    /**
     * The list is copied and cleared before any listener runs, so a listener added during delivery
     * waits for the next result. If a timeout and a real result both arrive, the second one finds
     * the list empty.
     */
    private class CommonLocationCallback : CustomFusedLocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val listeners = listenerList.toList()
            listenerList.clear()
            listeners.forEach { it.onLocationChanged(locationResult?.lastLocation) }
        }
    }

    /**
     * Receives either the requestSingleUpdate fix or the null that the timeout task feeds in.
     */
    private class SingleLocationListener(private val listener: McDListener<Location>?) : android.location.LocationListener {

        private var mTimerTask: CustomAndroidLocationTimerTask? = null

        fun setTimerTask(timerTask: CustomAndroidLocationTimerTask) {
            mTimerTask = timerTask
        }

        /**
         * Called with null by the timeout task: no fix came.
         */
        override fun onLocationChanged(currentLocation: Location?) {
            // Cancelling first stops the timeout from producing a second, null response after a
            // real fix. The breadcrumb is recorded even for null.
            if (mTimerTask != null) {
                mTimerTask?.cancel()
                mTimerTask = null
            }
            Handler(Looper.getMainLooper()).post { listener?.onResponse(currentLocation, null, null) }
            BreadcrumbUtils.trackLocationRequest(currentLocation)
        }

        /**
         * Required by android.location.LocationListener. Provider changes only log.
         */
        override fun onProviderEnabled(provider: String) {
            //Un-used Method
            McDLog.info(TAG, "Un-used Method")
        }

        override fun onProviderDisabled(provider: String) {
            //Un-used Method
            McDLog.info(TAG, "Un-used Method")
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            //Un-used Method
            McDLog.info(TAG, "Un-used Method")
        }
    }

    private class CustomAndroidLocationTimerTask(private var mManager: LocationManager,
                                                 private var mAndroidLocationListener: android.location.LocationListener)
        : TimerTask() {
        override fun run() {
            // Removing the update first keeps a late fix from producing a second response after
            // the null.
            this.mManager.removeUpdates(this.mAndroidLocationListener)
            Handler(Looper.getMainLooper()).post { this.mAndroidLocationListener.onLocationChanged(null as Location?) }
        }
    }

    /**
     * Checks device settings against a balanced-power request, not the high-accuracy one used for
     * updates. Only a resolvable failure acts, by showing the system dialog with REQUEST_CODE.
     * Other failures and success do nothing, and non-Activity contexts skip the check.
     */
    private fun getLocationSettings(context: Context?) {
        if (context is Activity) {
            val locationRequest = LocationRequest.create()
            locationRequest.interval = 20000
            locationRequest.fastestInterval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
            task.addOnFailureListener { exception ->
                when (exception) {
                    is ResolvableApiException -> {
                        try {
                            exception.startResolutionForResult(context, REQUEST_CODE)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // The logged and reported exception is the original
                            // ResolvableApiException.
                            McDLog.error(TAG, exception.localizedMessage, exception)
                            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val locationManager = ApplicationContext.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val locationService: Boolean = hasLocationPermission(ApplicationContext.getContext())
        return (gpsEnabled || networkEnabled) && locationService
    }

    @JvmStatic
    @Synchronized
    fun getNearbyRestaurant(latLng: LatLng, restaurantArray: LongSparseArray<Restaurant>, isSelectedFilter: Boolean): Restaurant? {
        if (ListUtils.isEmpty(restaurantArray)) {
            return null
        }
        var nearBy: Restaurant? = null
        var minDistance = java.lang.Double.MAX_VALUE
        for (index in 0 until restaurantArray.size()) {
            val restaurant = restaurantArray.get(restaurantArray.keyAt(index))
            val restLatLng = LatLng(restaurant.location.latitude, restaurant.location.longitude)
            val distance = SphericalUtil.computeDistanceBetween(latLng, restLatLng)
            val shouldFilter = isSelectedFilter && !DataSourceHelper.getRestaurantDataSourceInteractor().isMobileOrderingEnabled(restaurant)
            if (distance <= minDistance && !shouldFilter) {
                minDistance = distance
                nearBy = restaurant
            }
            restaurant.distance = distance
        }
        return nearBy
    }

    @JvmStatic
    fun isLocationDialogShown(): Boolean {
        return locationDialogShown
    }

    @JvmStatic
    fun setLocationDialogShown(locationDialogShown: Boolean) {
        this.locationDialogShown = locationDialogShown
    }

    // Show dialog that allows the user to cancel or start location settings
    @JvmStatic
    fun showLocationDialog(activity: Activity, listener: DialogInterface.OnClickListener?) {
        AppDialogUtils.showDialog(activity,
                R.string.location_alert_title,
                R.string.location_alert_message,
                R.string.common_ok,
                LocationDialogPositiveListener(activity),
                R.string.common_cancel,
                LocationDialogNegativeListener(listener))
    }
}
