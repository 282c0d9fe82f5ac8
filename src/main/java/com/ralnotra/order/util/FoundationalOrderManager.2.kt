package com.ralnotra.order.util

import android.app.Activity
import android.content.DialogInterface
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.helper.interfaces.LocalCacheManagerDataSource
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Holds the check-in totalize bodies and their advice, the fraud-attempt check, cache clearing,
// fulfilment creation, the loyalty reward error alert and the observer factories.
class FoundationalOrderManager {

    /**
     * Set to true just before a totalize request is subscribed. The curbside path sets it back to
     * false when building that request throws McDException.
     */
    @JvmField
    var mIsCheckinInProgress: Boolean = false

    /**
     * Set to null by clearFoundationalCachesAndClearBasket, along with the current order and the
     * basket.
     */
    @JvmField
    var mPendingOrderRequest: FoundationalOrderRequest? = null

    companion object {
        /**
         * Static part that generateCheckInData hands to Factory.makeJP. The join point reported to
         * telemetry then carries the five check-in arguments.
         */
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        /**
         * Starts a curbside totalize only when the network is up. With no network nothing happens
         * and the listener is never called. checkInId is narrowed with toInt(), so values outside
         * the Int range wrap; for example, 4294967297 becomes 1.
         */
        @JvmStatic
        fun cashlessCheckInCurbside_aroundBody44(manager: FoundationalOrderManager, checkInId: Long, paymentReference: String?,
                priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int, listener: McDListener<Cart>?, activity: Activity?,
                point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                // The flag is raised before subscribing, so it already reads true while the
                // request is pending.
                manager.mIsCheckinInProgress = true
                try {
                    OrderDataSourceConnector().totalize("", 1, 1, pod).b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                            .a(manager.getCheckInCurbsideUnattendedObserver(checkInId.toInt(), paymentReference, priceType,
                                    saleType, pod, listener, activity))
                } catch (e: McDException) {
                    // Only McDException is caught. The flag is cleared before the error handler
                    // runs, so the handler sees no check-in in progress.
                    McDLog.error(e)
                    manager.mIsCheckinInProgress = false
                    manager.handleFoundationalCheckInError(null, e, listener)
                }
            }
        }

        /**
         * Around advice: it runs the body first, then reports the join point to GTManager with
         * zero timings and a null result, because the method returns nothing. Telemetry is skipped
         * when no GTManager is available or when the body throws.
         */
        @JvmStatic
        fun `cashlessCheckInCurbside_aroundBody45$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInCurbside_aroundBody44(manager, checkInId, paymentReference, priceType, saleType, pod, listener,
                    activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Lobby variant. Here the offline branch answers the listener: activity indicators are
         * stopped and onErrorResponse gets three nulls. An McDException from building the request
         * propagates to the caller.
         */
        @JvmStatic
        fun cashlessCheckInLobby_aroundBody32(manager: FoundationalOrderManager, checkInId: Long, paymentReference: String?,
                priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int, listener: McDListener<Cart>?, activity: Activity?,
                point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                OrderDataSourceConnector().totalize("", 1, 1, pod).b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                        .a(manager.getLobbyCheckInUnattendedObserver(checkInId.toInt(), paymentReference, priceType,
                                saleType, pod, listener, activity))
            } else {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // The listener must be non-null on this path; otherwise the !! throws
                // NullPointerException.
                listener!!.onErrorResponse(null, null, null)
            }
        }

        /**
         * Same wrapping as the curbside advice: body first, then telemetry with a null result.
         */
        @JvmStatic
        fun `cashlessCheckInLobby_aroundBody33$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInLobby_aroundBody32(manager, checkInId, paymentReference, priceType, saleType, pod, listener,
                    activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Multi-table variant. It takes a TableService instead of a price type and forwards it to
         * its observer. Offline calls are dropped without notifying the listener.
         */
        @JvmStatic
        fun cashlessCheckInMultipleTableService_aroundBody24(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                OrderDataSourceConnector().totalize("", 1, 1, pod).b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                        .a(manager.getCheckInMultiTableServiceUnattendedObserver(checkInId.toInt(), paymentReference,
                                tableService, saleType, pod, listener, activity))
            }
        }

