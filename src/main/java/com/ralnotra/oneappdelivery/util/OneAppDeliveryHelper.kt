
/*
 * Collects the delivery module's shared helpers in one singleton. It reads feature flags and
 * settings from the app configuration, keeps small values in the local cache, and wraps address,
 * estimate and order calls as RxJava Singles that mostly run on the io scheduler and deliver on
 * the main thread. Order tracking goes through processDeliveryOrderStatusResponse, which maps each
 * vendor status to a code from 1 to 8, or 0 when unknown, and stores a OneAppDeliveryStatusInfo
 * under one cache key; checkExistingDeliveryOrder and the related checks later read that entry to
 * decide whether a new order must be blocked. The fulfillment data persisted by the delivery
 * module interactor is the other shared state, feeding the ETA expiry check, the vendor lookup,
 * the cart-validation payload and the place-order request. Many branches split on
 * isFlexDeliveryEnabled, which switches the address calls, where the vendor id comes from, and the
 * unit of expiresAt.
 */
package com.ralnotra.oneappdelivery.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.androidsdk.delivery.util.DeliveryConstant.DeliveryStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryAddressOneApp
import com.ralnotra.androidsdk.ordering.network.model.basket.Estimate
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.security.network.model.request.AdyenParam
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel.DeliveryDropoff
import com.ralnotra.mcdcoreapp.common.model.OneAppDeliveryStatusInfo
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.ExistingOrderPopOverActivity
import com.ralnotra.oneappdelivery.model.CountryCodes

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.Normalizer
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object OneAppDeliveryHelper {

    /**
     * check whether is one app delivery related entitlement enable or not
     *
     * @return true if enable false otherwise
     */
    @JvmStatic
    val isOneAppDeliveryEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled") && AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.enabled")

    /**
     * Requires the general delivery flag as well as the flex flag, so turning off delivery as a
     * whole also turns off every flex branch below.
     */
    @JvmStatic
    val isFlexDeliveryEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled") && AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.isFlex")



    @JvmStatic
    val isFulFillentSelectionEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.fullfillmentSelectionScreen.enabled")

    /**
     * Read as a plain int from configuration; its unit is not converted here, so any comparison
     * with fulfillmentDisplaySeenTime has to apply the unit itself.
     */
    @JvmStatic
    val fulFillmentSelectionFrequencyTime: Int
        get() = AppConfigurationManager.getConfiguration().getIntForKey("ordering.delivery.oneAppDelivery.fullfillmentSelectionScreen.frequencyTime")

    /**
     * Returns 0 until a time is first stored, so a caller comparing against it sees the screen as
     * never seen.
     */
    @JvmStatic
    var fulfillmentDisplaySeenTime:Long
        get() = DataSourceHelper.getLocalCacheManagerDataSource()
                .getLong("FULFILLMENT_SELECTOR_SCREEN_LAST_SEEN_TIME", 0L)
        set(lastSeenTime) = DataSourceHelper.getLocalCacheManagerDataSource()
                .putLong("FULFILLMENT_SELECTOR_SCREEN_LAST_SEEN_TIME", lastSeenTime)

    /**
     * Converts the configured timeout from seconds to milliseconds (for example 120 becomes
     * 120000); when the feature is off it returns -1, so the error-window checks in
     * checkExistingDeliveryOrder fail for any recorded span of zero or more.
     */
    @get:JvmName("deliveryOrderErrorStatusExpiryTime")
    @JvmStatic
    val deliveryOrderErrorStatusExpiryTime: Long
        get() = if (isOneAppDeliveryEnabled) {
            TimeUnit.SECONDS.toMillis(AppConfigurationManager.getConfiguration().getIntForKey("ordering.delivery.oneAppDelivery.deliveryOrderStatusErrorTimeout").toLong())
        } else -1L

    @JvmStatic
    val isOptimizelyFeeCopyEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.optimizedFeeCopyFeatureEnabled")

    /**
     * Combines the feature flag with a cached boolean that defaults to false, so the result is
     * true only while the feature is on and the flag has been stored as true.
     */
    @JvmStatic
    val isNavitedFromPlaceOrder: Boolean
        get() =
            isOneAppDeliveryEnabled && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("IS_NAVIGATING_FROM_PLACE_ORDER", false)

    /**
     * Reads the single tracking record shared by processDeliveryOrderStatusResponse,
     * handleOrderStatusError and the existing-order checks; null means no order is being tracked.
     */
    @JvmStatic
    val oneAppDeliveryStatusInfo: OneAppDeliveryStatusInfo?
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CACHE_KEY_ONE_APP_DELIVERY_STATUS_INFO", OneAppDeliveryStatusInfo::class.java)

    @JvmStatic
    fun persistOneAppDeliveryStatusInfo(oneAppDeliveryStatusInfo: OneAppDeliveryStatusInfo) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("CACHE_KEY_ONE_APP_DELIVERY_STATUS_INFO", oneAppDeliveryStatusInfo)
    }

    @JvmStatic
    fun deleteOneAppDeliveryOrderStatusInfo() {
        // Removing this key is how a long-failing order stops blocking new orders, since every
        // existing-order check returns false once the record is gone.
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("CACHE_KEY_ONE_APP_DELIVERY_STATUS_INFO", true)
    }

    @JvmStatic
    val isUberAddressScreenEnabled: Boolean
        get() = isOneAppDeliveryEnabled && AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.uberWebView.enabled")

    @JvmStatic
    val isUbereatsEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.show_data_consent_for_dsp.ubereats")

    @JvmStatic
    val isDoordashEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.show_data_consent_for_dsp.doordash")

    @get:JvmName("ifConsentEnableMarket")
    @JvmStatic
    val ifConsentEnableMarket: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.show_data_consent_for_market")

    @JvmStatic
    val uberWebViewAddressUrl: String?
        get() = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.uberWebView.uberAddressUrl")

    @JvmStatic
    val uberWebViewDetailAddressUrl: String?
        get() = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.uberWebView.editUberAddressUrl")

    /**
     * The three phone-number rule values are read from the delivery config branch, not the one-app
     * branch used elsewhere, and the format and pattern are cast straight to String.
     */
    @JvmStatic
    val phoneNumberFormatRule: String?
        get() = AppConfigurationManager.getConfiguration().getValueForKey("delivery.phone_number_rule.phone_number_format") as String?

    @JvmStatic
    val phoneNumberPattern: String?
        get() = AppConfigurationManager.getConfiguration().getValueForKey("delivery.phone_number_rule.phone_number_pattern") as String?

    @JvmStatic
    val phoneNumberLength: Int
        get() = AppConfigurationManager.getConfiguration().getIntForKey("delivery.phone_number_rule.phone_number_length")

    /**
     * The placeId lookup goes to the flex endpoint or the regular one depending on the flex flag;
     * both are subscribed on the io scheduler and observed on the main thread, so callers can
     * update views directly in their subscriber.
     */
    @JvmStatic
    fun getCustomerAddress(placeId: String): Single<CustomerAddress> {
        return if (isFlexDeliveryEnabled) {
            AddressManager.getInstance().getFlexCustomerAddress(placeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            AddressManager.getInstance().getCustomerAddress(placeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }

    /**
     * Falls back to "10" when the option is empty; getDropOffTypeFromDeliveryType maps 10 to DOOR,
     * so an unset option behaves as a door drop-off.
     */
    @JvmStatic
    fun isDeliveryOptionEmpty(deliveryOption: String?): String {
        return if (AppCoreUtils.isNotEmpty(deliveryOption)) {
            deliveryOption!!
        } else "10"
    }

    /**
     * Sends the whole CustomerAddress to the flex or the regular update endpoint, so the phone
     * change rides on a full address update rather than a separate call.
     */
    @JvmStatic
    fun addUpdateDeliveryPhoneNo(customerAddress: CustomerAddress): Single<HashMapResponse> {
        return if (isFlexDeliveryEnabled) {
            AddressManager.getInstance().updateFlexCustomerAddress(customerAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            AddressManager.getInstance().updateCustomerAddress(customerAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }

    @JvmStatic
    fun persistDeliveryPhoneNumber(phoneNumber: String) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CACHE_KEY_DELIVERY_PHONE_NO", phoneNumber)
    }

    /**
     * Defaults to an empty string when nothing was persisted, so callers get a non-null value
     * before the first save.
     */
    @JvmStatic
    val persistedDeliveryPhoneNumber: String
        get() = DataSourceHelper.getLocalCacheManagerDataSource()
                .getString("CACHE_KEY_DELIVERY_PHONE_NO", "")

    @JvmStatic
    val persistedCountryCode: CountryCodes?
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CACHE_KEY_DELIVERY_COUNTRY_CODE", CountryCodes::class.java)

    @JvmStatic
    fun persistCountryCode(countryCode: CountryCodes) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("CACHE_KEY_DELIVERY_COUNTRY_CODE", countryCode)
    }

    @JvmStatic
    fun persistDeliveryInstruction(instruction: String) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CACHE_KEY_DELIVERY_INSTRUCTION", instruction)
    }

    @JvmStatic
    val persistDeliveryInstruction: String
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getString("CACHE_KEY_DELIVERY_INSTRUCTION", "")

    @JvmStatic
    fun persistDeliveryOption(deliveryOption: String) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CACHE_KEY_DELIVERY_OPTION", deliveryOption)
    }

    @JvmStatic
    val persistDeliveryOption: String
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getString("CACHE_KEY_DELIVERY_OPTION", "")

    /**
     * Prefers the persisted country and otherwise builds the configured default, so the result is
     * never null for Kotlin callers.
     */
    @JvmStatic
    val countryCodeFromCache: CountryCodes
        get() {
            val countryCodes = persistedCountryCode
            return countryCodes ?: getDefaultCountryCode()
        }

    /**
     * Returns an empty string when no fulfillment data is persisted, but the vendorId field itself
     * may still be null when data exists.
     */
    @JvmStatic
    val dSPID: String?
        get() {
            val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
                    ?: return ""
            return deliveryDetailFulfillmentDataModel.vendorId
        }

    /**
     * Maps one specific vendor id to its display name and every other id, including null, to the
     * second display name; it returns an empty string only when no fulfillment data exists.
     * getPlaceOrderRequest sends this display name as the vendor id on the flex path.
     */
    @JvmStatic
    val vendor: String
        get() {
            val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
                    ?: return ""
            val vendorId = deliveryDetailFulfillmentDataModel.vendorId
            return if (vendorId == "doordash") {
                "DoorDash"
            } else {
                "Uber Eats"
            }
        }


    /**
     * Relies on countryCodeFromCache, which always has a CountryCodes, but asserts that its dial
     * code is set.
     */
    @JvmStatic
    val phoneNumberDialCode: String
        get() = countryCodeFromCache.getDialCode()!!

    @JvmStatic
    fun clearDeliveryTipCache() {
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("DELIVERY_TIP_DATA", true)
    }

    /**
     * NFD splits an accented letter into its base letter plus combining marks, and the regex then
     * drops every non-ASCII code point, for example "José" becomes "Jose"; characters with no
     * ASCII base are removed entirely.
     */
    @JvmStatic
    fun convertDiacriticalToNormalText(name: String): String {
        return Normalizer.normalize(name, Normalizer.Form.NFD).replace(Regex("[^\\p{ASCII}]"), "")
    }

    /**
     * Takes everything before the first dash as the code and removes every occurrence of it,
     * keeping the dash: "+1-5551234" becomes "-5551234". A number with no dash loses the whole
     * string, because split returns the full input as the first element.
     */
    @JvmStatic
    fun getPhoneNumberWithoutCountryCode(phonenumber: String): String {
        var phoneNumberText = phonenumber
        phoneNumberText = phoneNumberText.replace(phoneNumberText.split("-")[0], "")
        return phoneNumberText
    }

    /**
     * Pattern.quote makes characters such as "+" literal, and replaceFirst removes only the first
     * match wherever it sits: "+15551234" with "+1" becomes "5551234".
     */
    @JvmStatic
    fun getPhoneNumberWithoutCountryCode(phoneNumber: String, countryCode: String): String {
        var phoneNumberWithoutDialCode = phoneNumber
        val pattern = Pattern.quote(countryCode)
        phoneNumberWithoutDialCode = phoneNumberWithoutDialCode.replaceFirst(Regex(pattern), "")
        return phoneNumberWithoutDialCode
    }

    /**
     * Builds the screen-reader phrase as the localized "selected" label, then the country name and
     * the dial code, separated by commas.
     */
    @JvmStatic
    fun getTalkBackTextForCountryCode(context: Context,
                                      countries: CountryCodes): String {
        return (context.resources.getString(R.string.acs_selected) + ", " + countries.getCountryName()
                + ", " + countries.getDialCode())
    }

    /**
     * Each field falls back on its own when its configuration value is empty: a config that sets
     * only the country code still gets "+1" and "United States" for the other two fields.
     */
    @JvmStatic
    fun getDefaultCountryCode(): CountryCodes {
        val countryCodes = CountryCodes()
        var countryCode = AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.delivery.oneAppDelivery.defaultCountry.code") as String?
        countryCode = if (AppCoreUtils.isEmpty(countryCode)) "US" else countryCode
        var dialCode = AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.delivery.oneAppDelivery.defaultCountry.dial_code") as String?
        dialCode = if (AppCoreUtils.isEmpty(dialCode)) "+1" else dialCode
        var country = AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.delivery.oneAppDelivery.defaultCountry.name") as String?
        country = if (AppCoreUtils.isEmpty(country)) "United States" else country
        countryCodes.setDialCode(dialCode)
        countryCodes.setCode(countryCode)
        countryCodes.setCountryName(country)
        return countryCodes
    }

    /**
     * Compares against each enum's value string in turn and returns UNDEFINED when none of them
     * matches.
     */
    @JvmStatic
    fun getDropOffTypeFromString(dropOffType: String?): DeliveryDropoff {
        return if (AppCoreUtilsExtended.isEqual(dropOffType, DeliveryDropoff.DOOR.value)) {
            DeliveryDropoff.DOOR
        } else if (AppCoreUtilsExtended.isEqual(dropOffType, DeliveryDropoff.CURBSIDE.value)) {
            DeliveryDropoff.CURBSIDE
        } else if (AppCoreUtilsExtended.isEqual(dropOffType, DeliveryDropoff.LEAVEATDOOR.value)) {
            DeliveryDropoff.LEAVEATDOOR
        } else DeliveryDropoff.UNDEFINED
    }

    /**
     * Returns the enum ordinal, not the enum, so these numbers follow the declaration order of
     * DeliveryDropoff; reordering that enum changes what callers and getPlaceOrderRequest send as
     * dropoffType. Trace: 20 gives CURBSIDE.ordinal.
     */
    @JvmStatic
    fun getDropOffTypeFromDeliveryType(deliveryOption: Int): Int {
        return when (deliveryOption) {
            10 -> DeliveryDropoff.DOOR.ordinal
            30 -> DeliveryDropoff.LEAVEATDOOR.ordinal
            20 -> DeliveryDropoff.CURBSIDE.ordinal
            else -> DeliveryDropoff.UNDEFINED.ordinal
        }
    }

    /**
     * Flex estimate path: passes the request data straight to the delivery manager, subscribed on
     * io and observed on the main thread.
     */
    @JvmStatic
    fun getFlexOneAppEtaFee(deliveryOptionData: DeliveryOptionData): Single<DeliveryOptions> {
        return DeliveryManagerUE.getInstance().getDeliveryOptions(deliveryOptionData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Non-flex estimate path, keyed by the external vendor id.
     */
    @JvmStatic
    fun getOneAppEtaFee(externalVendorId: String, oneAppDeliveryEtaAndFeeData: OneAppDeliveryEtaAndFeeData): Single<OneAppDeliveryEtaAndFee> {
        return DeliveryManagerUE.getInstance().getOneAppEtaAndFee(externalVendorId, oneAppDeliveryEtaAndFeeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps the vendor lifecycle to codes 1 to 8 in order; 7 (COMPLETED) and 8 (FAILED) are the
     * terminal codes that every existing-order check tests for, and 0 for any other status is what
     * processDeliveryOrderStatusResponse treats as an error.
     */
    @JvmStatic
    fun getOrderStatus(deliveryStatus: DeliveryStatus): Int {
        var orderStatus = 0
        when (deliveryStatus) {
            DeliveryStatus.CREATED -> orderStatus = 1
            DeliveryStatus.EN_ROUTE_RESTAURANT -> orderStatus = 2
            DeliveryStatus.RELEASED -> orderStatus = 3
            DeliveryStatus.AT_RESTAURANT -> orderStatus = 4
            DeliveryStatus.EN_ROUTE_DROP_OFF -> orderStatus = 5
            DeliveryStatus.AT_DROP_OFF -> orderStatus = 6
            DeliveryStatus.COMPLETED -> orderStatus = 7
            DeliveryStatus.FAILED -> orderStatus = 8
            else -> orderStatus = 0
        }
        return orderStatus
    }

    /**
     * With a cached record, it updates the id and tracking URL first so that the error path
     * persists them too; a mapped status of 0 goes to the error handler, while any other status
     * clears the failure window, refreshes etd, stamps the completion time for codes 7 and 8 and
     * persists. With no record, the response starts a new one.
     */
    @JvmStatic
    fun processDeliveryOrderStatusResponse(deliveryOrderStatus: OneAppDeliveryOrderStatus?, trackDeliveryOrderURL: String) {
        val oneAppDeliveryStatusInfo = oneAppDeliveryStatusInfo
        if (oneAppDeliveryStatusInfo != null) {
            // The status is mapped here, before the fields below are written, and mapped again
            // when stored; both calls give the same code for the same response.
            val status = getOrderStatus(deliveryOrderStatus!!.oneAppOrderStatus.status)
            oneAppDeliveryStatusInfo!!.mDeliveryId = deliveryOrderStatus!!.oneAppOrderStatus.externalOrderId
            oneAppDeliveryStatusInfo!!.mTrackDeliveryOrderURL = trackDeliveryOrderURL
            if (status == 0) {
                // The error handler either persists or deletes the record, so after this call the
                // cache may be empty.
                handleOrderStatusError(oneAppDeliveryStatusInfo)
            } else {
                oneAppDeliveryStatusInfo!!.isDeliveryStatusError = false
                // Zeroing both fail times means the next error is treated as a first failure and
                // opens a fresh window in handleOrderStatusError.
                oneAppDeliveryStatusInfo!!.mLastFailTime = 0L
                oneAppDeliveryStatusInfo!!.mFirstFailTime = 0L
                oneAppDeliveryStatusInfo!!.etd = deliveryOrderStatus!!.oneAppOrderStatus.etd
                if (status == 8 || status == 7) {
                    // The completion time is stamped on every terminal response, so repeated polls
                    // after completion move it forward each time.
                    oneAppDeliveryStatusInfo!!.mOrderCompletedTime = System.currentTimeMillis()
                }
                oneAppDeliveryStatusInfo!!.mOrderStatus = getOrderStatus(deliveryOrderStatus!!.oneAppOrderStatus.status)
                persistOneAppDeliveryStatusInfo(oneAppDeliveryStatusInfo!!)
            }

        } else {
            handleFirstCallForOrderStatus(deliveryOrderStatus, trackDeliveryOrderURL)
        }

    }

    /**
     * Tracks a failure window on the record: the first failure sets both times to now, and later
     * failures extend the last time only while the previously stored span is still shorter than
     * the configured timeout. Trace with a 300 s timeout: first=1000, last=250000 gives a span of
     * 249000 < 300000, so last is refreshed and saved; once a stored span reaches 300000 or more,
     * the record is deleted instead.
     */
    @JvmStatic
    fun handleOrderStatusError(oneAppDeliveryStatusInfo: OneAppDeliveryStatusInfo) {
        val lastFailTime = oneAppDeliveryStatusInfo.mLastFailTime
        val firstFailTime = oneAppDeliveryStatusInfo.mFirstFailTime
        oneAppDeliveryStatusInfo.isDeliveryStatusError = true
        if (lastFailTime > 0 && firstFailTime > 0) {
            val timeOut = AppConfigurationManager.getConfiguration().getIntForKey("ordering.delivery.oneAppDelivery.deliveryOrderStatusErrorTimeout").toLong()
            // Compares the span as stored before this failure, so the record is deleted one
            // failure after the span has already passed the timeout.
            if (TimeUnit.SECONDS.toMillis(timeOut) > lastFailTime - firstFailTime) {
                oneAppDeliveryStatusInfo.mLastFailTime = System.currentTimeMillis()
                persistOneAppDeliveryStatusInfo(oneAppDeliveryStatusInfo)
            } else {
                deleteOneAppDeliveryOrderStatusInfo()
            }
        } else {
            oneAppDeliveryStatusInfo.mLastFailTime = System.currentTimeMillis()
            oneAppDeliveryStatusInfo.mFirstFailTime = System.currentTimeMillis()
            persistOneAppDeliveryStatusInfo(oneAppDeliveryStatusInfo)
        }
    }

    /**
     * Builds a new record with no failure times set, so a status of 0 on this first call is still
     * stored as order status 0 without entering the error window.
     */
    @JvmStatic
    fun handleFirstCallForOrderStatus(deliveryOrderStatus: OneAppDeliveryOrderStatus?, trackDeliveryOrderURL: String) {
        val oneAppDeliveryStatusInfo = OneAppDeliveryStatusInfo()
        oneAppDeliveryStatusInfo.mDeliveryId = deliveryOrderStatus!!.oneAppOrderStatus.externalOrderId
        oneAppDeliveryStatusInfo.mOrderStatus = getOrderStatus(deliveryOrderStatus!!.oneAppOrderStatus.status)
        oneAppDeliveryStatusInfo.etd = deliveryOrderStatus!!.oneAppOrderStatus.etd
        oneAppDeliveryStatusInfo.mTrackDeliveryOrderURL = trackDeliveryOrderURL
        persistOneAppDeliveryStatusInfo(oneAppDeliveryStatusInfo)
    }

    /**
     * Checks whether there is an in progress one app order: its status is not completed or cancelled,
     * and it has not been failing to track for longer than the configured error timeout.
     *
     * @return true if there is such an existing order.
     */
    @JvmStatic
    fun checkExistingDeliveryOrder(): Boolean {
        // The span check reuses the fail times kept by handleOrderStatusError, so an order in
        // error still counts as existing until its failure span exceeds the expiry time.
        val oneAppDeliveryStatusInfo = oneAppDeliveryStatusInfo
        if (oneAppDeliveryStatusInfo != null) {
            val currentOrderStatus = oneAppDeliveryStatusInfo.mOrderStatus
            return if (currentOrderStatus != 7 && currentOrderStatus != 8) {
                !oneAppDeliveryStatusInfo.isDeliveryStatusError || oneAppDeliveryStatusInfo.mLastFailTime - oneAppDeliveryStatusInfo.mFirstFailTime <= deliveryOrderErrorStatusExpiryTime
            } else false
        }
        return false
    }

    /**
     * If there is an in progress one app order (status is not completed or cancelled, and it has not been
     * failing to track for longer than the configured error timeout) then show the pop over and prevent
     * the user from placing another order.
     * @param activity
     *
     * @return true if there is an existing order and the pop over is shown.
     */
    @JvmStatic
    fun checkExistingDeliveryOrderAndLaunchPopOver(activity: Activity, isFromDeepLink: Boolean): Boolean {
        // Uses the same condition as checkExistingDeliveryOrder and launches the pop-over only
        // when that condition holds, so both must be changed together.
        val oneAppDeliveryStatusInfo = oneAppDeliveryStatusInfo
        if (oneAppDeliveryStatusInfo != null) {
            val currentOrderStatus = oneAppDeliveryStatusInfo.mOrderStatus
            if (currentOrderStatus != 7 && currentOrderStatus != 8) {
                if (!oneAppDeliveryStatusInfo.isDeliveryStatusError ||
                        oneAppDeliveryStatusInfo.mLastFailTime - oneAppDeliveryStatusInfo.mFirstFailTime <= deliveryOrderErrorStatusExpiryTime) {
                    launchDealsNotAvailableFragment(activity, isFromDeepLink)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks only the terminal codes and ignores the error state and the feature flag, unlike
     * checkExistingDeliveryOrder.
     */
    @JvmStatic
    fun isDeliveryOrderInProgress(): Boolean {
        val oneAppDeliveryStatusInfo = oneAppDeliveryStatusInfo ?: return false
        return !(oneAppDeliveryStatusInfo.mOrderStatus == 7 || oneAppDeliveryStatusInfo.mOrderStatus == 8)
    }

    @JvmStatic
    fun isDeliveryOrderAvailableAndNotExpired(): Boolean {
        // True whenever the feature is on and any tracking record is cached; nothing here compares
        // times.
        return isOneAppDeliveryEnabled && oneAppDeliveryStatusInfo != null
    }

    @JvmStatic
    fun isDeliveryOrderAvailableAndInProgress(): Boolean {
        // The first call guarantees a cached record, which makes the non-null assertions hold
        // unless the cache changes between the reads.
        return isDeliveryOrderAvailableAndNotExpired() && oneAppDeliveryStatusInfo!!.mOrderStatus != 7
                && oneAppDeliveryStatusInfo!!.mOrderStatus != 8
    }

    /**
     * Setting expiresAt to 0 makes isDeliveryETAExpired return true in either unit, which forces a
     * fresh estimate; nothing happens when no fulfillment data is persisted.
     */
    @JvmStatic
    fun invalidateEtaAndFee() {
        val persistedDeliveryDetailFulfillmentData = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
                ?: return
        persistedDeliveryDetailFulfillmentData.expiresAt = 0L
        DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryNewFulfillmentDate(persistedDeliveryDetailFulfillmentData)
    }

    /**
     * The deep-link flag travels as an intent extra so the pop-over screen can tell how the user
     * arrived; the launch goes through the module interactor with a fixed request code and a
     * slide-up animation.
     */
    @JvmStatic
    fun launchDealsNotAvailableFragment(activity: Activity, isFromDeepLink: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra("NAVIGATION_FROM_DEEPLINK", isFromDeepLink)
        DataSourceHelper.getOneApDeliveryModuleInteractor().launchActivity(activity, returnIntent,
                7005, ExistingOrderPopOverActivity::class.java,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
    }

    @JvmStatic
    val isDeliveryETAExpired: Boolean
        get() {
            // Trace on the non-flex path: a stored expiresAt of 100 is compared as 100000 ms since
            // the epoch.
            val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
                    ?: return true
            // flex stores expiresAt in milliseconds, otherwise it is in seconds. Missing fulfillment data counts as expired.
            return System.currentTimeMillis() > if (isFlexDeliveryEnabled) deliveryDetailFulfillmentDataModel.expiresAt else TimeUnit.SECONDS.toMillis(deliveryDetailFulfillmentDataModel.expiresAt)
        }

    @JvmStatic
    fun getDeliveryRestaurantOffset(restaurant: Restaurant): Long {
        var offset: Long = 0
        // Applies only during the one-app delivery flow and only for a positive offset; for
        // example 15 minutes gives 15 * 60 * 1000 = 900000 ms, and anything else gives 0.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow
                && restaurant.orderInformation.daypartTransitionOffset > 0) {
            offset = restaurant.orderInformation.daypartTransitionOffset * 60L * 1000L //daypartTransitionOffset in minutes, converted to milliseconds
        }
        return offset
    }

    /**
     * Picks the config prefix for one vendor id and uses the other prefix for every other id,
     * including the empty id returned when no fulfillment data exists; getConfiguredURL then
     * appends the language suffix.
     */
    @JvmStatic
    fun getPolicyNoticeByDSP(context: Context): String? {
        return if ("doordash" == dSPID) {
            getConfiguredURL("ordering.delivery.oneAppDelivery.data_consent.doordash_terms_and_conditions.", context)
        } else getConfiguredURL("ordering.delivery.oneAppDelivery.data_consent.uber_terms_and_conditions.", context)
    }

    @JvmStatic
    fun getPolicyURLByDSP(context: Context): String? {
        return if ("doordash" == dSPID) {
            getConfiguredURL("ordering.delivery.oneAppDelivery.data_consent.doordash_privacy_policy.", context)
        } else {
            getConfiguredURL("ordering.delivery.oneAppDelivery.data_consent.uber_privacy_policy.", context)
        }
    }

    /**
     * Builds the key as prefix plus lowercased language plus "_url", for example prefix +
     * "fr_url"; when that value is null or empty it retries with "en_url". A null locale makes the
     * first lookup use the bare prefix.
     */
    @JvmStatic
    fun getConfiguredURL(url: String, context: Context): String? {
        var languageCode = ""
        val locale = context.resources.configuration.locale
        if (null != locale) {
            languageCode = locale.language.lowercase(Locale.ROOT)
            languageCode += "_url"
        }
        var configuredUrl: String? = AppConfigurationManager.getConfiguration().getStringForKey(url + languageCode)
        if (null == configuredUrl || configuredUrl == "") {
            languageCode = "en_url"

            configuredUrl = AppConfigurationManager.getConfiguration().getStringForKey(url + languageCode)
        }
        return configuredUrl

    }

    /**
     * Passes fixed query arguments to the address manager and applies the same io/main scheduling
     * as the other wrappers.
     */
    @JvmStatic
    fun getRecentAddresses(): Single<MutableList<CustomerAddress>> {
        return AddressManager.getInstance().getAddresses("summary",
                "delivery", 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Dereferences the persisted fulfillment data without a null check, so it expects that data to
     * be stored first; the tip is always 0 here, and expiresAt is normalised to milliseconds so
     * the estimate carries the same unit on both paths.
     */
    @JvmStatic
    fun getCartDeliveryForValidateCart(): CartDelivery {
        val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        val delivery = CartDelivery()
        delivery.tip = 0.0
        if (isFlexDeliveryEnabled) {
            delivery.vendorId = deliveryDetailFulfillmentDataModel.vendorId
        } else {
            delivery.vendorId = DeliveryHelper.externalVendorId
        }
        val estimate = Estimate()
        estimate.deliveryEta = deliveryDetailFulfillmentDataModel.deliveryEta
        estimate.estimateId = deliveryDetailFulfillmentDataModel.estimateId
        // flex stores the expiry in milliseconds, otherwise it is in seconds; the estimate carries milliseconds
        estimate.expiresAt = if (isFlexDeliveryEnabled) deliveryDetailFulfillmentDataModel.expiresAt else TimeUnit.SECONDS.toMillis(deliveryDetailFulfillmentDataModel.expiresAt)
        delivery.estimate = estimate
        return delivery
    }

    /**
     * All three conditions are required: the global bag-fee flag, the delivery bag-fee flag, and
     * the current restaurant's auto bag sale setting.
     */
    @JvmStatic
    val isBagfeeEnableForDelivery: Boolean
        get() {
            val appConfiguration = AppConfigurationManager.getConfiguration()
            return appConfiguration.getBooleanForKey("user_interface.order.bagFee.isBagFeeEnabled")
                    && appConfiguration.getBooleanForKey("ordering.delivery.oneAppDelivery.isAddBagFee") && isAutoBagSaleEnabledForRestaurant
        }

    /**
     * Returns false when there is no current restaurant or when its order information or bag-sale
     * information is missing.
     */
    @JvmStatic
    val isAutoBagSaleEnabledForRestaurant: Boolean
        get() {
            var result = false
            val restaurant = DataSourceHelper.getOrderModuleInteractor().currentRestaurant
            if (restaurant != null && restaurant.orderInformation != null && restaurant.orderInformation.autoBagSaleInformation != null) {
                result = restaurant.orderInformation.autoBagSaleInformation.isEnabled
            }
            return result
        }

    @JvmStatic
    val bagFeeProductCode: Int
        get() = AppConfigurationManager.getConfiguration().getIntForKey("ordering.bagFee.bagProductCode")

    @JvmStatic
    fun shouldShowGetHelpLink(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.showHelpOrderTrackerWebPage.enabled")
    }

    /**
     * Copies the persisted address into the request when it exists; the drop-off type and the
     * apartment and business fields are set on the flex path from the dropOffType argument, and on
     * the non-flex path from the stored enum only when the address-screen flag is on. It
     * overwrites paymentDataId on the caller's OrderPayment with -1.
     */
    @JvmStatic
    fun getPlaceOrderRequest(deliveryNotes: String, tip: Double, estimatesId: String,
                             orderPayment: OrderPayment, phoneNumbers: String?, dropOffType: Int): OrderRequestInfo {
        val deliveryAddressOneApp = DeliveryAddressOneApp()
        val deliveryDetailFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        if (deliveryDetailFulfillmentDataModel != null) {
            deliveryAddressOneApp.placeId = deliveryDetailFulfillmentDataModel.placeId
            deliveryAddressOneApp.placeProvider = deliveryDetailFulfillmentDataModel.placeProvider
            deliveryAddressOneApp.address = deliveryDetailFulfillmentDataModel.address
            deliveryAddressOneApp.addressLine2 = deliveryDetailFulfillmentDataModel.addressLineTwo
            deliveryAddressOneApp.city = deliveryDetailFulfillmentDataModel.city
            deliveryAddressOneApp.zipCode = deliveryDetailFulfillmentDataModel.zipCode
            deliveryAddressOneApp.country = deliveryDetailFulfillmentDataModel.countryCode
            // When no fulfillment data is persisted, the address object stays empty but is still
            // attached to the delivery below.
            if (!isFlexDeliveryEnabled) {
                if (isUberAddressScreenEnabled) {
                    deliveryAddressOneApp.dropoffType = deliveryDetailFulfillmentDataModel.dropOffType.ordinal
                    setDeliveryAddressData(deliveryAddressOneApp, deliveryDetailFulfillmentDataModel)
                }
            } else {
                deliveryAddressOneApp.dropoffType = dropOffType
                setDeliveryAddressData(deliveryAddressOneApp, deliveryDetailFulfillmentDataModel)
            }
        }
        val deliveryPlaceOrder = CartDelivery()

        deliveryPlaceOrder.tip = tip
        val estimate = Estimate()
        estimate.estimateId = estimatesId
        deliveryPlaceOrder.estimate = estimate
        deliveryPlaceOrder.phone = phoneNumbers
        deliveryPlaceOrder.deliveryNotes = deliveryNotes
        deliveryPlaceOrder.address = deliveryAddressOneApp


        val orderRequestInfo = OrderRequestInfo()
        orderPayment.paymentDataId = -1
        orderRequestInfo.payment = orderPayment
        // The flex path sends the display name from vendor, while the non-flex path sends the
        // external vendor id from DeliveryHelper.
        if(isFlexDeliveryEnabled) {
            orderRequestInfo.vendorId = vendor
        } else {
            orderRequestInfo.vendorId = DeliveryHelper.externalVendorId
        }
        orderRequestInfo.delivery = deliveryPlaceOrder

        // The 3-D Secure block is attached only when the configuration enables it, with a fixed
        // return URL in the params.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.3DSecurity.enable3DSecurity")) {
            val threeDsInfo = ThreeDsInfo()
            val adyenParams = AdyenParam()
            adyenParams.returnUrl = "mcdmobileapp://3ds1_return"
            threeDsInfo.adyen = adyenParams
            orderRequestInfo.threeDs = threeDsInfo
        }

        //SIFT starts
        if (SiftHelper.getInstance().isEnable()) {
            // Client info is attached only when the imported helper reports that it is enabled;
            // otherwise the field is left unset.
            orderRequestInfo.clientInfo = SiftHelper.getInstance().getClientInfo()
        }
        //SIFT ends
        return orderRequestInfo
    }

    /**
     * Copies each optional field only when it is non-empty, so empty values leave the target field
     * as it was.
     */
    @JvmStatic
    fun setDeliveryAddressData(deliveryAddressOneApp: DeliveryAddressOneApp, deliveryDetailFulfillmentDataModel: DeliveryDetailFulfillmentDataModel) {
        if (AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.aptSuite)) {
            deliveryAddressOneApp.aptOrSuite = deliveryDetailFulfillmentDataModel.aptSuite
        }
        if (AppCoreUtils.isNotEmpty(deliveryDetailFulfillmentDataModel.businessName)) {
            deliveryAddressOneApp.businessName = deliveryDetailFulfillmentDataModel.businessName
        }

    }

    /**
     * Unlike the other wrappers it applies no schedulers, so the caller picks the threads; both
     * overloads pass 0 as the second argument.
     */
    @JvmStatic
    fun placeOrderOneApp(orderRequestInfo: OrderRequestInfo): Single<Order> {
        return DeliveryManagerUE.getInstance().placeOrder(orderRequestInfo, 0)
    }

    /**
     * Same as the one-argument overload, with the reference id also sent to the delivery manager.
     */
    @JvmStatic
    fun placeOrderOneApp(orderRequestInfo: OrderRequestInfo, referenceId: String): Single<Order> {
        return DeliveryManagerUE.getInstance().placeOrderWithReference(orderRequestInfo, 0, referenceId)
    }
}
