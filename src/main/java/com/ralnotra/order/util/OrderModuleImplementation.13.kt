package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Routes order-module calls through the logging aspect's around advice.
open class OrderModuleImplementation : OrderModuleInteractor() {

    override fun getTotalizeExceptionMessage(): String? {
        // Each method builds a fresh join point from its own static part plus the receiver and
        // arguments, then hands it to the matching advice method together with the shared
        // AspectLogging instance. The same object is passed twice, once as JoinPoint and once as
        // ProceedingJoinPoint. The cast holds only because Factory.makeJP returns an object that
        // implements both.
        val jp = Factory.makeJP(joinPoint47, this, this)
        // The advice returns Any, so the result is cast back to the declared type. A null result
        // passes through, because the return type is nullable.
        return getTotalizeExceptionMessageAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as String?
    }

    override fun getWeekOpeningHourServices(@NonNull restaurant: Restaurant): List<RestaurantService>? {
        // The arguments go into the join point in the same order as the method parameters. Advice
        // that reads or replaces them by position depends on that order.
        val jp = Factory.makeJP(joinPoint147, this, this, restaurant)
        // The advice result is untyped, so this cast to the generic list type cannot be checked at
        // runtime. A wrong element type would fail only where an element is later used.
        @Suppress("UNCHECKED_CAST")
        return getWeekOpeningHourServicesAdvice(this, restaurant, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint) as List<RestaurantService>?
    }

