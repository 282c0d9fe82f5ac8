/*
 * Backs an address entry screen: typed street text becomes place predictions, a chosen place is
 * resolved to coordinates, delivery ETA and fee are fetched, and the address is geocoded and
 * saved. Shared state lives in LiveData holders that are created on first access: the selected
 * place, its location, the prediction list and the clear-control visibility flags. The selected
 * place must be set through getMutablePlace before getEtaFee on the one-app path or addAddress
 * runs, because both dereference it with !!. The location must be posted, normally by
 * getPlaceDetailsById, before saveAddress, since geocoding reads it. The isOneAppDeliverEnabled
 * flag picks the route both for ETA/fee, posting to the one-app or the legacy LiveData, and for
 * how the saved address fields are filled.
 */
package com.ralnotra.oneappdelivery.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsList
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionsRestaurantFee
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
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

class FlexAddressEntryViewModel : ViewModel() {

    /**
     * Each nullable holder here is created by its matching getter on first access. Code that reads
     * a backing field directly, such as placeLocationLive or mMutablePlace, sees null until that
     * getter has run once.
     */
    private var crossVisibilityBusinessLive: MutableLiveData<Boolean>? = null
    private var crossVisibilitySuiteLive: MutableLiveData<Boolean>? = null
    private var crossVisibilityStreetLive: MutableLiveData<Boolean>? = null
    private var placeListLive: MutableLiveData<List<McPlace>>? = null
    /**
     * One list instance is cleared and refilled for every prediction response, and that same
     * instance is what gets posted to listMutableLiveData.
     */
    private var placesList = mutableListOf<McPlace>()
    /**
     * Incremented on every street text change, including short input. Each prediction callback
     * keeps the value it was issued with and compares it against this counter.
     */
    private var predictionRequestId = 0
    /**
     * The !! makes construction of this ViewModel throw if DeliveryHelper.placePredictionWrapper
     * has not been set beforehand.
     */
    private val addressPrediction: IAddressPrediction = DeliveryHelper.placePredictionWrapper!!
    private var placeLocationLive: MutableLiveData<Location>? = null
    private var etaFeeLive: MutableLiveData<EtaFee>? = null
    private var oneAppEtaFeeLive: MutableLiveData<OneAppEtaFee>? = null
    private var oneAppEtaFeeExceptionLive: MutableLiveData<McDException>? = null
    private var mMutablePlace: MutableLiveData<McPlace>? = null
    private var addressLive: MutableLiveData<String>? = null

    val address: MutableLiveData<String>
        get() {
            if (addressLive == null) {
                addressLive = MutableLiveData()
            }
            return addressLive as MutableLiveData<String>
        }

    /**
     * Goes through the getter so that the street flag holder is created if nothing has observed it
     * yet.
     */
    fun setStreetCrossVisibilityValue(isVisible: Boolean) {
        crossVisibilityStreetMutableLiveData.value = isVisible
    }

    fun getEtaFeeLive(): MutableLiveData<EtaFee> {
        if (etaFeeLive == null) {
            etaFeeLive = MutableLiveData()
        }
        return etaFeeLive!!
    }

