/*
 * Tracks a current-location card and a launch state for an address-listing screen, and exposes
 * each through its own lazily created LiveData. updateCurrentLocationCard checks location services
 * and permission first. When services are on, it reads the last known location and
 * reverse-geocodes it on an IO thread. It then publishes a LocationCardState, and a found address
 * starts a place-ID lookup that upgrades the card to PLACE_ID_FOUND. launchCurrentLocationCard
 * turns the card's last value into a LaunchLocationCardState, either directly or by fetching the
 * address and place ID again with isToLaunch set; with no card value yet it starts from scratch.
 */
package com.ralnotra.oneappdelivery.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.enums.LocationState
import com.ralnotra.delivery.enums.UpdateState
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.LocationCardState
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.util.DeliveryAnalyticsUtil
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap

class FlexAddressListingVM : ViewModel() {

    /**
     * Card state read by launchCurrentLocationCard; fetchPlaceID changes this object in place when
     * a place ID arrives for the non-launch path.
     */
    private var currentLocationCardLiveInfo: MutableLiveData<LocationCardState>? = null
    private var launchCardLiveInfo: MutableLiveData<LaunchLocationCardState>? = null

    /**
     * Non-launch refresh: every response is published to the card. A found address also starts a
     * place-ID lookup with isToLaunch false, which can later rewrite the card to PLACE_ID_FOUND.
     */
    private fun fetchAndUpdateCurrentLocationCard(context: Context) {
        fetchCurrentAddress(context, object : McDObserver<LocationCardState>() {
            override fun onError(ex: McDException) {
                // error cases are already reported through onResponse by fetchCurrentAddress
            }

            override fun onResponse(locationCardModel: LocationCardState) {
                getCurrentLocationCardLiveInfo().value = locationCardModel
                if(locationCardModel.currentLocationState.equals(LocationState.CURRENT_LOCATION_FOUND)) {
                    fetchPlaceID(locationCardModel.address, false)
                }
            }
        })
    }

    private fun fetchCurrentAddressAndLaunch(context: Context) {
        // Without network the launch state becomes the no-internet notification at once, and no
        // location or geocoding call is made.
        if (!AppCoreUtils.isNetworkAvailable()){
            val launchLocationCardState:LaunchLocationCardState =  LaunchLocationCardState()
            launchLocationCardState.currentLocationState = UpdateState.LAUNCH_IN_APP_NOTIFICATION_NO_INTERNET
            getLaunchCardLiveInfo().value = launchLocationCardState
        }else{
        fetchCurrentAddress(context, object : McDObserver<LocationCardState>() {
            override fun onError(ex: McDException) {
                // error cases are already reported through onResponse by fetchCurrentAddress
            }

            override fun onResponse(locationCardModel: LocationCardState) {
                if(locationCardModel.currentLocationState.equals(LocationState.CURRENT_LOCATION_FOUND)) {
                    fetchPlaceID(locationCardModel.address, true)
                }else {
                    val attributes = HashMap<String, Any>()
                    attributes["isPlaceIdEmpty"] = true
                    DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("Add_current_Address",
                        DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, attributes)
                    val liveInfo = LaunchLocationCardState()
                    liveInfo.currentLocationState = UpdateState.LAUNCH_IN_APP_NOTHING_FOUND
                    getLaunchCardLiveInfo().value = liveInfo
                }
            }
        })}
    }

