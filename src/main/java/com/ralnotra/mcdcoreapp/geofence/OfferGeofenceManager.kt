/*
 * Keeps one shared manager that watches the stores near the customer as geofences and turns
 * geofence events into location updates sent to the account service. Loading starts in
 * fetchSettingsAndWatchStores, which saves the market settings and then calls fetchNextStores.
 * That call takes the last known location, searches for nearby stores, and passes the result
 * through handleNextStoresResult to resetGeofenceRepository, which replaces listGeofencestore on
 * the singleton and restarts monitoring. Enter events pass through canSendUpdateToCIM, whose daily
 * counters live in the "geofence" preference file, and then through updateCIM, which matches the
 * region id to a stored store. An exit on the fixed exit id marks that new stores are needed and
 * stops monitoring.
 */
package com.ralnotra.mcdcoreapp.geofence

import android.location.Location
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.core.McDCoreGeoFenceInteractor
import com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.util.Calendar
import java.util.Date

class OfferGeofenceManager {

    @JvmField
    var geofenceEngine: GeofenceEngine? = null
    /**
     * Holds the stores from the last successful search. updateCIM matches region ids against this
     * list, and resetGeofenceRepository replaces it on the singleton. It stays empty until the
     * first search returns stores.
     */
    var listGeofencestore: List<GeofenceStore> = ArrayList()

    init {

        // Each new instance gets its own engine; startGeofence and stopGeofence rely on it being
        // non-null.
        if (geofenceEngine == null) {
            geofenceEngine = GeofenceEngine()
        }
    }


    companion object {

        @JvmField
        var instance: OfferGeofenceManager? = null

        /**
         * Creates the manager on the first call and returns that same object afterwards. Code that
         * writes instance directly replaces what every later caller gets.
         */
        @JvmStatic
        fun getInstance(): OfferGeofenceManager {
            if (instance == null) {
                instance = OfferGeofenceManager()
            }
            return instance as OfferGeofenceManager
        }

        @JvmStatic
        fun canSendUpdateToCIM(requestId: String?): Boolean {

            if (GeofenceUtil.isCurrentDateTimeLieBwCampaignDateTimeRange()) {

                //reading and updating the stored geofencing DND(Do not disturb) counts
                val date = DataSourceHelper.getLocalCacheManagerDataSource().getFromPreference("geofence", "date", null)
                var updateCount = DataSourceHelper.getLocalCacheManagerDataSource().getFromPreferenceInt("geofence", "update_count")
                var lastKnownfrequency = DataSourceHelper.getLocalCacheManagerDataSource().getFromPreferenceInt("geofence", requestId)

                val currentDate = DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy", Calendar.getInstance().time)
                val geoFencingModel = GeofenceConfigHelper.getGeoConfigURL()?.let { GeofenceUtil.getGeoFenceModel(it) }
                // A stored date that differs from today, including a missing one, clears the whole
                // file and resets both counts to zero. This makes the limits apply per calendar
                // day.
                if (currentDate != date) {
                    DataSourceHelper.getLocalCacheManagerDataSource().clearPreferenceFile("geofence")
                    GeofenceUtil.addStoreidInSharedPreWithDate(currentDate, requestId, 0, 0)
                    updateCount = 0
                    lastKnownfrequency = 0
                }

                // If no settings are cached under the config address, the model is null and no
                // update is allowed.
                if (geoFencingModel != null && geoFencingModel.frequencyPerDay > updateCount && geoFencingModel.lastKnownFrequency > lastKnownfrequency) {
                    updateCount = updateCount + 1
                    lastKnownfrequency = lastKnownfrequency + 1
                    GeofenceUtil.addStoreidInSharedPreWithDate(currentDate, requestId, lastKnownfrequency, updateCount)
                    return true
                } else {
                    return false
                }

            }

            return false
        }
    }

    /**
     * For a signed-in customer whose fences are not added yet: fetches the market's geofencing settings
     * from the address geoFencing.url names, keeps them under that address, where GeofenceUtil reads
     * them, and, within a campaign's dates, watches the stores around the customer.
     */
    fun fetchSettingsAndWatchStores() {
        val url = GeofenceConfigHelper.getGeoConfigURL()
        if (url == null || !GeofenceConfigHelper.isGeofenceEnable() || GeofenceUtil.isGeofenceAdded()
                || !DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            return
        }
        // The callback runs whether or not settings arrived. Null settings are simply not cached,
        // so the store search then depends on settings cached earlier.
        McDCoreGeoFenceInteractor().getGeoFenceLocationConfig(url) { settings, _, _, _ ->
            if (settings != null) {
                DataSourceHelper.getLocalCacheManagerDataSource().putObject(url, settings)
            }
            if (GeofenceUtil.canStartGefenceMonitoring()) {
                fetchNextStores()
            }
        }
    }

    //Start watching geo-fences.
    fun startGeofence() {
        geofenceEngine!!.startMonitoring()
    }

    fun stopGeofence() {
        geofenceEngine!!.stopMonitoring()
    }


    /**
     * canSendUpdateToCIM uses up a count before updateCIM runs, so the count is spent even when no
     * matching store is found.
     */
    fun processEnterTransition(requestId: String?) {
        logLatLong(requestId, "ENTER REGION")
        if (canSendUpdateToCIM(requestId)) {
            updateCIM(requestId)
        }
    }

