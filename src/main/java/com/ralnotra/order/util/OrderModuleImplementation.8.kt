package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.order.activity.FulFillmentSelectorActivity
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderDetailActivity
import com.ralnotra.order.activity.OrderPODSelectionActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

open class OrderModuleImplementation : OrderModuleInteractor() {

    // Bodies of the traced interactor methods, each paired with an advice that runs
    // the body and then reports the call and its result to the global telemetry.
    companion object {

        @JvmStatic
        fun isOrderCheckinCodeExpiredBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            // A new connector is created on every call; no state is kept between checks.
            val orderDataSourceConnector = OrderDataSourceConnector()
            return orderDataSourceConnector.isOrderCheckinCodeExpired()
        }

        @JvmStatic
        fun isOrderInProgressBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isOrderInProgress()
        }

        @JvmStatic
        fun isOrderWallHeaderFooterRedesignEnabledBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isOrderWallHeaderFooterRedesignEnabled()
        }

        @JvmStatic
        fun isPODErrorExistsBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isPODErrorExists()
        }

        @JvmStatic
        fun isPendingCheckInAvailableBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isPendingCheckinAvailable()
        }

        @JvmStatic
        fun isPendingOrderForCheckinAvailableBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelperExtended.isPendingOrderForCheckinAvailable()
        }

        @JvmStatic
        fun isPendingOrderModifiedBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelperExtended.isPendingOrderModified()
        }

        @JvmStatic
        fun isPickupFulfillmentTypeSatisfiedBody(implementation: OrderModuleImplementation, selectedFulfillmentTypes: List<String>?, joinPoint: JoinPoint): Boolean {
            // A null or empty selection counts as satisfied, so pickup is accepted when no
            // fulfillment type was chosen; the !! is reached only when the list is non-empty,
            // because || short-circuits.
            return AppCoreUtils.isEmpty(selectedFulfillmentTypes) || selectedFulfillmentTypes!!.contains("Pickup")
        }

        @JvmStatic
        fun isProductCodeInOutageBody(implementation: OrderModuleImplementation, product: Product?, joinPoint: JoinPoint): Boolean {
            return StoreOutageProductsHelper.isProductSoldOut(product)
        }

        @JvmStatic
        fun isProductDisabledForPODBody(implementation: OrderModuleImplementation, product: Product?, joinPoint: JoinPoint): Boolean{
            // Returns true only when delivery-disabled handling is on and the product's POD list
            // does not include the current POD type. A null product or handling switched off both
            // give false, so nothing is disabled by default.
            return if (implementation.handleDeliveryDisabledProducts()) product?.let {
                (!AppCoreUtils.isProductAvailableInPOD(it.pod, implementation.getCurrentPODType()))
            } ?: false else false
        }

        @JvmStatic
        fun isROAOrderCancelledBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isROAOrderCancelled()
        }

        @JvmStatic
        fun isROAOrderStatusPendingBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isROAOrderPending()
        }

        @JvmStatic
        fun isReCheckoutDisabledForSameOrderBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelperExtended.isReCheckoutDisabledForSameOrder()
        }

        @JvmStatic
        fun isRoaOrderInKitchenBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return OrderHelper.isRoaOrderInKitchen()
        }

        @JvmStatic
        fun isShowProductsOutageBody(implementation: OrderModuleImplementation, joinPoint: JoinPoint): Boolean {
            return StoreOutageProductsHelper.isShowProductsOutage()
        }

        @JvmStatic
        fun launchAddressEntryScreenBody(implementation: OrderModuleImplementation, requestCode: Int, activity: Activity, joinPoint: JoinPoint) {
            // The requestCode and activity parameters arrive in the opposite order to the other
            // launch bodies, and they are reordered here for the delivery interactor. The
            // animation is fixed to slide-in-right, slide-out-left regardless of caller.
            DataSourceHelper.getDeliveryModuleInteractor().launchAddressEntryScreen(activity, requestCode, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }

        @JvmStatic
        fun launchAddressListScreenBody(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, joinPoint: JoinPoint) {
            DataSourceHelper.getDeliveryModuleInteractor().launchAddressListScreen(activity, requestCode, animationType)
        }

        @JvmStatic
        fun launchFeeAndETAScreenBody(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, joinPoint: JoinPoint) {
            DataSourceHelper.getDeliveryModuleInteractor().launchFeeAndETAScreen(activity, requestCode, animationType)
        }

        @JvmStatic
        fun launchOrderBody(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, flag: Boolean, joinPoint: JoinPoint) {
            // Only these four type strings open a screen; any other value falls through the when
            // and nothing is launched, with no error. The match is exact and case-sensitive.
            when(type) {
                "ORDER_POD_SELECTION"-> implementation.launchActivity(context, intent, flag, requestCode, OrderPODSelectionActivity::class.java)
                "ORDER"-> implementation.launchActivity(context, intent, flag, requestCode, OrderActivity::class.java)
                "ORDER_DETAIL"-> implementation.launchActivity(context, intent, flag, requestCode, OrderDetailActivity::class.java)
                "FULFILLMENT_SELECTOR" -> implementation.launchActivity(context, intent, flag, requestCode, FulFillmentSelectorActivity::class.java)
            }
        }

        @JvmStatic
        fun launchOrderTypeBody(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType, joinPoint: JoinPoint) {
            // Unlike launchOrderBody, this variant has no "FULFILLMENT_SELECTOR" branch, so that
            // type launches nothing here. It passes an animation type instead of the boolean flag.
            when(type) {
                "ORDER_POD_SELECTION"-> implementation.launchActivity(context, intent, requestCode, OrderPODSelectionActivity::class.java, animationType)
                "ORDER"-> implementation.launchActivity(context, intent, requestCode, OrderActivity::class.java, animationType)
                "ORDER_DETAIL"-> implementation.launchActivity(context, intent, requestCode, OrderDetailActivity::class.java, animationType)
            }
        }

        @JvmStatic
        fun launchUberAddressScreenBody(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, type: String, flag: Boolean, joinPoint: JoinPoint) {
            OrderHelper.launchUberAddressScreen(activity, requestCode, animationType, type, flag)
        }

        /**
         * Each trace advice runs its body directly instead of calling joinPoint.proceed(), so the
         * woven original method body never executes. The point and logging parameters are unused.
         */
        @JvmStatic
        fun traceIsOpenNowFilterEnabled(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // isOpenNowFilterEnabledBody is not defined among the bodies in this companion, so
            // this advice depends on it being resolvable elsewhere in the class.
            val result = isOpenNowFilterEnabledBody(implementation, joinPoint)
            // Timing arguments are always passed as 0L, so the telemetry records the call and its
            // result but no duration. When getGTManager() returns null, tracking is skipped and
            // the result is still returned.
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsOrderCheckinCodeExpired(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed as Any? so the aspect can return it in place of the intercepted
            // method's Boolean.
            val result = isOrderCheckinCodeExpiredBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsOrderInProgress(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isOrderInProgressBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsOrderWallHeaderFooterRedesignEnabled(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isOrderWallHeaderFooterRedesignEnabledBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsPODErrorExists(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPODErrorExistsBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsPendingCheckInAvailable(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPendingCheckInAvailableBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsPendingOrderForCheckinAvailable(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPendingOrderForCheckinAvailableBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsPendingOrderModified(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isPendingOrderModifiedBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun tracePickupFulfillmentTypeSatisfied(implementation: OrderModuleImplementation, selectedFulfillmentTypes: List<String>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The list is forwarded unchanged, so the null/empty rule of the body also applies to
            // the traced call.
            val result = isPickupFulfillmentTypeSatisfiedBody(implementation, selectedFulfillmentTypes, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsProductCodeInOutage(implementation: OrderModuleImplementation, product: Product?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isProductCodeInOutageBody(implementation, product, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsProductDisabledForPOD(implementation: OrderModuleImplementation, product: Product?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isProductDisabledForPODBody(implementation, product, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsROAOrderCancelled(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isROAOrderCancelledBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsROAOrderStatusPending(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isROAOrderStatusPendingBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsReCheckoutDisabledForSameOrder(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isReCheckoutDisabledForSameOrderBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsRoaOrderInKitchen(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isRoaOrderInKitchenBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceIsShowProductsOutage(implementation: OrderModuleImplementation, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = isShowProductsOutageBody(implementation, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceLaunchAddressEntryScreen(implementation: OrderModuleImplementation, requestCode: Int, activity: Activity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Unit-returning bodies report a null result and return null, which the aspect treats
            // as the void return of the intercepted call.
            launchAddressEntryScreenBody(implementation, requestCode, activity, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceLaunchAddressListScreen(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchAddressListScreenBody(implementation, activity, requestCode, animationType, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceLaunchFeeAndETAScreen(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchFeeAndETAScreenBody(implementation, activity, requestCode, animationType, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceLaunchOrder(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, flag: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is sent even when the type matched no branch and nothing was launched. It
            // is also sent after launchActivity returns, not when the screen appears.
            launchOrderBody(implementation, type, intent, context, requestCode, flag, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceLaunchOrderType(implementation: OrderModuleImplementation, type: String, intent: Intent, context: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchOrderTypeBody(implementation, type, intent, context, requestCode, animationType, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceLaunchUberAddressScreen(implementation: OrderModuleImplementation, activity: Activity, requestCode: Int, animationType: AppCoreConstants.AnimationType, type: String, flag: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchUberAddressScreenBody(implementation, activity, requestCode, animationType, type, flag, joinPoint)
            McDTelemetryManager.Companion.getGTManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
