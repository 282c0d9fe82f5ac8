package com.ralnotra.order.util

import android.app.Activity
import android.content.Context

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.presenter.BogoOfferValidatorImpl
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

open class OrderModuleImplementation : OrderModuleInteractor() {

    // Woven around-advice: each advice runs the original body and reports its result to telemetry.
    companion object {

        @JvmStatic
        fun `getTotalizeExceptionMessage_aroundBody95$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalizeExceptionMessage_aroundBody94(implementation, joinPoint)
            // Telemetry is optional: with no manager, the safe call skips recording and the result
            // is still returned. Both timing arguments are fixed at zero, so only the join point
            // and the result are reported.
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getWeekOpeningHourServices_aroundBody294(implementation: OrderModuleImplementation, restaurant: Restaurant, point: JoinPoint): List<*> {
            // Returns whatever StoreHelper builds, unchanged. The advice records this list object
            // as the result.
            return StoreHelper.getWeekOpeningHourServices(restaurant)
        }

        @JvmStatic
        fun `getWeekOpeningHourServices_aroundBody295$advice`(implementation: OrderModuleImplementation, restaurant: Restaurant, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getWeekOpeningHourServices_aroundBody294(implementation, restaurant, joinPoint)
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun handleDeliveryCheckedOutOrderResponse_aroundBody418(implementation: OrderModuleImplementation, activity: McDBaseActivity, cart: Cart, exception: McDException, point: JoinPoint) {
            // This handler returns nothing, so its advice reports null as the result and returns
            // null.
            CheckInFlowHelper.handleDeliveryCheckedOutOrderResponse(activity, cart, exception)
        }

        @JvmStatic
        fun `handleDeliveryCheckedOutOrderResponse_aroundBody419$advice`(implementation: OrderModuleImplementation, activity: McDBaseActivity, cart: Cart, exception: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body must run before recording, so telemetry is only reached when the handler
            // does not throw. An exception skips the recording and passes through to the caller.
            handleDeliveryCheckedOutOrderResponse_aroundBody418(implementation, activity, cart, exception, joinPoint)
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleDeliveryDisabledProducts_aroundBody154(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // True only when the current POD type equals exactly 1. Any other value, including an
            // unset default, gives false.
            return implementation.getCurrentPODType() == 1
        }

        @JvmStatic
        fun `handleDeliveryDisabledProducts_aroundBody155$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The primitive Boolean is boxed through Conversions.booleanObject because the advice
            // returns Any?. The caller unboxes it again, so the advice must never return null
            // here.
            val result = Conversions.booleanObject(handleDeliveryDisabledProducts_aroundBody154(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun handleROACancellationReleaseErrorResponse_aroundBody420(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint) {
            // Cancellation-release errors are passed straight to ROACancellationHelper with the
            // given activity.
            ROACancellationHelper.handleROACancellationReleaseErrorResponse(activity, exception)
        }

        @JvmStatic
        fun `handleROACancellationReleaseErrorResponse_aroundBody421$advice`(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleROACancellationReleaseErrorResponse_aroundBody420(implementation, activity, exception, joinPoint)
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleROAFulfillmentChangeErrorResponse_aroundBody422(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint) {
            // Fulfillment-change errors go through the same cancellation-release handler. Any
            // change to that helper changes how both error kinds are handled.
            ROACancellationHelper.handleROACancellationReleaseErrorResponse(activity, exception)
        }

        @JvmStatic
        fun `handleROAFulfillmentChangeErrorResponse_aroundBody423$advice`(implementation: OrderModuleImplementation, activity: Activity, exception: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleROAFulfillmentChangeErrorResponse_aroundBody422(implementation, activity, exception, joinPoint)
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasRecentOrders_aroundBody234(implementation: OrderModuleImplementation, point: JoinPoint): Single<*> {
            // A new connector is built on every call. The Single is returned as built, so
            // telemetry records the Single object itself, not the value it later emits.
            return OrderDataSourceConnector().hasRecentOrders()
        }

        @JvmStatic
        fun `hasRecentOrders_aroundBody235$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = hasRecentOrders_aroundBody234(implementation, joinPoint)
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun hasValidQuantity_aroundBody390(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // The limit is read again on every call rather than cached, so a changed configuration
            // applies at once.
            val maxBasketQuantity = OrderHelper.getMaxBasketQuantity()
            // A missing cartInfo counts as zero bags. The test is strict: with a maximum of 10, a
            // count of 9 is valid and 10 is not. A maximum of 0 or less makes every cart invalid,
            // even an empty one.
            return (if (CartViewModel.getInstance().cartInfo != null)
                CartViewModel.getInstance().cartInfo.totalBagCount else 0) < maxBasketQuantity
        }

        @JvmStatic
        fun `hasValidQuantity_aroundBody391$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasValidQuantity_aroundBody390(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isAddToMobileOrderSupported_aroundBody438(implementation: OrderModuleImplementation, productCode: String, fulfillmentTypes: List<String>, point: JoinPoint): Boolean {
            // Both deal-interactor calls always run before the result is combined, so neither is
            // skipped by short-circuiting.
            val mobileOrderingSupported = DataSourceHelper.getDealModuleInteractor().isMobileOrderingSupported()
            val hideAddToMobileOrderIfNeeded = DataSourceHelper.getDealModuleInteractor()
                .hideAddToMobileOrderIfNeeded(productCode)
            // The pickup-fulfillment check runs last and only when ordering is supported and the
            // product is not hidden. An expensive or side-effecting pickup check is therefore
            // skipped for most rejections.
            return mobileOrderingSupported && !hideAddToMobileOrderIfNeeded &&
                implementation.isPickupFulfillmentTypeSatisfied(fulfillmentTypes)
        }

        @JvmStatic
        fun `isAddToMobileOrderSupported_aroundBody439$advice`(implementation: OrderModuleImplementation, productCode: String, fulfillmentTypes: List<String>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAddToMobileOrderSupported_aroundBody438(implementation, productCode, fulfillmentTypes, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isAllProductsOutage_aroundBody378(implementation: OrderModuleImplementation, products: List<Product>, point: JoinPoint): Boolean {
            // An empty or missing list reports false, meaning "not all out", instead of the true a
            // vacuous scan would give. The scan only ever sees a non-empty list.
            if (ListUtils.isEmpty(products)) {
                return false
            }
            // Only reached with at least one product; the outcome rests wholly on
            // scanThroughProductsForOutage.
            return implementation.scanThroughProductsForOutage(products)
        }

        @JvmStatic
        fun `isAllProductsOutage_aroundBody379$advice`(implementation: OrderModuleImplementation, products: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAllProductsOutage_aroundBody378(implementation, products, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isAlreadyShownHalfScreenYourLocationScreen_aroundBody334(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return OrderHelperExtended.isAlreadyShownHalfScreenYourLocationScreen()
        }

        @JvmStatic
        fun `isAlreadyShownHalfScreenYourLocationScreen_aroundBody335$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAlreadyShownHalfScreenYourLocationScreen_aroundBody334(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isBagOrNoBag_aroundBody132(implementation: OrderModuleImplementation, productCode: Long, configuration: AppConfiguration, point: JoinPoint): Boolean? {
            // The result is a nullable Boolean, so null can reach the caller and is recorded to
            // telemetry as is. No boxing step is needed, unlike the Boolean methods.
            return BagFeeUtils.isBagNoBagProduct(productCode, configuration)
        }

        @JvmStatic
        fun `isBagOrNoBag_aroundBody133$advice`(implementation: OrderModuleImplementation, productCode: Long, configuration: AppConfiguration, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The nullable result is passed through untouched; no default is put in place of null.
            val result = isBagOrNoBag_aroundBody132(implementation, productCode, configuration, joinPoint)
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isBogoDeal_aroundBody136(implementation: OrderModuleImplementation, offerProducts: List<Product>, point: JoinPoint): Boolean {
            // A new validator is built for each check, so it keeps no state between calls. The
            // same holds for the other two BOGO checks.
            return BogoOfferValidatorImpl().isBogoDeal(offerProducts)
        }

        @JvmStatic
        fun `isBogoDeal_aroundBody137$advice`(implementation: OrderModuleImplementation, offerProducts: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isBogoDeal_aroundBody136(implementation, offerProducts, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isBogoOffer_aroundBody140(implementation: OrderModuleImplementation, offerProducts: List<Product>, point: JoinPoint): Boolean {
            // isBogoOffer and isBogoOffers are separate validator methods. Each entry point must
            // keep calling its own one.
            return BogoOfferValidatorImpl().isBogoOffer(offerProducts)
        }

        @JvmStatic
        fun `isBogoOffer_aroundBody141$advice`(implementation: OrderModuleImplementation, offerProducts: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isBogoOffer_aroundBody140(implementation, offerProducts, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isBogoOffers_aroundBody138(implementation: OrderModuleImplementation, offerProducts: List<Product>, point: JoinPoint): Boolean {
            // This is the plural validator check, distinct from isBogoOffer above.
            return BogoOfferValidatorImpl().isBogoOffers(offerProducts)
        }

        @JvmStatic
        fun `isBogoOffers_aroundBody139$advice`(implementation: OrderModuleImplementation, offerProducts: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isBogoOffers_aroundBody138(implementation, offerProducts, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isCartPendingForCheckInAvailable_aroundBody10(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // The public name says Cart pending, but the helper checks a cart order pending for
            // check-in. The naming differs, so search for both when tracing callers.
            return OrderHelper.isCartOrderPendingForCheckInAvailable()
        }

        @JvmStatic
        fun `isCartPendingForCheckInAvailable_aroundBody11$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCartPendingForCheckInAvailable_aroundBody10(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isCategoryExclusionEnabled_aroundBody394(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // Delegates to the delivery module interactor, which is fetched again on each call
            // rather than held here.
            return DataSourceHelper.getDeliveryModuleInteractor().isCategoryExclusionEnabled()
        }

        @JvmStatic
        fun `isCategoryExclusionEnabled_aroundBody395$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCategoryExclusionEnabled_aroundBody394(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isDeliverEnabled_aroundBody258(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isDeliverEnabled()
        }

        @JvmStatic
        fun `isDeliverEnabled_aroundBody259$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDeliverEnabled_aroundBody258(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isDeliveryOrderAvailableAndNotExpired_aroundBody268(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // Availability and expiry are decided together inside the delivery interactor. This
            // method cannot tell which of the two failed.
            return DataSourceHelper.getDeliveryModuleInteractor().isDeliveryOrderAvailableAndNotExpired()
        }

        @JvmStatic
        fun `isDeliveryOrderAvailableAndNotExpired_aroundBody269$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDeliveryOrderAvailableAndNotExpired_aroundBody268(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isDeliveryOrderCheckedOut_aroundBody382(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // The answer comes from OrderHelperExtended.isOrderPickUp, so it changes whenever that
            // helper's rule changes.
            return OrderHelperExtended.isOrderPickUp()
        }

        @JvmStatic
        fun `isDeliveryOrderCheckedOut_aroundBody383$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDeliveryOrderCheckedOut_aroundBody382(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isDuplicateProduct_aroundBody330(implementation: OrderModuleImplementation, firstProduct: CartProduct, secondProduct: CartProduct, point: JoinPoint): Boolean {
            // Equality of the two cart products is decided by a fresh connector. Argument order is
            // passed through unchanged.
            return OrderDataSourceConnector().isDuplicateProduct(firstProduct, secondProduct)
        }

        @JvmStatic
        fun `isDuplicateProduct_aroundBody331$advice`(implementation: OrderModuleImplementation, firstProduct: CartProduct, secondProduct: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDuplicateProduct_aroundBody330(implementation, firstProduct, secondProduct, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isFoundationalCheckIn_aroundBody8(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return OrderHelperExtended.isFoundationalCheckIn()
        }

        @JvmStatic
        fun `isFoundationalCheckIn_aroundBody9$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFoundationalCheckIn_aroundBody8(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isFulfillmentTypeDelivery_aroundBody238(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            return DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery()
        }

        @JvmStatic
        fun `isFulfillmentTypeDelivery_aroundBody239$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFulfillmentTypeDelivery_aroundBody238(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isLocationPermissionEnabled_aroundBody224(implementation: OrderModuleImplementation, context: Context, point: JoinPoint): Boolean {
            // Checks only whether permission is granted for the given context. Whether location
            // services are switched on is tested separately below.
            return LocationUtil.hasLocationPermission(context)
        }

        @JvmStatic
        fun `isLocationPermissionEnabled_aroundBody225$advice`(implementation: OrderModuleImplementation, context: Context, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isLocationPermissionEnabled_aroundBody224(implementation, context, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isLocationServicesEnabled_aroundBody222(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // Tests the device location setting alone, with no context and no permission check.
            // Callers needing both must call both methods.
            return LocationUtil.isLocationEnabled()
        }

        @JvmStatic
        fun `isLocationServicesEnabled_aroundBody223$advice`(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isLocationServicesEnabled_aroundBody222(implementation, joinPoint))
            McDTelemetryManager.Companion.getTelemetryManager()?.recordResult(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isOpenNowFilterEnabled_aroundBody322(implementation: OrderModuleImplementation, point: JoinPoint): Boolean {
            // The answer comes solely from this configuration key, read on each call. The key
            // names a checkout store-close prompt, so this filter is enabled or disabled together
            // with that prompt.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isCheckoutStoreClosePromptEnabled")
        }
    }
}
