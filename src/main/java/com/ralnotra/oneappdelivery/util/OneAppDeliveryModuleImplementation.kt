/*
 * Implements the delivery module's interactor contract, mostly by forwarding each call to
 * OneAppDeliveryHelper, whose properties hold the shared flags, persisted delivery details and
 * cached order status. The two launch overloads map a string activity type to a screen class and
 * differ only in how animation is given; the address screen is chosen by the flex-delivery flag,
 * as in getAddressScreenClassType. Order status, vendor id and event tracking go to
 * DeliveryManagerUE, DeliveryHelper and OPtimizelyHelper directly. Fee text is built from a remote
 * Optimizely copy when its flag is on, falling back to local string resources.
 */
package com.ralnotra.oneappdelivery.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.OneAppDeliveryStatusInfo
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OneAppDeliveryModuleInteractor
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.ErrorStateActivity
import com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.activity.UberAddressActivity

import io.reactivex.Single

import java.util.IllegalFormatException

open class OneAppDeliveryModuleImplementation : OneAppDeliveryModuleInteractor() {

    /**
     * Maps activityType to a screen and passes the Boolean animation flag through; any
     * activityType other than the three listed matches no branch, so nothing is launched.
     */
    override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean) {
        when (activityType) {
            "ONE_APP_DELIVERY" -> launchActivity(context,
                    intent,
                    isAnimationRequired,
                    requestCode, OneAppDeliveryActivity::class.java)
            "UBER_ADDRESS_ENTRY" -> if (OneAppDeliveryHelper.isFlexDeliveryEnabled) {
                launchActivity(context, intent,
                        isAnimationRequired,
                        requestCode, FlexUberAddressActivity::class.java)
            } else {
                launchActivity(context, intent,
                        isAnimationRequired,
                        requestCode, UberAddressActivity::class.java)
            }
            "ONE_APP_DELIVERY_ERROR" -> launchActivity(context, intent, isAnimationRequired, requestCode, ErrorStateActivity::class.java)
        }
    }

    /**
     * Same mapping as the Boolean overload, but takes an AnimationType and passes the arguments to
     * launchActivity in a different order, with the class before the animation type.
     */
    override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int, animType: AppCoreConstants.AnimationType) {
        when (activityType) {
            "ONE_APP_DELIVERY" -> launchActivity(context,
                    intent, requestCode,
                    OneAppDeliveryActivity::class.java, animType)
            "UBER_ADDRESS_ENTRY" -> if (OneAppDeliveryHelper.isFlexDeliveryEnabled) {
                launchActivity(context, intent,
                        requestCode, FlexUberAddressActivity::class.java, animType)
            } else {
                launchActivity(context, intent,
                        requestCode, UberAddressActivity::class.java, animType)
            }
            "ONE_APP_DELIVERY_ERROR" -> launchActivity(context,
                    intent,
                    requestCode,
                    ErrorStateActivity::class.java, animType)
        }
    }

    override fun getCustomerAddress(placeId: String): Single<CustomerAddress>? {
        return OneAppDeliveryHelper.getCustomerAddress(placeId)
    }

    override fun isBagfeeEnableForDelivery(): Boolean {
        return OneAppDeliveryHelper.isBagfeeEnableForDelivery
    }

    override fun isOneAppDeliverEnabled(): Boolean {
        return OneAppDeliveryHelper.isOneAppDeliveryEnabled
    }

    override fun isOneAppFlexDeliverEnabled(): Boolean {
        return OneAppDeliveryHelper.isFlexDeliveryEnabled
    }

    override fun isFulFillmentSelectionEnabled(): Boolean {
        return OneAppDeliveryHelper.isFulFillentSelectionEnabled
    }

    /**
     * Together with the seen-time getter and setter below, this lets callers throttle how often
     * the fulfillment selection is shown; the time is stored only in the helper's property.
     */
    override fun getFulFillmentSelectionFrequencyTime(): Int {
        return OneAppDeliveryHelper.fulFillmentSelectionFrequencyTime
    }

    override fun setFulfillmentDisplaySeenTime(lastSeenTime: Long) {
        // The value is written straight to the helper's property, so getFulfillmentDisplaySeenTime
        // returns whatever was last set here.
        OneAppDeliveryHelper.fulfillmentDisplaySeenTime = lastSeenTime
    }

    override fun getFulfillmentDisplaySeenTime(): Long {
        return OneAppDeliveryHelper.fulfillmentDisplaySeenTime
    }

    override fun isDeliveryOrderAvailableAndNotExpired(): Boolean {
        return OneAppDeliveryHelper.isDeliveryOrderAvailableAndNotExpired()
    }

    override fun isDeliveryOrderAvailableAndInProgress(): Boolean {
        return OneAppDeliveryHelper.isDeliveryOrderAvailableAndInProgress()
    }

    override fun isNavigatedFromPlaceOrder(): Boolean {
        return OneAppDeliveryHelper.isNavitedFromPlaceOrder
    }

    /**
     * Each persist call writes through a helper method, while the matching getPersisted getter
     * reads a helper property, so the two stay paired only through the helper.
     */
    override fun persistDeliveryPhoneNumber(phoneNumber: String) {
        OneAppDeliveryHelper.persistDeliveryPhoneNumber(phoneNumber)
    }

    override fun persistDeliveryInstruction(instruction: String) {
        OneAppDeliveryHelper.persistDeliveryInstruction(instruction)
    }

    override fun persistDeliveryOption(deliveryOption: String) {
        OneAppDeliveryHelper.persistDeliveryOption(deliveryOption)
    }

    override fun getPersistedDeliveryOption(): String? {
        return OneAppDeliveryHelper.persistDeliveryOption
    }

    override fun getPersistedDeliveryInstruction(): String? {
        return OneAppDeliveryHelper.persistDeliveryInstruction
    }


    override fun getPersistedDeliveryPhoneNumber(): String? {
        return OneAppDeliveryHelper.persistedDeliveryPhoneNumber
    }

    override fun deleteRecentCachedOneAppDeliveryOrder() {
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
    }

    override fun getOneAppDeliveryStatusInfo(): OneAppDeliveryStatusInfo? {
        return OneAppDeliveryHelper.oneAppDeliveryStatusInfo
    }

    override fun getOneAppEtaFee(externalVendorId: String, oneAppDeliveryEtaAndFeeData: OneAppDeliveryEtaAndFeeData): Single<OneAppDeliveryEtaAndFee>? {
        return OneAppDeliveryHelper.getOneAppEtaFee(externalVendorId, oneAppDeliveryEtaAndFeeData)
    }

    /**
     * Flex delivery options come from the helper's flex ETA-and-fee call, not from
     * getOneAppEtaFee.
     */
    override fun getDeliveryOptions(deliveryOptionData: DeliveryOptionData): Single<DeliveryOptions>? {
        return OneAppDeliveryHelper.getFlexOneAppEtaFee(deliveryOptionData)
    }

    override fun placeOrderOneApp(orderRequestInfo: OrderRequestInfo): Single<Order>? {
        return OneAppDeliveryHelper.placeOrderOneApp(orderRequestInfo)
    }

    /**
     * Same as the single-argument overload but also forwards getDspId to the helper.
     */
    override fun placeOrderOneApp(orderRequestInfo: OrderRequestInfo, getDspId: String): Single<Order>? {
        return OneAppDeliveryHelper.placeOrderOneApp(orderRequestInfo, getDspId)
    }

    override fun fetchDeliveryOrderStatus(vendorId: String, deliveryId: String): Single<OneAppDeliveryOrderStatus>? {
        // Status comes straight from the DeliveryManagerUE singleton rather than through
        // OneAppDeliveryHelper; processDeliveryOrderStatusResponse is the separate step that hands
        // a status to the helper.
        return DeliveryManagerUE.getInstance().getOneAppOrderStatus(vendorId, deliveryId)
    }

    /**
     * Check if any existing delivery order is present
     */
    override fun checkExistingDeliveryOrder(): Boolean {
        return OneAppDeliveryHelper.checkExistingDeliveryOrder()
    }

    /**
     * Shows the deals not available pop over.
     *
     * @param activity
     * @param isFromDeepLink
     */
    override fun launchPopOver(activity: Activity, isFromDeepLink: Boolean) {
        OneAppDeliveryHelper.launchDealsNotAvailableFragment(activity, isFromDeepLink)
    }

    /**
     * Check if existing delivery order is present , if yes then show the deals not available pop
     * and return true else not show any popup
     * in delivery module and return false.
     *
     * @param activity
     * @param isFromDeepLink
     */
    override fun checkExistingDeliveryOrderAndLaunchPopOver(activity: Activity, isFromDeepLink: Boolean): Boolean {
        return OneAppDeliveryHelper.checkExistingDeliveryOrderAndLaunchPopOver(activity, isFromDeepLink)
    }

    override fun isDeliveryOrderInProgress(): Boolean {
        return OneAppDeliveryHelper.isDeliveryOrderInProgress()
    }

    override fun isUberWebViewAddressEnabled(): Boolean {
        return OneAppDeliveryHelper.isUberAddressScreenEnabled
    }

    override fun getUberWebViewAddressUrl(): String? {
        return OneAppDeliveryHelper.uberWebViewAddressUrl
    }

    override fun getVendorId(): String? {
        // The vendor id is read from DeliveryHelper, not from OneAppDeliveryHelper.
        return DeliveryHelper.externalVendorId
    }

    override fun processDeliveryOrderStatusResponse(oneAppDeliveryOrderStatus: OneAppDeliveryOrderStatus?, trackDeliveryUrl: String) {
        OneAppDeliveryHelper.processDeliveryOrderStatusResponse(oneAppDeliveryOrderStatus, trackDeliveryUrl)
    }

    override fun getAddressScreenClassType(): Class<*> {
        // Defaults to the plain address screen and switches only when flex delivery is enabled.
        var deliveryClass: Class<*> = UberAddressActivity::class.java
        if (OneAppDeliveryHelper.isFlexDeliveryEnabled) {
            deliveryClass = FlexUberAddressActivity::class.java
        }
        return deliveryClass
    }

    override fun getUberWebViewDetailAddressUrl(): String? {
        return OneAppDeliveryHelper.uberWebViewDetailAddressUrl
    }

    override fun isOneAppDeliveryOrderFlow(): Boolean {
        // True only when the order module's fulfillment type string equals DELIVERY and one-app
        // delivery is enabled; the flag is checked only after the type matches.
        return (DataSourceHelper.getOrderModuleInteractor().fulfillmentType.equals(AppCoreConstants.FulfillmentType.DELIVERY.toString())
                && isOneAppDeliverEnabled())
    }

    override fun getCartDeliveryForValidateCart(): CartDelivery? {
        return OneAppDeliveryHelper.getCartDeliveryForValidateCart()
    }

    override fun getPhoneNumberWithoutCountryCode(phoneNumber: String): String? {
        return OneAppDeliveryHelper.getPhoneNumberWithoutCountryCode(phoneNumber)
    }

    override fun getFeesValue(cart: Cart?): Double {
        // Sums every fee value in the cart; a null cart or empty fees list gives 0.0, and fees of
        // 1.5 and 2.0 give 3.5.
        var feeValue = 0.0
        if (cart != null && AppCoreUtils.isNotEmpty(cart.fees)) {
            for (fee in cart.fees) {
                feeValue += fee.value
            }
        }
        return feeValue
    }

    override fun getPhoneNumberDialCode(): String? {
        return OneAppDeliveryHelper.phoneNumberDialCode
    }

    /**
     * check eta is expired or not
     */
    override fun isDeliveryETAExpired(): Boolean {
        return OneAppDeliveryHelper.isDeliveryETAExpired
    }

    override fun getDeliveryRestaurantOffset(restaurant: Restaurant): Long {
        return OneAppDeliveryHelper.getDeliveryRestaurantOffset(restaurant)
    }

    override fun trackDeliveryOptimizelyEvent(event: String?) {
        // Events are tracked only when the Optimizely fee-copy flag is on, the same flag that
        // gates the remote fee text in getFeeText.
        if (OneAppDeliveryHelper.isOptimizelyFeeCopyEnabled) {
            OPtimizelyHelper.getInstance().trackEvent(event)
        }
    }

    override fun invalidateEtaAndFee() {
        OneAppDeliveryHelper.invalidateEtaAndFee()
    }

    /**
     * Get the arrives in text for address/fulfillment dialog screen.
     *
     * @param arrivesInText
     * @param estimateDeliveryFee
     */
    override fun getFeeText(arrivesInText: String?, estimateDeliveryFee: String?): String {
        var response: String
        // Looked up before the flag is checked, so the Optimizely variable is read even when the
        // fee-copy flag is off.
        val optimizelyFeeText = getOptimizelyFeeText()
        if (OneAppDeliveryHelper.isOptimizelyFeeCopyEnabled && !optimizelyFeeText.isEmpty()) {
            // The local format string with the remote copy appended becomes one pattern, formatted
            // with arrivesInText and estimateDeliveryFee as its two arguments, so any placeholders
            // in the remote text draw on those same values.
            var format = ApplicationContext.getAppContext().getString(R.string.delivery_fee_in_android_optimizely)
            format += optimizelyFeeText
            response = try {
                //can throw UnknownFormatConversionException, handle that
                java.lang.String.format(format, arrivesInText, estimateDeliveryFee)
            } catch (ex: IllegalFormatException) {
                //this is hardcoded, so that if optimizley copy fails clients does not crash and gets an alternative copy.
                if (AppCoreUtils.isArrivalTimeForDeliveryDisabled()) estimateDeliveryFee + " " + ApplicationContext.getAppContext().getString(R.string.order_delivery_fee).lowercase() else ApplicationContext.getAppContext().getString(R.string.delivery_fee_in_android, arrivesInText, estimateDeliveryFee)
            }
        } else response = if (AppCoreUtils.isArrivalTimeForDeliveryDisabled()) estimateDeliveryFee + " " + ApplicationContext.getAppContext().getString(R.string.order_delivery_fee).lowercase() else ApplicationContext.getAppContext().getString(R.string.delivery_fee_in_android, arrivesInText, estimateDeliveryFee)
        return response
    }

    /**
     * Returns the remote fee copy for the current language, or an empty string when none is found,
     * which makes getFeeText use the local text.
     */
    private fun getOptimizelyFeeText(): String {
        var feeKey = OPtimizelyHelper.getInstance().getFeeCopyFeatureKey()
        // An empty key from OPtimizelyHelper is replaced by the fixed key
        // optimizedFeeCopyFeatureKey so the lookup still has a feature to query.
        if (AppCoreUtils.isEmpty(feeKey)) {
            feeKey = "optimizedFeeCopyFeatureKey"
        }
        // The variable name is fee_copy_ plus the locale's language, so each language reads its
        // own remote variable.
        val text = OPtimizelyHelper.getInstance().getFeatureVariableString(feeKey, getLocalizedOptimizelyVariableKey("fee_copy_"))
        // A missing or empty value becomes an empty string, so callers can test it with isEmpty.
        return if (AppCoreUtils.isEmpty(text)) "" else text
    }

    /**
     * Appends the language code to the key so that remotely downloaded optimizely variables
     * can be fetched for different languages.
     *
     * @param key
     */
    private fun getLocalizedOptimizelyVariableKey(key: String): String {
        // A locale whose language is fr turns fee_copy_ into fee_copy_fr; a null locale leaves the
        // key unchanged.
        val locale = AppConfigurationManager.getConfiguration().currentLocale
        return if (locale != null) {
            key + locale.language
        } else key
    }

    /**
     * The decision is made entirely by the helper; this override adds no condition of its own.
     */
    override fun shouldShowGetHelpLink(): Boolean {
        return OneAppDeliveryHelper.shouldShowGetHelpLink()
    }
}