    /**
     * Maps the card's last state to a launch action. The checks are separate ifs, but each
     * compares the same single state, so at most one matches. PERMISSION_DENIED matches none of
     * them, so no launch value is posted for it.
     */
    fun launchCurrentLocationCard(context: Context) {
        val liveState = getCurrentLocationCardLiveInfo().value
        if(liveState != null) {
            if(liveState.currentLocationState.equals(LocationState.LOCATION_SERVICES_NOT_ENABLED)) {
                val liveInfo = LaunchLocationCardState()
                liveInfo.currentLocationState = UpdateState.LAUNCH_IN_APP_NOTIFICATION_FOR_LOCATION_SERVICES
                getLaunchCardLiveInfo().value = liveInfo
            }

            if(liveState.currentLocationState.equals(LocationState.PERMISSION_NOT_ENABLED)) {
                val liveInfo = LaunchLocationCardState()
                liveInfo.currentLocationState =
                    UpdateState.LAUNCH_IN_APP_FOR_PERMISSION_NOT_ENABLED
                getLaunchCardLiveInfo().value = liveInfo
            }
            // Both the address and the place ID are already known here, so the address-entry
            // launch is posted without any further lookup.
            if(liveState.currentLocationState.equals(LocationState.PLACE_ID_FOUND)) {
                val liveInfo = LaunchLocationCardState()
                liveInfo.currentLocationState = UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN
                liveInfo.address = liveState.address
                liveInfo.placeID = liveState.placeID
                // A fixed text that marks the current-location card as the chosen entry.
                liveInfo.selectedAddress = "selected currect location card"
                getLaunchCardLiveInfo().value = liveInfo
            }

            if(liveState.currentLocationState.equals(LocationState.CURRENT_LOCATION_FOUND)) {
                // The card has an address but no place ID yet, for example after an empty lookup
                // on the non-launch path. The lookup runs again with isToLaunch true, so its
                // result goes to the launch LiveData instead of the card.
                fetchPlaceID(liveState!!.address, true)
            }

            if(liveState.currentLocationState.equals(LocationState.CURRENT_LOCATION_NOT_FOUND)) {
                fetchCurrentAddressAndLaunch(context)
            }
        } else {
            // No card value has been posted yet, for example if updateCurrentLocationCard never
            // ran. The address and place ID are then fetched directly for launch.
            fetchCurrentAddressAndLaunch(context)
        }
    }

