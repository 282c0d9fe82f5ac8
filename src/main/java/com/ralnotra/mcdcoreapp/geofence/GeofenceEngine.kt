/*
 * Registers and removes Google Play geofences around stores, built from the device's last known
 * location. startMonitoring clears the store-change flag and fetches a location. The location
 * callback builds enter fences for the stores plus one exit fence centred on the user, then adds
 * them with a broadcast PendingIntent. stopMonitoring removes fences by that same PendingIntent,
 * and on success onGeofenceRemoved clears state, then either restarts monitoring or asks for the
 * next stores, depending on two cached flags. One lazily created client is shared by adds and
 * removals.
 */
package com.ralnotra.mcdcoreapp.geofence

import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.JobIntentReciever
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.geofence.interfaces.GeofenceListener
import com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.util.Date

//methods here are woven with aspectj for global telemetry
class GeofenceEngine : GeofenceListener {
    /**
     * Stays null until initializeGeofence runs; startMonitoring and stopMonitoring do nothing
     * further while it is null.
     */
    private var geofencingClient: GeofencingClient? = null

    init {
        initializeGeofence()
    }

    fun initializeGeofence() {
        // The null check means repeated calls keep the first client instead of replacing it.
        if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(ApplicationContext.getAppContext())
        }
    }

    fun startMonitoring() {
        GeofenceLog.getInstance().logEventInfo("START GEOFENCE")
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))

        // Reset before adding, so a later removal restarts monitoring only if something sets this
        // flag true again after this point.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_store_change", false)
        if (geofencingClient != null) {
            // Fences are added later, inside the location callback, so this returns before any
            // geofence is registered.
            requestLocation()
        }
    }

    fun stopMonitoring() {
        if (geofencingClient != null) {
            // Removal matches fences by the PendingIntent from getGeofencePendingIntent, so it
            // must resolve to the one used when adding.
            removeGeofence()
        }
    }

    override fun onGeofenceAdded() {
        GeofenceLog.getInstance().logEventInfo("Did Start Monitoring")
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))
        // Set only from the add success callback; a failed add just logs and leaves this flag
        // unchanged.
        GeofenceUtil.setGeofenceAdded(true)
    }

    override fun onGeofenceRemoved() {
        GeofenceLog.getInstance().logEventInfo("STOP GEOFENCE")
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))
        GeofenceUtil.setGeofenceAdded(false)
        GeofenceUtil.clearGeofenceData()
        // is_store_change is checked first, so if both flags are true only monitoring restarts.
        // startMonitoring sets is_store_change back to false, which keeps the next removal from
        // restarting again.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_store_change", false)) {
            startMonitoring()
        } else if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_fetch_new_store", false)) {
            OfferGeofenceManager.getInstance().fetchNextStores()
        }
    }

    private fun requestLocation() {
        // Adding happens only when this callback receives a location; nothing here runs if none
        // arrives.
        LocationManager.getInstance().getLastLocation { location ->
            createAddGeofence(LatLng(location.latitude, location.longitude))
            GeofenceLog.getInstance().logEventInfo("***A NEW LOCATION HAS BEEN FETCHED***")
            BreadcrumbUtils.trackLocationRequest(location)
        }
    }

    private fun removeGeofence() {
        try {
            // The non-null assertion relies on stopMonitoring's null check. Success chains into
            // onGeofenceRemoved, and failure only logs.
            geofencingClient!!.removeGeofences(getGeofencePendingIntent())
                    .addOnSuccessListener { onGeofenceRemoved() }
                    .addOnFailureListener { exception ->
                        var errorMessage: String? = exception.message
                        if (exception is ApiException) {
                            // A Play Services ApiException is turned into a readable status name;
                            // any other exception keeps its own message.
                            errorMessage = GeofenceStatusCodes.getStatusCodeString(exception.statusCode)
                        }
                        McDLog.error(TAG, errorMessage)
                    }
        } catch (securityException: SecurityException) {
            // A SecurityException thrown directly by the call lands here rather than in the
            // failure listener; it is logged and reported, and onGeofenceRemoved does not run.
            McDLog.error(TAG, "remove Security Exception ", securityException)
            PerfAnalyticsInteractor.getInstance().reportHandledException(securityException, null)
        }

    }

    private fun createAddGeofence(currLatLong: LatLng) {
        // An empty store list is only logged. The flow continues, getGeofenceList returns an empty
        // list and nothing is added.
        if (AppCoreUtils.isEmpty(OfferGeofenceManager.getInstance().listGeofencestore)) {
            GeofenceLog.getInstance().logInfo("*******  createAddGeofence ", "Store Empty on add geofence")
        }
        GeofenceLog.getInstance().logEventInfo("GEO FENCE REGION CREATED")
        GeofenceLog.getInstance().logInfo("Time", DateUtil.getDateStringInDesiredFormat("dd/MM/yyyy hh:mm:ss a", Date()))

        val geofenceList = getGeofenceList(OfferGeofenceManager.getInstance().listGeofencestore, currLatLong)

        try {
            // An empty list skips addGeofences, so onGeofenceAdded never runs and the added flag
            // stays as it was.
            if (!AppCoreUtils.isEmpty(geofenceList)) {
                geofencingClient!!.addGeofences(getGeofencingRequest(geofenceList), getGeofencePendingIntent())
                        .addOnSuccessListener { onGeofenceAdded() }
                        .addOnFailureListener { exception ->
                            var errorMessage: String? = exception.message
                            if (exception is ApiException) {
                                errorMessage = GeofenceStatusCodes.getStatusCodeString(exception.statusCode)
                            }
                            McDLog.error(TAG, errorMessage)
                        }
            }
        } catch (securityException: SecurityException) {
            // Same handling as in removal, plus a line in the geofence log. The added flag is not
            // set.
            McDLog.error(TAG, "Security Exception ", securityException)
            GeofenceLog.getInstance().logInfo("*******  " + securityException.localizedMessage, " GEO FENCE REGION CREATED")
            PerfAnalyticsInteractor.getInstance().reportHandledException(securityException, null)
        }

    }

    companion object {
        private val TAG: String = GeofenceEngine::class.java.name

        @JvmStatic
        fun getGeofencePendingIntent(): PendingIntent {
            // An explicit intent to JobIntentReciever; the SERVICE extra is what it receives with
            // each geofence event.
            val intent = Intent()
            intent.setClass(ApplicationContext.getAppContext(), JobIntentReciever::class.java)
            intent.putExtra("SERVICE", 333)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every call resolve to the same
            // PendingIntent, which lets removeGeofences find fences added earlier. FLAG_MUTABLE
            // lets Play Services fill in the transition details.
            return PendingIntent.getBroadcast(ApplicationContext.getAppContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }

        /**
         * Method used to generate the geofence list
         */
        @JvmStatic
        fun getGeofenceList(stores: List<GeofenceStore>?, currLatLong: LatLng): MutableList<Geofence> {
            val geofenceList = ArrayList<Geofence>()
            stores?.let { it ->
                if (!AppCoreUtils.isEmpty(it)) {
                    // Every store except the last becomes an enter fence. For stores A, B, C the
                    // range 0..1 yields fences for A and B. For one store the range 0..-1 is
                    // empty, so only the exit fence is built.
                    for (isize in 0..it.size - 2) {
                        val store = it[isize]
                        GeofenceLog.getInstance().logInfo("Region ID", store.id)
                        GeofenceLog.getInstance().logInfo("Radius", store.radius.toString())
                        GeofenceLog.getInstance().logInfo("Latitude", store.latitude.toString())
                        GeofenceLog.getInstance().logInfo("Longitude", store.longitude.toString())
                        GeofenceLog.getInstance().logNewLine()
                        geofenceList.add(Geofence.Builder()
                                .setRequestId(store.id)
                                .setCircularRegion(
                                        store.latitude,
                                        store.longitude,
                                        store.radius
                                )
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                                .build())
                    }

                    // The last store gets no fence of its own; it only sets the size of the exit
                    // region.
                    val innerLastRegion = it[it.size - 1]
                    // Worked example: if the distance to the last store is 800 and its radius is
                    // 100, the exit fence radius is 900. EXIT then fires once the user leaves the
                    // circle that reaches the far edge of that store's region.
                    val distance = GeofenceUtil.distanceBetweenTwoStores(currLatLong, LatLng(innerLastRegion.latitude, innerLastRegion.longitude))
                    //Exit region centred on the current location, reaching past the last store's region
                    geofenceList.add(Geofence.Builder()
                            .setRequestId("exit_geofence_id_value")
                            .setCircularRegion(
                                    currLatLong.latitude,
                                    currLatLong.longitude,
                                    (distance.toFloat() + innerLastRegion.radius) + 0F
                            )
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                            .build())

                    GeofenceLog.getInstance().logInfo("GeoFence OuterRegion Store Id", innerLastRegion.id)
                    GeofenceLog.getInstance().logInfo("Radius", innerLastRegion.radius.toString())
                    GeofenceLog.getInstance().logInfo("Latitude", innerLastRegion.latitude.toString())
                    GeofenceLog.getInstance().logInfo("Longitude", innerLastRegion.longitude.toString())
                    GeofenceLog.getInstance().logNewLine()
                    // The logged radius omits the trailing + 0F, so it equals the radius passed to
                    // the builder.
                    GeofenceLog.getInstance().logInfo("Radius of GeoFence outer region: ", ((distance.toFloat() + innerLastRegion.radius)).toString())
                }
            }

            return geofenceList
        }

        /**
         * Method used to generate the geofencingrequest
         */
        @JvmStatic
        fun getGeofencingRequest(listGeofence: MutableList<Geofence>): GeofencingRequest {
            val builder = GeofencingRequest.Builder()
            // With INITIAL_TRIGGER_ENTER, any enter fence the device is already inside fires at
            // once. The exit fence has only an EXIT transition, so it is not triggered on
            // registration.
            builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            builder.addGeofences(listGeofence)
            return builder.build()
        }
    }
}
