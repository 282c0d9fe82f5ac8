/*
 * Decides whether geofence-based offer monitoring may start and hands a capped, radius-tagged list
 * of nearby restaurants to OfferGeofenceService. The settings come from a GeoFencing model cached
 * locally under the configured geofence URL, which supplies campaign date windows, store radius
 * and store count. Run state lives in local cache: the "is_geofence_added" flag, the "geofence"
 * preference file and "exit_geofence_id". Each public method is a thin wrapper that builds an
 * AspectJ join point from a static part, runs a private Body method and passes the result to
 * telemetry. The static parts must therefore be built before any wrapper runs, which the object's
 * init block does.
 */
package com.ralnotra.mcdcoreapp.geofence

import android.content.Intent
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog
import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceCampaignDateModel
import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel
import com.ralnotra.mcdcoreapp.geofence.model.GeoFencing
import com.ralnotra.mcdcoreapp.geofence.service.OfferGeofenceService
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Stateless apart from the join-point static parts, so every public method can be called from Java
 * as a static method.
 */
object GeofenceUtil {
    @JvmField
    val TAG = GeofenceUtil::class.java.simpleName
    /**
     * Each static part below describes one public method and is passed to Factory.makeJP in that
     * method's wrapper. Reading one before initJoinPointFactory has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isCurrentDateTimeLieBwCampaignDateTimeRangePart: JoinPoint.StaticPart
    lateinit var checkDatePart: JoinPoint.StaticPart
    lateinit var logStoresPart: JoinPoint.StaticPart
    lateinit var getGeoFenceModelPart: JoinPoint.StaticPart
    lateinit var getNoOfStoresPageSizePart: JoinPoint.StaticPart
    lateinit var isGeofenceAddedPart: JoinPoint.StaticPart
    lateinit var setGeofenceAddedPart: JoinPoint.StaticPart
    lateinit var distanceBetweenTwoStoresPart: JoinPoint.StaticPart
    lateinit var canStartGefenceMonitoringPart: JoinPoint.StaticPart
    lateinit var addStoreidInSharedPreWithDatePart: JoinPoint.StaticPart
    lateinit var clearGeofenceDataPart: JoinPoint.StaticPart
    lateinit var startGeofenceFeatureServicesPart: JoinPoint.StaticPart
    lateinit var getGeofenceRestaurantFromRestaurantListPart: JoinPoint.StaticPart

    // Each public method builds its join point, resolves the logging aspect and reports the result to telemetry.
    @JvmStatic
    fun initJoinPointFactory() {
        // One Factory instance tied to this class creates every static part. Parameter types and
        // parameter names are given as colon-separated lists in the same order.
        val factory = Factory("GeofenceUtil.java", GeofenceUtil::class.java)
        isCurrentDateTimeLieBwCampaignDateTimeRangePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCurrentDateTimeLieBwCampaignDateTimeRange", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "", "", "", "boolean"), 43)
        checkDatePart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "checkDate", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "java.util.List", "campaignDateList", "", "boolean"), 59)
        logStoresPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "logStores", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "java.util.List", "listGeoStores", "", "void"), 210)
        getGeoFenceModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGeoFenceModel", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "java.lang.String", "geoFenceURL", "", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing"), 224)
        getNoOfStoresPageSizePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNoOfStoresPageSize", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "", "", "", "int"), 238)
        isGeofenceAddedPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isGeofenceAdded", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "", "", "", "boolean"), 76)
        setGeofenceAddedPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setGeofenceAdded", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "boolean", "isadded", "", "void"), 86)
        distanceBetweenTwoStoresPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "distanceBetweenTwoStores", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "com.google.android.gms.maps.model.LatLng:com.google.android.gms.maps.model.LatLng", "currentLoc:storeLoc", "", "int"), 98)
        canStartGefenceMonitoringPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "canStartGefenceMonitoring", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "", "", "", "boolean"), 109)
        addStoreidInSharedPreWithDatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addStoreidInSharedPreWithDate", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "java.lang.String:java.lang.String:int:int", "date:storeId:storeCount:updateCount", "", "void"), 121)
        clearGeofenceDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "clearGeofenceData", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "", "", "", "void"), 133)
        startGeofenceFeatureServicesPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startGeofenceFeatureServices", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "java.lang.String:java.util.List", "action:stores", "", "void"), 144)
        getGeofenceRestaurantFromRestaurantListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGeofenceRestaurantFromRestaurantList", "com.ralnotra.mcdcoreapp.geofence.GeofenceUtil", "java.util.List", "restaurants", "", "java.util.List"), 173)
    }

    /**
     * Runs the first time GeofenceUtil is accessed, so the lateinit parts are set before any
     * wrapper reads them.
     */
    init {
        initJoinPointFactory()
    }

