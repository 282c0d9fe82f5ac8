/*
 * Drives a screen of recent delivery addresses. It loads the saved addresses, resolves a tapped
 * one to a place through autocomplete and place details, then asks for the delivery ETA and fee
 * and publishes the outcome as a RecentAddressState. The steps share state through lazily created
 * LiveData holders. A tap runs handleRecentAddressClick, then fetchPlaceID, fetchValidPlaceInfo
 * and fetchPlaceDetailsById, which fills location, place and selected address before calling
 * handleETAFeeAPICall. That call picks one of three ETA requests from the interactor's flags, and
 * a response handler validates the result and sets the final state.
 */
package com.ralnotra.delivery.viewmodel

import android.location.Location
import androidx.fragment.app.FragmentActivity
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
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.delivery.R
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.enums.RecentAddressState
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.places.IAddressPrediction
import com.ralnotra.delivery.util.DeliveryAnalyticsUtil
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.McdAsyncException
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Each holder starts null and is built on first access by its getter, so code that goes through a
 * getter never sees a null holder; fetchEtaFeeForOneAppCustomerAddress reads the mcPlace field
 * directly instead.
 */
class RecentAddressViewModel : ViewModel() {

    /**
     * Gets the loaded saved addresses; an empty list is published when the load returns nothing or
     * fails.
     */
    private var recentAddresses: MutableLiveData<List<CustomerAddress>>? = null
    /**
     * Outcome of the load and of the tap flow, which the screen observes to decide what to show
     * next.
     */
    private var recentAddressState: MutableLiveData<RecentAddressState>? = null
    /**
     * The tapped address, set in fetchPlaceDetailsById and read by handleETAFeeAPICall.
     */
    private var selectedAddress: MutableLiveData<CustomerAddress>? = null
    /**
     * Place resolved for the tapped address; on a valid ETA result it also receives the suite text
     * and secondary address.
     */
    private var mcPlace: MutableLiveData<McPlace>? = null
    /**
     * Coordinates taken from place details and sent with every ETA request.
     */
    private var location: MutableLiveData<Location>? = null
    /**
     * ETA and fee model from the request used when the OneApp flag is off.
     */
    private var etaFee: MutableLiveData<EtaFee>? = null
    /**
     * ETA and fee model from either OneApp request.
     */
    private var oneAppEtaFee: MutableLiveData<OneAppEtaFee>? = null
    /**
     * Written only by the OneApp ETA paths, for errors that isValidErrorCode rejects; the other
     * ETA path reports failures through the state instead.
     */
    private var exception: MutableLiveData<McDException>? = null

    /**
     * live data ETA fee observable request points
     */
    fun getEtaFeeMutableLiveData(): MutableLiveData<EtaFee>? {
        // The first call creates the holder and later calls return the same instance, so observers
        // attached before a value arrives still receive it.
        if (etaFee == null) {
            etaFee = MutableLiveData<EtaFee>()
        }
        return etaFee
    }

    /**
     * live data One App ETA fee observable request points
     */
    val oneAppEtaFeeMutableLiveData: MutableLiveData<OneAppEtaFee>?
        get() {
            if (oneAppEtaFee == null) {
                oneAppEtaFee = MutableLiveData<OneAppEtaFee>()
            }
            return oneAppEtaFee
        }

    /**
     * Exception Handling for Get Oneapp Eta Fee
     */
    fun getOneAppEtaFeeExceptionLive(): MutableLiveData<McDException>? {
        if (exception == null) {
            exception = MutableLiveData<McDException>()
        }
        return exception
    }

    /**
     * gets the mutable live data for the current mc place
     */
    fun getMcPlaceMutableLiveData(): MutableLiveData<McPlace>? {
        if (mcPlace == null) {
            mcPlace = MutableLiveData<McPlace>()
        }
        return mcPlace
    }

    /**
     * gets the mutable live data for the current location
     */
    fun getLocationMutableLiveData(): MutableLiveData<Location>? {
        if (location == null) {
            location = MutableLiveData<Location>()
        }
        return location
    }

    /**
     * live data observable request points for Recent Addresses
     */
    fun getRecentAddressListInfo(): MutableLiveData<List<CustomerAddress>>? {
        if (recentAddresses == null) {
            recentAddresses = MutableLiveData<List<CustomerAddress>>()
        }
        return recentAddresses
    }

