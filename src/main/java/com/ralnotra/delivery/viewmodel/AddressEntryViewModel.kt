/*
 * Backs an address entry screen. It turns typed text into place suggestions, resolves a chosen
 * place id to a location, fetches the delivery ETA and fee for that location, and saves the place
 * as a customer address. State reaches the screen through MutableLiveData holders that are created
 * on first read and then reused. Some steps read the backing fields directly with !!, so they need
 * the selected place and the place location to be set first. This holds for getEtaFee on the
 * one-app path and for both branches of addAddress, and the non-one-app branch also needs the
 * location. saveAddress geocodes the location on an I/O thread and then hands the result to
 * addAddress, which sends the request and reports back to the caller's observer on the main
 * thread.
 */
package com.ralnotra.delivery.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.delivery.factory.DeliveryManager
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.model.OneAppFee
import com.ralnotra.delivery.places.IAddressPrediction
import com.ralnotra.delivery.util.DeliveryAnalyticsUtil
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.McdAsyncException
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

class AddressEntryViewModel : ViewModel() {
    /**
     * Read once when the ViewModel is constructed; if the helper's wrapper is null at that moment,
     * construction throws.
     */
    private var placePrediction: IAddressPrediction = DeliveryHelper.placePredictionWrapper!!
    private var placeListLiveData: MutableLiveData<List<McPlace>>? = null
    /**
     * A single list instance that onPlaceListResponse clears and refills in place. Observers and
     * placeList therefore always receive this same object, with its contents replaced.
     */
    private val places = mutableListOf<McPlace>()
    /**
     * Counts text changes. Each autocomplete callback captures the value current at request time
     * and is applied only if no later change has bumped it.
     */
    private var predictionRequestId = 0
    private var crossVisibilitySuiteLiveData: MutableLiveData<Boolean>? = null
    private var crossVisibilityStreetLiveData: MutableLiveData<Boolean>? = null
    private var placeLocationLiveData: MutableLiveData<Location>? = null
    private var etaFeeLiveData: MutableLiveData<EtaFee>? = null
    private var oneAppEtaFeeLiveData: MutableLiveData<OneAppEtaFee>? = null
    private var oneAppEtaFeeExceptionLiveData: MutableLiveData<McDException>? = null
    private var mutablePlaceLiveData: MutableLiveData<McPlace>? = null
    private var addressLiveData: MutableLiveData<String>? = null
    /**
     * Each holder below is created on first read and returned on every later read. Code that reads
     * a backing field directly, such as placeLocationLiveData or mutablePlaceLiveData, still sees
     * null until the matching getter has been called once.
     */
    val address: MutableLiveData<String>
        get() {
            if (addressLiveData == null) {
                addressLiveData = MutableLiveData()
            }
            return addressLiveData!!
        }

    val placeLocation: MutableLiveData<Location>
        get() {
            if (placeLocationLiveData == null) {
                placeLocationLiveData = MutableLiveData()
            }
            return placeLocationLiveData!!
        }