    /**
     * The checks run in this order: location services, then permission, then rationale. When
     * services are off and permission is missing, the context must be an Activity, or the cast
     * below throws ClassCastException.
     */
    fun updateCurrentLocationCard(context: Context) {
        if(!DeliveryHelper.isLocationServicesEnabled) {

            if(!DeliveryHelper.isPermissionEnabled(context)) {
                val activity :Activity = context as Activity
                // The rationale check also returns false before the permission has ever been
                // requested, so a never-asked permission also ends up as PERMISSION_DENIED.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)){
                    // no rationale is to be shown, so the permission counts as denied
                    val locationCardModel = LocationCardState()
                    locationCardModel.currentLocationState = LocationState.PERMISSION_DENIED
                    getCurrentLocationCardLiveInfo().value = locationCardModel

                } else {
                    val locationCardModel = LocationCardState()
                    locationCardModel.currentLocationState = LocationState.PERMISSION_NOT_ENABLED
                    getCurrentLocationCardLiveInfo().value = locationCardModel
                }
            } else {
                // Permission is granted but location services are off.
                val locationCardModel = LocationCardState()
                locationCardModel.currentLocationState = LocationState.LOCATION_SERVICES_NOT_ENABLED
                getCurrentLocationCardLiveInfo().value = locationCardModel
            }
        } else {
            fetchAndUpdateCurrentLocationCard(context)
        }
    }

    /**
     * Created on first use, so observers and writers share one instance for the ViewModel's
     * lifetime; the null check above makes the !! return non-null.
     */
    fun getCurrentLocationCardLiveInfo(): MutableLiveData<LocationCardState> {
        if(currentLocationCardLiveInfo == null) {
            currentLocationCardLiveInfo = MutableLiveData()
        }

        return currentLocationCardLiveInfo!!
    }

    fun getLaunchCardLiveInfo(): MutableLiveData<LaunchLocationCardState> {
        if(launchCardLiveInfo == null) {
            launchCardLiveInfo = MutableLiveData()
        }

        return launchCardLiveInfo!!
    }

    /**
     * Reports results through the observer. A null location or an IOException while the chain is
     * built is delivered as CURRENT_LOCATION_NOT_FOUND via a direct onNext on the listener's
     * thread. A geocoded result goes through the Rx chain and arrives on the main thread.
     */
    private fun fetchCurrentAddress(context: Context, locationCardObserver: McDObserver<LocationCardState>) {
        LocationUtil.getLastKnownLocationLatLng(context.applicationContext, object : LocationUtil.LocationListener {
        override fun onLocationChanged(location: Location?) {
            if(location != null) {
                try {
                    LocationUtil.getAddressFromLocation(location, context, 1)
                        .map { address ->
                            val liveInfo = LocationCardState(address)
                            // A missing first address line is reported as
                            // CURRENT_LOCATION_NOT_FOUND, so launchCurrentLocationCard later
                            // fetches the address again and reports nothing found if it is still
                            // missing.
                            if (address.getAddressLine(0) != null) {
                                liveInfo!!.currentLocationState = LocationState.CURRENT_LOCATION_FOUND
                            } else {
                                liveInfo!!.currentLocationState =
                                    LocationState.CURRENT_LOCATION_NOT_FOUND
                            }
                            liveInfo
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(locationCardObserver)
                } catch (e: IOException) {
                    McDLog.errorException(e)
                    val liveInfo = LocationCardState()
                    liveInfo!!.currentLocationState = LocationState.CURRENT_LOCATION_NOT_FOUND
                    locationCardObserver!!.onNext(liveInfo)
                }

            } else {
                val liveInfo = LocationCardState()
                liveInfo!!.currentLocationState = LocationState.CURRENT_LOCATION_NOT_FOUND
                locationCardObserver!!.onNext(liveInfo)
            }
        }
        })
    }

    /**
     * Looks up places by the address's first line and uses the first result's ID. With isToLaunch,
     * a hit posts the address-entry launch and a miss posts nothing found with a breadcrumb.
     * Without isToLaunch, a hit upgrades the existing card, and a miss changes nothing. The
     * exception and telemetry arguments are not read.
     */
    private fun fetchPlaceID(address: Address, isToLaunch: Boolean) {
        fetchPlaceID(address.getAddressLine(0), McDAsyncListener<List<McPlace>> { mcPlace, exception, telemetryErrorInfo ->

                if (mcPlace != null && mcPlace.size > 0) {
                    if(isToLaunch) {
                        val launchLocationState =
                            LaunchLocationCardState()
                        launchLocationState.address = address
                        launchLocationState.placeID = mcPlace.get(0).getPlaceId()
                        launchLocationState.currentLocationState =
                            UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN
                        getLaunchCardLiveInfo().value = launchLocationState
                    } else {
                        val locationCardState = getCurrentLocationCardLiveInfo().value
                        // If the card has no value, the place ID is dropped and the card is left
                        // unset.
                        if (locationCardState != null) {
                            locationCardState.currentLocationState = LocationState.PLACE_ID_FOUND
                            locationCardState.placeID = mcPlace.get(0).getPlaceId()
                            // Assigning the same mutated object again is what notifies observers;
                            // changing its fields alone does not.
                            getCurrentLocationCardLiveInfo().value = locationCardState
                        }
                    }
                } else {
                    // An empty or null result on the non-launch path leaves the card at
                    // CURRENT_LOCATION_FOUND, so a later launchCurrentLocationCard repeats the
                    // lookup with isToLaunch true.
                    if (isToLaunch) {
                        val attributes = HashMap<String, Any>()
                        attributes["isPlaceIdEmpty"] = true
                        DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("Add_current_Address",
                            DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, attributes)
                        val liveInfo = LaunchLocationCardState()
                        liveInfo.currentLocationState = UpdateState.LAUNCH_IN_APP_NOTHING_FOUND
                        getLaunchCardLiveInfo().value = liveInfo
                    }
                }
        })
    }

    /**
     * When placePredictionWrapper is null the listener is never called, so neither LiveData
     * changes and the caller gets no signal.
     */
    private fun fetchPlaceID(query: String?, mcDAsyncListener: McDAsyncListener<List<McPlace>>){
        val predictionWrapper = DeliveryHelper.placePredictionWrapper
        if (predictionWrapper != null){
            predictionWrapper.getAutoCompleteAddressList(query, mcDAsyncListener)
        }

    }
}