    /**
     * live data observable request points for Recent Address State
     */
    fun getRecentAddressStateMutableLiveData(): MutableLiveData<RecentAddressState>? {
        if (recentAddressState == null) {
            recentAddressState = MutableLiveData<RecentAddressState>()
        }
        return recentAddressState
    }


    /**
     *  invoke recent address api from delivery helper
     */
    fun getRecentAddress() {
        // Both callbacks call setValue, which LiveData allows only on the main thread, so they
        // rely on the observable delivering there.
        DeliveryHelper.recentAddresses.subscribe(object : McDObserver<List<CustomerAddress>>() {
            override fun onResponse(response: List<CustomerAddress>) {

                    // A non-empty list is published and the state is left unchanged; an empty
                    // response publishes an empty list and also sets RECENT_ADDRESS_NOT_AVAILABLE.
                    if (!AppCoreUtils.isEmpty(response)) {
                        getRecentAddressListInfo()!!.value = response
                    } else {
                        getRecentAddressListInfo()!!.value = ArrayList()
                        getRecentAddressStateMutableLiveData()!!.value =
                            RecentAddressState.RECENT_ADDRESS_NOT_AVAILABLE
                    }
            }

            // A failed load is shown exactly like an empty one.
            override fun onError(ex: McDException) {
                    getRecentAddressListInfo()!!.value = ArrayList()
                    getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.RECENT_ADDRESS_NOT_AVAILABLE
            }
        })
    }

    /**
     * live data observable request points for Current MCPlace Address selected
     */
    fun getCurrentRecentAddressSelected(): MutableLiveData<CustomerAddress>? {
        if (selectedAddress == null) {
            selectedAddress = MutableLiveData<CustomerAddress>()
        }
        return selectedAddress
    }