    fun updateCIM(storeId: String?) {
        GeofenceLog.getInstance().logEventInfo("UPDATE CIM")
        //For Logs
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))
        GeofenceLog.getInstance().logInfo("Region ID", storeId)

        var restaurant: GeofenceStore? = null
        // The match ignores case and the first matching store wins. Every store id checked is
        // written to the log.
        for (geofenceStore in listGeofencestore) {
            GeofenceLog.getInstance().logInfo("Store ID", geofenceStore.id)
            if (geofenceStore.id.equals(storeId, ignoreCase = true)) {
                restaurant = geofenceStore
                break
            }
        }

        // An id missing from the current list sends nothing and only restarts monitoring.
        if (restaurant == null) {
            startGeofence()
        } else {
            val deviceToken = DataSourceHelper.getAccountProfileInteractor().getDeviceToken()

            // The update is sent only with a non-empty device token and a logged-in account. The
            // email is taken from the first entry of the profile's email list.
            if (!AppCoreUtils.isEmpty(deviceToken) && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                //Update Call
                val locationEventInfo = LocationEventInfo()
                locationEventInfo.deviceToken = deviceToken
                locationEventInfo.country = restaurant.country
                locationEventInfo.gblNumber = restaurant.getGblNumber()
                locationEventInfo.province = restaurant.stateProvince
                locationEventInfo.region = restaurant.region
                locationEventInfo.emailAddress = (DataSourceHelper.getAccountProfileInteractor().getProfile().email[0] as CustomerEmail).emailAddress

                DataSourceHelper.getAccountAuthenticatorInterface()
                        .locationEvent(locationEventInfo)
                        .subscribe(object : McDObserver<HashMapResponse>() {

                            // The reply is only logged. Errors go to analytics and the update is
                            // not retried.
                            override fun onResponse(response: HashMapResponse) {
                                GeofenceLog.getInstance().logInfo("UPDATE CIM", response.toString())
                            }

                            override fun onError(e: McDException) {
                                PerfAnalyticsInteractor.getInstance().reportException(e, "")
                            }
                        })
            }
        }
    }

    fun processExitEvent(requestId: String?) {

        // Only the fixed exit id is acted on; every other exit id is ignored. The flag set here is
        // cleared again by resetGeofenceRepository after the next store search.
        if (requestId == "exit_geofence_id_value") {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_fetch_new_store", true)
            logLatLong(requestId, "EXIT REGION")
            getInstance().stopGeofence()
        }
    }


    private fun logLatLong(storeId: String?, region: String?) {
        //For Logs
        GeofenceLog.getInstance().logEventInfo(region)
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))
        GeofenceLog.getInstance().logInfo("Store ID", storeId)
        // Log the last known location
        LocationUtil.getLastKnownLocationLatLng(ApplicationContext.getAppContext()) { location -> logLocation(location) }
    }


    private fun logLocation(location: Location?) {
        if (location != null) {
            GeofenceLog.getInstance().logInfo("Latitude", location.latitude.toString())
            GeofenceLog.getInstance().logInfo("Longitude", location.longitude.toString())
        }

        // The breadcrumb is recorded even when the location is null.
        BreadcrumbUtils.trackLocationRequest(location)
    }

    fun fetchNextStores() {
        // Get location to execute search for next set of stores
        LocationUtil.getLastKnownLocationLatLng(ApplicationContext.getAppContext()) { location -> onNextStoresLocation(location) }
    }

    /**
     * Without a location, or without cached settings, no search runs and the current store list
     * and monitoring stay as they are. The search uses the default radius and takes the store
     * count from the settings.
     */
    private fun onNextStoresLocation(currentLocation: Location?) {

        if (currentLocation != null) {
            val geoLocation = GeofenceConfigHelper.getGeoConfigURL()

            val geoFencingModel = geoLocation?.let { GeofenceUtil.getGeoFenceModel(it) }

            GeofenceLog.getInstance().logInfo("new location:", currentLocation.toString())

            if (geoFencingModel != null) {
                LocationHelper.getStoresNearLatLongProvidedRadiusGeoDistance(currentLocation.latitude
                        , currentLocation.longitude, LocationHelper.getDefaultRadius(), geoFencingModel
                        .noOfStores, { response, exception1, telemetryData1 -> handleNextStoresResult(response, exception1, telemetryData1) })
            }
        } else {
            GeofenceLog.getInstance().logInfo("new location:", "" + currentLocation)
        }
        BreadcrumbUtils.trackLocationRequest(currentLocation)
    }


    private fun processNextStoresResponse(response: List<Restaurant>?) {
        // A null or empty response is only logged and leaves the previous store list in place. A
        // null conversion result becomes an empty list, which then replaces the stored list.
        if (AppCoreUtils.isNotEmpty(response)) {
            val geofenceRestaurantList = GeofenceUtil.getGeofenceRestaurantFromRestaurantList(response!!) ?: emptyList()
            //Resetting Geofence Respository
            resetGeofenceRepository(geofenceRestaurantList, response)
        } else {
            GeofenceLog.getInstance().logInfo("*******  STORE FETCHED", "No Stores Fetched")
        }
    }

    // logs the fetched stores and makes them the monitored store list
    private fun resetGeofenceRepository(geofenceStoreList: List<GeofenceStore>, response: List<Restaurant>) {
        GeofenceLog.getInstance().logEventInfo("STORE FETCHED")
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))
        GeofenceLog.getInstance().logInfo("Toal Stores", "" + response.size)
        GeofenceUtil.logStores(geofenceStoreList)

        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_fetch_new_store", false)
        // Writes to the singleton rather than this object, so enter events handled through
        // getInstance see the new stores.
        getInstance().listGeofencestore = geofenceStoreList
        // Monitoring restarts only if the campaign checks in GeofenceUtil allow it. Otherwise the
        // list is stored but not watched.
        if (GeofenceUtil.canStartGefenceMonitoring())
            startGeofence()
    }

    /**
     * The store list is processed first, and the exception is then passed on exactly as received,
     * null included.
     */
    fun handleNextStoresResult(response: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        processNextStoresResponse(response)
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }

}