    override fun handleDeliveryCheckedOutOrderResponse(activity: McDBaseActivity?, cart: Cart?, e: McDException?) {
        // With more than two arguments, makeJP takes them as a single Object array rather than as
        // separate parameters.
        val jp = Factory.makeJP(joinPoint209, this, this, arrayOf<Any?>(activity, cart, e))
        handleDeliveryCheckedOutOrderResponseAdvice(this, activity, cart, e, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun handleDeliveryDisabledProducts(): Boolean {
        val jp = Factory.makeJP(joinPoint77, this, this)
        // Conversions.booleanValue unboxes the advice's Object result back to a primitive. A null
        // result becomes false rather than throwing.
        return Conversions.booleanValue(handleDeliveryDisabledProductsAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun handleROACancellationReleaseErrorResponse(activity: Activity?, e: McDException?) {
        val jp = Factory.makeJP(joinPoint210, this, this, activity, e)
        handleROACancellationReleaseErrorResponseAdvice(this, activity, e, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun handleROAFulfillmentChangeErrorResponse(activity: Activity?, e: McDException?) {
        val jp = Factory.makeJP(joinPoint211, this, this, activity, e)
        handleROAFulfillmentChangeErrorResponseAdvice(this, activity, e, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun hasRecentOrders(): Single<Boolean> {
        val jp = Factory.makeJP(joinPoint117, this, this)
        // The cast to Single<Boolean> is unchecked. Only the Single itself is verified here, not
        // the type of the value it emits.
        @Suppress("UNCHECKED_CAST")
        return hasRecentOrdersAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun hasValidQuantity(): Boolean {
        val jp = Factory.makeJP(joinPoint195, this, this)
        return Conversions.booleanValue(hasValidQuantityAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isAddToMobileOrderSupported(fulfillmentType: String?, supportedFulfillmentTypes: List<String>?): Boolean {
        val jp = Factory.makeJP(joinPoint219, this, this, fulfillmentType, supportedFulfillmentTypes)
        return Conversions.booleanValue(isAddToMobileOrderSupportedAdvice(this, fulfillmentType, supportedFulfillmentTypes,
            jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    override fun isAllProductsOutage(products: List<Product>?): Boolean {
        val jp = Factory.makeJP(joinPoint189, this, this, products)
        return Conversions.booleanValue(isAllProductsOutageAdvice(this, products, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isAlreadyShownHalfScreenYourLocationScreen(): Boolean {
        val jp = Factory.makeJP(joinPoint167, this, this)
        return Conversions.booleanValue(isAlreadyShownHalfScreenYourLocationScreenAdvice(this, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    override fun isBagOrNoBag(productId: Long, configuration: AppConfiguration?): Boolean? {
        // The primitive Long is boxed with Conversions.longObject so the join point's argument
        // array holds objects only. The advice still receives the raw productId separately.
        val jp = Factory.makeJP(joinPoint66, this, this, Conversions.longObject(productId), configuration)
        // The return type is Boolean?, so the result is cast rather than unboxed. A null from the
        // advice reaches the caller as null instead of false.
        return isBagOrNoBagAdvice(this, productId, configuration, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint) as Boolean?
    }

    override fun isBogoDeal(offerProducts: List<DealProductSet>?): Boolean {
        val jp = Factory.makeJP(joinPoint68, this, this, offerProducts)
        return Conversions.booleanValue(isBogoDealAdvice(this, offerProducts, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isBogoOffer(offerProducts: List<OrderOfferProduct>?): Boolean {
        val jp = Factory.makeJP(joinPoint70, this, this, offerProducts)
        return Conversions.booleanValue(isBogoOfferAdvice(this, offerProducts, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isBogoOffers(offerProducts: List<ProductSet>?): Boolean {
        val jp = Factory.makeJP(joinPoint69, this, this, offerProducts)
        return Conversions.booleanValue(isBogoOffersAdvice(this, offerProducts, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isCartPendingForCheckInAvailable(): Boolean {
        val jp = Factory.makeJP(joinPoint5, this, this)
        return Conversions.booleanValue(isCartPendingForCheckInAvailableAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isCategoryExclusionEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint197, this, this)
        return Conversions.booleanValue(isCategoryExclusionEnabledAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isDeliverEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint129, this, this)
        return Conversions.booleanValue(isDeliverEnabledAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isDeliveryOrderAvailableAndNotExpired(): Boolean {
        val jp = Factory.makeJP(joinPoint134, this, this)
        return Conversions.booleanValue(isDeliveryOrderAvailableAndNotExpiredAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isDeliveryOrderCheckedOut(): Boolean {
        val jp = Factory.makeJP(joinPoint191, this, this)
        return Conversions.booleanValue(isDeliveryOrderCheckedOutAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isDuplicateProduct(@NonNull product: CartProduct, @NonNull otherProduct: CartProduct): Boolean {
        val jp = Factory.makeJP(joinPoint165, this, this, product, otherProduct)
        return Conversions.booleanValue(isDuplicateProductAdvice(this, product, otherProduct, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isFoundationalCheckIn(): Boolean {
        val jp = Factory.makeJP(joinPoint4, this, this)
        return Conversions.booleanValue(isFoundationalCheckInAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isFulfillmentTypeDelivery(): Boolean {
        val jp = Factory.makeJP(joinPoint119, this, this)
        return Conversions.booleanValue(isFulfillmentTypeDeliveryAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isLocationPermissionEnabled(context: Context?): Boolean {
        val jp = Factory.makeJP(joinPoint112, this, this, context)
        return Conversions.booleanValue(isLocationPermissionEnabledAdvice(this, context, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isLocationServicesEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint111, this, this)
        return Conversions.booleanValue(isLocationServicesEnabledAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isOpenNowFilterEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint161, this, this)
        return Conversions.booleanValue(isOpenNowFilterEnabledAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isOrderCheckinCodeExpired(): Boolean {
        val jp = Factory.makeJP(joinPoint171, this, this)
        return Conversions.booleanValue(isOrderCheckinCodeExpiredAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isOrderInProgress(): Boolean {
        val jp = Factory.makeJP(joinPoint50, this, this)
        return Conversions.booleanValue(isOrderInProgressAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isOrderWallHeaderFooterRedesignEnabled(): Boolean {
        val jp = Factory.makeJP(joinPoint187, this, this)
        return Conversions.booleanValue(isOrderWallHeaderFooterRedesignEnabledAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isPODErrorExists(): Boolean {
        val jp = Factory.makeJP(joinPoint13, this, this)
        return Conversions.booleanValue(isPODErrorExistsAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isPendingCheckInAvailable(): Boolean {
        val jp = Factory.makeJP(joinPoint177, this, this)
        return Conversions.booleanValue(isPendingCheckInAvailableAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isPendingOrderForCheckinAvailable(): Boolean {
        val jp = Factory.makeJP(joinPoint194, this, this)
        return Conversions.booleanValue(isPendingOrderForCheckinAvailableAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isPendingOrderModified(): Boolean {
        val jp = Factory.makeJP(joinPoint55, this, this)
        return Conversions.booleanValue(isPendingOrderModifiedAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    /**
     * This method does not override anything, yet it is still routed through its own static part
     * and advice like the overrides.
     */
    fun isPickupFulfillmentTypeSatisfied(supportedFulfillmentTypes: List<String>?): Boolean {
        val jp = Factory.makeJP(joinPoint220, this, this, supportedFulfillmentTypes)
        return Conversions.booleanValue(isPickupFulfillmentTypeSatisfiedAdvice(this, supportedFulfillmentTypes, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    override fun isProductCodeInOutage(product: Product?): Boolean {
        val jp = Factory.makeJP(joinPoint76, this, this, product)
        return Conversions.booleanValue(isProductCodeInOutageAdvice(this, product, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isProductDisabledForPOD(product: Product?): Boolean {
        val jp = Factory.makeJP(joinPoint78, this, this, product)
        return Conversions.booleanValue(isProductDisabledForPODAdvice(this, product, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isROAOrderCancelled(): Boolean {
        val jp = Factory.makeJP(joinPoint7, this, this)
        return Conversions.booleanValue(isROAOrderCancelledAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isROAOrderStatusPending(): Boolean {
        val jp = Factory.makeJP(joinPoint6, this, this)
        return Conversions.booleanValue(isROAOrderStatusPendingAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isReCheckoutDisabledForSameOrder(): Boolean {
        val jp = Factory.makeJP(joinPoint54, this, this)
        return Conversions.booleanValue(isReCheckoutDisabledForSameOrderAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isRoaOrderInKitchen(): Boolean {
        val jp = Factory.makeJP(joinPoint224, this, this)
        return Conversions.booleanValue(isRoaOrderInKitchenAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun isShowProductsOutage(): Boolean {
        val jp = Factory.makeJP(joinPoint74, this, this)
        return Conversions.booleanValue(isShowProductsOutageAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun launch(action: String?, intent: Intent?, context: Context?, requestCode: Int, type: AppCoreConstants.AnimationType?) {
        // The requestCode is boxed with Conversions.intObject, and the five arguments are packed
        // into an array because there are more than two.
        val jp = Factory.makeJP(joinPoint2, this, this,
            arrayOf<Any?>(action, intent, context, Conversions.intObject(requestCode), type))
        launchAdvice(this, action, intent, context, requestCode, type, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun launchAddressEntryScreen(requestCode: Int, activity: Activity?) {
        // With exactly two arguments, makeJP takes them directly, so the boxed requestCode is
        // passed alongside activity without an array.
        val jp = Factory.makeJP(joinPoint138, this, this, Conversions.intObject(requestCode), activity)
        launchAddressEntryScreenAdvice(this, requestCode, activity, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun launchAddressListScreen(activity: Activity?, requestCode: Int, animationType: AppCoreConstants.AnimationType?) {
        val jp = Factory.makeJP(joinPoint136, this, this,
            arrayOf<Any?>(activity, Conversions.intObject(requestCode), animationType))
        launchAddressListScreenAdvice(this, activity, requestCode, animationType, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun launchFeeAndETAScreen(activity: Activity?, requestCode: Int, animationType: AppCoreConstants.AnimationType?) {
        val jp = Factory.makeJP(joinPoint135, this, this,
            arrayOf<Any?>(activity, Conversions.intObject(requestCode), animationType))
        launchFeeAndETAScreenAdvice(this, activity, requestCode, animationType, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * This method has the same parameters as launch, but it has its own static part and advice.
     * Calls here are therefore reported separately from calls to launch.
     */
    fun launchOrder(action: String?, intent: Intent?, context: Context?, requestCode: Int, type: AppCoreConstants.AnimationType?) {
        val jp = Factory.makeJP(joinPoint3, this, this,
            arrayOf<Any?>(action, intent, context, Conversions.intObject(requestCode), type))
        launchOrderAdvice(this, action, intent, context, requestCode, type, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun launchUberAddressScreen(activity: Activity?, requestCode: Int, animationType: AppCoreConstants.AnimationType?,
            @AppCoreConstants.UberAddressCaller caller: String?, uberAddressFlow: Boolean) {
        // The Boolean flag is boxed with Conversions.booleanObject next to the boxed requestCode.
        // Both the array order and the parameter order must match the method signature.
        val jp = Factory.makeJP(joinPoint20, this, this,
            arrayOf<Any?>(activity, Conversions.intObject(requestCode), animationType, caller,
                Conversions.booleanObject(uberAddressFlow)))
        launchUberAddressScreenAdvice(this, activity, requestCode, animationType, caller, uberAddressFlow, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    @NonNull
    override fun openOrderExists(): Boolean {
        val jp = Factory.makeJP(joinPoint80, this, this)
        return Conversions.booleanValue(openOrderExistsAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint))
    }

    override fun performOrderStatusSuccessAction(orderStatus: OrderStatus?) {
        val jp = Factory.makeJP(joinPoint88, this, this, orderStatus)
        performOrderStatusSuccessActionAdvice(this, orderStatus, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun performTelemetryForStorClosePopup(restaurant: Restaurant?, source: String?) {
        val jp = Factory.makeJP(joinPoint170, this, this, restaurant, source)
        performTelemetryForStorClosePopupAdvice(this, restaurant, source, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    override fun persistDeliveryStatusInfo(info: DeliveryStatusInfo?) {
        val jp = Factory.makeJP(joinPoint131, this, this, info)
        persistDeliveryStatusInfoAdvice(this, info, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint)
    }

    /**
     * These static parts describe each intercepted method's signature and must all be assigned
     * before the first call to any method above. Reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException. Each method is tied to exactly one field, so pointing
     * a method at another method's field would make the advice see the wrong signature.
     */
    companion object {
        lateinit var joinPoint111: JoinPoint.StaticPart
        lateinit var joinPoint112: JoinPoint.StaticPart
        lateinit var joinPoint117: JoinPoint.StaticPart
        lateinit var joinPoint119: JoinPoint.StaticPart
        lateinit var joinPoint129: JoinPoint.StaticPart
        lateinit var joinPoint13: JoinPoint.StaticPart
        lateinit var joinPoint131: JoinPoint.StaticPart
        lateinit var joinPoint134: JoinPoint.StaticPart
        lateinit var joinPoint135: JoinPoint.StaticPart
        lateinit var joinPoint136: JoinPoint.StaticPart
        lateinit var joinPoint138: JoinPoint.StaticPart
        lateinit var joinPoint147: JoinPoint.StaticPart
        lateinit var joinPoint161: JoinPoint.StaticPart
        lateinit var joinPoint165: JoinPoint.StaticPart
        lateinit var joinPoint167: JoinPoint.StaticPart
        lateinit var joinPoint170: JoinPoint.StaticPart
        lateinit var joinPoint171: JoinPoint.StaticPart
        lateinit var joinPoint177: JoinPoint.StaticPart
        lateinit var joinPoint187: JoinPoint.StaticPart
        lateinit var joinPoint189: JoinPoint.StaticPart
        lateinit var joinPoint191: JoinPoint.StaticPart
        lateinit var joinPoint194: JoinPoint.StaticPart
        lateinit var joinPoint195: JoinPoint.StaticPart
        lateinit var joinPoint197: JoinPoint.StaticPart
        lateinit var joinPoint2: JoinPoint.StaticPart
        lateinit var joinPoint20: JoinPoint.StaticPart
        lateinit var joinPoint209: JoinPoint.StaticPart
        lateinit var joinPoint210: JoinPoint.StaticPart
        lateinit var joinPoint211: JoinPoint.StaticPart
        lateinit var joinPoint219: JoinPoint.StaticPart
        lateinit var joinPoint220: JoinPoint.StaticPart
        lateinit var joinPoint224: JoinPoint.StaticPart
        lateinit var joinPoint3: JoinPoint.StaticPart
        lateinit var joinPoint4: JoinPoint.StaticPart
        lateinit var joinPoint47: JoinPoint.StaticPart
        lateinit var joinPoint5: JoinPoint.StaticPart
        lateinit var joinPoint50: JoinPoint.StaticPart
        lateinit var joinPoint54: JoinPoint.StaticPart
        lateinit var joinPoint55: JoinPoint.StaticPart
        lateinit var joinPoint6: JoinPoint.StaticPart
        lateinit var joinPoint66: JoinPoint.StaticPart
        lateinit var joinPoint68: JoinPoint.StaticPart
        lateinit var joinPoint69: JoinPoint.StaticPart
        lateinit var joinPoint7: JoinPoint.StaticPart
        lateinit var joinPoint70: JoinPoint.StaticPart
        lateinit var joinPoint74: JoinPoint.StaticPart
        lateinit var joinPoint76: JoinPoint.StaticPart
        lateinit var joinPoint77: JoinPoint.StaticPart
        lateinit var joinPoint78: JoinPoint.StaticPart
        lateinit var joinPoint80: JoinPoint.StaticPart
        lateinit var joinPoint88: JoinPoint.StaticPart
    }
}