    @JvmStatic
    fun isCurrentDateTimeLieBwCampaignDateTimeRange(): Boolean {

        // The this and target arguments are null because the wrapped method is static. This method
        // takes no arguments, so none are passed.
        val joinPoint = Factory.makeJP(isCurrentDateTimeLieBwCampaignDateTimeRangePart, null, null)
        AspectLogging.aspectOf()
        // This cast relies on the AspectJ runtime join point also implementing
        // ProceedingJoinPoint.
        val pjp = joinPoint as ProceedingJoinPoint
        val proceed = isCurrentDateTimeLieBwCampaignDateTimeRangeBody(pjp)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // When no telemetry manager is available, recording is skipped and the result is still
        // returned. Wrappers for void methods pass null as the result.
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, proceed)
        return proceed
    }

    private fun isCurrentDateTimeLieBwCampaignDateTimeRangeBody(joinPoint: JoinPoint): Boolean {
        // Yields false when either the config URL is null or no model is cached under that URL.
        val geoFencing: GeoFencing? = GeofenceConfigHelper.getGeoConfigURL()?.let { getGeoFenceModel(it) }
        if (geoFencing != null) {
            return checkDate(geoFencing.geoFenceCampaignDateModelList)
        }
        return false
    }

    @JvmStatic
    fun isGeofenceAdded(): Boolean {
        val joinPoint = Factory.makeJP(isGeofenceAddedPart, null, null)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        val proceed = isGeofenceAddedBody(pjp)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, proceed)
        return proceed
    }

    private fun isGeofenceAddedBody(joinPoint: JoinPoint) :Boolean {
        // Defaults to false when the key has never been written.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_geofence_added", false)
    }

    @JvmStatic
    fun setGeofenceAdded(isadded: Boolean) {

        val joinPoint = Factory.makeJP(setGeofenceAddedPart, null, null, isadded)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        setGeofenceAddedBody(pjp, isadded)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, null)

    }

    private fun setGeofenceAddedBody(joinPoint: JoinPoint, isadded: Boolean) {
        // canStartGefenceMonitoring refuses to start while this flag is true. clearGeofenceData
        // does not reset it; only this setter changes it.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_geofence_added", isadded)

    }

    @JvmStatic
    fun distanceBetweenTwoStores(currentLoc: LatLng, storeLoc: LatLng): Int {


        val joinPoint = Factory.makeJP(distanceBetweenTwoStoresPart, null, null, currentLoc, storeLoc)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        val subjoinPoint = distanceBetweenTwoStoresBody(pjp, currentLoc, storeLoc)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, subjoinPoint)
        return subjoinPoint
    }

    private fun distanceBetweenTwoStoresBody(joinPoint: JoinPoint, currentLoc: LatLng, storeLoc: LatLng): Int {
        // Location.distanceBetween writes the distance in meters into element 0. A one-element
        // array receives only the distance, and the initial 1F is always overwritten.
        var distance = floatArrayOf(1F)
        Location.distanceBetween(currentLoc.latitude,
                currentLoc.longitude, storeLoc.latitude, storeLoc.longitude,
                distance)
        // Truncates toward zero, so 152.9 m becomes 152.
        return distance[0].toInt()
    }


    @JvmStatic
    fun canStartGefenceMonitoring(): Boolean {

        val joinPoint = Factory.makeJP(canStartGefenceMonitoringPart, null, null)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        val subjoinPoint = canStartGefenceMonitoringBody(pjp)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, subjoinPoint)
        return subjoinPoint
    }

    private fun canStartGefenceMonitoringBody(joinPoint: JoinPoint): Boolean {
        // All four conditions must hold, and && short-circuits. The campaign-date lookup, which
        // reads the cached model, only runs once the user is logged in, the feature is enabled and
        // no geofence is recorded as added.
        return DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                GeofenceConfigHelper.isGeofenceEnable() && !isGeofenceAdded() && isCurrentDateTimeLieBwCampaignDateTimeRange()
    }


    @JvmStatic
    fun addStoreidInSharedPreWithDate(date: String?, storeId: String?, storeCount: Int, updateCount: Int) {


        // Unlike the other wrappers, this one passes the four arguments as a single array.
        val joinPoint = Factory.makeJP(addStoreidInSharedPreWithDatePart, null, null, arrayOf<Any?>(date, storeId, storeCount, updateCount))
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        addStoreidInSharedPreWithDateBody(pjp, date, storeId, storeCount, updateCount)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, null)
    }

    private fun addStoreidInSharedPreWithDateBody(joinPoint: JoinPoint, date: String?, storeId: String?, storeCount: Int, updateCount: Int) {

        // All three values go into the "geofence" preference file, so one clearGeofenceData call
        // removes them together. The per-store count is keyed by the store id itself.
        DataSourceHelper.getLocalCacheManagerDataSource().setInPreferenceString("geofence", "date", date)
        DataSourceHelper.getLocalCacheManagerDataSource().setInPreferenceInt("geofence", "update_count", updateCount)
        DataSourceHelper.getLocalCacheManagerDataSource().setInPreferenceInt("geofence", storeId, storeCount)
    }

    @JvmStatic
    fun clearGeofenceData() {


        val joinPoint = Factory.makeJP(clearGeofenceDataPart, null, null)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        clearGeofenceDataBody(pjp)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, null)
    }

    private fun clearGeofenceDataBody(joinPoint: JoinPoint) {
        // Wipes the date, update count and every per-store count in a single call.
        // "exit_geofence_id" lives outside that file and so is removed separately.
        DataSourceHelper.getLocalCacheManagerDataSource().clearPreferenceFile("geofence")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("exit_geofence_id")

    }

    @JvmStatic
    fun startGeofenceFeatureServices(action: String?, stores: List<Restaurant>?) {


        val joinPoint = Factory.makeJP(startGeofenceFeatureServicesPart, null, null, action, stores)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        startGeofenceFeatureServicesBody(pjp, action, stores)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, null)
    }

    private fun startGeofenceFeatureServicesBody(joinPoint: JoinPoint, action: String?, stores: List<Restaurant>?) {
        // When the feature is disabled, no work is enqueued at all.
        if (!GeofenceConfigHelper.isGeofenceEnable()) {
            return
        }
        val intentService = Intent(ApplicationContext.getAppContext(), OfferGeofenceService::class.java)
        // When stores are missing or the conversion yields nothing, the intent is still enqueued,
        // only without the "fetched_store" extra. The service then gets just the action.
        if (AppCoreUtils.isNotEmpty(stores)) {
            val storeList = getGeofenceRestaurantFromRestaurantList(stores!!)
            if (AppCoreUtils.isNotEmpty(storeList)) {
                // Copies into an ArrayList because putParcelableArrayListExtra accepts only that
                // type.
                intentService.putParcelableArrayListExtra("fetched_store", ArrayList(storeList!!))
            } else {
                McDLog.debug(TAG, "GeoFence Store list is null or empty")
            }
        } else {
            McDLog.debug(TAG, "GeoFencing can't be started as conditions are not met")
        }
        // The action is set even when it is null.
        intentService.action = action
        OfferGeofenceService.enqueueWork(ApplicationContext.getAppContext(), intentService)
    }

    @JvmStatic
    fun checkDate(campaignDateList: List<GeoFenceCampaignDateModel>?): Boolean {

        val joinPoint = Factory.makeJP(checkDatePart, null, null, campaignDateList)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        val subjoinPoint = checkDateBody(pjp, campaignDateList)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, subjoinPoint)
        return subjoinPoint

    }

    private fun checkDateBody(joinPoint: JoinPoint, campaignDateList: List<GeoFenceCampaignDateModel>?): Boolean {
        // Returns false for a null or empty list.
        if (!AppCoreUtils.isEmpty(campaignDateList)) {
            for (model in campaignDateList!!) {
                // Each window uses second precision with a literal T and no zone. The loop returns
                // on the first window containing the current time and does not examine later
                // entries.
                if (DateUtil.isCurrentDateTimeLiesBetweenDateTimeRange(model.startDate, model.endDate, "yyyy-MM-dd'T'HH:mm:ss")) {
                    return true
                }
            }
        }
        return false

    }

    @JvmStatic
    fun getGeoFenceModel(geoFenceURL: String): GeoFencing? {

        val joinPoint = Factory.makeJP(getGeoFenceModelPart, null, null, geoFenceURL)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        val subjoinPoint = getGeoFenceModelBody(pjp, geoFenceURL)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, subjoinPoint)
        return subjoinPoint

    }

    private fun getGeoFenceModelBody(joinPoint: JoinPoint, geoFenceURL: String): GeoFencing? {
        // Reads an object already cached under the URL string as its key; no request is made here.
        // A missing entry yields null.
        val geoFenceModel: GeoFenceModel? = DataSourceHelper.getLocalCacheManagerDataSource().getObject(geoFenceURL, GeoFenceModel::class.java)
        if (geoFenceModel != null) {
            return geoFenceModel.geoFencing
        }
        return null

    }

    @JvmStatic
    fun getGeofenceRestaurantFromRestaurantList(restaurants: List<Restaurant>):  List<GeofenceStore>? {

        val joinPoint = Factory.makeJP(getGeofenceRestaurantFromRestaurantListPart, null, null, restaurants)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        val subjoinPoint = getGeofenceRestaurantFromRestaurantListBody(pjp, restaurants)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, subjoinPoint)
        return subjoinPoint
    }

    private fun getGeofenceRestaurantFromRestaurantListBody(joinPoint: JoinPoint, restaurants: List<Restaurant>):  List<GeofenceStore>? {
        // Returns null, not an empty list, when there is no config URL or no cached model. Callers
        // using AppCoreUtils.isNotEmpty treat both cases the same.
        val geofencing = GeofenceConfigHelper.getGeoConfigURL()?.let { getGeoFenceModel(it) }
        if (geofencing != null) {

            val radius = geofencing.storeRadius
            val listStores = mutableListOf<GeofenceStore>()

            // Takes the smaller of the input size and the configured count. For example, 25
            // restaurants with noOfStores 20 gives 20, while 5 restaurants gives 5.
            val noOfStores: Int = if (restaurants.size < geofencing.noOfStores) {
                restaurants.size
            } else {
                geofencing.noOfStores
            }

            // Stores are taken from the front of the list, so the caller's ordering decides which
            // ones are kept. A noOfStores of zero or less makes the range empty and returns an
            // empty list.
            for (i in 0..noOfStores - 1) {
                val store = GeofenceStore()
                val restaurant: Restaurant = restaurants.get(i)
                // Converts the id to its string form for the geofence id.
                store.setId(restaurant.id.toString() + "")
                store.setLongitude(restaurant.location.longitude)
                store.setLatitude(restaurant.location.latitude)
                // Every store gets the same configured radius.
                store.setRadius(radius.toFloat())
                store.setGblNumber(restaurant.gblNumber)
                // Without an address, country, state, region and area stay unset on the store.
                if (restaurant.address != null) {
                    store.setCountry(restaurant.address.country)
                    store.setStateProvince(restaurant.address.stateProvince)
                    store.setRegion(restaurant.address.cityTown)
                    store.setArea(restaurant.address.subDivision)
                }

                // Inserting at index i appends, because the list already holds exactly i elements.
                listStores.add(i, store)

            }

            return listStores

        }
        return null

    }

    @JvmStatic
    fun getNoOfStoresPageSize(): Int {
        val joinPoint = Factory.makeJP(getNoOfStoresPageSizePart, null, null)
        AspectLogging.aspectOf()
        val pjp = joinPoint as ProceedingJoinPoint
        val proceed = getNoOfStoresPageSizeBody(pjp)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, proceed)
        return proceed

    }

    private fun getNoOfStoresPageSizeBody(point: JoinPoint): Int {
        // The default applies when the config has no "geoFencing.url" value or no model is cached
        // under it. This method reads the URL from AppConfigurationManager, not from
        // GeofenceConfigHelper.
        var noOfStores:Int = AppCoreConstants.MAX_NO_OF_STORES_PAGE_SIZE
        val geoFenceURL = AppConfigurationManager.getConfiguration().getValueForKey("geoFencing.url") as String?
        if (geoFenceURL != null) {
            val geoFencing: GeoFencing? = getGeoFenceModel(geoFenceURL)
            geoFencing?.let {
                noOfStores = it.noOfStores
            }
        }
        return noOfStores

    }

    @JvmStatic
    fun logStores(listGeoStores: List<GeofenceStore>) {

        val joinPoint = Factory.makeJP(logStoresPart, null, null, listGeoStores)
        AspectLogging.aspectOf()
        val pjp =  joinPoint as ProceedingJoinPoint
        logStoresBody(pjp, listGeoStores)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.recordJoinPoint(pjp, 0L, 0L, null)
    }

    private fun logStoresBody(joinPoint: JoinPoint, listGeoStores: List<GeofenceStore>) {

        for (geofenceStore in listGeoStores) {
            // Writes one log entry per store, each labelled "Store ID", in list order.
            GeofenceLog.getInstance().logInfo("Store ID", geofenceStore.id)
        }

    }

}