    /**
     * live data observable request points trigger on OnClick of recent address
     * check availibility of address and ETA API call responsibility
     */
    fun handleETAFeeAPICall() {
        // Location and selected address are both set in fetchPlaceDetailsById just before this
        // call; if either is missing, no request is sent and the state becomes
        // RECENT_ADDRESS_NOT_AVAILABLE.
        if (getLocationMutableLiveData()!!.value != null && getCurrentRecentAddressSelected()!!.value != null) {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
                fetchEtaFeeForOneAppCustomerAddress(getCurrentRecentAddressSelected()!!.value!!, getLocationMutableLiveData()!!.value!!)
           } else {
                fetchEtaFeeForCustomerAddress(getCurrentRecentAddressSelected()!!.value!!, getLocationMutableLiveData()!!.value!!)
            }
        } else {
            getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.RECENT_ADDRESS_NOT_AVAILABLE
        }
    }

    /**
     * Oneapp ETA Flow
     */
    private fun fetchEtaFeeForOneAppCustomerAddress(customerAddress: CustomerAddress, mLocation: Location) {

        // Start marker for this request; each callback below records a matching success or fail
        // marker.
        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiStart", null)

        // The flex flag selects the delivery-options request, keyed by the current place's id;
        // otherwise the ETA-fee request is keyed by the address's own placeId and sends
        // addressLine1 too.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled) {
            val deliveryOptionData = DeliveryOptionData()
            // When reached from handleRecentAddressClick, this place was chosen because its
            // placeId equals the address's placeId, so both branches send the same id.
            deliveryOptionData.placeId = mcPlace!!.value!!.placeId
            deliveryOptionData.placeProvider = "google_places"
            deliveryOptionData.latitude = mLocation.latitude
            deliveryOptionData.longitude = mLocation.longitude
            DataSourceHelper.getOneApDeliveryModuleInteractor().getDeliveryOptions(deliveryOptionData)
                .subscribe(object : McDObserver<DeliveryOptions>() {
                    override fun onResponse(deliveryEtaAndFee: DeliveryOptions) {
                        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiSuccess", null)
                        // The model is published for observers and built again from the same
                        // response for validation; it carries addressLine2 and placeId from the
                        // tapped address.
                        oneAppEtaFeeMutableLiveData!!.value = DeliveryHelper.getFlexOneAppEtaFeeModel(
                            deliveryEtaAndFee, customerAddress.addressLine2, customerAddress.placeId)
                        handleOneAppEtaFeeResponse(customerAddress, DeliveryHelper.getFlexOneAppEtaFeeModel(
                            deliveryEtaAndFee, customerAddress.addressLine2, customerAddress.placeId))
                    }

                    override fun onError(ex: McDException) {
                        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", ex)
                        // A recognized error code becomes an empty OneAppEtaFee, so
                        // validateOneAppEtaFeeDataModel decides the state; any other error is
                        // published on the exception holder and sets no state.
                        if (DeliveryHelper.isValidErrorCode(ex)) {
                            handleOneAppEtaFeeResponse(customerAddress, OneAppEtaFee())
                        } else {
                            getOneAppEtaFeeExceptionLive()!!.value = ex
                        }
                        // The failure breadcrumb is recorded on both error branches.
                        DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("delivery/UBEREATS/fee",
                            DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG, ex, null)
                    }
                })
        } else {
            // Request body for the non-flex OneApp endpoint, built from the saved address and the
            // resolved coordinates.
            val deliveryEtaRequest = OneAppDeliveryEtaAndFeeData()
            deliveryEtaRequest.placeId = customerAddress.placeId
            deliveryEtaRequest.placeProvider = "google_places"
            deliveryEtaRequest.latitude = mLocation.latitude
            deliveryEtaRequest.longitude = mLocation.longitude
            deliveryEtaRequest.addressLine = customerAddress.addressLine1
            DataSourceHelper.getOneApDeliveryModuleInteractor()
                .getOneAppEtaFee(DeliveryHelper.externalVendorId, deliveryEtaRequest)
                .subscribe(object : McDObserver<OneAppDeliveryEtaAndFee>() {
                    override fun onResponse(deliveryEtaAndFee: OneAppDeliveryEtaAndFee) {
                        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiSuccess", null)
                        // As in the flex branch, the model is published and then rebuilt for the
                        // response handler.
                        oneAppEtaFeeMutableLiveData!!.value = DeliveryHelper.getOneAppEtaFeeModel(deliveryEtaAndFee)
                        handleOneAppEtaFeeResponse(customerAddress, DeliveryHelper.getOneAppEtaFeeModel(deliveryEtaAndFee))
                    }

                    override fun onError(ex: McDException) {
                        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", ex)
                        // Same split as the flex branch: a recognized code goes through validation
                        // with an empty model, anything else goes to the exception holder.
                        if (DeliveryHelper.isValidErrorCode(ex)) {
                            handleOneAppEtaFeeResponse(customerAddress, OneAppEtaFee())
                        } else {
                            getOneAppEtaFeeExceptionLive()!!.value = ex
                        }
                        DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("delivery/UBEREATS/fee",
                            DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG, ex, null)
                    }
                })
        }
    }

    /**
     * Method to update phone number in customerAddress model.
     */
    private fun addPhoneNoAddress(customerAddress: CustomerAddress) {
        // Joins dial code and stored number with a hyphen, so "+1" and "5550100" give
        // "+1-5550100"; if either part is empty, phoneNumber is left untouched. Only the OneApp
        // response handler calls this.
        val phoneNumberDialCode = DataSourceHelper.getOneApDeliveryModuleInteractor().phoneNumberDialCode
        val persistedDeliveryPhoneNumber = DataSourceHelper.getOneApDeliveryModuleInteractor().persistedDeliveryPhoneNumber
        if (AppCoreUtils.isNotEmpty(phoneNumberDialCode) &&
            AppCoreUtils.isNotEmpty(persistedDeliveryPhoneNumber)
        ) {
            customerAddress.phoneNumber =
                phoneNumberDialCode + "-"  +persistedDeliveryPhoneNumber

        }
    }

    /**
     * ETA fee integration
     */
    private fun fetchEtaFeeForCustomerAddress(customerAddress: CustomerAddress, mLocation: Location) {
        // Only the coordinates and vendor id are sent, not the place id or address text.
        DeliveryHelper.getEtaFee(DeliveryHelper.externalVendorId, mLocation).subscribe(object : McDObserver<DeliveryEtaAndFee>() {
            override fun onResponse(deliveryEtaAndFee: DeliveryEtaAndFee) {
                getEtaFeeMutableLiveData()!!.value = DeliveryHelper.getEtaFeeModel(deliveryEtaAndFee)
                handleEtaFeeResponse(customerAddress, DeliveryHelper.getEtaFeeModel(deliveryEtaAndFee))

            }

            override fun onError(ex: McDException) {
                // A recognized code passes an empty EtaFee to validation; any other error passes
                // null, which handleEtaFeeResponse turns into HANDLE_ETA_API_FAILURE.
                if (DeliveryHelper.isValidErrorCode(ex)) {
                    handleEtaFeeResponse(customerAddress, EtaFee())
                } else {
                    handleEtaFeeResponse(customerAddress, null)
                }
                DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo("delivery/UBEREATS/fee",
                    DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG, ex, null)
            }
        })
    }

    /**
     * Fetching place info for selected address
     */
    fun fetchPlaceDetailsById(mcPlace: McPlace, customerAddress: CustomerAddress) {

        // When placePredictionWrapper is null nothing is requested and no state is set, so the
        // screen gets no outcome for this tap.
        DeliveryHelper.placePredictionWrapper?.getPlaceDetailsById(mcPlace.placeId) { response, exception, telemetryData ->
            if (response != null) {
                val currentLocation = Location("")
                // Only latitude and longitude from the place details are carried into the
                // Location.
                currentLocation.latitude = response.latitude
                currentLocation.longitude = response.longitude

                // With OneApp delivery on, the place takes city, country and zip code from the
                // saved address rather than from the place details.
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
                    mcPlace.city = customerAddress.city
                    mcPlace.countryCode = customerAddress.country
                    mcPlace.zipcode = customerAddress.zipCode
                }
                // These three must be set before handleETAFeeAPICall, which reads location and
                // selected address and gives up without them.
                getLocationMutableLiveData()!!.value = currentLocation
                getMcPlaceMutableLiveData()!!.value = mcPlace
                getCurrentRecentAddressSelected()!!.value = customerAddress
                handleETAFeeAPICall()
            } else {
                // No place details: a breadcrumb flagged isPlaceIdEmpty is recorded and the state
                // becomes NO_PLACE_ID_FOUND.
                val otherInfo: MutableMap<String, Any?> = HashMap()
                otherInfo["isPlaceIdEmpty"] = true
                DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo(
                    "fetchPlaceDetailsById", DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, exception, otherInfo)
                getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.NO_PLACE_ID_FOUND

            }
        }
    }

    /**
     * Fetching place predictions for the given query
     */
    fun fetchPlaceID(query: String?, mcDAsyncListener: McDAsyncListener<List<McPlace>>) {
        val placePredictionWrapper: IAddressPrediction? = DeliveryHelper.placePredictionWrapper
        // With no wrapper the listener is never called.
        placePredictionWrapper?.getAutoCompleteAddressList(query, mcDAsyncListener)
    }

    /**
     * Resolves the clicked recent address to a place, or shows the no network dialog
     */
    fun handleRecentAddressClick(customerAddress: CustomerAddress, activity: FragmentActivity) {

        // Offline, the no-network dialog is shown and the activity indicator stopped, with no
        // request and no state change; the activity must be a BaseActivity or the cast throws
        // ClassCastException.
        if (AppCoreUtils.isNetworkAvailable()) {
            // addressLine1 is the search text; the result counts only if the list is non-empty and
            // no exception came back.
            fetchPlaceID(customerAddress.addressLine1) { response, exception, telemetryData ->
                if (AppCoreUtils.isNotEmpty(response) && exception == null) {
                    val validPlace = fetchValidPlaceInfo(customerAddress, response!!)
                    if (validPlace != null) {
                        fetchPlaceDetailsById(validPlace, customerAddress)
                    } else {
                        handlePlaceNotFound(customerAddress, exception)
                    }
                } else {
                    handlePlaceNotFound(customerAddress, exception)
                }
            }
        } else {
            AppCoreUtils.showDialogIfNoNetwork(activity as BaseActivity?)
            AppDialogUtilsExtended.stopActivityIndicator()
        }

    }


    /**
     * Returns the first prediction whose placeId equals the saved one; with predictions A and B
     * and a saved id of B it returns B, and with no match it returns null.
     */
    private fun fetchValidPlaceInfo(customerAddress: CustomerAddress, response: List<McPlace>): McPlace? {
        return response.firstOrNull { place -> place.placeId.equals(customerAddress.placeId) }
    }

    /**
     * exception is null when predictions arrived but none matched the saved placeId.
     */
    private fun handlePlaceNotFound(customerAddress: CustomerAddress, exception: McdAsyncException?) {
        val otherInfo: MutableMap<String, Any?> = HashMap()
        // The breadcrumb notes when the address had no text to search with.
        if (customerAddress.addressLine1.isEmpty()) {
            otherInfo["addressLine1Empty"] = true
        }
        DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo(
            "fetchPlaceID", DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, exception, otherInfo)
        getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.NO_PLACE_ID_FOUND
    }

    /**
     * Handles the ETA fee response for the selected address
     */
    private fun handleEtaFeeResponse(customerAddress: CustomerAddress?, etaFee: EtaFee?) {
        // Null means the request failed outright; a model that fails validation is logged and
        // reported as outside the delivery area; a valid model updates the saved address and the
        // place, then signals success.
        if (etaFee != null) {
            if (DeliveryHelper.validateEtaFeeDataModel(etaFee)) {
                // With a valid model but no address, no state is set.
                if (customerAddress != null) {
                    updateCustomerAddress(customerAddress)
                    setUpdatedPlaceInfoDetails(customerAddress)
                    getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.HANDLE_ETA_API_VALIDATION_SUCCESS
                }
            } else {
                DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo(
                    "delivery/UBEREATS/fee", DeliveryBreadCrumbMessageType.RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG, DeliveryAnalyticsUtil.getEtaAdditionalAttributes(etaFee))

                // The validation error carries the outside-delivery-area message as its text.
                PerfAnalyticsInteractor.getInstance().reportValidationError(null, null, "0",
                    ApplicationContext.getAppContext().getString(R.string.address_outside_mcdelivery_area))
                getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.HANDLE_ETA_API_VALIDATION_FAILURE
            }
        } else {
            getRecentAddressStateMutableLiveData()!!.value = RecentAddressState.HANDLE_ETA_API_FAILURE
        }
    }

    /**
     * Handles the One App ETA fee response for the selected address
     */
    private fun handleOneAppEtaFeeResponse(customerAddress: CustomerAddress?, etaFee: OneAppEtaFee?) {
        // Same three outcomes as handleEtaFeeResponse, but a valid result also gets the phone
        // number, and a validation failure records no breadcrumb here.
        if (etaFee != null) {

            if (DeliveryHelper.validateOneAppEtaFeeDataModel(etaFee)) {
                if (customerAddress != null) {
                    // The phone number is set first so the address sent by updateCustomerAddress
                    // already includes it.
                    addPhoneNoAddress(customerAddress)
                    updateCustomerAddress(customerAddress)
                    setUpdatedPlaceInfoDetails(customerAddress)
                    getRecentAddressStateMutableLiveData()!!.setValue(RecentAddressState.HANDLE_ETA_API_VALIDATION_SUCCESS)
                }
            } else {
                PerfAnalyticsInteractor.getInstance().reportValidationError(null, null, "0",
                    McDUtils.getString(R.string.address_outside_mcdelivery_area))
                getRecentAddressStateMutableLiveData()!!.setValue(RecentAddressState.HANDLE_ETA_API_VALIDATION_FAILURE)
            }
        } else {
            getRecentAddressStateMutableLiveData()!!.setValue(RecentAddressState.HANDLE_ETA_API_FAILURE)
        }
    }

    /**
     * Sets the suite text and the secondary address details of the current place
     */
    private fun setUpdatedPlaceInfoDetails(customerAddress: CustomerAddress) {
        // Nothing changes without a current place; the building is copied as suite text only when
        // it is not null.
        if (getMcPlaceMutableLiveData()!!.value != null) {
            if (customerAddress.building != null) {
                getMcPlaceMutableLiveData()!!.value!!.appSuiteText = customerAddress.building
            }
            if (getMcPlaceMutableLiveData() != null && getMcPlaceMutableLiveData()!!.value != null) {
                // DeliveryHelper receives the current place together with the saved address.
                DeliveryHelper.updateSecondaryAddress(getMcPlaceMutableLiveData()!!.value, customerAddress)
            }
        }
    }

    /**
     * Updating customerAddress in the recent addresses using
     * address layer
     */
    private fun updateCustomerAddress(customerAddress: CustomerAddress) {
        // The update runs in the background; the success state is set right after this call
        // returns and does not wait for the update's result.
        DeliveryHelper.updateRecentAddress(customerAddress).subscribe(object : McDObserver<HashMapResponse>() {
            // the result of the update is not used
            override fun onResponse(response: HashMapResponse) {
            }

            override fun onError(ex: McDException) {
            }
        })
    }
}
