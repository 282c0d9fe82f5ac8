package com.ralnotra.order.util

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

/**
 * Each public operation is split into a plain body method and an "$advice" wrapper; the wrapper
 * runs the body, reports the result to telemetry and returns that same result, so callers see no
 * change from the tracking.
 */
open class OrderModuleImplementation : OrderModuleInteractor() {

    companion object {

        @JvmStatic
        fun showFavouriteD2BOrdering_aroundBody298(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return OrderHelperExtended.showFavouriteD2BOrdering()
        }

        @JvmStatic
        fun `showFavouriteD2BOrdering_aroundBody299$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxing through Conversions.booleanObject keeps the value identical to the body's
            // result while giving the tracker and the caller an object.
            val boolean = Conversions.booleanObject(showFavouriteD2BOrdering_aroundBody298(implementation, joinPoint))
            // The telemetry manager may be absent; the safe call means tracking is skipped and the
            // result is still returned unchanged.
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            // Both timing arguments are passed as zero, so the tracker records the result here but
            // no measured duration.
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        @JvmStatic
        fun setCurrentRestaurant_aroundBody74(implementation: OrderModuleImplementation?, restaurant: Restaurant?, joinPoint: JoinPoint?) {
            OrderHelper.setCurrentOrder(restaurant)
        }

        @JvmStatic
        fun `setCurrentRestaurant_aroundBody75$advice`(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setCurrentRestaurant_aroundBody74(implementation, restaurant, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            // A null result is tracked for every void operation, so telemetry tells these calls
            // apart only by the join point.
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setSavedOrder_aroundBody68(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?) {
            OrderHelper.setSavedOrder()
        }

        @JvmStatic
        fun `setSavedOrder_aroundBody69$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setSavedOrder_aroundBody68(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun stopPollingForAttendedOrderStatus_aroundBody116(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?) {
            OrderHelperExtended.stopPollingForAttendedOrderStatus()
        }

        @JvmStatic
        fun `stopPollingForAttendedOrderStatus_aroundBody117$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            stopPollingForAttendedOrderStatus_aroundBody116(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `setFavNameIfInFavorites_aroundBody99$advice`(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val string = setFavNameIfInFavorites_aroundBody98(implementation, restaurant, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, string)
            return string
        }

        @JvmStatic
        fun switchToDeliveryBasket_aroundBody392(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Single<*>? {
            // A new connector is built on every call, so no connector state carries over between
            // basket switches.
            return OrderDataSourceConnector().switchToDeliveryBasket()
        }

        @JvmStatic
        fun `switchToDeliveryBasket_aroundBody393$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Single is tracked as an object before anyone subscribes, so telemetry sees the
            // pending stream, not its emitted value.
            val single = switchToDeliveryBasket_aroundBody392(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        @JvmStatic
        fun shouldFilterDaypartProducts_aroundBody312(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return OrderHelper.shouldFilterDaypartProducts()
        }

        @JvmStatic
        fun `shouldFilterDaypartProducts_aroundBody313$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldFilterDaypartProducts_aroundBody312(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        @JvmStatic
        fun `setActionOnPickup_aroundBody403$advice`(
            implementation: OrderModuleImplementation?,
            isFromWhichScreen: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body called here is not defined in this companion; this wrapper only adds result
            // tracking with a null result.
            setActionOnPickup_aroundBody402(implementation, isFromWhichScreen, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setOrderSentCardUp_aroundBody194(implementation: OrderModuleImplementation?, isCardUp: Boolean, joinPoint: JoinPoint?) {
            // The flag is written to the local cache under the "CARD_UP" key, so it persists
            // beyond this object and any reader must use the same key.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("CARD_UP", isCardUp)
        }

        @JvmStatic
        fun `setOrderSentCardUp_aroundBody195$advice`(implementation: OrderModuleImplementation?, isCardUp: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setOrderSentCardUp_aroundBody194(implementation, isCardUp, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `switchToMultipleChoices_aroundBody45$advice`(
            implementation: OrderModuleImplementation?,
            cartProduct: CartProduct,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before tracking, so an exception thrown by it skips the telemetry call
            // and reaches the caller.
            switchToMultipleChoices_aroundBody44(implementation, cartProduct, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun switchToMultipleChoices_aroundBody44(implementation: OrderModuleImplementation?, cartProduct: CartProduct, joinPoint: JoinPoint?) {
            // Choices are replaced only when present; an empty or absent choice list is left
            // exactly as it was.
            if (AppCoreUtils.isNotEmpty(cartProduct.choices)) {
                cartProduct.choices = OrderHelperExtended.getUpdatedChoices(cartProduct.choices)
            }
        }

        @JvmStatic
        fun `updateOutageProductCodes_aroundBody367$advice`(
            implementation: OrderModuleImplementation?,
            storeId: Long,
            productCodes: List<String>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The returned Single is handed back untouched; the side effect of caching outage
            // codes has already happened by this point.
            val single = updateOutageProductCodes_aroundBody366(implementation, storeId, productCodes, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        @JvmStatic
        fun updateOutageProductCodes_aroundBody366(implementation: OrderModuleImplementation?, storeId: Long, productCodes: List<String>?, joinPoint: JoinPoint?): Single<*>? {
            val menuDataSource: RestaurantMenuDataSource = RestaurantMenuDataSourceImpl()
            // The cache is filled before the update stream is built, so it holds the new codes
            // even if the returned Single is never subscribed or fails.
            StoreOutageProductsHelper.cacheStoreOutageProductCodes(storeId.toInt(), productCodes)
            // The store id keeps its full Long width here; ids above Int.MAX_VALUE would be cached
            // under a different, wrapped key at the line above.
            return menuDataSource.updateOutageProductCodes(storeId, productCodes)
        }

        @JvmStatic
        fun switchToPickUpFulfillment_aroundBody444(implementation: OrderModuleImplementation?, activity: FragmentActivity, joinPoint: JoinPoint?) {
            // ViewModelProviders.of reuses an existing FulFillmentSelectionViewModel for this
            // activity or creates one if none exists yet.
            val instance = ViewModelProviders.of(activity)
            val viewModel = instance.get(FulFillmentSelectionViewModel::class.java)
            // The switch acts on the shared view model, so every observer in the activity sees the
            // pickup change.
            viewModel.switchToPickUp()
        }

        @JvmStatic
        fun `switchToPickUpFulfillment_aroundBody445$advice`(implementation: OrderModuleImplementation?, activity: FragmentActivity, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            switchToPickUpFulfillment_aroundBody444(implementation, activity, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setFromRecentsAndFaves_aroundBody336(implementation: OrderModuleImplementation?, fromRecentsAndFaves: Boolean, joinPoint: JoinPoint?) {
            OrderHelper.setFromRecentsAndFaves(fromRecentsAndFaves)
        }

        @JvmStatic
        fun `setFromRecentsAndFaves_aroundBody337$advice`(
            implementation: OrderModuleImplementation?,
            fromRecentsAndFaves: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setFromRecentsAndFaves_aroundBody336(implementation, fromRecentsAndFaves, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setRestaurantDayPart_aroundBody244(implementation: OrderModuleImplementation?, restaurant: Restaurant?, joinPoint: JoinPoint?) {
            StoreHelper.setRestaurantDayPart(restaurant)
        }

        @JvmStatic
        fun `setRestaurantDayPart_aroundBody245$advice`(implementation: OrderModuleImplementation?, restaurant: Restaurant?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRestaurantDayPart_aroundBody244(implementation, restaurant, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPodErrorList_aroundBody24(implementation: OrderModuleImplementation?, podErrorList: ArrayList<String>?, joinPoint: JoinPoint?) {
            OrderHelper.setPodErrorList(podErrorList)
        }

        @JvmStatic
        fun `setPodErrorList_aroundBody25$advice`(implementation: OrderModuleImplementation?, podErrorList: ArrayList<String>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPodErrorList_aroundBody24(implementation, podErrorList, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setIntentForPickUpSetting_aroundBody114(
            implementation: OrderModuleImplementation?,
            intent: Intent?,
            isNavigationEnabled: Boolean,
            joinPoint: JoinPoint?
        ): Intent? {
            // The navigation flag is only written to the log; it does not change the intent that
            // is returned.
            McDLog.e(isNavigationEnabled)
            // The returned intent comes from the helper, and may be the one passed in or another;
            // callers must use the return value.
            return OrderHelperExtended.setIntentForPickUpSetting(intent)
        }

        @JvmStatic
        fun `setIntentForPickUpSetting_aroundBody115$advice`(
            implementation: OrderModuleImplementation?,
            intent: Intent?,
            isNavigationEnabled: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The returned intent is tracked and then passed back unchanged.
            val localSetIntentForPickUpSetting = setIntentForPickUpSetting_aroundBody114(implementation, intent, isNavigationEnabled, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, localSetIntentForPickUpSetting)
            return localSetIntentForPickUpSetting
        }

        @JvmStatic
        fun shouldShowNutritionTable_aroundBody20(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            // The decision comes entirely from CalorieHelper; this class adds no condition of its
            // own.
            return CalorieHelper.shouldShowNutritionTable()
        }

        @JvmStatic
        fun `shouldShowNutritionTable_aroundBody21$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldShowNutritionTable_aroundBody20(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        @JvmStatic
        fun updateOutageCode_aroundBody370(implementation: OrderModuleImplementation?, storeId: Long, outageCodeList: List<String>?, joinPoint: JoinPoint?): Single<*>? {
            // Unlike updateOutageProductCodes, this path does no local caching here and only
            // returns the helper's Single.
            return StoreOutageProductsHelper.updateOutageCode(storeId, outageCodeList)
        }

        @JvmStatic
        fun `updateOutageCode_aroundBody371$advice`(implementation: OrderModuleImplementation?, storeId: Long, outageCodeList: List<String>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = updateOutageCode_aroundBody370(implementation, storeId, outageCodeList, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        @JvmStatic
        fun shouldShowNutritionInfo_aroundBody18(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return CalorieHelper.shouldShowNutritionInfo()
        }

        @JvmStatic
        fun `shouldShowNutritionInfo_aroundBody19$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldShowNutritionInfo_aroundBody18(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        @JvmStatic
        fun updateCurrentOrderRestaurantId_aroundBody180(
            implementation: OrderModuleImplementation?,
            restaurantId: Long,
            instanceId: String?,
            joinPoint: JoinPoint?
        ): Single<*>? {
            // A fresh connector is created per call, so the restaurant id update carries no state
            // from earlier calls.
            return OrderDataSourceConnector().updateCurrentOrderRestaurantId(restaurantId, instanceId)
        }

        /**
         * This sets a shared flag in OrderHelper that stays set until the next call changes it.
         */
        @JvmStatic
        fun setPODErrorExists_aroundBody32(implementation: OrderModuleImplementation?, podErrorBool: Boolean, joinPoint: JoinPoint?) {
            OrderHelper.setPODErrorExists(podErrorBool)
        }

        @JvmStatic
        fun `updateCurrentOrderRestaurantId_aroundBody181$advice`(implementation: OrderModuleImplementation?, restaurantId: Long, instanceId: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Single is tracked before subscription, so the telemetry result is the stream
            // object, not whether the restaurant id update succeeded.
            val single = updateCurrentOrderRestaurantId_aroundBody180(implementation, restaurantId, instanceId, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, single)
            return single
        }

        @JvmStatic
        fun `setPODErrorExists_aroundBody33$advice`(
            implementation: OrderModuleImplementation?,
            podErrorBool: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPODErrorExists_aroundBody32(implementation, podErrorBool, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `setAnimationOnOrderImage_aroundBody135$advice`(
            implementation: OrderModuleImplementation?,
            orderIcon: ImageView?,
            basketItemCountView: ImageView?,
            ids: IntArray?,
            index: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setAnimationOnOrderImage_aroundBody134(implementation, orderIcon, basketItemCountView, ids, index, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setAnimationOnOrderImage_aroundBody134(
            implementation: OrderModuleImplementation?,
            orderIcon: ImageView?,
            basketItemCountView: ImageView?,
            ids: IntArray?,
            index: Int,
            joinPoint: JoinPoint?
        ) {
            // The icon views and the id array are passed straight to the helper; any null or
            // out-of-range index handling is left to it.
            OrderHelper.setAnimationOnOrderImage(orderIcon, basketItemCountView, ids, index)
        }

        @JvmStatic
        fun updateFavouriteProductList_aroundBody314(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?) {
            // The shared FavoriteProductsHelper instance does the processing, so its state is
            // common to every caller.
            FavoriteProductsHelper.getInstance().processFavouriteProductList()
        }

        @JvmStatic
        fun `updateFavouriteProductList_aroundBody315$advice`(
            implementation: OrderModuleImplementation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateFavouriteProductList_aroundBody314(implementation, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setTotalizeExceptionMessage_aroundBody92(implementation: OrderModuleImplementation?, totalizeExceptionMessage: String?, joinPoint: JoinPoint?) {
            // The message is stored in OrderHelper as shared state; a null value is forwarded as
            // is.
            OrderHelper.setTotalizeExceptionMessage(totalizeExceptionMessage)
        }

        @JvmStatic
        fun shouldShowErrorOnRecentAndFavorite_aroundBody252(implementation: OrderModuleImplementation?, joinPoint: JoinPoint?): Boolean {
            return OrderHelper.shouldShowErrorOnRecentAndFavorite()
        }

        @JvmStatic
        fun `setTotalizeExceptionMessage_aroundBody93$advice`(
            implementation: OrderModuleImplementation?,
            totalizeExceptionMessage: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setTotalizeExceptionMessage_aroundBody92(implementation, totalizeExceptionMessage, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun `shouldShowErrorOnRecentAndFavorite_aroundBody253$advice`(implementation: OrderModuleImplementation?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val boolean = Conversions.booleanObject(shouldShowErrorOnRecentAndFavorite_aroundBody252(implementation, joinPoint))
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, boolean)
            return boolean
        }

        @JvmStatic
        fun setIsPendingOrderModified_aroundBody112(implementation: OrderModuleImplementation?, isOrderModified: Boolean, joinPoint: JoinPoint?) {
            OrderHelperExtended.setIsPendingOrderModified(isOrderModified)
        }

        @JvmStatic
        fun `setIsPendingOrderModified_aroundBody113$advice`(
            implementation: OrderModuleImplementation?,
            isOrderModified: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setIsPendingOrderModified_aroundBody112(implementation, isOrderModified, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPendingOrderForCheckinAvailable_aroundBody386(implementation: OrderModuleImplementation?, isOrderAvailable: Boolean, joinPoint: JoinPoint?) {
            OrderHelperExtended.setPendingOrderForCheckinAvailable(isOrderAvailable)
        }

        @JvmStatic
        fun `setPendingOrderForCheckinAvailable_aroundBody387$advice`(
            implementation: OrderModuleImplementation?,
            isOrderAvailable: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPendingOrderForCheckinAvailable_aroundBody386(implementation, isOrderAvailable, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showNotificationOnBasket_aroundBody416(implementation: OrderModuleImplementation?, showNotification: Boolean, joinPoint: JoinPoint?) {
            // The notification flag is stored as the store-change-from-order-summary flag, so
            // setting one sets the other.
            OrderHelperExtended.setIsStoreChangeFromOrderSummary(showNotification)
        }

        @JvmStatic
        fun `showNotificationOnBasket_aroundBody417$advice`(
            implementation: OrderModuleImplementation?,
            showNotification: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showNotificationOnBasket_aroundBody416(implementation, showNotification, joinPoint)
            val supportAspect: GTManager? = McDTelemetryManager.instance.telemetryManager
            supportAspect?.trackMethodResult(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
