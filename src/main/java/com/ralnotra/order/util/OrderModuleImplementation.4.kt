package com.ralnotra.order.util

import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

/**
 * Entry points for the ordering module, exposed through OrderModuleInteractor. Each call is split
 * into a plain body function and an advice function that runs the body and then reports the call
 * to telemetry.
 */
open class OrderModuleImplementation : OrderModuleInteractor() {

    // Woven method bodies and the telemetry advice that reports each call's result
    companion object {

        /**
         * Advice for getAddedToOrderFadeOutTime. Its body function is not in this file, and the
         * advice only relays that body's result after reporting it.
         */
        @JvmStatic
        fun `getAddedToOrderFadeOutTime_aroundBody377$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A primitive long return is boxed with Conversions.longObject so the advice can
            // return Any? and pass the same boxed value to telemetry. Callers of the advice must
            // unbox it back to a long.
            val result: Any? = Conversions.longObject(getAddedToOrderFadeOutTime_aroundBody376(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // The call is reported only after the body returns, so a body that throws skips
                // telemetry entirely. Both timing arguments are always passed as 0L, so no
                // duration is recorded here.
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Advice for a void method. The body runs for its side effects only, and null is returned
         * and tracked as the result, so telemetry never sees a value for this call.
         */
        @JvmStatic
        fun `getAndSavePaymentMethods_aroundBody61$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // This must run before the telemetry call, so the tracked event reflects a completed
            // save attempt and not one still pending.
            getAndSavePaymentMethods_aroundBody60(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // The result passed is null because the body returns nothing. This does not mean
                // the call failed.
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Each call builds a fresh RestaurantMenuDataSourceImpl, so no data source state carries
         * over between calls. The Single is returned unsubscribed, and the lookup runs only when
         * the caller subscribes.
         */
        @JvmStatic
        fun getAnyCategoryById_aroundBody292(implementation: OrderModuleImplementation?, categoryId: Int,
                point: JoinPoint?): Single<*>? {
            return RestaurantMenuDataSourceImpl().getAnyCategoryById(categoryId)
        }

        @JvmStatic
        fun `getAnyCategoryById_aroundBody293$advice`(implementation: OrderModuleImplementation?, categoryId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry receives the Single itself, not the category it later emits. Any error
            // surfaces on subscription, after tracking has already happened.
            val result: Single<*>? = getAnyCategoryById_aroundBody292(implementation, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * With no current cart this returns 0. Callers cannot tell an absent cart from a cart
         * whose cartStatus is 0.
         */
        @JvmStatic
        fun getCartStatus_aroundBody158(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            val currentCart: Cart? = OrderingManager.getInstance().currentCart
            return if (currentCart == null) 0 else currentCart.cartStatus
        }

        @JvmStatic
        fun `getCartStatus_aroundBody159$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The int status is boxed with Conversions.intObject so one Any? value serves both as
            // the tracked result and as the return value.
            val result: Any? = Conversions.intObject(getCartStatus_aroundBody158(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * This reads the excluded categories from the delivery module interactor and passes the
         * list through unchanged. It may be null, and the same list instance goes to both
         * telemetry and the caller.
         */
        @JvmStatic
        fun getCategoryExcludedList_aroundBody396(implementation: OrderModuleImplementation?,
                point: JoinPoint?): ArrayList<*>? {
            return DataSourceHelper.getDeliveryModuleInteractor().categoryExcludedList
        }

        @JvmStatic
        fun `getCategoryExcludedList_aroundBody397$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: ArrayList<*>? = getCategoryExcludedList_aroundBody396(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The category must not be null: the !! operator throws a NullPointerException before any
         * lookup. The name is localized using the account profile's current locale at the moment
         * of the call.
         */
        @JvmStatic
        fun getCategoryName_aroundBody310(implementation: OrderModuleImplementation?,
                category: MenuCategory?, point: JoinPoint?): String? {
            return RestaurantMenuDataSourceHelper()
                    .getLocalizedCategoryName(category!!.categoryNames, DataSourceHelper.getAccountProfileInteractor().currentLocale)
        }

        @JvmStatic
        fun `getCategoryName_aroundBody311$advice`(implementation: OrderModuleImplementation?,
                category: MenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // If the body throws on a null category, the exception propagates out of the advice
            // and nothing is tracked.
            val result: String? = getCategoryName_aroundBody310(implementation, category, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCheckedOutOrderId_aroundBody338(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return OrderHelperExtended.getCheckedOutOrderId()
        }

        @JvmStatic
        fun `getCheckedOutOrderId_aroundBody339$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getCheckedOutOrderId_aroundBody338(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Delegates to a new OrderDataSourceConnector on every call. As the name says, a new
         * checked-out order is fetched only when the stored one has expired.
         */
        @JvmStatic
        fun getCheckedOutOrderNewIfExpired_aroundBody166(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCheckedOutOrderNewIfExpired()
        }

        @JvmStatic
        fun `getCheckedOutOrderNewIfExpired_aroundBody167$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCheckedOutOrderNewIfExpired_aroundBody166(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCheckedOutOrder_aroundBody164(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return OrderHelperExtended.getCheckedOutOrder()
        }

        @JvmStatic
        fun `getCheckedOutOrder_aroundBody165$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCheckedOutOrder_aroundBody164(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The choice quantity depends on the cart product, the category id and the choice id
         * together. All three are forwarded as given, with no null checks at this layer.
         */
        @JvmStatic
        fun getChoiceDefaultQuantity_aroundBody106(implementation: OrderModuleImplementation?,
                cartProduct: CartProduct?, categoryId: String?, choiceId: Int, point: JoinPoint?): Int {
            return OrderHelperExtended.getChoiceDefaultQuantity(cartProduct, categoryId, choiceId)
        }

        @JvmStatic
        fun `getChoiceDefaultQuantity_aroundBody107$advice`(implementation: OrderModuleImplementation?,
                cartProduct: CartProduct?, categoryId: String?, choiceId: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The int result is boxed for the Any? return, so callers of the advice receive an
            // Integer and not a primitive int.
            val result: Any? = Conversions.intObject(getChoiceDefaultQuantity_aroundBody106(implementation, cartProduct,
                    categoryId, choiceId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCompleteCartProduct_aroundBody254(implementation: OrderModuleImplementation?,
                product: CartProduct?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCompleteCartProduct(product)
        }

        @JvmStatic
        fun `getCompleteCartProduct_aroundBody255$advice`(implementation: OrderModuleImplementation?,
                product: CartProduct?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCompleteCartProduct_aroundBody254(implementation, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * This is the overload with rules and a pod type. It routes to
         * getCompleteCartProductFiltered, while the single-argument overload above uses the
         * unfiltered getCompleteCartProduct.
         */
        @JvmStatic
        fun getCompleteCartProduct_aroundBody256(implementation: OrderModuleImplementation?,
                inputProduct: CartProduct?, ignoreRules: Boolean, pdoType: Int, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCompleteCartProductFiltered(inputProduct, ignoreRules, pdoType)
        }

        @JvmStatic
        fun `getCompleteCartProduct_aroundBody257$advice`(implementation: OrderModuleImplementation?,
                inputProduct: CartProduct?, ignoreRules: Boolean, pdoType: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCompleteCartProduct_aroundBody256(implementation, inputProduct, ignoreRules,
                    pdoType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns an unsubscribed Single from a new connector. The order is assembled only on
         * subscription.
         */
        @JvmStatic
        fun getCompleteOrder_aroundBody216(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCompleteOrder()
        }

        @JvmStatic
        fun `getCompleteOrder_aroundBody217$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCompleteOrder_aroundBody216(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads the cart from persisted storage, as opposed to the in-memory OrderingManager cart
         * returned by getCurrentCart.
         */
        @JvmStatic
        fun getCurrentCartFromStorage_aroundBody350(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getCurrentCartFromStorage()
        }

        @JvmStatic
        fun `getCurrentCartFromStorage_aroundBody351$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCurrentCartFromStorage_aroundBody350(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * This returns the basket helper's cart Single rather than the in-memory Cart object, so
         * the result is asynchronous.
         */
        @JvmStatic
        fun getCurrentCartResponse_aroundBody72(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Single<*>? {
            return DataSourceHelper.getBasketHelperInteractor().cart
        }

        @JvmStatic
        fun `getCurrentCartResponse_aroundBody73$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Single<*>? = getCurrentCartResponse_aroundBody72(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns the in-memory cart held by the OrderingManager singleton, which may be null when
         * no cart exists.
         */
        @JvmStatic
        fun getCurrentCart_aroundBody346(implementation: OrderModuleImplementation?, point: JoinPoint?): Cart? {
            return OrderingManager.getInstance().currentCart
        }

        @JvmStatic
        fun `getCurrentCart_aroundBody347$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Cart? = getCurrentCart_aroundBody346(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Each call builds a new RestaurantDataSourceImpl to find the menu type calendar entry for
         * the given store. Null is passed through as given.
         */
        @JvmStatic
        fun getCurrentMenuTypeCalendarItem_aroundBody242(implementation: OrderModuleImplementation?,
                store: Restaurant?, point: JoinPoint?): StoreMenuTypeCalendar? {
            return RestaurantDataSourceImpl().getCurrentMenuTypeCalendarItem(store)
        }

        @JvmStatic
        fun `getCurrentMenuTypeCalendarItem_aroundBody243$advice`(implementation: OrderModuleImplementation?,
                store: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: StoreMenuTypeCalendar? = getCurrentMenuTypeCalendarItem_aroundBody242(implementation,
                    store, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The pod type comes from the delivery module interactor and is read fresh on every call.
         */
        @JvmStatic
        fun getCurrentPODType_aroundBody236(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            return DataSourceHelper.getDeliveryModuleInteractor().currentPODType
        }

        @JvmStatic
        fun `getCurrentPODType_aroundBody237$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getCurrentPODType_aroundBody236(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Despite the method name, this returns the data source's currentRestaurant value typed as
         * Long?, so callers receive a nullable identifier.
         */
        @JvmStatic
        fun getCurrentRestaurantId_aroundBody178(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Long? {
            return RestaurantMenuDataSourceImpl().currentRestaurant
        }

        @JvmStatic
        fun `getCurrentRestaurantId_aroundBody179$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Long? = getCurrentRestaurantId_aroundBody178(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Unlike getCurrentRestaurantId, this returns the full Restaurant object from StoreHelper.
         */
        @JvmStatic
        fun getCurrentRestaurant_aroundBody76(implementation: OrderModuleImplementation?,
                point: JoinPoint?): Restaurant? {
            return StoreHelper.getCurrentRestaurant()
        }

        @JvmStatic
        fun `getCurrentRestaurant_aroundBody77$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Restaurant? = getCurrentRestaurant_aroundBody76(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The given view group is passed through to build the disclaimer view. Any view inflation
         * happens in OrderHelperExtended, so calls belong on the UI thread.
         */
        @JvmStatic
        fun getDealSummaryTaxDisclaimerView_aroundBody38(implementation: OrderModuleImplementation?,
                tendersGroup: ViewGroup?, point: JoinPoint?): View? {
            return OrderHelperExtended.getDealSummaryTaxDisclaimerView(tendersGroup)
        }

        @JvmStatic
        fun `getDealSummaryTaxDisclaimerView_aroundBody39$advice`(implementation: OrderModuleImplementation?,
                tendersGroup: ViewGroup?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: View? = getDealSummaryTaxDisclaimerView_aroundBody38(implementation, tendersGroup, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Delegates the default quantity for a single recipe item. For a quantity in the context
         * of a cart product, see getChoiceDefaultQuantity.
         */
        @JvmStatic
        fun getDefaultQuantity_aroundBody104(implementation: OrderModuleImplementation?, recipeItem: RecipeItem?,
                point: JoinPoint?): Int {
            return OrderHelperExtended.getDefaultQuantity(recipeItem)
        }

        @JvmStatic
        fun `getDefaultQuantity_aroundBody105$advice`(implementation: OrderModuleImplementation?,
                recipeItem: RecipeItem?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.intObject(getDefaultQuantity_aroundBody104(implementation, recipeItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The deep link strings in the methods below are read from the delivery module interactor
         * unchanged and may be null.
         */
        @JvmStatic
        fun getDeliveryCheckoutDeepLink_aroundBody278(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryCheckoutDeepLink
        }

        @JvmStatic
        fun `getDeliveryCheckoutDeepLink_aroundBody279$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getDeliveryCheckoutDeepLink_aroundBody278(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDeliveryOrderDeepLink_aroundBody286(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryOrderDeepLink
        }

        @JvmStatic
        fun `getDeliveryOrderDeepLink_aroundBody287$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getDeliveryOrderDeepLink_aroundBody286(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getDeliveryPartnerDeepLinkURI_aroundBody284(implementation: OrderModuleImplementation?,
                point: JoinPoint?): String? {
            return DataSourceHelper.getDeliveryModuleInteractor().deliveryPartnerDeepLinkURI
        }

        @JvmStatic
        fun `getDeliveryPartnerDeepLinkURI_aroundBody285$advice`(implementation: OrderModuleImplementation?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: String? = getDeliveryPartnerDeepLinkURI_aroundBody284(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