    /**
     * Maps a legacy DeliveryEtaAndFee into an EtaFee by copying the name, the ids, the min/max ETA
     * and the fee fields, then posts the result to getEtaFeeLive.
     */
    fun getEtaFeeObserver(): McDObserver<DeliveryEtaAndFee> {
        return object : McDObserver<DeliveryEtaAndFee>() {
            override fun onResponse(etaAndFee: DeliveryEtaAndFee) {
                val etaFee = EtaFee()
                etaFee.name = etaAndFee.name
                etaFee.restaurantId = etaAndFee.restaurantId
                etaFee.vendorStoreId = etaAndFee.vendorStoreId
                etaFee.minEta = etaAndFee.eta.min
                etaFee.maxEta = etaAndFee.eta.max
                etaFee.adjustedFee = etaAndFee.fee.adjustedFee
                etaFee.currencyCode = etaAndFee.fee.currencyCode
                etaFee.formattedPrice = etaAndFee.fee.formattedPrice
                // A failed validation only records a breadcrumb. The EtaFee is still posted on the
                // next line.
                if (!DeliveryHelper.validateEtaFeeDataModel(etaFee)) {
                    DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee",
                        DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, null)
                }
                getEtaFeeLive().value = etaFee
            }

            override fun onError(mcException: McDException) {
                // For these two error codes, observers receive an empty EtaFee. Every other code
                // posts null, so observers can tell the two cases apart by null versus an empty
                // object.
                if (mcException.errorCode == -23002 ||
                    mcException.errorCode == 31082) {
                    getEtaFeeLive().value = EtaFee()
                } else {
                    getEtaFeeLive().value = null
                }
                // The breadcrumb and the exception report run for every error code, including the
                // two that post an empty EtaFee.
                DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee",
                        DeliveryBreadCrumbMessageType.ETA_FEE_FAILURE_DIALOG, mcException, null)
                PerfAnalyticsInteractor.getInstance().reportException(mcException, "")
            }
        }
    }

    val listMutableLiveData: MutableLiveData<List<McPlace>>
        get() {
            if (placeListLive == null) {
                placeListLive = MutableLiveData()
            }
            return placeListLive!!
        }

    /**
     * Holds the place the user selected. getEtaFee (one-app path), addAddress and
     * addCustomerAddress all require a non-null value here.
     */
    fun getMutablePlace(): MutableLiveData<McPlace> {
        if (mMutablePlace == null) {
            mMutablePlace = MutableLiveData()
        }
        return mMutablePlace!!
    }

    fun getOneAppEtaFeeExceptionLive(): MutableLiveData<McDException> {
        if (oneAppEtaFeeExceptionLive == null) {
            oneAppEtaFeeExceptionLive = MutableLiveData()
        }
        return oneAppEtaFeeExceptionLive!!
    }

    fun getOneAppEtaFeeLive(): MutableLiveData<OneAppEtaFee> {
        if (oneAppEtaFeeLive == null) {
            this.oneAppEtaFeeLive = MutableLiveData()
        }
        return oneAppEtaFeeLive!!
    }

    /**
     * Reads persisted fulfillment data straight from the McDelivery singleton. The result may be
     * null.
     */
    fun getPersistedDeliveryNewFulfillmentData(): DeliveryDetailFulfillmentDataModel? {
        return McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData()
    }

    /**
     * Returns the backing list itself, so any changes a caller makes show up in the list already
     * posted to listMutableLiveData.
     */
    val placeList: MutableList<McPlace> get() = placesList

    val placeLocation: MutableLiveData<Location>
        get() {
            if (placeLocationLive == null) {
                placeLocationLive = MutableLiveData()
            }
            return placeLocationLive!!
        }

    /**
     * The callable is deferred, so geocoding runs only on subscription and on the scheduler the
     * subscriber picks; saveAddress uses io. The location is read at that moment, and !! throws
     * inside the callable if the holder or its value is null. Under RxJava 2, a null return from
     * fromCallable is delivered as an error, so a lookup that finds no address reaches onError
     * instead of onResponse.
     */
    fun fetchAddressFromLocation(context: Context): Observable<Address> {
        return Observable.fromCallable<Address> {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // At most one result is requested, and only the first element is used.
                val addressList = geocoder.getFromLocation(Objects.requireNonNull(
                        placeLocationLive!!.value)!!.latitude,
                        placeLocationLive!!.value!!.longitude, 1)
                if (AppCoreUtils.isNotEmpty(addressList)) {
                    return@fromCallable addressList!![0]
                }
            } catch (e: IOException) {
                // An IOException from the geocoder is logged and falls through to the null return,
                // which ends up as an error.
                McDLog.errorException(e)
            }
            null
        }
    }

    /**
     * Fetches details for placeID and copies the delivery type and the instructions onto the given
     * customerAddress, persisting them along the way. The copies happen when the response arrives
     * on the main thread, not during this call.
     */
    fun getAddressDetail(placeID: String?, customerAddress: CustomerAddress) {
        DataSourceHelper.getOneApDeliveryModuleInteractor().getCustomerAddress(placeID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<CustomerAddress>() {
                override fun onResponse(customerAddressObject: CustomerAddress) {
                    // A non-empty type is both persisted and copied. An empty one is replaced by
                    // the value from isDeliveryOptionEmpty, which is set on the address but not
                    // persisted.
                    if (AppCoreUtils.isNotEmpty(customerAddressObject.getDeliveryType())) {
                        DataSourceHelper.getOneApDeliveryModuleInteractor()
                            .persistDeliveryOption(customerAddressObject.getDeliveryType())
                        customerAddress.deliveryType = customerAddressObject.getDeliveryType()
                    } else {
                        customerAddress.deliveryType = OneAppDeliveryHelper.isDeliveryOptionEmpty(customerAddressObject.getDeliveryType())
                    }
                    if (AppCoreUtils.isNotEmpty(customerAddressObject.getDeliveryInstructions())) {
                        DataSourceHelper.getOneApDeliveryModuleInteractor()
                            .persistDeliveryInstruction(customerAddressObject.getDeliveryInstructions())
                        customerAddress.setDeliveryInstructions(customerAddressObject.getDeliveryInstructions())
                    } else {
                        // With no instructions in the response, both the persisted instruction and
                        // the address receive an empty string.
                        DataSourceHelper.getOneApDeliveryModuleInteractor()
                            .persistDeliveryInstruction("")
                        customerAddress.setDeliveryInstructions("")
                    }
                }

                // On failure the exception is reported and customerAddress is left as it was.
                override fun onError(mcException: McDException) {
                    PerfAnalyticsInteractor.getInstance().reportException(mcException, "")
                }
            })
    }

    /**
     * With one-app delivery enabled, vendorId is ignored and the request is built from the
     * selected place's id plus customerLocation. Otherwise the legacy manager is called with
     * vendorId. Both paths observe on the main thread and leave subscribeOn to the returned
     * observable.
     */
    fun getEtaFee(vendorId: String, customerLocation: Location) {
        val deliveryManager = DeliveryManagerUE.getInstance()
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
            BreadcrumbUtils.trackBasketError("deliveryFeeETAApiStart", null)
            DataSourceHelper.getOneApDeliveryModuleInteractor().getDeliveryOptions(DeliveryOptionData().apply {
                // Throws if no place has been selected, because mMutablePlace and its value are
                // dereferenced with !!.
                placeId = mMutablePlace!!.value!!.placeId
                placeProvider = "google_places"
                latitude = customerLocation.latitude
                longitude = customerLocation.longitude
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(getOneAppEtaFeeObserver(mMutablePlace!!.value!!.secondaryText, mMutablePlace!!.value!!.placeId))
        } else {
            // The !! throws if DeliveryManagerUE.getInstance() returns null.
            deliveryManager!!.getEtaAndFee(vendorId, customerLocation).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getEtaFeeObserver())
        }
    }

    /**
     * The addressLine2 and placeId passed in are captured and stamped onto the OneAppEtaFee that a
     * successful response produces.
     */
    fun getOneAppEtaFeeObserver(addressLine2: String?, placeId: String?): McDObserver<DeliveryOptions> {
        return object : McDObserver<DeliveryOptions>() {
            override fun onResponse(deliveryOptions: DeliveryOptions) {
                handleOneAppFeeETASuccess(deliveryOptions, addressLine2, placeId)
            }

            override fun onError(mcException: McDException) {
                BreadcrumbUtils.trackBasketError("deliveryFeeETAApiFail", null)
                // These three codes post an empty OneAppEtaFee to the success LiveData. Every
                // other code goes to the exception LiveData instead, so this observer never posts
                // null to getOneAppEtaFeeLive.
                if (mcException.errorCode == -23002 ||
                    mcException.errorCode == 31082 ||
                    mcException.errorCode == 31088) {
                    getOneAppEtaFeeLive().value = OneAppEtaFee()
                } else {
                    getOneAppEtaFeeExceptionLive().value = mcException
                }
                DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee",
                    DeliveryBreadCrumbMessageType.ETA_FEE_FAILURE_DIALOG,
                    mcException,
                    null)
                PerfAnalyticsInteractor.getInstance().reportException(mcException, "")
            }
        }
    }

    /**
     * Every entry writes to the same OneAppEtaFee, so the posted value reflects the last entry:
     * with dspIds A then B, vendorStoreId ends up as B. An empty deliveryData list posts a default
     * OneAppEtaFee that has no addressLine2 or placeId, since those are set inside the loop.
     */
    fun handleOneAppFeeETASuccess(deliveryOptions: DeliveryOptions,
        addressLine2: String?,
        placeId: String?) {
        BreadcrumbUtils.trackBasketError("deliveryFeeETAApiSuccess", null)
        val oneAppEtaFee = OneAppEtaFee()
        for (i in deliveryOptions.deliveryData.indices) {
            // Each element is cast to DeliveryOptionsList, so an element of any other type throws
            // ClassCastException.
            oneAppEtaFee.vendorStoreId = (deliveryOptions.deliveryData[i] as DeliveryOptionsList).dspId
            oneAppEtaFee.restaurantId =
                (deliveryOptions.deliveryData[i] as DeliveryOptionsList).store.mcdStoreId
            oneAppEtaFee.estimateId =
                (deliveryOptions.deliveryData[i] as DeliveryOptionsList).estimateId
            oneAppEtaFee.estimatedAt = DateUtil.getMilliseconds((deliveryOptions.deliveryData[i] as DeliveryOptionsList).expiresAt)
            oneAppEtaFee.expiresAt = DateUtil.getMilliseconds((deliveryOptions.deliveryData[i] as DeliveryOptionsList).expiresAt)
            // Copies the estimated delivery minutes, widened to Long.
            oneAppEtaFee.deliveryEta =
                (deliveryOptions.deliveryData[i] as DeliveryOptionsList).estimatedDeliveryTimeMinutes.toLong()
            oneAppEtaFee.oneAppEtaFees = getOneAppFeeModel((deliveryOptions.deliveryData[i] as DeliveryOptionsList).fees)
            oneAppEtaFee.addressLine2 = addressLine2
            oneAppEtaFee.placeId = placeId
        }
        getOneAppEtaFeeLive().value = oneAppEtaFee
    }

    companion object {
        @JvmStatic
        fun getOneAppFeeModel(deliveryOptionsRestaurantFeeList: List<DeliveryOptionsRestaurantFee>): List<OneAppFee> {
            val deliveryOptionsRestaurantFees: MutableList<OneAppFee> = ArrayList()
            for (deliveryOptionsRestaurantFee in deliveryOptionsRestaurantFeeList) {
                val fee = OneAppFee().apply {
                    code = deliveryOptionsRestaurantFee.code
                    title = deliveryOptionsRestaurantFee.title
                    value = deliveryOptionsRestaurantFee.value
                    plu = deliveryOptionsRestaurantFee.plu
                }
                deliveryOptionsRestaurantFees.add(fee)
            }
            return deliveryOptionsRestaurantFees
        }
    }

    /**
     * The suite, street and business flags below follow the same create-on-first-access pattern
     * and are driven by the text-change handlers.
     */
    val crossVisibilitySuiteMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (crossVisibilitySuiteLive == null) {
                crossVisibilitySuiteLive = MutableLiveData()
            }
            return crossVisibilitySuiteLive!!
        }

    val crossVisibilityStreetMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (crossVisibilityStreetLive == null) {
                crossVisibilityStreetLive = MutableLiveData()
            }
            return crossVisibilityStreetLive!!
        }

    val crossVisibilityBusinessMutableLiveData: MutableLiveData<Boolean>
        get() {
            if (crossVisibilityBusinessLive == null) {
                crossVisibilityBusinessLive = MutableLiveData()
            }
            return crossVisibilityBusinessLive!!
        }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Predictions are requested only from the third character on. Shorter input clears the
        // list and shows the street clear control only when the text is not empty. Only the
        // response to the latest text change is applied.
        val requestId = ++predictionRequestId
        // Example: typing "abc" then "abcd" issues ids 1 and 2, and a late response for id 1 is
        // dropped. Deleting down to "ab" bumps the id to 3, which also drops the pending response
        // for id 2.
        if (s.length > 2) {
            addressPrediction.getAutoCompleteAddressList(s.toString()) { response, _, _ ->
                if (requestId != predictionRequestId) return@getAutoCompleteAddressList
                // A null response still posts the cleared, empty list. Only short input posts
                // null, so observers can tell "no matches" apart from "no search".
                placeList.clear()
                if (response != null) {
                    placeList.addAll(response)
                }
                listMutableLiveData.value = placeList
            }
            // The clear control is shown right away, before any prediction response comes back.
            crossVisibilityStreetMutableLiveData.value = true
        } else {
            listMutableLiveData.value = null
            setStreetCrossVisibilityValue(s.isNotEmpty())
        }
    }

    /**
     * The business clear control is visible exactly when the field has text. onAppSuiteTextChanged
     * applies the same rule to the suite field.
     */
    fun onBusinessTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        crossVisibilityBusinessMutableLiveData.value = s.isNotEmpty()
    }

    fun onAppSuiteTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        crossVisibilitySuiteMutableLiveData.value = s.isNotEmpty()
    }

    /**
     * Resolves a place id to coordinates and posts them as a Location. When no coordinate comes
     * back, a breadcrumb carrying the exception is recorded and null is posted, which makes a
     * later saveAddress or the legacy branch of addAddress fail when it reads the location.
     */
    fun getPlaceDetailsById(placeId: String) {
        addressPrediction.getPlaceDetailsById(placeId) { coordinate, exception, _ ->
            if (coordinate != null) {
                val location = Location("")
                location.latitude = coordinate.latitude
                location.longitude = coordinate.longitude
                placeLocation.value = location
            } else {
                DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("getLocationFromPlaceID",
                    DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, exception, null)
                placeLocation.value = null
            }
        }
    }

    /**
     * Resolves the address of the selected place location and saves it.
     *
     * @param context  used for geocoding and the address locale
     * @param response callback to return response and error objects
     */
    fun saveAddress(context: Context, response: McDObserver<HashMapResponse>) {
        // Geocoding runs on io and the result comes back on the main thread. A successful lookup
        // goes on to addAddress with the caller's observer, and a geocoding failure is passed
        // straight to response.onError.
        fetchAddressFromLocation(context).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<Address>() {
                override fun onResponse(address: Address) {
                    addAddress(response, address, context)
                }

                override fun onError(mcException: McDException) {
                    response.onError(mcException)
                }
            })
    }

    /**
     * Builds a CustomerAddress from the selected place and the geocoded Address, then posts it
     * through the address interactor. The legacy branch copies texts as-is and requires a
     * location. The one-app branch hands off to addCustomerAddress, which filters the texts, trims
     * the coordinates and can add a phone number.
     */
    fun addAddress(response: McDObserver<HashMapResponse>,
        address: Address,
        context: Context) {
        val addressInteractor = AddressManager.getAddressInteractor()
        val customerAddress = CustomerAddress()
        if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
            customerAddress.setAddressLine1(mMutablePlace!!.value!!.primaryText)

            // The trim removes characters at or below a space only to test whether the field is
            // blank. If it is not blank, the untrimmed text is stored.
            if (!AppCoreUtils.isEmpty(mMutablePlace!!.value!!.appSuiteText.trim { it <= ' ' })) {
                customerAddress.setBuilding(mMutablePlace!!.value!!.appSuiteText)
            }

            if (!AppCoreUtils.isEmpty(mMutablePlace!!.value!!.businessName.trim { it <= ' ' })) {
                customerAddress.setBusinessName(mMutablePlace!!.value!!.businessName)
            }

            // A null delivery type on the place falls back to the literal default string.
            customerAddress.setDeliveryType(if (mMutablePlace!!.value!!.deliveryType != null) mMutablePlace!!.value!!.deliveryType else "10")

            customerAddress.setZipCode(address.postalCode)
            customerAddress.setCity(address.locality)
            customerAddress.setCountry(address.countryName)
            customerAddress.setState(address.adminArea)
            // Throws if no location has been posted, through requireNonNull and !!. Coordinates
            // are stored at full Double precision.
            customerAddress.setLatitude(Objects.requireNonNull(placeLocationLive!!.value)!!.latitude.toString())
            customerAddress.setLongitude(placeLocationLive!!.value!!.longitude.toString())
        } else {
            addCustomerAddress(address, customerAddress)
        }
        // The detail lookup runs only for a non-null placeId, and it updates this same
        // customerAddress object when its response arrives.
        if (mMutablePlace!!.value!!.placeId != null) {
            getAddressDetail(mMutablePlace!!.value!!.placeId, customerAddress)
        }

        // The placeId is set even when it is null.
        customerAddress.setPlaceId(mMutablePlace!!.value!!.placeId)

        val configuration = context.resources.configuration
        val locale = configuration.locale
        if (locale != null) {
            // Formatted as language-country, for example "en-US". A locale with no country gives
            // "en-".
            customerAddress.setAddressLocale(locale.language + "-" + locale.country)
        }
        val `object` = AppConfigurationManager.getConfiguration().getValueForKey<Any>("delivery.address_type")
        // A missing config value becomes an empty address type. A value that is not a String would
        // throw ClassCastException at this cast.
        val addressTypeStr = if (`object` == null) "" else `object` as String
        customerAddress.setAddressType(addressTypeStr)
        // The caller's observer receives the add result on the main thread.
        addressInteractor.addAddress(customerAddress).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(response)
    }

    /**
     * Fills the address for the one-app path. Every text field goes through
     * filterCustomerAddressText, and the blank checks and the "10" delivery-type fallback match
     * the legacy branch in addAddress.
     */
    fun addCustomerAddress(address: Address, customerAddress: CustomerAddress) {
        customerAddress.setAddressLine1(AppCoreUtils.filterCustomerAddressText(mMutablePlace!!.value!!.primaryText))

        if (!AppCoreUtils.isEmpty(mMutablePlace!!.value!!.appSuiteText.trim { it <= ' ' })) {
            customerAddress.setBuilding(AppCoreUtils.filterCustomerAddressText(mMutablePlace!!.value!!.appSuiteText))
        }

        if (!AppCoreUtils.isEmpty(mMutablePlace!!.value!!.businessName.trim { it <= ' ' })) {
            customerAddress.setBusinessName(AppCoreUtils.filterCustomerAddressText(mMutablePlace!!.value!!.businessName))
        }

        customerAddress.setDeliveryType(
                if (mMutablePlace!!.value!!.deliveryType != null)
                    mMutablePlace!!.value!!.deliveryType
                else "10")

        customerAddress.setZipCode(AppCoreUtils.filterCustomerAddressText(address.postalCode))
        customerAddress.setCity(AppCoreUtils.filterCustomerAddressText(address.locality))
        customerAddress.setCountry(AppCoreUtils.filterCustomerAddressText(address.countryName))
        customerAddress.setState(AppCoreUtils.filterCustomerAddressText(address.adminArea))

        // Trim the latitude and longitude values to the specific limit.
        val locationMutableLiveData: LiveData<Location>? = placeLocationLive
        // Unlike the legacy branch, a missing location does not throw here. The latitude and
        // longitude are simply left unset.
        if (locationMutableLiveData != null && locationMutableLiveData.value != null) {
            customerAddress.setLatitude(AppCoreUtils.trimLatLongToLimit(locationMutableLiveData.value!!.latitude).toString())
            customerAddress.setLongitude(AppCoreUtils.trimLatLongToLimit(locationMutableLiveData.value!!.longitude).toString())
        }

        // Adding the phone number and dial code to the address api call.
        val dialCode = DataSourceHelper.getOneApDeliveryModuleInteractor().phoneNumberDialCode
        val contactNumber = DataSourceHelper.getOneApDeliveryModuleInteractor().persistedDeliveryPhoneNumber
        // The phone number is added only when both parts are non-empty, joined by a hyphen: a dial
        // code "44" and a number "123" give "44-123".
        if (AppCoreUtils.isNotEmpty(dialCode) && AppCoreUtils.isNotEmpty(contactNumber)) {
            customerAddress.setPhoneNumber(dialCode + "-" + contactNumber)
        }
    }
}
