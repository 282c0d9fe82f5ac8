/*
 * Drives one address from the web page to a delivery estimate. start loads the saved list, init
 * parses the posted JSON into customerAddress, and validateAndAddAddress starts the chain, which
 * may pass through a place lookup before callOneAppEtaFee. The companion functions are the
 * re-entry points that the Rx observers call with this view model, and they update savedAddresses
 * and savingAddress and publish the outcome. customerAddress is the one working address that every
 * step shares, and it is changed in place when coordinates are resolved.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.enums.FulfillmentType
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Takes the address that the web address page posts, resolves its coordinates when the page sent
 * none, saves it to the address book and asks the delivery partner for an estimate; a valid
 * estimate becomes the delivery fulfillment. The page's bridge calls in off the main thread, so
 * values set from there are posted.
 */
class AddressRequestVM : ViewModel() {

    private var requestCode = 0
    /**
     * Null until init parses the JSON, and null again when parsing fails. On null,
     * validateAndAddAddress reports not found, while callSaveAddressAndEtaFee and callOneAppEtaFee
     * just return.
     */
    private var customerAddress: CustomerAddress? = null
    /**
     * Known addresses, compared by placeId in saveAddress. Replaced by a loaded list and grown by
     * one after each successful save.
     */
    private var savedAddresses: List<CustomerAddress> = emptyList()
    /**
     * Set while an add request is in flight, so a second estimate cannot start a parallel save.
     * Cleared by onSaveAddressSuccess or setSavingAddress.
     */
    private var savingAddress = false

    private val showOutsideDeliveryAreaPopup = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<McDException>()
    private val fieldUpdated = MutableLiveData<Boolean>()
    private val switchToDelivery = MutableLiveData<Boolean>()
    private val feeEtaUpdate = MutableLiveData<Boolean>()
    private val placeIdChange = MutableLiveData<String>()
    private val googleApiCall = MutableLiveData<Boolean>()
    private val addressNotFound = MutableLiveData<Boolean>()

    /**
     * Returns the same LiveData object as getEtaFeeUnavailable, so a value set through either
     * reaches observers of both.
     */
    fun getShowOutsideDeliveryAreaPopup(): MutableLiveData<Boolean> = showOutsideDeliveryAreaPopup

    /** The partner has no estimate for the address: it is outside the delivery area. */
    fun getEtaFeeUnavailable(): MutableLiveData<Boolean> = showOutsideDeliveryAreaPopup

    fun getErrorLiveData(): MutableLiveData<McDException> = errorLiveData

    fun getEtaFeeError(): MutableLiveData<McDException> = errorLiveData

    fun getFieldUpdated(): MutableLiveData<Boolean> = fieldUpdated

    /**
     * Shares its LiveData with getRequestCompleted.
     */
    fun getSwitchToDelivery(): MutableLiveData<Boolean> = switchToDelivery

    /** The basket's switch to delivery has finished (whatever its result): the basket is cleared. */
    fun getRequestCompleted(): MutableLiveData<Boolean> = switchToDelivery

    fun getFeeEtaUpdate(): MutableLiveData<Boolean> = feeEtaUpdate

    fun getPlaceIdChange(): MutableLiveData<String> = placeIdChange

    fun getGoogleApiCall(): MutableLiveData<Boolean> = googleApiCall

    fun getAddressNotFound(): MutableLiveData<Boolean> = addressNotFound

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    /** Loads the customer's saved delivery addresses, so that a known address is not added twice. */
    fun start() {
        // Until a list is stored, savedAddresses is empty and saveAddress treats every placeId as
        // new.
        DeliveryHelper.recentAddresses.subscribe(AddressListObserver(this))
    }

