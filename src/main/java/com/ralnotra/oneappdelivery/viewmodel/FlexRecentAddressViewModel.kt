/*
 * Drives a recent-address card in the delivery flow. It loads the customer's recent addresses,
 * records a tapped address, and asks a delivery backend for an ETA and fee before accepting the
 * selected address. Each piece of state lives in a lazily created MutableLiveData, so views and
 * callers observing through a getter share one instance. handleETAFeeAPICall needs the location
 * and the selected address set first, then picks one of two fee requests by a feature flag. The
 * matching inner observer sends the result to a response handler, which validates it, updates the
 * stored address and place, and posts a RecentAddressState.
 */
package com.ralnotra.oneappdelivery.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.delivery.R
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.enums.RecentAddressState
import com.ralnotra.delivery.enums.UpdateState
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.util.DeliveryAnalyticsUtil
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class FlexRecentAddressViewModel: ViewModel() {

    /**
     * The fields are public and stay null until their getter runs, so Java callers reading a field
     * directly can see null; the getters below always return a non-null holder.
     */
    @JvmField
    var recentAddresses: MutableLiveData<List<CustomerAddress>>? = null
    @JvmField
    var recentAddressState: MutableLiveData<RecentAddressState>? = null
    @JvmField
    var currentRecentAddress: MutableLiveData<CustomerAddress>? = null
    @JvmField
    var mcPlace: MutableLiveData<McPlace>? = null
    @JvmField
    var location: MutableLiveData<Location>? = null
    @JvmField
    var etaFee: MutableLiveData<EtaFee>? = null
    @JvmField
    var oneAppEtaFee: MutableLiveData<OneAppEtaFee>? = null
    @JvmField
    var oneAppEtaFeeException: MutableLiveData<McDException>? = null
    @JvmField
    var launchLocationCardState: MutableLiveData<LaunchLocationCardState>? = null

    /**
     * Creates the holder on the first call and returns that same instance on every later call; the
     * !! relies on the assignment just above.
     */
    fun getEtaFeeMutableLiveData(): MutableLiveData<EtaFee> {
        if(etaFee == null){
            etaFee = MutableLiveData()
        }
        return etaFee!!
    }

    fun getOneAppEtaFeeMutableLiveData(): MutableLiveData<OneAppEtaFee> {
        if(oneAppEtaFee == null){
            oneAppEtaFee = MutableLiveData()
        }
        return oneAppEtaFee!!
    }

    fun getOneAppEtaFeeExceptionLive(): MutableLiveData<McDException> {
        if(oneAppEtaFeeException == null){
            oneAppEtaFeeException = MutableLiveData()
        }
        return oneAppEtaFeeException!!
    }

    fun getLocationMutableLiveData(): MutableLiveData<Location> {
        if(location == null){
            location = MutableLiveData()
        }
        return location!!
    }

    fun getMcPlaceMutableLiveData(): MutableLiveData<McPlace> {
        if(mcPlace == null){
            mcPlace = MutableLiveData()
        }
        return mcPlace!!
    }

    /**
     * Filled only by RecentAddressObserver, which posts an empty list rather than null on an error
     * or an empty response.
     */
    fun getRecentAddressListInfo(): MutableLiveData<List<CustomerAddress>> {
        if(recentAddresses == null){
            recentAddresses = MutableLiveData()
        }
        return recentAddresses!!
    }

    /**
     * Nothing in this class posts to this holder. If it is still empty when handleETAFeeAPICall
     * runs, the state becomes RECENT_ADDRESS_NOT_AVAILABLE and no fee request is made.
     */
    fun getCurrentRecentAddressSelected(): MutableLiveData<CustomerAddress> {
        if(currentRecentAddress == null){
            currentRecentAddress = MutableLiveData()
        }
        return currentRecentAddress!!
    }

    fun getRecentAddressStateMutableLiveData(): MutableLiveData<RecentAddressState> {
        if(recentAddressState == null){
            recentAddressState = MutableLiveData()
        }
        return recentAddressState!!
    }

    /**
     * Returns launchLocationCardState, which handleRecentAddressClick posts to.
     */
    fun getRecentSelectedAddressStateMutableLiveData(): MutableLiveData<LaunchLocationCardState> {
        if(launchLocationCardState == null){
            launchLocationCardState = MutableLiveData()
        }
        return launchLocationCardState!!
    }

    /**
     * Results arrive in RecentAddressObserver. Each call subscribes a new observer, so repeated
     * calls post the list once per subscription.
     */
    fun getRecentAddress() {
        DeliveryHelper.recentAddresses.subscribe(RecentAddressObserver())
    }

    fun handleRecentAddressClick(customerAddress: CustomerAddress) {
        // Tells the view to open the address entry screen for the tapped address, carrying its
        // place id; selectedAddress receives a fixed label string.
        val updateState = LaunchLocationCardState().apply {
            currentLocationState = UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN
            this.customerAddress = customerAddress
            placeID = customerAddress.placeId
            selectedAddress = "selected recent location card"
        }
        getRecentSelectedAddressStateMutableLiveData().value = updateState
    }

    /**
     * Both the location and the selected address must hold values; otherwise the call posts
     * RECENT_ADDRESS_NOT_AVAILABLE instead of making a request.
     */
    fun handleETAFeeAPICall() {
        if (getLocationMutableLiveData().value != null && getCurrentRecentAddressSelected().value != null) {
            // The one-app flag picks the delivery-options request; otherwise the external-vendor
            // ETA request is used.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
                fetchEtaFeeForOneAppCustomerAddress(
                    getCurrentRecentAddressSelected().value!!, getLocationMutableLiveData().value!!)
            }
            else {
                fetchEtaFeeForCustomerAddress(
                    getCurrentRecentAddressSelected().value!!, getLocationMutableLiveData().value!!)
            }
        } else {
            getRecentAddressStateMutableLiveData().value = RecentAddressState.RECENT_ADDRESS_NOT_AVAILABLE
        }
    }

    /**
     * Fetch Eta Fee using Helper class
     */
    fun fetchEtaFeeForCustomerAddress(customerAddress: CustomerAddress, mLocation: Location) {
        // The request is built only from the external vendor id and the location. The address goes
        // into the observer solely for handling the response.
        DeliveryHelper.getEtaFee(DeliveryHelper.externalVendorId, mLocation)
            .subscribe(EtaFeeObserver(customerAddress))
    }

    /**
     * Requires mcPlace to hold a value, because its place id is read with !!. Note that the place
     * id comes from mcPlace, not from the customerAddress argument.
     */
    fun fetchEtaFeeForOneAppCustomerAddress(customerAddress: CustomerAddress, mLocation: Location) {
        // Start marker for the fee call; OneAppEtaFeeObserver logs the matching success or fail
        // marker.
        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiStart", null as McDException?)
        val options = DeliveryOptionData().apply {
            placeId = mcPlace!!.value!!.placeId
            placeProvider = "google_places"
            latitude = mLocation.latitude
            longitude = mLocation.longitude
        }
        DataSourceHelper.getOneApDeliveryModuleInteractor().getDeliveryOptions(options)
            .subscribe(OneAppEtaFeeObserver(customerAddress))
    }

    /**
     * Three outcomes: a null fee posts HANDLE_ETA_API_FAILURE; a fee that fails validation records
     * analytics and posts VALIDATION_FAILURE; a valid fee with an address stores the address,
     * updates the place and posts VALIDATION_SUCCESS. A valid fee with a null address posts
     * nothing.
     */
    fun handleEtaFeeResponse(customerAddress: CustomerAddress?, etaFee: EtaFee?) {
        if (etaFee != null) {
            if (DeliveryHelper.validateEtaFeeDataModel(etaFee)) {
                if (customerAddress != null) {
                    updateCustomerAddress(customerAddress)
                    setUpdatedPlaceInfoDetails(customerAddress)
                    getRecentAddressStateMutableLiveData().value = RecentAddressState.HANDLE_ETA_API_VALIDATION_SUCCESS
                }
            } else {
                DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo(
                    "delivery/UBEREATS/fee",
                    DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG,
                    DeliveryAnalyticsUtil.getEtaAdditionalAttributes(etaFee))
                // Reports the validation error with code "0" and the localized out-of-area
                // message.
                PerfAnalyticsInteractor.getInstance().reportValidationError(null, null, "0",
                    ApplicationContext.getAppContext().getString(R.string.address_outside_mcdelivery_area))
                getRecentAddressStateMutableLiveData().value = RecentAddressState.HANDLE_ETA_API_VALIDATION_FAILURE
            }
        } else {
            getRecentAddressStateMutableLiveData().value = RecentAddressState.HANDLE_ETA_API_FAILURE
        }
    }

    /**
     * Mirrors handleEtaFeeResponse with three differences: the phone number is stamped on first,
     * no address-listing breadcrumb is recorded, and the message comes from McDUtils.
     */
    fun handleOneAppEtaFeeResponse(customerAddress: CustomerAddress?, oneAppEtaFee: OneAppEtaFee?) {
        if (oneAppEtaFee != null) {
            if (DeliveryHelper.validateOneAppEtaFeeDataModel(oneAppEtaFee)) {
                if (customerAddress != null) {
                    // Runs before updateCustomerAddress, so the address sent to the recent-address
                    // store already carries the phone number.
                    addPhoneNoAddress(customerAddress)
                    updateCustomerAddress(customerAddress)
                    setUpdatedPlaceInfoDetails(customerAddress)
                    getRecentAddressStateMutableLiveData().value = RecentAddressState.HANDLE_ETA_API_VALIDATION_SUCCESS
                }
            } else {
                PerfAnalyticsInteractor.getInstance().reportValidationError(null, null, "0",
                    McDUtils.getString(R.string.address_outside_mcdelivery_area))
                getRecentAddressStateMutableLiveData().value = RecentAddressState.HANDLE_ETA_API_VALIDATION_FAILURE
            }
        } else {
            getRecentAddressStateMutableLiveData().value = RecentAddressState.HANDLE_ETA_API_FAILURE
        }
    }

    /**
     * Joins the dial code and number with a hyphen, so "44" and "12345" give "44-12345". If either
     * part is empty, the address's phone number is left unchanged.
     */
    fun addPhoneNoAddress(customerAddress: CustomerAddress) {
        val dialCode: String? = DataSourceHelper.getOneApDeliveryModuleInteractor().phoneNumberDialCode
        val phoneNo: String? = DataSourceHelper.getOneApDeliveryModuleInteractor().persistedDeliveryPhoneNumber
        if (AppCoreUtils.isNotEmpty(dialCode) && AppCoreUtils.isNotEmpty(phoneNo)) {
            customerAddress.phoneNumber = "$dialCode-$phoneNo"
        }
    }

    /**
     * Does nothing when no place is held. Otherwise it copies a non-null building into the place's
     * appSuiteText before DeliveryHelper updates the secondary address, so that update sees the
     * new suite text.
     */
    fun setUpdatedPlaceInfoDetails(customerAddress: CustomerAddress) {
        if (getMcPlaceMutableLiveData().value != null) {
            if (customerAddress.building != null) {
                (getMcPlaceMutableLiveData().value as McPlace).appSuiteText = customerAddress.building
            }
            if (getMcPlaceMutableLiveData() != null && getMcPlaceMutableLiveData().value != null) {
                DeliveryHelper.updateSecondaryAddress(getMcPlaceMutableLiveData().value as McPlace, customerAddress)
            }
        }
    }

    /**
     * Sends the selected address to the recent address store; the result is ignored.
     */
    fun updateCustomerAddress(customerAddress: CustomerAddress) {
        // Fire and forget: UpdateObserver discards both success and error, so callers never learn
        // whether the store update worked.
        DeliveryHelper.updateRecentAddress(customerAddress).subscribe(UpdateObserver())
    }

    /**
     * Both an error and an empty response post an empty list together with
     * RECENT_ADDRESS_NOT_AVAILABLE, so observers of the list always receive a value.
     */
    inner class RecentAddressObserver: McDObserver<List<CustomerAddress>>(){
        override fun onError(ex: McDException) {
            getRecentAddressListInfo().value = ArrayList()
            getRecentAddressStateMutableLiveData().value = RecentAddressState.RECENT_ADDRESS_NOT_AVAILABLE
        }

        override fun onResponse(response: List<CustomerAddress>) {
            if (!AppCoreUtils.isEmpty(response)) {
                getRecentAddressListInfo().value = response
            } else {
                getRecentAddressListInfo().value = ArrayList()
                getRecentAddressStateMutableLiveData().value = RecentAddressState.RECENT_ADDRESS_NOT_AVAILABLE
            }
        }
    }

    inner class EtaFeeObserver(private val customerAddress: CustomerAddress): McDObserver<DeliveryEtaAndFee>(){

        override fun onError(ex: McDException) {
            // Error codes that DeliveryHelper accepts become an empty EtaFee, so the validation
            // branch decides the state. Any other error becomes null, which posts
            // HANDLE_ETA_API_FAILURE.
            if (DeliveryHelper.isValidErrorCode(ex)) {
                handleEtaFeeResponse(customerAddress, EtaFee())
            } else {
                handleEtaFeeResponse(customerAddress, null)
            }
            DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("delivery/UBEREATS/fee",
                DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG, ex, null)
        }

        override fun onResponse(response: DeliveryEtaAndFee) {
            // The response is converted twice, once for the LiveData and once for the handler, so
            // the two may be separate model objects.
            getEtaFeeMutableLiveData().value = DeliveryHelper.getEtaFeeModel(response)
            handleEtaFeeResponse(customerAddress, DeliveryHelper.getEtaFeeModel(response))
        }

    }

    inner class OneAppEtaFeeObserver(private val customerAddress: CustomerAddress): McDObserver<DeliveryOptions>(){

        override fun onError(ex: McDException) {
            BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", ex)
            // Unlike the legacy observer, errors DeliveryHelper does not accept skip the response
            // handler. They are posted to the exception LiveData, and no RecentAddressState is
            // set.
            if (DeliveryHelper.isValidErrorCode(ex)) {
                handleOneAppEtaFeeResponse(customerAddress, OneAppEtaFee())
            } else {
                getOneAppEtaFeeExceptionLive().value = ex
            }
            DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("delivery/UBEREATS/fee",
                DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG, ex, null)
        }

        override fun onResponse(response: DeliveryOptions) {
            BreadcrumbUtils.trackBasketError("deliveryFeeETAApiSuccess", null as McDException?)
            // The model is built from the response plus the address's second line and place id,
            // and is converted again for the handler call below.
            getOneAppEtaFeeMutableLiveData().value =  DeliveryHelper.getFlexOneAppEtaFeeModel(response, customerAddress.addressLine2, customerAddress.placeId)
            handleOneAppEtaFeeResponse(customerAddress,
                DeliveryHelper.getFlexOneAppEtaFeeModel(response, customerAddress.addressLine2, customerAddress.placeId))
        }

    }

    /**
     * Empty on purpose for updateCustomerAddress, whose result is not used.
     */
    inner class UpdateObserver: McDObserver<HashMapResponse>() {

        override fun onError(ex: McDException) {
        }

        override fun onResponse(response: HashMapResponse) {
        }

    }

}
