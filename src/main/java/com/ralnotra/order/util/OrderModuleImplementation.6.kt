package com.ralnotra.order.util

import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Flowable
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

// Order module wrappers that delegate to ordering, pricing and menu helpers.
// Each advice runs its body and reports the result to telemetry.
class OrderModuleImplementation : OrderModuleInteractor() {

    companion object {

        /**
         * Every advice in this companion has the same shape: compute the result through its body,
         * log it, then return it unchanged. The point and loggable parameters are accepted but
         * never read.
         */
        @JvmStatic
        fun getOrderBasketFragmentAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                         loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body is called directly rather than through joinPoint.proceed(), so the
            // intercepted method's own code is never run by this advice.
            val result = getOrderBasketFragmentBody(implementation, joinPoint)
            // The two zero arguments are passed to every logMethodCall here, so no timing is
            // recorded. When getTelemetryManager() yields null, logging is skipped and the result
            // is still returned.
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTotalDueAmountsBody(implementation: OrderModuleImplementation?, amount: Double,
                                   cartProducts: List<CartProduct>?, point: JoinPoint?): Double {
            // The arithmetic lives in OrderSummaryPresenter; this body adds nothing to amount or
            // cartProducts before passing them on.
            return OrderSummaryPresenter.getTotalDueAmounts(amount, cartProducts)
        }

        @JvmStatic
        fun getTotalDueAmountsAdvice(implementation: OrderModuleImplementation?, amount: Double,
                                     cartProducts: List<CartProduct>?, point: JoinPoint?, loggable: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The ProceedingJoinPoint is handed over as the body's point argument, which the body
            // ignores.
            val result = getTotalDueAmountsBody(implementation, amount, cartProducts, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getProductsByIdsBody(implementation: OrderModuleImplementation?, ids: IntArray?, point: JoinPoint?): Single<*>? {
            // A new RestaurantMenuDataSourceImpl is created on every call; no instance is kept
            // between calls.
            return RestaurantMenuDataSourceImpl().getProductsByIds(ids)
        }

        @JvmStatic
        fun getProductsByIdsAdvice(implementation: OrderModuleImplementation?, ids: IntArray?, point: JoinPoint?,
                                   loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductsByIdsBody(implementation, ids, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getProductsBody(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?): Flowable<*>? {
            return OrderHelperExtended.getProductById(productId)
        }

        @JvmStatic
        fun getProductsAdvice(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?,
                              loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductsBody(implementation, productId, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getPlaceDetailsByIdBody(implementation: OrderModuleImplementation?, storeId: String?,
                                    listener: McDAsyncListener<*>?, point: JoinPoint?) {
            // The result reaches the caller only through the listener; this call returns nothing
            // itself.
            return DataSourceHelper.getDeliveryModuleInteractor().getPlaceDetailsById(storeId, listener)
        }

        /**
         * The body returns Unit and delivers its answer through the listener, so this advice logs
         * null and returns null instead of a value.
         */
        @JvmStatic
        fun getPlaceDetailsByIdAdvice(implementation: OrderModuleImplementation?, storeId: String?,
                                      listener: McDAsyncListener<*>?, point: JoinPoint?, loggable: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            getPlaceDetailsByIdBody(implementation, storeId, listener, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getOrderStatusBody(implementation: OrderModuleImplementation?, orderGuid: String?, point: JoinPoint?): Single<*>? {
            return OrderHelperExtended.getOrderStatus(orderGuid)
        }

        @JvmStatic
        fun getOrderStatusAdvice(implementation: OrderModuleImplementation?, orderGuid: String?, point: JoinPoint?,
                                 loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderStatusBody(implementation, orderGuid, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getOrderInfoBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            // A fresh OrderDataSourceConnector is created per call, like the other
            // connector-backed bodies here.
            return OrderDataSourceConnector().getOrderInfo()
        }

        @JvmStatic
        fun getOrderInfoAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?, loggable: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderInfoBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getRecentOrderNameOrderWallBody(implementation: OrderModuleImplementation?, title: String?,
                                            orderedProducts: List<CartProduct>?, context: Context?,
                                            productsCount: Boolean, point: JoinPoint?): String? {
            // productsCount is passed through unchanged to decide how OrderHelperExtended builds
            // the name.
            return OrderHelperExtended.getRecentOrderNameOrderWall(title, orderedProducts, context, productsCount)
        }

        @JvmStatic
        fun getRecentOrderNameOrderWallAdvice(implementation: OrderModuleImplementation?, title: String?,
                                              orderedProducts: List<CartProduct>?, context: Context?,
                                              productsCount: Boolean, point: JoinPoint?, loggable: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            val result = getRecentOrderNameOrderWallBody(implementation, title, orderedProducts, context,
                    productsCount, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getOrderInfoNewOrderIfExpiredBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            // Uses the connector's expiry-aware lookup, unlike getOrderInfoBody, which calls
            // getOrderInfo directly.
            return OrderDataSourceConnector().getOrderInfoNewOrderIfExpired()
        }

        @JvmStatic
        fun getOrderInfoNewOrderIfExpiredAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                                loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderInfoNewOrderIfExpiredBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getPodErrorListBody(implementation: OrderModuleImplementation?, point: JoinPoint?): ArrayList<String>? {
            return OrderHelper.getPodErrorList()
        }

        @JvmStatic
        fun getPodErrorListAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                  loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getPodErrorListBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getProductUnitBody(implementation: OrderModuleImplementation?, productId: String?, point: JoinPoint?): String? {
            return OrderHelper.getProductUnit(productId)
        }

        @JvmStatic
        fun getProductUnitAdvice(implementation: OrderModuleImplementation?, productId: String?, point: JoinPoint?,
                                 loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductUnitBody(implementation, productId, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getRecentCompletedOrderBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Single<*>? {
            return OrderDataSourceConnector().getRecentCompletedOrder()
        }

        @JvmStatic
        fun getRecentCompletedOrderAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                          loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getRecentCompletedOrderBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Overloaded with the Int-productId version below. The two are told apart by parameter
         * types only, so changing either signature can change which one a call binds to.
         */
        @JvmStatic
        fun getProductDetailsBody(implementation: OrderModuleImplementation?, offerViewModel: PriceCalorieViewModel?,
                                  priceTag: String?, configureProductPrice: Boolean,
                                  point: JoinPoint?): PriceEnergyDisclaimerInfo? {
            return ProductHelperExtended.getProductDetails(offerViewModel, priceTag, configureProductPrice)
        }

        @JvmStatic
        fun getProductDetailsAdvice(implementation: OrderModuleImplementation?, offerViewModel: PriceCalorieViewModel?,
                                    priceTag: String?, configureProductPrice: Boolean, point: JoinPoint?,
                                    loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductDetailsBody(implementation, offerViewModel, priceTag, configureProductPrice,
                    joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * This overload returns Single<Product> from the menu data source, while the one above
         * returns PriceEnergyDisclaimerInfo synchronously.
         */
        @JvmStatic
        fun getProductDetailsBody(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?): Single<Product>? {
            return RestaurantMenuDataSourceImpl().getProductDetails(productId)
        }

        @JvmStatic
        fun getProductDetailsAdvice(implementation: OrderModuleImplementation?, productId: Int, point: JoinPoint?,
                                    loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getProductDetailsBody(implementation, productId, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getOrderedItemsPriceBody(implementation: OrderModuleImplementation?, totalPrice: Double, point: JoinPoint?): String? {
            // Formatting of the total is left entirely to OrderHelper.getPrice.
            return OrderHelper.getPrice(totalPrice)
        }

        @JvmStatic
        fun getOrderedItemsPriceAdvice(implementation: OrderModuleImplementation?, totalPrice: Double, point: JoinPoint?,
                                       loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrderedItemsPriceBody(implementation, totalPrice, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns a primitive Long, so the advice logs and returns a boxed value.
         */
        @JvmStatic
        fun getStoreIDFromIntentBody(implementation: OrderModuleImplementation?, order: Intent?, point: JoinPoint?): Long {
            return OrderHelper.getStoreIDFromIntent(order)
        }

        @JvmStatic
        fun getStoreIDFromIntentAdvice(implementation: OrderModuleImplementation?, order: Intent?, point: JoinPoint?,
                                       loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getStoreIDFromIntentBody(implementation, order, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTextOfAccessibilityForRewardBody(implementation: OrderModuleImplementation?, offer: PriceCalorieViewModel?,
                                                rewardText: String?, context: Context?, quantity: String?,
                                                point: JoinPoint?): String? {
            // quantity arrives as a String and is forwarded without parsing.
            return OrderHelperExtended.getTextOfAccessibilityForReward(offer, rewardText, context, quantity)
        }

        @JvmStatic
        fun getTextOfAccessibilityForRewardAdvice(implementation: OrderModuleImplementation?,
                                                  offer: PriceCalorieViewModel?, rewardText: String?,
                                                  context: Context?, quantity: String?, point: JoinPoint?,
                                                  loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTextOfAccessibilityForRewardBody(implementation, offer, rewardText, context, quantity,
                    joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns a primitive Double, so a missing view model cannot come back as null here.
         * Whatever OrderHelperExtended yields for a null argument is what gets returned.
         */
        @JvmStatic
        fun getSecondaryDisplayCaloriesBody(implementation: OrderModuleImplementation?,
                                            productOfferViewModel: PriceCalorieViewModel?, point: JoinPoint?): Double {
            return OrderHelperExtended.getSecondaryDisplayCalories(productOfferViewModel)
        }

        @JvmStatic
        fun getSecondaryDisplayCaloriesAdvice(implementation: OrderModuleImplementation?,
                                              productOfferViewModel: PriceCalorieViewModel?, point: JoinPoint?,
                                              loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getSecondaryDisplayCaloriesBody(implementation, productOfferViewModel, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTotalEnergyFromOrderBody(implementation: OrderModuleImplementation?, order: Order?, point: JoinPoint?): Int {
            // Energy is totalled as an Int by EnergyInfoHelper; a null order is passed on as is.
            return EnergyInfoHelper.getTotalEnergyFromOrder(order)
        }

        @JvmStatic
        fun getTotalEnergyFromOrderAdvice(implementation: OrderModuleImplementation?, order: Order?, point: JoinPoint?,
                                          loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalEnergyFromOrderBody(implementation, order, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getPriceTextLengthBody(implementation: OrderModuleImplementation?, product: Product?,
                                   offer: PriceCalorieViewModel?, point: JoinPoint?): Int {
            // Returns the helper's Int length directly.
            return OrderHelperExtended.getPriceTextLength(product, offer)
        }

        @JvmStatic
        fun getPriceTextLengthAdvice(implementation: OrderModuleImplementation?, product: Product?,
                                     offer: PriceCalorieViewModel?, point: JoinPoint?, loggable: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result = getPriceTextLengthBody(implementation, product, offer, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getPriceTypeBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            // Takes no input; the price type comes entirely from OrderHelperExtended's own state.
            return OrderHelperExtended.getPriceType()
        }

        @JvmStatic
        fun getPriceTypeAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?, loggable: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            val result = getPriceTypeBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Has no matching advice in this companion, so calls through this body are not logged.
         */
        @JvmStatic
        fun getTotalizeExceptionMessageBody(implementation: OrderModuleImplementation?, point: JoinPoint?): String? {
            return OrderHelper.getTotalizeExceptionMessage()
        }

        /**
         * Returns nothing, so its advice logs null and returns null.
         */
        @JvmStatic
        fun getRoaReleaseOrderHelperBody(implementation: OrderModuleImplementation?, point: JoinPoint?) {
            // Release is attempted only while an ROA order is still pending; with nothing pending
            // there is nothing to free.
            if (OrderHelper.isROAOrderPending()) {
                // Skipped once the order has reached the kitchen or another release call is
                // already running, so repeated calls never fire a second release request.
                if (!OrderHelper.isRoaOrderInKitchen() && !AppCoreUtils.getROAReleaseCallInProgressStatus()) {
                    ROAReleaseOrderHelper.callApiToReleaseOrder()
                }
            }
        }

        /**
         * Runs the release check first and logs afterward; the telemetry entry is written even
         * when no release call was made.
         */
        @JvmStatic
        fun getRoaReleaseOrderHelperAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                           loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            getRoaReleaseOrderHelperBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getTotalValueBody(implementation: OrderModuleImplementation?, mcdOrderChildItems: CartProduct?,
                              mcdOrderItem: OrderOfferProduct?, point: JoinPoint?): Double {
            // The third argument is always false here; callers cannot choose another value through
            // this wrapper.
            return OrderHelperExtended.getTotalValue(mcdOrderChildItems, mcdOrderItem, false)
        }

        @JvmStatic
        fun getTotalValueAdvice(implementation: OrderModuleImplementation?, mcdOrderChildItems: CartProduct?,
                                mcdOrderItem: OrderOfferProduct?, point: JoinPoint?, loggable: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalValueBody(implementation, mcdOrderChildItems, mcdOrderItem, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTotalBagCountBody(implementation: OrderModuleImplementation?, point: JoinPoint?): Int {
            // Reads the bag count from OrderHelper's state, not from any argument.
            return OrderHelper.getTotalBagCount()
        }

        @JvmStatic
        fun getTotalBagCountAdvice(implementation: OrderModuleImplementation?, point: JoinPoint?,
                                   loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getTotalBagCountBody(implementation, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getRecentOrdersBody(implementation: OrderModuleImplementation?, count: Int, point: JoinPoint?): Single<*>? {
            // count is passed through without bounds checks, so zero or negative values reach the
            // connector unchanged.
            return OrderDataSourceConnector().getRecentOrders(count)
        }

        @JvmStatic
        fun getRecentOrdersAdvice(implementation: OrderModuleImplementation?, count: Int, point: JoinPoint?,
                                  loggable: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getRecentOrdersBody(implementation, count, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.logMethodCall(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