        @JvmStatic
        fun `cashlessCheckInMultipleTableService_aroundBody25$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInMultipleTableService_aroundBody24(manager, checkInId, paymentReference, tableService, saleType,
                    pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Single-table variant. It follows the same flow as curbside, but an McDException
         * propagates, and offline calls are dropped without notifying the listener.
         */
        @JvmStatic
        fun cashlessCheckInTableService_aroundBody16(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                OrderDataSourceConnector().totalize("", 1, 1, pod).b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                        .a(manager.getCheckInTableServiceUnattendedObserver(checkInId.toInt(), paymentReference, priceType,
                                saleType, pod, listener, activity))
            }
        }

        @JvmStatic
        fun `cashlessCheckInTableService_aroundBody17$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInTableService_aroundBody16(manager, checkInId, paymentReference, priceType, saleType, pod,
                    listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Returns true once the stored attempt count equals payment.maxNumberOfPaymentAttempts;
         * otherwise it counts this attempt. A missing counter reads as 1. With a max of 3, the
         * first call reads 1 and stores 2, the second stores 3, and the third reads 3 and returns
         * true without storing. When the default provider has fraud checking off, the counter is
         * left unchanged and the result is false.
         */
        @JvmStatic
        fun checkMaxFraudAttempts_aroundBody74(manager: FoundationalOrderManager, point: JoinPoint?): Boolean {
            val maxAttempts = AppConfigurationManager.getInstance().getIntForKey("payment.maxNumberOfPaymentAttempts")
            val localCacheManagerDataSource: LocalCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
            val attempts = localCacheManagerDataSource.getInt("checkin_fraud_attempts", 1)
            if (PaymentProviderUtils.getDefaultPaymentProvider().isFraudCheckEnabled()) {
                // The check is equality, and no increment follows a match, so the stored count
                // stays at the max and every later call returns true.
                if (attempts == maxAttempts) {
                    return true
                }
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("checkin_fraud_attempts", attempts + 1)
            }
            return false
        }

        @JvmStatic
        fun `checkMaxFraudAttempts_aroundBody75$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Boolean so both telemetry and the caller receive an Any.
            val result: Any? = Conversions.booleanObject(checkMaxFraudAttempts_aroundBody74(manager, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun clearDealListCache_aroundBody150(manager: FoundationalOrderManager, point: JoinPoint?) {
            DataSourceHelper.getDealModuleInteractor().clearDealsListCache()
        }

        @JvmStatic
        fun `clearDealListCache_aroundBody151$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            clearDealListCache_aroundBody150(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Resets everything tied to the pending check-in order, in this order: foundational
         * caches, the pending-order and modified flags, suggestive-sell and deals-banner tracking,
         * the held request, then the current order and finally the basket.
         */
        @JvmStatic
        fun clearFoundationalCachesAndClearBasket_aroundBody78(manager: FoundationalOrderManager, point: JoinPoint?) {
            removeFoundationalCaches()
            OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
            OrderHelperExtended.setIsPendingOrderModified(false)
            OrderHelper.resetSuggestiveSellTracking()
            OrderHelper.resetDealsBannerAlertTracking()
            manager.mPendingOrderRequest = null
            OrderingManager.getInstance().deleteCurrentOrder()
            OrderingManager.getInstance().clearBasket()
        }

        @JvmStatic
        fun `clearFoundationalCachesAndClearBasket_aroundBody79$advice`(manager: FoundationalOrderManager,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            clearFoundationalCachesAndClearBasket_aroundBody78(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Payments are attached only when the list is non-empty. For a null or empty list, the new
         * info keeps whatever payments it starts with. pod and priceType are always set.
         */
        @JvmStatic
        fun createOrderFulfilmentInfo_aroundBody50(manager: FoundationalOrderManager, paymentReference: String?,
                priceType: Int, checkInData: String?, pod: Int, payments: List<Payment>?, point: JoinPoint?): OrderFulfilmentInfo {
            val info = OrderFulfilmentInfo()
            info.setCheckInData(checkInData)
            if (AppCoreUtils.isNotEmpty(payments)) {
                info.setOrderPayments(manager.getOrderPayments(pod, payments, paymentReference))
            }
            info.setPod(pod)
            info.setPriceType(priceType)
            return info
        }

        @JvmStatic
        fun `createOrderFulfilmentInfo_aroundBody51$advice`(manager: FoundationalOrderManager, paymentReference: String?,
                priceType: Int, checkInData: String?, pod: Int, payments: List<Payment>?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val info = createOrderFulfilmentInfo_aroundBody50(manager, paymentReference, priceType, checkInData, pod,
                    payments, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, info)
            return info
        }

        /**
         * For error codes 40063, 41463 and -1623, no dialog is shown and the error goes straight
         * to handleUnattendedCheckInAPIError. Any other code shows the loyalty reward error
         * dialog, and its OK click is passed to madeDialogClick with the same exception and
         * listener.
         */
        @JvmStatic
        fun displayLoyaltyRewardCheckInErrorAlert_aroundBody64(manager: FoundationalOrderManager, e: McDException,
                activity: Activity?, listener: McDListener<Cart>?, point: JoinPoint?) {
            if (e.errorCode != 40063 && e.errorCode != 41463 && e.errorCode != -1623) {
                // The dialog has an empty title and a single OK button.
                AppDialogUtils.showDialog(activity, "", McDUtils.getString(R.string.loyalty_checkin_reward_error),
                        McDUtils.getString(R.string.common_ok),
                        DialogInterface.OnClickListener { dialog, which -> manager.madeDialogClick(e, listener, dialog, which) },
                        null, null)
            } else {
                manager.handleUnattendedCheckInAPIError(e, listener)
            }
        }

        @JvmStatic
        fun `displayLoyaltyRewardCheckInErrorAlert_aroundBody65$advice`(manager: FoundationalOrderManager,
                e: McDException, activity: Activity?, listener: McDListener<Cart>?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            displayLoyaltyRewardCheckInErrorAlert_aroundBody64(manager, e, activity, listener, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the join point by hand with no this or target, since the method is static, then
         * calls the advice directly. The cast to String holds because the body always returns a
         * String.
         */
        @JvmStatic
        fun generateCheckInData(id: Int, firstCode: Int, firstFlag: Int, secondCode: Int, secondFlag: Int): String {
            val point = Factory.makeJP(`ajc$tjp_1`, null, null,
                    arrayOf<Any?>(Conversions.intObject(id), Conversions.intObject(firstCode), Conversions.intObject(firstFlag),
                            Conversions.intObject(secondCode), Conversions.intObject(secondFlag)))
            return `generateCheckInData_aroundBody3$advice`(id, firstCode, firstFlag, secondCode, secondFlag, point,
                    AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun generateCheckInData_aroundBody2(id: Int, firstCode: Int, firstFlag: Int, secondCode: Int, secondFlag: Int,
                point: JoinPoint?): String {
            // Layout: id zero-padded to 10 digits, firstCode padded to 2, firstFlag unpadded,
            // secondCode padded to 2, secondFlag unpadded. For example, id 42, codes 3 and 7, and
            // flags 1 and 0 give "0000000042031070", which is 16 characters. Values wider than
            // their field are not truncated, so firstCode 123 gives 17 characters, and flags of 10
            // or more also lengthen the string.
            return String.format("%010d%02d%d%02d%d", id, firstCode, firstFlag, secondCode, secondFlag)
        }

        @JvmStatic
        fun `generateCheckInData_aroundBody3$advice`(id: Int, firstCode: Int, firstFlag: Int, secondCode: Int,
                secondFlag: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val checkInData = generateCheckInData_aroundBody2(id, firstCode, firstFlag, secondCode, secondFlag, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, checkInData)
            return checkInData
        }

        @JvmStatic
        fun getCheckInCurbsideUnattendedObserver_aroundBody46(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?): McDObserver<*> {
            // The constructor takes priceType and saleType before paymentReference, which differs
            // from this method's parameter order.
            return CheckInCurbsideObserver(manager, checkInId, priceType, saleType, paymentReference, pod, activity, listener)
        }

        @JvmStatic
        fun `getCheckInCurbsideUnattendedObserver_aroundBody47$advice`(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val observer = getCheckInCurbsideUnattendedObserver_aroundBody46(manager, checkInId, paymentReference,
                    priceType, saleType, pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, observer)
            return observer
        }

        @JvmStatic
        fun getCheckInMultiTableServiceUnattendedObserver_aroundBody28(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?): McDObserver<*> {
            // The constructor takes tableService before checkInId, unlike this method's
            // parameters.
            return CheckInMultiTableServiceObserver(manager, tableService, checkInId, saleType, paymentReference, pod,
                    activity, listener)
        }

        @JvmStatic
        fun `getCheckInMultiTableServiceUnattendedObserver_aroundBody29$advice`(manager: FoundationalOrderManager,
                checkInId: Int, paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?,
                pod: Int, listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val observer = getCheckInMultiTableServiceUnattendedObserver_aroundBody28(manager, checkInId, paymentReference,
                    tableService, saleType, pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, observer)
            return observer
        }

        @JvmStatic
        fun getCheckInTableServiceUnattendedObserver_aroundBody18(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?): McDObserver<*> {
            // Same argument reordering as the curbside observer.
            return CheckInTableServiceObserver(manager, checkInId, priceType, saleType, paymentReference, pod, activity,
                    listener)
        }

        @JvmStatic
        fun `getCheckInTableServiceUnattendedObserver_aroundBody19$advice`(manager: FoundationalOrderManager,
                checkInId: Int, paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val observer = getCheckInTableServiceUnattendedObserver_aroundBody18(manager, checkInId, paymentReference,
                    priceType, saleType, pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, observer)
            return observer
        }

        @JvmStatic
        fun getCurrentCheckedOutOrderInfo_aroundBody14(manager: FoundationalOrderManager, point: JoinPoint?): OrderInfo? {
            // Returns null when CartViewModel holds no order info.
            return CartViewModel.getInstance().getOrderInfo()
        }

        @JvmStatic
        fun `getCurrentCheckedOutOrderInfo_aroundBody15$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val orderInfo = getCurrentCheckedOutOrderInfo_aroundBody14(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, orderInfo)
            return orderInfo
        }

        @JvmStatic
        fun getCurrentCheckedOutOrder_aroundBody12(manager: FoundationalOrderManager, point: JoinPoint?): Order? {
            return CartViewModel.getInstance().getCheckedOutOrder()
        }

        @JvmStatic
        fun `getCurrentCheckedOutOrder_aroundBody13$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val order = getCurrentCheckedOutOrder_aroundBody12(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, order)
            return order
        }

        @JvmStatic
        fun getCurrentOrder_aroundBody38(manager: FoundationalOrderManager, cart: Cart?, paymentReference: String?,
                pod: Int, info: OrderFulfilmentInfo, listener: McDListener<Cart>?, checkInData: String?,
                model: CheckInDataModel?, activity: Activity?, point: JoinPoint?) {
            // If CartViewModel already holds a checked-out order, its payments are used and the
            // totalize response is processed at once. Otherwise the order is fetched, and the
            // getPaymentsFromOrder observer continues with the same cart, info and listener.
            val checkedOutOrder: Order? = CartViewModel.getInstance().getCheckedOutOrder()
            if (checkedOutOrder != null) {
                // info is changed in place, so any payments set on it earlier are replaced by
                // those from the order's base cart.
                info.setOrderPayments(manager.getOrderPayments(pod, checkedOutOrder.baseCart.payments, paymentReference))
                manager.processTotalizeResponse(cart, listener, info, null, checkInData, model, activity)
            } else {
                OrderDataSourceConnector().fetchOrder().b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                        .a(manager.getPaymentsFromOrder(cart, paymentReference, pod, info, listener, activity))
            }
        }
    }
}
