package com.ralnotra.mcdcoreapp.helper.interfaces

import android.app.Activity
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.OneAppDeliveryStatusInfo
import io.reactivex.Single

abstract class OneAppDeliveryModuleInteractor : McdModuleInteractor() {
    abstract fun getCustomerAddress(placeId: String?): Single<CustomerAddress?>?
    abstract fun isBagfeeEnableForDelivery(): Boolean
    abstract fun isOneAppDeliverEnabled(): Boolean
    abstract fun isOneAppFlexDeliverEnabled(): Boolean
    abstract fun isFulFillmentSelectionEnabled(): Boolean
    abstract fun getFulFillmentSelectionFrequencyTime(): Int
    abstract fun setFulfillmentDisplaySeenTime(lastSeenTime: Long)
    abstract fun getFulfillmentDisplaySeenTime(): Long
    abstract fun isDeliveryOrderAvailableAndNotExpired(): Boolean
    abstract fun isDeliveryOrderAvailableAndInProgress(): Boolean
    abstract fun isNavigatedFromPlaceOrder(): Boolean
    abstract fun persistDeliveryPhoneNumber(phoneNumber: String?)
    abstract fun persistDeliveryInstruction(instruction: String?)
    abstract fun persistDeliveryOption(deliveryOption: String?)
    abstract fun getPersistedDeliveryOption(): String?
    abstract fun getPersistedDeliveryInstruction(): String?
    abstract fun getPersistedDeliveryPhoneNumber(): String?
    abstract fun deleteRecentCachedOneAppDeliveryOrder()
    abstract fun getOneAppDeliveryStatusInfo(): OneAppDeliveryStatusInfo?
    abstract fun getOneAppEtaFee(externalVendorId: String?, oneAppDeliveryEtaAndFeeData: OneAppDeliveryEtaAndFeeData?): Single<OneAppDeliveryEtaAndFee?>?
    abstract fun getDeliveryOptions(deliveryOptionData: DeliveryOptionData?): Single<DeliveryOptions?>?
    abstract fun placeOrderOneApp(orderRequestInfo: OrderRequestInfo): Single<Order?>?
    abstract fun placeOrderOneApp(orderRequestInfo: OrderRequestInfo, getDspId: String): Single<Order?>?
    abstract fun fetchDeliveryOrderStatus(vendorId: String, deliveryId: String): Single<OneAppDeliveryOrderStatus?>?
    abstract fun checkExistingDeliveryOrder(): Boolean
    abstract fun launchPopOver(activity: Activity?, isFromDeepLink: Boolean)
    abstract fun checkExistingDeliveryOrderAndLaunchPopOver(activity: Activity?, isFromDeepLink: Boolean): Boolean
    abstract fun isDeliveryOrderInProgress(): Boolean
    abstract fun isUberWebViewAddressEnabled(): Boolean
    abstract fun getUberWebViewAddressUrl(): String?
    abstract fun getVendorId(): String?
    abstract fun processDeliveryOrderStatusResponse(oneAppDeliveryOrderStatus: OneAppDeliveryOrderStatus?, trackDeliveryUrl: String?)
    abstract fun getAddressScreenClassType(): Class<*>
    abstract fun getUberWebViewDetailAddressUrl(): String?
    abstract fun isOneAppDeliveryOrderFlow(): Boolean
    abstract fun getCartDeliveryForValidateCart(): CartDelivery?
    abstract fun getPhoneNumberWithoutCountryCode(phoneNumber: String?): String?
    abstract fun getFeesValue(cart: Cart?): Double
    abstract fun getPhoneNumberDialCode(): String?
    abstract fun isDeliveryETAExpired(): Boolean
    abstract fun getDeliveryRestaurantOffset(restaurant: Restaurant?): Long
    abstract fun trackDeliveryOptimizelyEvent(event: String?)
    abstract fun invalidateEtaAndFee()
    abstract fun getFeeText(arrivesInText: String?, estimateDeliveryFee: String?): String
    abstract fun shouldShowGetHelpLink(): Boolean
}