    /** Reads the address JSON that the page posted; unreadable text leaves no address. */
    fun init(response: String) {
        // A new call replaces the working address, including any coordinates that an earlier
        // lookup filled in.
        customerAddress = try {
            Gson().fromJson(response, CustomerAddress::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun validateAndAddAddress() {
        val address = customerAddress
        // placeId keys the lookup, the duplicate check and the estimate, and addressLine1 is sent
        // as the address line, so both must be present.
        if (address == null || address.placeId.isNullOrEmpty() || address.addressLine1.isNullOrEmpty()) {
            // postValue may be called from any thread. The value reaches observers later, on the
            // main thread.
            addressNotFound.postValue(true)
            return
        }
        // Observers get the placeId before any network work begins.
        placeIdChange.postValue(address.placeId)
        callSaveAddressAndEtaFee()
    }

    /** Asks for the address's estimate, first resolving missing coordinates; the address is saved once the partner delivers there. */
    fun callSaveAddressAndEtaFee() {
        val address = customerAddress ?: return
        // Empty or missing coordinates send the address through a place lookup, which comes back
        // here once both are filled.
        if (address.latitude.isNullOrEmpty() || address.longitude.isNullOrEmpty()) {
            resolveCoordinates(address)
            return
        }
        callOneAppEtaFee()
    }

    /** Saves the address when it is new. */
    private fun saveAddress(address: CustomerAddress) {
        // Example: with savedAddresses holding placeId "P1", a second estimate for "P1" sends
        // nothing, while "P2" starts a save and sets the flag.
        if (!savingAddress && savedAddresses.none { it.placeId == address.placeId }) {
            savingAddress = true
            AddressManager.getAddressInteractor().addAddress(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveAddressObserver(this, true))
        }
    }

    fun callOneAppEtaFee() {
        val address = customerAddress ?: return
        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiStart", null)
        val request = OneAppDeliveryEtaAndFeeData()
        request.placeId = address.placeId
        request.placeProvider = "google_places"
        // Reached only with both coordinates present. They are parsed here from text as decimal
        // numbers.
        request.latitude = address.latitude.toDouble()
        request.longitude = address.longitude.toDouble()
        request.addressLine = address.addressLine1
        // The result comes back on the main thread to EtaFeeObserver.
        DataSourceHelper.getOneApDeliveryModuleInteractor()
            .getOneAppEtaFee(DeliveryHelper.externalVendorId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EtaFeeObserver(this))
    }

    private fun resolveCoordinates(address: CustomerAddress) {
        val placeWrapper = DeliveryHelper.placePredictionWrapper
        if (placeWrapper == null) {
            addressNotFound.postValue(true)
            return
        }
        // Published before the lookup, so the screen can react while the lookup runs.
        googleApiCall.postValue(true)
        placeWrapper.getPlaceDetailsById(address.placeId) { coordinate, _, _ ->
            if (coordinate != null) {
                // Writes into the shared customerAddress object, so the retry through
                // callSaveAddressAndEtaFee sees non-empty coordinates and goes on to the estimate
                // instead of looking up again.
                address.latitude = coordinate.latitude.toString()
                address.longitude = coordinate.longitude.toString()
                callSaveAddressAndEtaFee()
            } else {
                addressNotFound.postValue(true)
            }
        }
    }

    /** Keeps the estimate and the address as the delivery fulfillment. */
    private fun persistFulfillmentData(etaAndFee: OneAppDeliveryEtaAndFee, address: CustomerAddress) {
        // Missing optional parts are stored as empty strings. aptSuite uses the same
        // building-or-empty rule that onEtaAndFeeReceived compares against.
        val data = DeliveryDetailFulfillmentDataModel()
        data.restaurantId = etaAndFee.storeId
        data.vendorId = etaAndFee.vendorStoreId
        data.deliveryEta = etaAndFee.deliveryEta
        data.estimatedAt = etaAndFee.estimatedAt
        data.estimateId = etaAndFee.estimateId
        data.expiresAt = etaAndFee.expiresAt
        data.fees = etaAndFee.fees
        data.placeId = address.placeId
        data.placeProvider = "google_places"
        data.address = address.addressLine1
        data.addressLineOne = address.addressLine1
        data.addressLineTwo = address.addressLine2 ?: ""
        data.aptSuite = address.building ?: ""
        data.businessName = address.businessName ?: ""
        data.city = address.city
        data.countryCode = address.country
        data.zipCode = address.zipCode
        data.deliveryType = address.deliveryType ?: "10"
        DeliveryHelper.persistDeliveryDetailFulfillmentData(data)
    }

    companion object {

        @JvmStatic
        fun onCustomerAddressesReceived(vm: AddressRequestVM, addresses: List<CustomerAddress>) {
            vm.savedAddresses = addresses
        }

        @JvmStatic
        fun onSaveAddressSuccess(vm: AddressRequestVM, trackFailure: Boolean) {
            // Clears the guard and records the current working address, so a repeat estimate for
            // the same placeId does not save it again.
            vm.savingAddress = false
            vm.customerAddress?.let { vm.savedAddresses = vm.savedAddresses + it }
        }

        @JvmStatic
        fun setSavingAddress(vm: AddressRequestVM, savingAddress: Boolean) {
            // Lets an observer clear the guard, so that a later saveAddress can send a new
            // request.
            vm.savingAddress = savingAddress
        }

        @JvmStatic
        fun trackApiFailure(vm: AddressRequestVM, event: String) {
            BreadcrumbUtils.trackBasketError(event, null)
        }

        /**
         * A valid estimate becomes the delivery fulfillment. Staying with the same delivery
         * restaurant only reports whether the address changed; otherwise the order switches to
         * delivery, and a basket held for a pending check-in is switched first.
         */
        @JvmStatic
        fun onEtaAndFeeReceived(vm: AddressRequestVM, etaAndFee: OneAppDeliveryEtaAndFee) {
            BreadcrumbUtils.trackBasketError("deliveryFeeETAApiSuccess", null)
            val address = vm.customerAddress
            // A missing working address and an estimate that fails validation both show the
            // outside-area popup. Setting value directly relies on the main-thread delivery set up
            // in callOneAppEtaFee.
            if (address == null || !DeliveryHelper.validateOneAppEtaFeeDataModel(DeliveryHelper.getOneAppEtaFeeModel(etaAndFee))) {
                vm.showOutsideDeliveryAreaPopup.value = true
                return
            }
            vm.saveAddress(address)
            // Read before persistFulfillmentData overwrites it, so both comparisons below see the
            // earlier fulfillment.
            val previous = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData()
            val sameRestaurant = DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery
                    && previous != null && previous.restaurantId == etaAndFee.storeId
            vm.persistFulfillmentData(etaAndFee, address)
            // True when there was no earlier fulfillment, or when the restaurant or the ETA
            // changed. Example: an earlier restaurant "12" with ETA 30, against a new estimate for
            // "12" with ETA 30, gives false.
            vm.feeEtaUpdate.value = previous == null || previous.restaurantId != etaAndFee.storeId
                    || previous.deliveryEta != etaAndFee.deliveryEta
            if (sameRestaurant) {
                // previous is non-null here because sameRestaurant requires it. The building is
                // normalised to "" before comparing, as in persistFulfillmentData.
                vm.fieldUpdated.value = previous!!.placeId != address.placeId || previous.aptSuite != (address.building ?: "")
                return
            }
            DeliveryHelper.setFulfillmentEnabled(true)
            DeliveryHelper.setFulfillmentType(FulfillmentType.DELIVERY.toString())
            DataSourceHelper.getOrderModuleInteractor().resetSelectedDayPart()
            // With a pending check-in, the basket is switched and BooleanObserver receives the
            // result. Otherwise false is published at once on the shared switchToDelivery
            // LiveData.
            if (DataSourceHelper.getOrderModuleInteractor().isPendingCheckInAvailable()) {
                DataSourceHelper.getOrderModuleInteractor().switchToDeliveryBasket()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BooleanObserver(vm))
            } else {
                vm.switchToDelivery.value = false
            }
        }
    }
}