    val crossVisibilitySuiteMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (crossVisibilitySuiteLiveData == null) {
                crossVisibilitySuiteLiveData = MutableLiveData()
            }
            return crossVisibilitySuiteLiveData!!
        }

    val crossVisibilityStreetMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (crossVisibilityStreetLiveData == null) {
                crossVisibilityStreetLiveData = MutableLiveData()
            }
            return crossVisibilityStreetLiveData!!
        }

    val etaFeeLive: MutableLiveData<EtaFee>
        get() {
            if (etaFeeLiveData == null) {
                etaFeeLiveData = MutableLiveData()
            }
            return etaFeeLiveData!!
        }

    val listMutableLiveData: MutableLiveData<List<McPlace>>
        get() {
            if (placeListLiveData == null) {
                placeListLiveData = MutableLiveData()
            }
            return placeListLiveData!!
        }

    /**
     * Returns the selected place, created on first use
     */
    fun getSelectedPlace(): MutableLiveData<McPlace> {
        if (mutablePlaceLiveData == null) {
            mutablePlaceLiveData = MutableLiveData()
        }
        return mutablePlaceLiveData!!
    }

    /**
     * Returns eta fee exception for one app ETA fee errors
     */
    val oneAppEtaFeeExceptionLive: MutableLiveData<McDException>
        get() {
            if (oneAppEtaFeeExceptionLiveData == null) {
                oneAppEtaFeeExceptionLiveData = MutableLiveData()
            }
            return oneAppEtaFeeExceptionLiveData!!
        }

    /**
     * Returns eta fee live data for one app ETA fee responses
     */
    fun getOneAppEtaFeeLive(): MutableLiveData<OneAppEtaFee> {
        if (oneAppEtaFeeLiveData == null) {
            oneAppEtaFeeLiveData = MutableLiveData()
        }
        return oneAppEtaFeeLiveData!!
    }

    /**
     * A custom getter, so every access builds a fresh observer object and each subscription gets
     * its own.
     */
    private val etaFeeObserver: McDObserver<DeliveryEtaAndFee>
        get() = object : McDObserver<DeliveryEtaAndFee>() {
            override fun onResponse(fee: DeliveryEtaAndFee) {
                // Copies the response field by field. The eta and fee sub-objects are dereferenced
                // without checks.
                var etaFee: EtaFee? = EtaFee()
                etaFee!!.setName(fee.getName())
                etaFee.setRestaurantId(fee.getRestaurantId())
                etaFee.setVendorStoreId(fee.getVendorStoreId())
                etaFee.setMinEta(fee.getEta().getMin())
                etaFee.setMaxEta(fee.getEta().getMax())
                etaFee.setAdjustedFee(fee.getFee().getAdjustedFee())
                etaFee.setCurrencyCode(fee.getFee().getCurrencyCode())
                etaFee.setFormattedPrice(fee.getFee().getFormattedPrice())

                // Failed validation only records a breadcrumb. The value is still posted on the
                // next line, so the screen must judge the fee itself.
                if (!DeliveryHelper.validateEtaFeeDataModel(etaFee)) {
                    DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee", DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, null)
                }
                etaFeeLive.setValue(etaFee)
            }

            override fun onError(@NonNull ex: McDException) {
                // These two error codes post an empty fee instead of no fee
                if (ex.getErrorCode() == -23002 || ex.getErrorCode() == 31082) {
                    etaFeeLive.setValue(EtaFee())
                } else {
                    // Any other error posts null, so observers of etaFeeLive must handle a null
                    // value as well as an empty EtaFee.
                    etaFeeLive.setValue(null)
                }
                // Runs for every error code, including the two that post an empty fee.
                DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee", DeliveryBreadCrumbMessageType.ETA_FEE_FAILURE_DIALOG, ex, null)
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            }
        }

    /**
     * Returns a new ETA fee observer for one app ETA fee responses
     */
    private val oneAppEtaFeeObserver: McDObserver<OneAppDeliveryEtaAndFee>
        get() = object : McDObserver<OneAppDeliveryEtaAndFee>() {
            override fun onResponse(@NonNull deliveryEtaAndFee: OneAppDeliveryEtaAndFee) {
                handleOneAppFeeETASuccess(deliveryEtaAndFee)
            }

            override fun onError(e: McDException) {
                // The failure breadcrumb is recorded before branching. It pairs with the start
                // breadcrumb in getEtaFee and the success breadcrumb in handleOneAppFeeETASuccess.
                BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", null as McDException?)
                // These two error codes post an empty fee instead of the error
                if (e.getErrorCode() == -23002 || e.getErrorCode() == 31082) {
                    getOneAppEtaFeeLive().setValue(OneAppEtaFee())
                } else {
                    // Other errors go to the separate exception holder, and the fee holder keeps
                    // its previous value.
                    oneAppEtaFeeExceptionLive.setValue(e)
                }
                DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee", DeliveryBreadCrumbMessageType.ETA_FEE_FAILURE_DIALOG, e, null)
                PerfAnalyticsInteractor.getInstance().reportException(e, "")
            }
        }

    /**
     * Read through the delivery singleton on every access; nothing is cached here.
     */
    val persistedDeliveryNewFulfillmentData: DeliveryDetailFulfillmentDataModel?
        get() = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData()

    val placeList: List<McPlace>
        get() = places

    @NonNull
    private fun fetchAddressFromLocation(@NonNull context: Context): Observable<Address> {
        // The geocode runs when the observable is subscribed, not when it is built. A null result,
        // from no match or a caught IOException, cannot be emitted in RxJava 2, so the subscriber
        // reaches its error path instead.
        return Observable.fromCallable { geocodeCurrentLocation(context) }
    }

    @Nullable
    private fun geocodeCurrentLocation(@NonNull context: Context): Address? {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Runs on the thread that subscribes, which is Schedulers.io() when reached from
            // saveAddress, because Geocoder does blocking I/O. placeLocationLiveData must already
            // hold a location; a null holder or value throws here rather than returning null. Only
            // the first match is requested.
            val addressList = geocoder.getFromLocation(Objects.requireNonNull<Location>(placeLocationLiveData!!.value).getLatitude(),
                    placeLocationLiveData!!.value!!.getLongitude(), 1)
            // Covers both an empty list and a list without a first match; either falls through to
            // return null.
            if (AppCoreUtils.isNotEmpty(addressList)) {
                return addressList[0]
            }
        } catch (e: IOException) {
            McDLog.errorException(e)
        }

        return null
    }

    /**
     * Turns the place-details result into a Location. For example, LatLng(40.0, -74.0) posts a
     * Location with latitude 40.0 and longitude -74.0. A null latLng records a breadcrumb and
     * posts null, which clears any earlier location for observers.
     */
    private fun onPlaceDetailsResponse(@Nullable latLng: LatLng?,
                                       @Nullable exception: McdAsyncException?,
                                       aInfo: PerfHttpErrorInfo?) {
        var location: Location? = null
        if (null != latLng) {
            location = Location("")
            location.setLatitude(latLng.latitude)
            location.setLongitude(latLng.longitude)
            placeLocation.setValue(location)
        } else {
            DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("getLocationFromPlaceID", DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, exception, null)
            placeLocation.setValue(location)
        }
    }

    private fun onPlaceListResponse(@Nullable response: List<McPlace>?, @Nullable exception: McdAsyncException?,
                                    aInfo: PerfHttpErrorInfo?) {
        // Cleared before refilling. A null response, such as on error, therefore posts an empty
        // list, while text that is too short (below) posts null.
        places.clear()
        if (null != response) {
            places.addAll(response)
        }
        listMutableLiveData.value = places
    }

    /**
     * Shaped like a text-watcher callback; only s is used.
     */
    fun onTextChanged(s: CharSequence,
                      start: Int, before: Int,
                      count: Int) {
        // Bumped even when no request is sent. For example, typing "main" sends request 4, and
        // deleting down to "ma" sets the id to 5. The late response for "main" is then dropped and
        // the list stays null.
        val requestId = ++predictionRequestId
        // Needs at least three characters: "abc" queries, "ab" does not.
        if (s.length > 2) {
            // Results arrive through onPlaceListResponse. Only the response to the latest text
            // change is applied; earlier ones are ignored.
            placePrediction.getAutoCompleteAddressList(s.toString()) { response, exception, telemetryData -> if (requestId == predictionRequestId) onPlaceListResponse(response, exception, telemetryData) }
            crossVisibilityStreetMutableLiveData.setValue(true)
        } else {
            listMutableLiveData.setValue(null)
            // With one or two characters the street clear control stays visible; with empty text
            // it is hidden.
            setStreetCrossVisibilityValue(s.length > 0)
        }
    }

    fun getPlaceDetailsById(@NonNull placeId: String) {
        // This callback has no request-id check. If several lookups overlap, whichever response
        // arrives last sets placeLocation.
        placePrediction.getPlaceDetailsById(placeId) { response, exception, telemetryData -> onPlaceDetailsResponse(response, exception, telemetryData) }
    }

    fun getEtaFee(@NonNull externalVendorId: String, @NonNull location: Location) {
        // Fetched on both paths but used only in the else branch, where !! throws if it is null.
        val deliveryManager: DeliveryManager? = DeliveryManagerUE.getInstance()
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
            BreadcrumbUtils.trackBasketError("deliveryFeeETAApiStart", null as McDException?)
            val etaAndFeeData = OneAppDeliveryEtaAndFeeData()
            // Needs getSelectedPlace() to have been called and to hold a place, because the
            // backing field is read directly.
            etaAndFeeData.setPlaceId(mutablePlaceLiveData!!.getValue()!!.getPlaceId())
            etaAndFeeData.setPlaceProvider("google_places")
            etaAndFeeData.setLatitude(location.getLatitude())
            etaAndFeeData.setLongitude(location.getLongitude())
            etaAndFeeData.setAddressLine(mutablePlaceLiveData!!.getValue()!!.getPrimaryText())
            // Observed on the main thread because the observers call LiveData.setValue, which must
            // run there. There is no subscribeOn, so the thread the request itself runs on is
            // whatever the interactor's observable uses.
            DataSourceHelper.getOneApDeliveryModuleInteractor().getOneAppEtaFee(externalVendorId, etaAndFeeData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(oneAppEtaFeeObserver)
        } else {
            // This path sends only the vendor id and raw location; the selected place is not used.
            deliveryManager!!.getEtaAndFee(externalVendorId, location)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(etaFeeObserver)
        }
    }

    private fun setStreetCrossVisibilityValue(value: Boolean) {
        crossVisibilityStreetMutableLiveData.setValue(value)
    }

    fun onAppSuiteTextChanged(s: CharSequence,
                              start: Int, before: Int,
                              count: Int) {
        // Shows the suite clear control whenever the suite field has any text.
        crossVisibilitySuiteMutableLiveData.setValue(s.length > 0)
    }

    /**
     * Maps a one app ETA and fee response onto the one app ETA fee live data
     *
     * @param deliveryEtaAndFee
     */
    private fun handleOneAppFeeETASuccess(deliveryEtaAndFee: OneAppDeliveryEtaAndFee) {
        // Success breadcrumb, matching the start breadcrumb in getEtaFee and the failure
        // breadcrumb in the observer.
        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiSuccess", null as McDException?)
        val oneAppEtaFee = OneAppEtaFee()
        oneAppEtaFee.vendorStoreId = deliveryEtaAndFee.getVendorStoreId()
        oneAppEtaFee.restaurantId = deliveryEtaAndFee.getStoreId()
        oneAppEtaFee.estimateId = deliveryEtaAndFee.getEstimateId()
        oneAppEtaFee.estimatedAt = deliveryEtaAndFee.getEstimatedAt()
        oneAppEtaFee.placeId = deliveryEtaAndFee.getPlaceId()
        oneAppEtaFee.addressLine2 = deliveryEtaAndFee.getAddressLine2()
        oneAppEtaFee.expiresAt = deliveryEtaAndFee.getExpiresAt()
        oneAppEtaFee.deliveryEta = deliveryEtaAndFee.getDeliveryEta()
        // Fees are converted one for one by getOneAppFeeModel.
        oneAppEtaFee.oneAppEtaFees = getOneAppFeeModel(deliveryEtaAndFee.getFees())
        getOneAppEtaFeeLive().setValue(oneAppEtaFee)
    }

    companion object {
        /**
         * Method to convert list of OneAppDeliveryRestaurantFee to OneAppFee list
         *
         * @param oneAppDeliveryRestaurantFeeList
         */
        @JvmStatic
        fun getOneAppFeeModel(oneAppDeliveryRestaurantFeeList: List<OneAppDeliveryRestaurantFee>): List<OneAppFee> {
            val oneAppFee = ArrayList<OneAppFee>()
            for (fee in oneAppDeliveryRestaurantFeeList) {
                val oneFee = OneAppFee()
                oneFee.code = fee.getCode()
                oneFee.title = fee.getTitle()
                oneFee.value = fee.getValue()
                oneFee.plu = fee.getPlu()
                oneFee.quantity = fee.getQuantity()
                oneFee.threshold = fee.getThreshold()
                oneAppFee.add(oneFee)
            }
            return oneAppFee
        }
    }

    /**
     * Geocodes the current place location and adds the resulting address.
     *
     * @param context     Context
     * @param mcDObserver receives the result of the add operation
     */
    fun saveAddress(context: Context, mcDObserver: McDObserver<HashMapResponse>) {
        // Needs placeLocation to hold a value, because geocodeCurrentLocation dereferences it when
        // subscribed.
        fetchAddressFromLocation(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<Address>() {
                    override fun onResponse(@NonNull address: Address) {
                        addAddress(mcDObserver, address, context)
                    }

                    override fun onError(@NonNull e: McDException) {
                        mcDObserver.onError(e)
                    }
                })
    }

    /**
     * Builds the customer address from the selected place and sends the add request.
     *
     * @param mcDObserver receives the result of the add operation
     * @param address     geocoded address of the selected place
     * @param context     Context
     */
    fun addAddress(mcDObserver: McDObserver<HashMapResponse>, address: Address, context: Context) {
        val addressManager = AddressManager.getInstance()
        val newAddress = CustomerAddress()
        // The one-app path filters every text field, trims the coordinates, skips them if no
        // location is set, and may add a phone number. The other path copies raw values and throws
        // if the location is missing.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            addCustomerAddress(address, newAddress)
        } else {
            newAddress.setAddressLine1(mutablePlaceLiveData!!.getValue()!!.getPrimaryText())
            // The trim only decides whether the suite text counts as empty; the building field
            // gets the untrimmed text. For example, "  " sets no building, while " 4B " sets " 4B
            // ".
            if (!AppCoreUtils.isEmpty(mutablePlaceLiveData!!.getValue()!!.getAppSuiteText().trim({ it <= ' ' }))) {
                newAddress.setBuilding(mutablePlaceLiveData!!.getValue()!!.getAppSuiteText())
            }
            newAddress.setZipCode(address.getPostalCode())
            newAddress.setCity(address.getLocality())
            newAddress.setCountry(address.getCountryName())
            newAddress.setState(address.getAdminArea())
            // Coordinates are stored as strings, so a latitude of 40.7128 becomes "40.7128".
            newAddress.setLatitude(java.lang.String.valueOf(Objects.requireNonNull<Location>(placeLocationLiveData!!.getValue()).getLatitude()))
            newAddress.setLongitude(java.lang.String.valueOf(placeLocationLiveData!!.getValue()!!.getLongitude()))
        }
        // Set on both paths from the selected place.
        newAddress.setPlaceId(mutablePlaceLiveData!!.getValue()!!.getPlaceId())
        val locale = context.getResources().getConfiguration().locale
        if (locale != null) {
            // Formatted as language-country. For example, an en_US locale gives "en-US", and a
            // locale without a country gives "en-".
            newAddress.setAddressLocale(locale.getLanguage() + "-" + locale.getCountry())
        }
        // A missing key becomes an empty string. A value of another type fails the cast to String.
        val addressType = AppConfigurationManager.getConfiguration().getValueForKey("delivery.address_type") as String?
        newAddress.setAddressType(addressType ?: "")
        // The response is delivered to the caller's observer on the main thread.
        addressManager.addAddress(newAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mcDObserver)
    }

    /**
     * Fills newAddress in place for the one-app path.
     */
    private fun addCustomerAddress(address: Address, newAddress: CustomerAddress) {
        newAddress.setAddressLine1(AppCoreUtils.filterCustomerAddressText(mutablePlaceLiveData!!.getValue()!!.getPrimaryText()))
        if (!AppCoreUtils.isEmpty(mutablePlaceLiveData!!.getValue()!!.getAppSuiteText().trim({ it <= ' ' }))) {
            newAddress.setBuilding(AppCoreUtils.filterCustomerAddressText(mutablePlaceLiveData!!.getValue()!!.getAppSuiteText()))
        }
        newAddress.setZipCode(AppCoreUtils.filterCustomerAddressText(address.getPostalCode()))
        newAddress.setCity(AppCoreUtils.filterCustomerAddressText(address.getLocality()))
        newAddress.setCountry(AppCoreUtils.filterCustomerAddressText(address.getCountryName()))
        newAddress.setState(AppCoreUtils.filterCustomerAddressText(address.getAdminArea()))
        // Unlike the other path, a missing holder or value just leaves the coordinates unset.
        if (placeLocationLiveData != null && placeLocationLiveData!!.getValue() != null) {
            // Each coordinate goes through trimLatLongToLimit before being turned into a string.
            newAddress.setLatitude(java.lang.String.valueOf(AppCoreUtils.trimLatLongToLimit(placeLocationLiveData!!.getValue()!!.getLatitude())))
            newAddress.setLongitude(java.lang.String.valueOf(AppCoreUtils.trimLatLongToLimit(placeLocationLiveData!!.getValue()!!.getLongitude())))
        }
        val phoneNumberDialCode = DataSourceHelper.getOneApDeliveryModuleInteractor().phoneNumberDialCode
        val phoneNumber = DataSourceHelper.getOneApDeliveryModuleInteractor().persistedDeliveryPhoneNumber
        // Set only when both parts are non-empty and joined with a hyphen; for example, "44" and
        // "7700900000" give "44-7700900000".
        if (AppCoreUtils.isNotEmpty(phoneNumberDialCode) && AppCoreUtils.isNotEmpty(phoneNumber)) {
            newAddress.setPhoneNumber(phoneNumberDialCode + "-" + phoneNumber)
        }
    }
}
