/*
 * Runs the unattended check-in of a totalized basket from one shared manager instance. A
 * cashlessCheckIn entry point marks a check-in as in progress and totalizes on an io thread.
 * handleCheckInUnattendedSuccess turns a totalized cart pair into cached check-in data;
 * getCurrentOrder and processTotalizeResponse then lead to makeUnAttendedCheckIn, an optional
 * payment-security step and completeOrder. Failures pass through handleFoundationalCheckInError,
 * handleUnattendedCheckInAPIError and handlePaymentAttemptsError to the caller's McDListener.
 * State lives in the instance fields, the static mIgnorePriceChange flag and local-cache keys, and
 * many public methods run through wrappers that report each call to the telemetry manager.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.order.model.UnAttendedCheckInModel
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
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLoggable
import androidx.core.util.Pair
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import java.util.Calendar
import java.util.Locale
import android.content.Context
import com.ralnotra.mcdcoreapp.common.services.McDAlarmManager
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import java.util.concurrent.TimeUnit
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import android.os.Handler
import android.text.TextUtils
import androidx.annotation.NonNull

/**
 * This class handles all the business logic related to ordering in foundational checkin flow.
 */
open class FoundationalOrderManager {
    /**
     * Pending order request returned by getPendingOrderRequest.
     * clearFoundationalCachesAndClearBasket sets it back to null along with the other check-in
     * state.
     */
    @JvmField
    var mPendingOrderRequest: FoundationalOrderRequest? = null

    /**
     * Whether the order place loader should be shown.
     */
    @JvmField
    var mShouldShowLoader = false

    /**
     * Fulfilment info of the check-in being placed. getCurrentOrder overwrites it with each
     * order's info. handleCheckInUnattendedSuccess reads it to choose between curbside, table
     * service and front counter. resetOrderFulfilmentInfo nulls it after a payment error, so the
     * next success builds a fresh one.
     */
    @JvmField
    var mOrderFulfilmentInfo: OrderFulfilmentInfo? = null

    /**
     * The paypal device data.
     */
    @JvmField
    var mPayPalDeviceData: String? = null

    /**
     * The last order placed time.
     */
    @JvmField
    var mLastOrderPlacedTime: Long = 0L

    /**
     * Whether a check-in is in progress.
     */
    @JvmField
    var mIsCheckinInProgress = false

    /**
     * Unattended check-in model.
     */
    @JvmField
    var mUnAttendedCheckInModel: UnAttendedCheckInModel? = null

    /**
     * Set true when the unattended call fails or gets no fulfilment info, and false when an order
     * comes back with error code 1. While it is true, isFoeError checks codes against the FOE
     * lists even outside delivery and ROA restaurants.
     */
    @JvmField
    var mIsUnattendedCheckinFailed = false

    /**
     * Static state and helpers shared by every instance: the price-change flag, the singleton, the
     * join point descriptors, and the body and wrapper pair behind each instrumented method.
     */
    companion object {
        /**
         * When true, totalize responses are judged only by their error code, and a total that
         * differs from the checked-out cart is not treated as a product error. The flag is static,
         * so it stays set across instances until setIgnorePriceChange or
         * invalidateTempDataForBagFee resets it.
         */
        @JvmField
        var mIgnorePriceChange = false

        @JvmField
        var sInstance: FoundationalOrderManager? = null

        /**
         * Static part that generateCheckInData passes to Factory.makeJP when it builds its join
         * point.
         */
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        /**
         * Curbside check-in body. When offline it does nothing. When online it sets the
         * in-progress flag before totalizing, so isCheckinInProgress is true during the network
         * call. The check-in id is narrowed to Int for the observer, so a Long above Int.MAX_VALUE
         * wraps. An McDException thrown while building or subscribing clears the flag again and is
         * reported through handleFoundationalCheckInError, which needs a non-null listener.
         */
        @JvmStatic
        fun cashlessCheckInCurbside_aroundBody44(manager: FoundationalOrderManager, checkInId: Long, paymentReference: String?,
                priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int, listener: McDListener<Cart>?, activity: Activity?,
                point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                try {
                    // Totalize runs on an io thread and delivers its result on the main thread to
                    // the observer. The empty string and the two 1s are the same in all four
                    // check-in kinds; only pod varies.
                    OrderDataSourceConnector().totalize("", 1, 1, pod).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(manager.getCheckInCurbsideUnattendedObserver(checkInId.toInt(), paymentReference, priceType,
                                    saleType, pod, listener, activity))
                } catch (e: McDException) {
                    McDLog.error(e)
                    manager.mIsCheckinInProgress = false
                    manager.handleFoundationalCheckInError(null, e, listener!!)
                }
            }
        }

        /**
         * Runs the curbside body, then reports the join point to telemetry with zero timings and
         * no result. It always returns null because the wrapped method returns Unit.
         */
        @JvmStatic
        fun `cashlessCheckInCurbside_aroundBody45$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInCurbside_aroundBody44(manager, checkInId, paymentReference, priceType, saleType, pod, listener,
                    activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Lobby check-in body. Unlike the curbside body it has no catch. When offline it stops
         * every activity indicator and calls onErrorResponse with all-null arguments, so the
         * listener must be non-null in that case.
         */
        @JvmStatic
        fun cashlessCheckInLobby_aroundBody32(manager: FoundationalOrderManager, checkInId: Long, paymentReference: String?,
                priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int, listener: McDListener<Cart>?, activity: Activity?,
                point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                OrderDataSourceConnector().totalize("", 1, 1, pod).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(manager.getLobbyCheckInUnattendedObserver(checkInId.toInt(), paymentReference, priceType,
                                saleType, pod, listener, activity))
            } else {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                listener!!.onErrorResponse(null, null, null)
            }
        }

        @JvmStatic
        fun `cashlessCheckInLobby_aroundBody33$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInLobby_aroundBody32(manager, checkInId, paymentReference, priceType, saleType, pod, listener,
                    activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Multiple-table-service body. It takes a TableService object where the other bodies take
         * a price type, and it needs a non-null activity when online. When offline it returns
         * without telling the listener.
         */
        @JvmStatic
        fun cashlessCheckInMultipleTableService_aroundBody24(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                OrderDataSourceConnector().totalize("", 1, 1, pod).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(manager.getCheckInMultiTableServiceUnattendedObserver(checkInId.toInt(), paymentReference,
                                tableService, saleType, pod, listener, activity!!))
            }
        }

        @JvmStatic
        fun `cashlessCheckInMultipleTableService_aroundBody25$advice`(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            cashlessCheckInMultipleTableService_aroundBody24(manager, checkInId, paymentReference, tableService, saleType,
                    pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Single-table-service body, built like the lobby body but using the table-number
         * observer. When offline it returns without reporting anything.
         */
        @JvmStatic
        fun cashlessCheckInTableService_aroundBody16(manager: FoundationalOrderManager, checkInId: Long,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started")
                manager.mIsCheckinInProgress = true
                OrderDataSourceConnector().totalize("", 1, 1, pod).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(manager.getCheckInTableServiceUnattendedObserver(checkInId.toInt(), paymentReference, priceType,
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
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Counts fraud-checked payment attempts in the local cache under checkin_fraud_attempts,
         * starting at 1 when the key is absent. With the type-2 fraud check enabled, it returns
         * true once the count equals payment.maxNumberOfPaymentAttempts; otherwise it increments
         * the count and returns false. Example with a maximum of 3: three calls see 1, 2 and 3 and
         * return false, false, true. The count then stays at 3, and later calls keep returning
         * true until removeFOErrorStateInfo deletes the key.
         */
        @JvmStatic
        fun checkMaxFraudAttempts_aroundBody74(manager: FoundationalOrderManager, point: JoinPoint?): Boolean {
            val maxAttempts = AppConfigurationManager.getConfiguration().getIntForKey("payment.maxNumberOfPaymentAttempts")
            val localCacheManagerDataSource: LocalCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
            val attempts = localCacheManagerDataSource.getInt("checkin_fraud_attempts", 1)
            // With this check disabled, nothing is written back and the result is always false,
            // whatever the stored count.
            if (PaymentSecurityOperationImpl().isFraudEnabled(2)) {
                if (attempts == maxAttempts) {
                    return true
                }
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("checkin_fraud_attempts", attempts + 1)
            }
            return false
        }

        /**
         * Boxes the Boolean result so telemetry can record it, and returns the boxed value for
         * checkMaxFraudAttempts to unbox.
         */
        @JvmStatic
        fun `checkMaxFraudAttempts_aroundBody75$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(checkMaxFraudAttempts_aroundBody74(manager, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Clears the deal module's cached deal list. onResponseOfMcDObserver calls the public
         * wrapper after a successful check-in.
         */
        @JvmStatic
        fun clearDealListCache_aroundBody150(manager: FoundationalOrderManager, point: JoinPoint?) {
            DataSourceHelper.getDealModuleInteractor().clearDealsListCache()
        }

        @JvmStatic
        fun `clearDealListCache_aroundBody151$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            clearDealListCache_aroundBody150(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Full reset after a check-in. It clears the cache keys first, then the pending-order,
         * suggestive-sell and deals-banner flags and the pending request. Last, it deletes the
         * current order and then calls resetOrder on the same OrderingManager instance.
         */
        @JvmStatic
        fun clearFoundationalCachesAndClearBasket_aroundBody78(manager: FoundationalOrderManager, point: JoinPoint?) {
            removeFoundationalCaches()
            OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
            OrderHelperExtended.setIsPendingOrderModified(false)
            OrderHelper.setShownSuggestiveSell(false)
            OrderHelper.setShownDealsBannerAlert(false)
            manager.mPendingOrderRequest = null
            OrderingManager.getInstance().deleteCurrentOrder()
            OrderingManager.getInstance().resetOrder()
        }

        @JvmStatic
        fun `clearFoundationalCachesAndClearBasket_aroundBody79$advice`(manager: FoundationalOrderManager,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            clearFoundationalCachesAndClearBasket_aroundBody78(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds a new fulfilment info from its arguments. Payments are converted with
         * getOrderPayments only when the list is non-empty, so null or empty payments leave the
         * order payments unset. paymentReference becomes the cvv of each converted payment, and
         * pod becomes each payment's pod.
         */
        @JvmStatic
        fun createOrderFulfilmentInfo_aroundBody50(manager: FoundationalOrderManager, paymentReference: String?,
                priceType: Int, checkInData: String?, pod: Int, payments: List<Payment>?, point: JoinPoint?): OrderFulfilmentInfo {
            val info = OrderFulfilmentInfo()
            info.setCheckInData(checkInData)
            if (AppCoreUtils.isNotEmpty(payments)) {
                info.setOrderPayments(manager.getOrderPayments(pod, payments!!, paymentReference))
            }
            info.setPod(pod)
            info.setPriceType(priceType)
            return info
        }

        /**
         * Reports the built info to telemetry as the result and returns it for the public
         * createOrderFulfilmentInfo to cast.
         */
        @JvmStatic
        fun `createOrderFulfilmentInfo_aroundBody51$advice`(manager: FoundationalOrderManager, paymentReference: String?,
                priceType: Int, checkInData: String?, pod: Int, payments: List<Payment>?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val info = createOrderFulfilmentInfo_aroundBody50(manager, paymentReference, priceType, checkInData, pod,
                    payments, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, info)
            return info
        }

        /**
         * Codes 40063, 41463 and -1623 skip the dialog and go straight to
         * handleUnattendedCheckInAPIError. Any other code shows a title-less dialog. Its OK button
         * dismisses the dialog and runs the same error handling through
         * loyaltyRewardErrorDismissed, so in that case the listener is only used once the user
         * taps OK.
         */
        @JvmStatic
        fun displayLoyaltyRewardCheckInErrorAlert_aroundBody64(manager: FoundationalOrderManager, e: McDException,
                activity: Activity?, listener: McDListener<Cart>?, point: JoinPoint?) {
            if (e.errorCode != 40063 && e.errorCode != 41463 && e.errorCode != -1623) {
                AppDialogUtils.showDialog(activity, "", McDUtils.getString(R.string.loyalty_checkin_reward_error),
                        McDUtils.getString(R.string.common_ok),
                        DialogInterface.OnClickListener { dialog, which -> manager.loyaltyRewardErrorDismissed(e, listener!!, dialog, which) },
                        null, null)
            } else {
                manager.handleUnattendedCheckInAPIError(e, listener!!)
            }
        }

        @JvmStatic
        fun `displayLoyaltyRewardCheckInErrorAlert_aroundBody65$advice`(manager: FoundationalOrderManager,
                e: McDException, activity: Activity?, listener: McDListener<Cart>?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            displayLoyaltyRewardCheckInErrorAlert_aroundBody64(manager, e, activity, listener, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Boxes the five ints into a join point and runs the formatting body through its telemetry
         * wrapper. The cast to String holds because the wrapper returns the body's own result.
         */
        @JvmStatic
        fun generateCheckInData(id: Int, firstCode: Int, firstFlag: Int, secondCode: Int, secondFlag: Int): String {
            val point = Factory.makeJP(`ajc$tjp_1`, null, null,
                    arrayOf<Any?>(Conversions.intObject(id), Conversions.intObject(firstCode), Conversions.intObject(firstFlag),
                            Conversions.intObject(secondCode), Conversions.intObject(secondFlag)))
            return `generateCheckInData_aroundBody3$advice`(id, firstCode, firstFlag, secondCode, secondFlag, point,
                    AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
        }

        /**
         * Packs five numbers into a fixed-width string: id padded to 10 digits, firstCode to 2,
         * firstFlag as is, secondCode to 2, secondFlag as is. Example: (12345, 1, 0, 7, 2) gives
         * 0000012345 01 0 07 2, that is the 16 characters 0000012345010072. The widths are
         * minimums, so a code above 99 or a flag above 9 lengthens the string and shifts the
         * offsets read by getPOD, getPODLocationType, getOrderLocationNumber and getSalesType.
         * Locale.US keeps the digits ASCII whatever the device locale.
         */
        @JvmStatic
        fun generateCheckInData_aroundBody2(id: Int, firstCode: Int, firstFlag: Int, secondCode: Int, secondFlag: Int,
                point: JoinPoint?): String {
            return String.format(Locale.US, "%010d%02d%d%02d%d", id, firstCode, firstFlag, secondCode, secondFlag)
        }

        /**
         * Reports the formatted string to telemetry as the result before returning it.
         */
        @JvmStatic
        fun `generateCheckInData_aroundBody3$advice`(id: Int, firstCode: Int, firstFlag: Int, secondCode: Int,
                secondFlag: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val checkInData = generateCheckInData_aroundBody2(id, firstCode, firstFlag, secondCode, secondFlag, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, checkInData)
            return checkInData
        }

        /**
         * Builds a TotalizeObserver that carries every value the later steps need. saleType,
         * activity and listener are force-unwrapped here, so the curbside flow needs all three
         * whenever it is online.
         */
        @JvmStatic
        fun getCheckInCurbsideUnattendedObserver_aroundBody46(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?): McDObserver<*> {
            return TotalizeObserver(manager, checkInId, priceType, saleType!!, paymentReference, pod, activity!!, listener!!)
        }

        /**
         * Reports the new observer to telemetry as the result and returns it untyped; the public
         * getter casts it back.
         */
        @JvmStatic
        fun `getCheckInCurbsideUnattendedObserver_aroundBody47$advice`(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val observer = getCheckInCurbsideUnattendedObserver_aroundBody46(manager, checkInId, paymentReference,
                    priceType, saleType, pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, observer)
            return observer
        }

        /**
         * Builds a TableServiceTotalizeObserver from the TableService object. tableService,
         * saleType, activity and listener must all be non-null.
         */
        @JvmStatic
        fun getCheckInMultiTableServiceUnattendedObserver_aroundBody28(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?): McDObserver<*> {
            return TableServiceTotalizeObserver(manager, tableService!!, checkInId, saleType!!, paymentReference, pod,
                    activity!!, listener!!)
        }

        @JvmStatic
        fun `getCheckInMultiTableServiceUnattendedObserver_aroundBody29$advice`(manager: FoundationalOrderManager,
                checkInId: Int, paymentReference: String?, tableService: TableService?, saleType: OrderQRCodeSaleType?,
                pod: Int, listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val observer = getCheckInMultiTableServiceUnattendedObserver_aroundBody28(manager, checkInId, paymentReference,
                    tableService, saleType, pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, observer)
            return observer
        }

        /**
         * Builds a TableNumberTotalizeObserver with the same argument set as the curbside
         * observer. saleType, activity and listener must be non-null.
         */
        @JvmStatic
        fun getCheckInTableServiceUnattendedObserver_aroundBody18(manager: FoundationalOrderManager, checkInId: Int,
                paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?): McDObserver<*> {
            return TableNumberTotalizeObserver(manager, checkInId, priceType, saleType!!, paymentReference, pod, activity!!,
                    listener!!)
        }

        @JvmStatic
        fun `getCheckInTableServiceUnattendedObserver_aroundBody19$advice`(manager: FoundationalOrderManager,
                checkInId: Int, paymentReference: String?, priceType: Int, saleType: OrderQRCodeSaleType?, pod: Int,
                listener: McDListener<Cart>?, activity: Activity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val observer = getCheckInTableServiceUnattendedObserver_aroundBody18(manager, checkInId, paymentReference,
                    priceType, saleType, pod, listener, activity, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, observer)
            return observer
        }

        /**
         * Reads the order info held by the CartViewModel singleton; no request is made.
         */
        @JvmStatic
        fun getCurrentCheckedOutOrderInfo_aroundBody14(manager: FoundationalOrderManager, point: JoinPoint?): OrderInfo? {
            return CartViewModel.getInstance().getOrderInfo()
        }

        @JvmStatic
        fun `getCurrentCheckedOutOrderInfo_aroundBody15$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val orderInfo = getCurrentCheckedOutOrderInfo_aroundBody14(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, orderInfo)
            return orderInfo
        }

        /**
         * Returns the checked-out order held by CartViewModel, or null when none is set.
         * getCurrentOrder's body checks the same source to decide whether a network fetch is
         * needed.
         */
        @JvmStatic
        fun getCurrentCheckedOutOrder_aroundBody12(manager: FoundationalOrderManager, point: JoinPoint?): Order? {
            return CartViewModel.getInstance().getCheckedOutOrder()
        }

        @JvmStatic
        fun `getCurrentCheckedOutOrder_aroundBody13$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val order = getCurrentCheckedOutOrder_aroundBody12(manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, order)
            return order
        }

        /**
         * If CartViewModel already holds a checked-out order, its payments are converted into
         * info, which is changed in place, and processing continues at once. Otherwise the order
         * is fetched on an io thread, and an OrderPaymentObserver continues the flow on the main
         * thread. info is the same object that getCurrentOrder has just stored as
         * mOrderFulfilmentInfo.
         */
        @JvmStatic
        fun getCurrentOrder_aroundBody38(manager: FoundationalOrderManager, cart: Cart?, paymentReference: String?,
                pod: Int, info: OrderFulfilmentInfo, listener: McDListener<Cart>?, checkInData: String?,
                model: CheckInDataModel?, activity: Activity?, point: JoinPoint?) {
            val checkedOutOrder: Order? = CartViewModel.getInstance().getCheckedOutOrder()
            if (checkedOutOrder != null) {
                // paymentReference becomes the cvv on each converted payment.
                info.setOrderPayments(manager.getOrderPayments(pod, checkedOutOrder.baseCart.payments, paymentReference))
                manager.processTotalizeResponse(cart, listener, info, null, checkInData, model, activity)
            } else {
                OrderDataSourceConnector().fetchOrder().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(manager.getPaymentsFromOrder(cart, paymentReference, pod, info, listener, activity))
            }
        }

        /**
         * Singleton instance of the FoundationalOrderManager class.
         *
         * @return An instance of [FoundationalOrderManager].
         */
        @AspectLoggable
        @JvmStatic
        fun getInstance(): FoundationalOrderManager {
            // Created on the first call only. Every later call returns the same object, so fields
            // such as mOrderFulfilmentInfo and mIsCheckinInProgress are shared by all callers of
            // getInstance.
            if (sInstance == null) {
                sInstance = FoundationalOrderManager()
            }
            return sInstance as FoundationalOrderManager
        }

        @AspectLoggable
        @JvmStatic
        fun getOrderLocationNumberFromCheckInData(checkInData: CheckInDataModel?): String? {
            // Needs both the model and its check-in data string, but the value returned comes from
            // tableNo, not from that string. Example: a model with check-in data present and
            // tableNo 12 gives "12".
            return if (checkInData != null && checkInData.checkInData != null) {
                checkInData.tableNo.toString()
            } else {
                null
            }
        }

        /**
         * This will typecast a list of [Double] values into [Int] values.
         *
         * @param errorCodesDouble The values to typecast.
         * @return [List] of [Int] containing the errorCodesDouble values as [Int]
         */
        @AspectLoggable
        @JvmStatic
        fun getIntegerArrayList(errorCodesDouble: List<Double>): List<Int> {
            // toInt truncates toward zero, so 40063.0 becomes 40063 and -1623.0 becomes -1623.
            // Order and duplicates are kept, and an empty input gives an empty list.
            val jIntegerList = ArrayList<Int>()
            for (doubleValue in errorCodesDouble) {
                jIntegerList.add(doubleValue.toInt())
            }
            return jIntegerList
        }

        /**
         * Returns the valid error codes to handle deal applied error.
         *
         * @return [List] of [Int] The valid error codes to handle deal applied error
         */
        @AspectLoggable
        @JvmStatic
        fun getIntegerDealErrorCodes(): List<Int> {
            // The configured list holds Doubles and is converted to Ints. A missing or empty list
            // gives an empty result, and then isDealError returns false even for 30212.
            val paymentErrorCodesDouble =
                AppConfigurationManager.getConfiguration().getValueForKey("ordering.dealErrorCode") as List<Double>?
            var paymentErrorCodesInt: List<Int> = ArrayList()
            if (AppCoreUtils.isNotEmpty(paymentErrorCodesDouble)) {
                paymentErrorCodesInt = getIntegerArrayList(paymentErrorCodesDouble!!)
            }
            return paymentErrorCodesInt
        }

        /**
         * Resets the static price-change flag. removeFoundationalCaches calls this as its last
         * step.
         */
        @JvmStatic
        fun invalidateTempDataForBagFee() {
            setIgnorePriceChange(false)
        }

        /**
         * Minutes added to the order time before the thank-you notification for a paid user.
         */
        val ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME = 0

        /**
         * Minutes added for an unpaid user in postThankYouNotification.
         */
        val ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME_UNPAID_USER = 10

        // Join point descriptors of the methods that report their calls to telemetry
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_22`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_59`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_60`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_77`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_78`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_80`: JoinPoint.StaticPart? = null

        // Runs the wrapped body, then reports the call to telemetry
        @JvmStatic
        fun `removeFOErrorStateInfo_aroundBody143$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Calls the public removeFOErrorStateInfo rather than a separate body, and reports
            // through trackExecution with no result.
            manager.removeFOErrorStateInfo()
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Static entry point. Its join point has no target, since it belongs to no instance, and
         * the cache clearing runs through the wrapper.
         */
        @JvmStatic
        fun removeFoundationalCaches() {
            val point = Factory.makeJP(`ajc$tjp_3`, null, null)
            `removeFoundationalCaches_aroundBody7$advice`(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Removes the foundational check-in keys from the local cache. FOUNDATIONAL_CHECKIN_DATA
         * is overwritten rather than removed, so the key stays present. The nearest-store keys and
         * the closed nearest store id are cleared too, and the price-change flag is reset last.
         */
        @JvmStatic
        fun removeFoundationalCaches_aroundBody6(point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("STORES_NOTIFICATION_SHOWN")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_PICKUP_STORE")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_ORDER_RESPONSE")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKEDOUT_ORDER_RESPONSE")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_ORDER_RESPONSE")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_CUSTOMER_ORDER")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("UPDATED_TOTAIZE_RESPONSE")
            DataSourceHelper.getLocalCacheManagerDataSource().putString("FOUNDATIONAL_CHECKIN_DATA", "")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("LAST_NEAREST_STORE")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("LAST_NEAREST_STORE_NAME")
            StoreHelperExtended.removeClosedNearestStoreId()
            invalidateTempDataForBagFee()
        }

        @JvmStatic
        fun `removeFoundationalCaches_aroundBody7$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
            removeFoundationalCaches_aroundBody6(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Removes only the cached check-in order response; the checked-out order response and the
         * check-in data stay.
         */
        @JvmStatic
        fun removeOrderResponseFromFoudationalCache() {
            val point = Factory.makeJP(`ajc$tjp_4`, null, null)
            `removeOrderResponseFromFoudationalCache_aroundBody9$advice`(point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun removeOrderResponseFromFoudationalCache_aroundBody8(point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_ORDER_RESPONSE")
        }

        @JvmStatic
        fun `removeOrderResponseFromFoudationalCache_aroundBody9$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                                         joinPoint: ProceedingJoinPoint): Any? {
            removeOrderResponseFromFoudationalCache_aroundBody8(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Passes the cart to onResponse only when it exists and hasProductErrors finds none; price
         * differences count only while mIgnorePriceChange is false. Every other case goes to
         * handleFoundationalCheckInError, including a null cart with no exception.
         */
        @JvmStatic
        fun reportTotalizeResponse_aroundBody58(manager: FoundationalOrderManager, totalizeResponse: Cart?,
                                                modelListener: McDListener<Cart>, exception: McDException?,
                                                errorInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
            if (totalizeResponse != null && !manager.hasProductErrors(totalizeResponse, !mIgnorePriceChange)) {
                modelListener.onResponse(totalizeResponse, null, errorInfo)
            } else {
                manager.handleFoundationalCheckInError(totalizeResponse, exception, modelListener)
            }
        }

        @JvmStatic
        fun `reportTotalizeResponse_aroundBody59$advice`(manager: FoundationalOrderManager, totalizeResponse: Cart?,
                                                         modelListener: McDListener<Cart>, exception: McDException?,
                                                         errorInfo: PerfHttpErrorInfo?, point: JoinPoint?,
                                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            reportTotalizeResponse_aroundBody58(manager, totalizeResponse, modelListener, exception, errorInfo, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Drops the stored fulfilment info, so handleCheckInUnattendedSuccess creates a new one on
         * the next check-in.
         */
        @JvmStatic
        fun resetOrderFulfilmentInfo_aroundBody54(manager: FoundationalOrderManager, point: JoinPoint?) {
            manager.mOrderFulfilmentInfo = null
        }

        @JvmStatic
        fun `resetOrderFulfilmentInfo_aroundBody55$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            resetOrderFulfilmentInfo_aroundBody54(manager, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Only records a completion breadcrumb with the order code; nothing is stored.
         */
        @JvmStatic
        fun saveSuccessOrder_aroundBody76(manager: FoundationalOrderManager?, orderCode: String?, point: JoinPoint?) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Order CheckIn Completed", orderCode)
        }

        @JvmStatic
        fun `saveSuccessOrder_aroundBody77$advice`(manager: FoundationalOrderManager?, orderCode: String?,
                                                   point: JoinPoint?, logging: AspectLogging?,
                                                   joinPoint: ProceedingJoinPoint): Any? {
            saveSuccessOrder_aroundBody76(manager, orderCode, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the code before posting FOE_OCCURED. Observers of that notification, and a later
         * setFOErrorStateInfo, can then read foe_error_code from the cache.
         */
        @JvmStatic
        fun sendFOEErrorNotification_aroundBody148(manager: FoundationalOrderManager?, errorCode: Int, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("foe_error_code", errorCode)
            NotificationCenter.getInstance().postNotification("FOE_OCCURED")
        }

        @JvmStatic
        fun `sendFOEErrorNotification_aroundBody149$advice`(manager: FoundationalOrderManager?, errorCode: Int,
                                                            point: JoinPoint?, logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
            sendFOEErrorNotification_aroundBody148(manager, errorCode, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Static entry point with no target; both values are written by the body, through the
         * telemetry wrapper.
         */
        @JvmStatic
        fun setCheckInData(checkInDataModel: CheckInDataModel?, orderResponseJson: String?) {
            val point = Factory.makeJP(`ajc$tjp_11`, null, null, checkInDataModel, orderResponseJson)
            `setCheckInData_aroundBody23$advice`(checkInDataModel, orderResponseJson, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        /**
         * Caches the model under CHECK_IN_MODEL and the check-in string under
         * FOUNDATIONAL_CHECKIN_DATA. removeFoundationalCaches later overwrites the string but
         * leaves CHECK_IN_MODEL in place.
         */
        @JvmStatic
        fun setCheckInData_aroundBody22(checkInDataModel: CheckInDataModel?, orderResponseJson: String?, point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("CHECK_IN_MODEL", checkInDataModel)
            DataSourceHelper.getLocalCacheManagerDataSource().putString("FOUNDATIONAL_CHECKIN_DATA", orderResponseJson)
        }

        @JvmStatic
        fun `setCheckInData_aroundBody23$advice`(checkInDataModel: CheckInDataModel?, orderResponseJson: String?,
                                                 point: JoinPoint?, logging: AspectLogging?,
                                                 joinPoint: ProceedingJoinPoint): Any? {
            setCheckInData_aroundBody22(checkInDataModel, orderResponseJson, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * errorMessage is stored as the order code, and the error code is read back from
         * foe_error_code, defaulting to 0 when none is stored. Example: after
         * sendFOEErrorNotification(41463), setFOErrorStateInfo("A12", t) saves order code A12,
         * code 41463 and start time t.
         */
        @JvmStatic
        fun setFOErrorStateInfo_aroundBody138(manager: FoundationalOrderManager?, errorMessage: String?, errorTime: Long,
                                              point: JoinPoint?) {
            val foeErrorStateInfo = FoeErrorState()
            foeErrorStateInfo.setOrdercode(errorMessage)
            foeErrorStateInfo.setErrorCode(DataSourceHelper.getLocalCacheManagerDataSource().getInt("foe_error_code", 0))
            foeErrorStateInfo.setErrorStartTimeStamp(errorTime)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("foeErrorStateInfo", foeErrorStateInfo)
        }

        @JvmStatic
        fun `setFOErrorStateInfo_aroundBody139$advice`(manager: FoundationalOrderManager?, errorMessage: String?,
                                                       errorTime: Long, point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
            setFOErrorStateInfo_aroundBody138(manager, errorMessage, errorTime, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes the flag into the join point's arguments so telemetry records the new value.
         */
        @JvmStatic
        fun setIgnorePriceChange(enable: Boolean) {
            val point = Factory.makeJP(`ajc$tjp_60`, null, null, Conversions.booleanObject(enable))
            `setIgnorePriceChange_aroundBody121$advice`(enable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Writes the static flag, so every instance and shouldIgnorePriceChange see the change.
         */
        @JvmStatic
        fun setIgnorePriceChange_aroundBody120(enable: Boolean, point: JoinPoint?) {
            mIgnorePriceChange = enable
        }

        @JvmStatic
        fun `setIgnorePriceChange_aroundBody121$advice`(enable: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                                        joinPoint: ProceedingJoinPoint): Any? {
            setIgnorePriceChange_aroundBody120(enable, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIsCheckinInProgress_aroundBody104(manager: FoundationalOrderManager, isCheckinProgress: Boolean,
                                                 point: JoinPoint?) {
            manager.mIsCheckinInProgress = isCheckinProgress
        }

        @JvmStatic
        fun `setIsCheckinInProgress_aroundBody105$advice`(manager: FoundationalOrderManager, isCheckinProgress: Boolean,
                                                          point: JoinPoint?, logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
            setIsCheckinInProgress_aroundBody104(manager, isCheckinProgress, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLastOrderPlacedTime_aroundBody116(manager: FoundationalOrderManager, lastOrderPlacedTime: Long,
                                                 point: JoinPoint?) {
            manager.mLastOrderPlacedTime = lastOrderPlacedTime
        }

        @JvmStatic
        fun `setLastOrderPlacedTime_aroundBody117$advice`(manager: FoundationalOrderManager, lastOrderPlacedTime: Long,
                                                          point: JoinPoint?, logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
            setLastOrderPlacedTime_aroundBody116(manager, lastOrderPlacedTime, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setShowLoader_aroundBody146(manager: FoundationalOrderManager, shouldShow: Boolean, point: JoinPoint?) {
            manager.mShouldShowLoader = shouldShow
        }

        @JvmStatic
        fun `setShowLoader_aroundBody147$advice`(manager: FoundationalOrderManager, shouldShow: Boolean, point: JoinPoint?,
                                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setShowLoader_aroundBody146(manager, shouldShow, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setUnattendedCheckinFailed_aroundBody134(manager: FoundationalOrderManager,
                                                     isUnattendedCheckinFailed: Boolean, point: JoinPoint?) {
            manager.mIsUnattendedCheckinFailed = isUnattendedCheckinFailed
        }

        @JvmStatic
        fun `setUnattendedCheckinFailed_aroundBody135$advice`(manager: FoundationalOrderManager,
                                                              isUnattendedCheckinFailed: Boolean, point: JoinPoint?,
                                                              logging: AspectLogging?,
                                                              joinPoint: ProceedingJoinPoint): Any? {
            setUnattendedCheckinFailed_aroundBody134(manager, isUnattendedCheckinFailed, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Unboxes the Boolean that the wrapper returns.
         */
        @JvmStatic
        fun shouldIgnorePriceChange(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_59`, null, null)
            return Conversions.booleanValue(`shouldIgnorePriceChange_aroundBody119$advice`(point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun shouldIgnorePriceChange_aroundBody118(point: JoinPoint?): Boolean {
            return mIgnorePriceChange
        }

        @JvmStatic
        fun `shouldIgnorePriceChange_aroundBody119$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                           joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldIgnorePriceChange_aroundBody118(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * True when the code is in errorCodes.paymentErrorCodes, or in either payment-failure list
         * that CheckInFlowHelper checks. handlePaymentAttemptsError then resets the singleton's
         * fulfilment info.
         */
        @JvmStatic
        fun shouldResetFulFilmentInfo_aroundBody72(manager: FoundationalOrderManager, exception: McDException,
                                                   point: JoinPoint?): Boolean {
            return manager.getPaymentErrorCodes().contains(exception.errorCode)
                    || CheckInFlowHelper.isPaymentFailureError(exception.errorCode,
                    "payment.insufficientFundsCardDeclinedErrors")
                    || CheckInFlowHelper.isPaymentFailureError(exception.errorCode,
                    "payment.checkinCheckoutFraudDeclinedError")
        }

        @JvmStatic
        fun `shouldResetFulFilmentInfo_aroundBody73$advice`(manager: FoundationalOrderManager, exception: McDException,
                                                            point: JoinPoint?, logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldResetFulFilmentInfo_aroundBody72(manager, exception, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldShowLoader_aroundBody144(manager: FoundationalOrderManager, point: JoinPoint?): Boolean {
            return manager.mShouldShowLoader
        }

        @JvmStatic
        fun `shouldShowLoader_aroundBody145$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldShowLoader_aroundBody144(manager, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * With no fulfilment info, it marks the unattended check-in as failed and reports through
         * handleFoundationalCheckInError with neither a cart nor an exception. Otherwise
         * completeOrder runs on an io thread. PostOrderObserver receives the result on the main
         * thread, together with the listener, model, card string and activity; the activity must
         * be non-null here.
         */
        @JvmStatic
        fun unattendedCheckInApi_aroundBody62(manager: FoundationalOrderManager, modelListener: McDListener<Cart>,
                                              orderFulfilmentInfo: OrderFulfilmentInfo?, cashLessPayPaymentMethodId: String?,
                                              checkInDataModel: CheckInDataModel?, activity: Activity?, point: JoinPoint?) {
            if (orderFulfilmentInfo == null) {
                manager.setUnattendedCheckinFailed(true)
                manager.handleFoundationalCheckInError(null, null, modelListener)
                return
            }

            DataSourceHelper.getOrderModuleInteractor().completeOrder(orderFulfilmentInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    PostOrderObserver(manager,
                            modelListener,
                            checkInDataModel,
                            cashLessPayPaymentMethodId,
                            activity!!))
        }

        @JvmStatic
        fun `unattendedCheckInApi_aroundBody63$advice`(manager: FoundationalOrderManager, modelListener: McDListener<Cart>,
                                                       orderFulfilmentInfo: OrderFulfilmentInfo?,
                                                       cashLessPayPaymentMethodId: String?,
                                                       checkInDataModel: CheckInDataModel?, activity: Activity?,
                                                       point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
            unattendedCheckInApi_aroundBody62(manager, modelListener, orderFulfilmentInfo, cashLessPayPaymentMethodId,
                    checkInDataModel, activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * More join point descriptors of the same kind as those above.
         */
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_12`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_14`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_15`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_16`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_17`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_18`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_20`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_23`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_24`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_25`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_26`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_32`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_34`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_35`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_37`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_39`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_40`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_41`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_42`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_43`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_44`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_45`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_46`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_47`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_48`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_50`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_51`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_54`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_55`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_57`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_62`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_63`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_64`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_66`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_68`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_70`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_75`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_76`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null
    }

    /**
     * Returns PayPal device data.
     *
     * @param activity The activity reference.
     * @return Paypal device data.
     */
    @AspectLoggable
    fun getDeviceDataViaBrainTree(activity: Activity?): String? {
        // The collector's callback writes mPayPalDeviceData. The method returns the field as it
        // stands when collectDeviceData returns. That reflects the callback only if it has already
        // run; otherwise it is whatever an earlier call or storePayPalDeviceData left there.
        try {
            DataCollector.collectDeviceData(
                BraintreeFragment.newInstance(
                    activity as AppCompatActivity?, LocalCacheManager.getInstance().getString(
                        "payPalPublicKey", ""
                    )
                )
            ) { mPayPalDeviceData = it }
        } catch (e: Exception) {
            // Any failure here empties the device data and is reported as a handled exception.
            // This includes the cast failing when the activity is not an AppCompatActivity.
            mPayPalDeviceData = ""
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return mPayPalDeviceData
    }

    /**
     * Method get the parsed order payments from the Cart object.
     *
     * @param payments [List] of [Payment] Ordering sdk level payments objects.
     * @return [List] of [OrderPayment].
     */
    @AspectLoggable
    fun getOrderPayments(
        payPosId: Int,
        payments: List<Payment>,
        cvv: String?
    ): List<OrderPayment> {

        // Makes one OrderPayment per input payment, in order; an empty input gives an empty list.
        // paymentDataId is fixed at -1, and orderPaymentId comes from the checked-out cart in
        // CartViewModel, so every entry shares it. The cvv is set only when non-empty; the try
        // only logs if that check or setter throws.
        val paymentsList: MutableList<OrderPayment> = ArrayList()
        for (payment in payments) {
            val customerPayment = OrderPayment()
            customerPayment.pod = payPosId
            customerPayment.customerPaymentMethodId = payment.customerPaymentMethodId
            customerPayment.paymentMethodId = payment.paymentMethodId
            customerPayment.paymentDataId = -1
            customerPayment.orderPaymentId = CartViewModel.getInstance()
                .checkedOutCart.orderPaymentId
            try {
                if (AppCoreUtils.isNotEmpty(cvv)) {
                    customerPayment.cvv = cvv
                }
            } catch (e: java.lang.Exception) {
                McDLog.errorException(e)
            }
            paymentsList.add(customerPayment)
        }

        return paymentsList
    }

    /**
     * Returns 2 digit pod.
     *
     * @param registerNumber The till number
     */
    @AspectLoggable
    fun getPOD(registerNumber: String?): String? {
        // Characters 10 and 11, the two digits after the 10-digit id in generateCheckInData's
        // layout; 0000012345010072 gives 01. Null gives null, and a string shorter than 12
        // characters makes substring throw.
        return registerNumber?.substring(10, 12)
    }

    /**
     * Returns the point of Distribution (POD) location type.
     *
     * @param registerNumber The till number
     * @return Location type.
     */
    @AspectLoggable
    fun getPODLocationType(registerNumber: String?): String? {
        // Character 12; for 0000012345010072 this is 0.
        return registerNumber?.substring(12, 13)
    }

    /**
     * Returns the 2 digit local identifier of the Point of Distribution (POD).
     *
     * @param registerNumber The till number
     */
    @AspectLoggable
    fun getOrderLocationNumber(registerNumber: String?): String? {
        // Characters 13 and 14; for 0000012345010072 this is 07.
        return registerNumber?.substring(13, 15)
    }

    /**
     * Returns the unattended foe and payment error codes.
     *
     * @return [List] of [Int] The error codes.
     */
    @AspectLoggable
    fun getFoeErrorCodes(): List<Int> {
        // Both lists come from config as Doubles. The FOE codes come first, and the payment codes
        // are appended only when that list is non-empty; then all are truncated to Ints. With both
        // keys missing the result is empty, and isFoeError returns false unless it adds its
        // delivery codes.
        val unAttendedFoeErrorCodes =
            AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.foundational_checkin.handleUnattendedError.handleUnattendedFOE.foeErrorCodes") as ArrayList<Double>?
        val unAttendedPaymentErrorCodes =
            AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.foundational_checkin.handleUnattendedError.handleUnattendedPaymentError.paymentErrorCodes") as ArrayList<Double>?
        var errorCodes: MutableList<Double>? = unAttendedFoeErrorCodes
        if (errorCodes == null) {
            errorCodes = ArrayList<Double>()
        }
        if (AppCoreUtils.isNotEmpty(unAttendedPaymentErrorCodes)) {
            errorCodes.addAll(unAttendedPaymentErrorCodes!!)
        }
        return getIntegerArrayList(errorCodes)
    }

    /**
     * Returns the payment error codes.
     *
     * @return [List] of [Int] The payment error codes.
     */
    @AspectLoggable
    fun getPaymentErrorCodes(): List<Int> {
        // Missing or empty config gives a new empty list, so the contains checks in isPaymentError
        // and shouldResetFulFilmentInfo find nothing.
        val errorCodes = AppConfigurationManager.getConfiguration()
            .getValueForKey("errorCodes.paymentErrorCodes") as ArrayList<Double>?
        if (AppCoreUtils.isNotEmpty(errorCodes)) {
            return getIntegerArrayList(errorCodes!!)
        }
        return ArrayList()
    }

    /**
     * Returns the product unavailable error codes.
     *
     * @return [List] of [Int] The product unavailable error codes.
     */
    @AspectLoggable
    fun getProductUnavailableCodes(): List<Int> {
        // Same conversion as getPaymentErrorCodes, using the product-unavailable key.
        val errorCodes = AppConfigurationManager.getConfiguration()
            .getValueForKey("errorCodes.productUnavailableErrorCodes") as ArrayList<Double>?
        if (AppCoreUtils.isNotEmpty(errorCodes)) {
            return getIntegerArrayList(errorCodes!!)
        }
        return ArrayList()
    }

    /**
     * Saves and returns the last order placed time.
     *
     * @return [Long] The last order placed time.
     */
    @AspectLoggable
    fun getLastOrderPlacedTime(): Long {
        // A value of 0 means unset. The first read stamps the current clock and keeps it, so later
        // reads return that same instant until setLastOrderPlacedTime changes it. Setting 0 makes
        // the next read stamp the time again.
        if (mLastOrderPlacedTime == 0L) {
            mLastOrderPlacedTime = System.currentTimeMillis()
        }
        return mLastOrderPlacedTime
    }

    /**
     * Returns the saved foe error state info.
     *
     * @return [FoeErrorState] The saved foe error state info.
     */
    @AspectLoggable
    fun getFOErrorStateInfo(): FoeErrorState? {
        // Returns the state saved by setFOErrorStateInfo. After removeFOErrorStateInfo, it returns
        // whatever getObject yields for the missing key.
        val dataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        return dataSource.getObject("foeErrorStateInfo", FoeErrorState::class.java)
    }

    /**
     * Returns pending order request.
     *
     * @return [FoundationalOrderRequest] The order request.
     */
    @AspectLoggable
    open fun getPendingOrderRequest(): FoundationalOrderRequest? {
        return mPendingOrderRequest
    }

    /**
     * Creates and returns the observer for the unattended lobby check-in flow.
     *
     * @return [McDObserver] The lobby check-in observer.
     */
    @AspectLoggable
    private fun getLobbyCheckInUnattendedObserver(
        posId: Int,
        tillNumber: String?,
        foeARNumber: Int,
        saleType: OrderQRCodeSaleType?,
        tableNumber: Int,
        listener: McDListener<Cart>?,
        activity: Activity?
    ): McDObserver<Pair<Cart, CartInfo>> {
        // The lobby body passes checkInId as posId, paymentReference as tillNumber, priceType as
        // foeARNumber and pod as tableNumber. They reach CheckInLocationTotalizeObserver in the
        // order shown. saleType, listener and activity must be non-null.
        return CheckInLocationTotalizeObserver(
            this, posId, foeARNumber, saleType!!, tillNumber,
            tableNumber, listener!!, activity!!
        )
    }

    /**
     * Creates and returns the payments from order observer.
     *
     * @param cart
     * @param cvv
     * @param foeARNumber
     * @param orderFulfilmentInfo
     * @param listener
     * @param activity
     * @return [McDObserver] The payments from order observer.
     */
    @AspectLoggable
    private fun getPaymentsFromOrder(
        cart: Cart?,
        cvv: String?,
        foeARNumber: Int,
        orderFulfilmentInfo: OrderFulfilmentInfo?,
        listener: McDListener<Cart>?,
        activity: Activity?
    ): McDObserver<Order> {
        // Observer for the order fetched in getCurrentOrder's fallback. Info, cart, listener and
        // activity must all be non-null.
        val paymentsFromOrderObserver = OrderPaymentObserver(
            this, orderFulfilmentInfo!!, foeARNumber, cvv,
            cart!!, listener!!, activity!!
        )
        return paymentsFromOrderObserver
    }

    /**
     * Continues the check-in after totalize. It calls the body directly with a null join point, so
     * unlike the wrapped methods this call is not reported to telemetry. info must be non-null.
     */
    @AspectLoggable
    open fun getCurrentOrder(
        cart: Cart?,
        paymentReference: String?,
        pod: Int,
        info: OrderFulfilmentInfo?,
        listener: McDListener<Cart>?,
        checkInData: String?,
        model: CheckInDataModel?,
        activity: Activity?
    ) {
        // Each call replaces the shared fulfilment info (getOrderFulfilmentInfo) with this order's.
        mOrderFulfilmentInfo = info
        getCurrentOrder_aroundBody38(this, cart, paymentReference, pod, info!!, listener, checkInData, model, activity, null)
    }

    /**
     * Returns the sales type, which is the single character at index 15 of the given code.
     */
    fun getSalesType(code: String?): String? {
        // For 0000012345010072 the result is 2; a string shorter than 16 characters makes
        // substring throw.
        if (code != null) {
            return code.substring(15, 16)
        }
        return null
    }

    /**
     * Totalize failure path: logs the error, clears the in-progress flag, then reports with no
     * cart.
     */
    fun handleCheckInUnattendedError(e: McDException, listener: McDListener<Cart>) {
        McDLog.error(e)
        mIsCheckinInProgress = false
        handleFoundationalCheckInError(null, e, listener)
    }

    /**
     * Caches the totalized cart, then takes pod, location and check-in data from the stored
     * fulfilment info. With none stored it creates one using FRONT_COUNTER and fresh check-in
     * data. Curbside switches to COLD_KIOSK and reuses the stored check-in data and location
     * number. Table service keeps FRONT_COUNTER and uses the table service id. Example: no stored
     * info, checkInCode 12345, reference 7 and sale type value 2 give 0000012345, then the
     * front-counter pod, 0, 07 and 2. The model is cached before getCurrentOrder continues.
     */
    fun handleCheckInUnattendedSuccess(cartPair: Pair<Cart, CartInfo>, checkInCode: Int, checkInReference: Int,
                                       saleType: OrderQRCodeSaleType, storeId: String?, fulfilmentType: Int,
                                       listener: McDListener<Cart>, activity: Activity) {
        OrderHelper.setCart(cartPair)
        CartViewModel.getInstance().setCheckedOutCart(cartPair.first as Cart)
        val frontCounterPod = AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue()
        val saleTypeValue = saleType.integerValue()
        var locationNumber = 0
        // Built before the branches, so the no-info case and the case with neither curbside nor
        // table service keep fresh data and location 0. Curbside and table service replace it with
        // the stored value.
        var checkInData = generateCheckInData(checkInCode, frontCounterPod, 0, checkInReference, saleTypeValue)
        var orderFulfilmentInfo = getOrderFulfilmentInfo()
        var podName = AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.name
        var podValue = AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue()
        if (getOrderFulfilmentInfo() == null) {
            // storeId and fulfilmentType fill the payment-reference and price-type slots. With
            // null payments, no order payments are set yet.
            orderFulfilmentInfo = createOrderFulfilmentInfo(storeId, fulfilmentType, checkInData,
                    AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(), null)
        } else if (orderFulfilmentInfo!!.curbSide != null) {
            podName = AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.name
            locationNumber = orderFulfilmentInfo.curbSide.locationNumber.toInt()
            checkInData = getOrderFulfilmentInfo()!!.checkInData
            podValue = AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue()
        } else if (orderFulfilmentInfo.tableService != null) {
            checkInData = getOrderFulfilmentInfo()!!.checkInData
            locationNumber = TableServiceUtils.getTableServiceId(orderFulfilmentInfo.tableService)
        }
        // The model takes the current clock in milliseconds as a string, and fulfillment channel
        // 3. setCheckInData then caches it with the check-in string.
        val model = CheckInDataModel(checkInData, locationNumber.toLong(), podName, "" + Calendar.getInstance().timeInMillis, false)
        model.fulfillmentChannel = 3
        setCheckInData(model, checkInData)
        // Client info for the request is built from the chosen fulfilment info and freshly
        // collected device data. In the no-info case, that is the info just created.
        val clientInfoForOrderRequest = OrderPaymentHelper.getClientInfoForOrderRequest(orderFulfilmentInfo,
                getDeviceDataViaBrainTree(activity))
        // storeId goes on as getCurrentOrder's paymentReference, which becomes the cvv of any
        // converted payments.
        getCurrentOrder(cartPair.first as Cart, storeId, podValue, clientInfoForOrderRequest, listener, checkInData,
                model, activity)
    }

    /**
     * There are three outcomes. When PODUtil.isSameEcpCode matches -6020, the error is tracked and
     * handed to handlePartialPayment; a -6020 error is created if none was given. Otherwise, a
     * present cart goes to onErrorResponse. With no cart, the possibly null error reaches the
     * listener through onResponse with a null cart, after its localized message is tracked.
     */
    fun handleFoundationalCheckInError(cart: Cart?, e: McDException?, listener: McDListener<Cart>) {
        var error = e
        if (PODUtil.isSameEcpCode(cart, error, -6020)) {
            if (error == null) {
                error = McDException(-6020, "")
            }
            AnalyticsHelper.getOrInitInstance().trackErrorMessage(error.message)
            handlePartialPayment(cart, error, listener)
        } else if (cart != null) {
            listener.onErrorResponse(cart, error, null)
        } else {
            if (error != null) {
                AnalyticsHelper.getOrInitInstance().trackErrorMessage(McDMiddlewareError.getLocalizedMessage(error))
            }
            listener.onResponse(null, error, null)
        }
    }

    /**
     * With ordering.partialPaymentEnabled, the cart and the original error go to onErrorResponse.
     * Otherwise the listener gets onResponse with no cart and a new -10000 error carrying the
     * localized payment error message.
     */
    fun handlePartialPayment(cart: Cart?, e: McDException?, listener: McDListener<Cart>) {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.partialPaymentEnabled")) {
            listener.onErrorResponse(cart, e, null)
        } else {
            listener.onResponse(null,
                    McDException(-10000,
                            ApplicationContext.getAppContext().getString(com.ralnotra.order.R.string.payment_error_message)), null)
        }
    }

    /**
     * Order matters here. A payment-type error first clears the singleton's fulfilment info.
     * checkMaxFraudAttempts runs before the config flag is tested, so the attempt counter advances
     * even when max attempts is disabled; the FOE notification is sent only when both are true.
     * With SiftHelper enabled, the fraud check is tracked as Fail for codes in payment.fraudErrors
     * and as Pass otherwise. The listener always gets onErrorResponse last.
     */
    fun handlePaymentAttemptsError(e: McDException, listener: McDListener<Cart>) {
        val isMaxPaymentAttemptsEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("payment.isMaxNumberOfPaymentAttemptsEnabled")
        if (shouldResetFulFilmentInfo(e)) {
            getInstance().resetOrderFulfilmentInfo()
        }
        if (checkMaxFraudAttempts() && isMaxPaymentAttemptsEnabled) {
            getInstance().sendFOEErrorNotification(e.errorCode)
        }
        if (SiftHelper.getInstance().isEnable()) {
            AnalyticsHelper.getOrInitInstance()
                    .trackFraudCheck(if (CheckInFlowHelper.isPaymentFailureError(e.errorCode, "payment.fraudErrors")) "Fail"
                    else "Pass")
        }
        listener.onErrorResponse(null, e, null)
    }

    /**
     * Marks the check-in finished and failed, then takes the first matching branch. With duplicate
     * prevention on and an FOE code, it sends the FOE notification and reports the exception. Code
     * 30203 returns the checked-out cart with the error. Codes other than 40063, 41463 and -1623
     * go to handlePaymentAttemptsError, and those three end in the FOE notification. Only the
     * 30203 and payment branches call the listener. Example: 41463 with duplicate prevention off
     * reaches the last branch.
     */
    fun handleUnattendedCheckInAPIError(e: McDException, listener: McDListener<Cart>) {
        AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call failed")
        mIsCheckinInProgress = false
        setUnattendedCheckinFailed(true)
        if (DataSourceHelper.getFoundationalOrderManagerHelper().isPreventDuplicateOrderingEnabled()
                && DataSourceHelper.getFoundationalOrderManagerHelper().isFoeError(e.errorCode)) {
            getInstance().sendFOEErrorNotification(e.errorCode)
            PerfAnalyticsInteractor.getInstance().reportException(e, McDMiddlewareError.getLocalizedMessage(e))
        } else if (e.errorCode == 30203) {
            listener.onErrorResponse(CartViewModel.getInstance().checkedOutCart, e, null)
        } else if (e.errorCode != 40063 && e.errorCode != 41463 && e.errorCode != -1623) {
            handlePaymentAttemptsError(e, listener)
        } else {
            getInstance().sendFOEErrorNotification(e.errorCode)
            PerfAnalyticsInteractor.getInstance().reportException(e, McDMiddlewareError.getLocalizedMessage(e))
        }
    }

    /**
     * True when CheckInFlowHelper reports an error code other than 1 for the cart. When
     * shouldHandleProductError is set, a change in total also counts. The checked-out cart comes
     * from CartViewModel's checked-out order and may be null; isProductPriceChanged then relies on
     * the cached total.
     */
    fun hasProductErrors(cart: Cart?, shouldHandleProductError: Boolean): Boolean {
        var checkedCart: Cart? = null
        if (CartViewModel.getInstance().checkedOutOrder != null) {
            checkedCart = CartViewModel.getInstance().checkedOutOrder.baseCart
        }

        return 1 != CheckInFlowHelper.getErrorCode(cart) || shouldHandleProductError && isProductPriceChanged(checkedCart, cart)
    }

    fun isCheckinInProgress(): Boolean {
        return mIsCheckinInProgress
    }

    /**
     * Check if the error can be considered as dealError
     *
     * @param errorCode error code value
     * @return True if deal error
     */
    fun isDealError(errorCode: Int): Boolean {
        // Both halves need a non-empty configured list: any listed code counts, and 30212 counts
        // only then. Example: the list [30210] gives true for 30210 and 30212 and false for 30211;
        // an empty list gives false for every code.
        val errorCodes = getIntegerDealErrorCodes()
        return AppCoreUtils.isNotEmpty(errorCodes) && errorCodes.contains(errorCode) || AppCoreUtils.isNotEmpty(errorCodes) && errorCode == 30212
    }

    /**
     * Check if the error code is one of the configured delivery errors
     *
     * @param errorCode error code value
     * @return True if delivery error
     */
    fun isDeliveryError(errorCode: Int): Boolean {
        // The delivery error list is read and converted on each call; a code counts only when it
        // is in that list.
        val errorCodes = getIntegerArrayList((AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.delivery.oneAppDelivery.deliveryErrors") as List<Double>?)!!)
        return AppCoreUtils.isNotEmpty(errorCodes) && errorCodes.contains(errorCode)
    }

    /**
     * Checks a code only when one is given and at least one of these holds: the flow is one-app
     * delivery, the unattended check-in has failed, or the current restaurant is ROA-enabled.
     * Otherwise the result is false. In delivery it adds -1622, -1623, 40063 and 41463 to the
     * configured FOE and payment codes. Example: outside delivery, after a failed unattended
     * check-in, -1622 matches only if it is configured.
     */
    fun isFoeError(errorCode: Int?): Boolean {
        val isOneAppDeliveryOrderFlow = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow
        if (errorCode != null && (isOneAppDeliveryOrderFlow || isUnattendedCheckinFailed()
                        || RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()))) {
            val errorCodes = getFoeErrorCodes().toMutableList()
            if (isOneAppDeliveryOrderFlow) {
                errorCodes.add(-1622)
                errorCodes.add(-1623)
                errorCodes.add(40063)
                errorCodes.add(41463)
            }
            return AppCoreUtils.isNotEmpty(errorCodes) && errorCodes.contains(errorCode)
        }
        return false
    }

    /**
     * Returns true if the exception is payment error.
     *
     * @param e object of exception
     * @return boolean true or false
     */
    fun isPaymentError(e: McDException): Boolean {
        // A configured payment code counts, except -6023, which is excluded even when listed.
        return getPaymentErrorCodes().contains(e.errorCode) && -6023 != e.errorCode
    }

    /**
     * Reads the config switch under the unattended-error key. handleUnattendedCheckInAPIError
     * checks a helper's method of the same name before sending FOE notifications.
     */
    fun isPreventDuplicateOrderingEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("ordering.foundational_checkin.handleUnattendedError.isEnabled")
    }

    fun isProductPriceChanged(checkedOutCart: Cart?, recentCart: Cart?): Boolean {
        // Compares the cached checkoutOrderTotalValue, which defaults to "0.0", with the recent
        // cart's total. It uses the checked-out cart's total instead only when the cache holds
        // exactly "0.0". Example: cache "12.5" and recent total 13.0 give true; cache "0.0",
        // checked-out 12.5 and recent 12.5 give false. A null recent cart always gives false. The
        // comparison is exact Double equality, and the cached string must parse as a Double.
        val currentCartValue: String = DataSourceHelper.getLocalCacheManagerDataSource().getString(
                "checkoutOrderTotalValue", "0.0")
        var cartPriceValue: String = currentCartValue
        if ("0.0" == cartPriceValue && null != checkedOutCart) {
            cartPriceValue = checkedOutCart.totalValue.toString()
        }

        var hasPriceChanged = false
        if (recentCart != null) {
            hasPriceChanged = cartPriceValue.toDouble() != recentCart.totalValue
        }
        return hasPriceChanged
    }

    /**
     * Make place order totalize response
     * @param cartDetails
     * @param listener
     * @param orderFulfilmentInfo
     * @param mcDException
     * @param checkInData
     * @param checkInModel
     * @param activity
     */
    fun processTotalizeResponse(cartDetails: Cart?, listener: McDListener<Cart>?, orderFulfilmentInfo: OrderFulfilmentInfo?, mcDException: McDException?, checkInData: String?, checkInModel: CheckInDataModel?, activity: Activity?) {
        // The totalized cart goes on to the unattended check-in, or to the check-in error handling
        // when it is missing or has product errors.
        if (cartDetails != null && !hasProductErrors(cartDetails, !mIgnorePriceChange)) {
            makeUnAttendedCheckIn(orderFulfilmentInfo, listener, checkInData, checkInModel, cartDetails.storeId, activity!!)
        } else {
            // Only this branch clears the flag here. On success it stays set until
            // onResponseOfMcDObserver, a failed security check or an API error clears it.
            mIsCheckinInProgress = false
            handleFoundationalCheckInError(cartDetails, mcDException, listener!!)
        }
    }

    /**
     * Prepares Cashless checkin curbside: the basket is totalized and the result reported to the
     * listener.
     * @param listener
     */
    open fun prepareCashlessCheckinCurbside(listener: McDListener<Cart>?) {
        // Passes 0 and false to fetchCartTotals. The result reaches reportTotalizeResponse through
        // prepareCashlessCheckinCurbsideLambda and curbsideTotalizeResponse. listener is
        // force-unwrapped only when the result arrives.
        OrderHelper.fetchCartTotals(0, McDListener { cart, exception, errorInfo ->
            prepareCashlessCheckinCurbsideLambda(listener!!, cart, exception, errorInfo)
        }, false)
    }

    /**
     * Prepares Cashless Checkin table service: the basket is totalized and the result reported to
     * the listener.
     * @param listener
     */
    open fun prepareCashlessCheckInTableService(listener: McDListener<Cart>?) {
        // Same route as the curbside version, through prepareCashlessCheckInTableServiceLambda and
        // tableServiceTotalizeResponse.
        OrderHelper.fetchCartTotals(0, McDListener { cart, exception, errorInfo ->
            prepareCashlessCheckInTableServiceLambda(listener!!, cart, exception, errorInfo)
        }, false)
    }

    /**
     * Prepares Cashless check in at the lobby: the basket is totalized and the result reported to
     * the listener.
     * @param listener
     */
    open fun prepareCashlessCheckInLobby(listener: McDListener<Cart>?) {
        // Forwards the totalize result to the caller's listener
        val totalizeListener = McDListener<Cart> { cart, exception, perfHttpErrorInfo ->
            reportTotalizeResponse(cart, listener, exception, perfHttpErrorInfo)
        }
        // Unlike the curbside and table versions, the lobby result goes straight to
        // reportTotalizeResponse, which force-unwraps the caller's listener there.
        OrderHelper.fetchCartTotals(0, totalizeListener, false)
    }

    /**
     * Clears any previous unattended model, then returns silently when the info or the callback is
     * missing. When online, the order goes straight to unattendedCheckInApi if payment security is
     * skipped, there are no payments, or the first payment needs no check. Otherwise handleFraud
     * runs with a CheckInResponseListener that carries the same arguments. When offline, the
     * callback gets -10037 with the network error title. tokenizedCard is passed on as the
     * check-in data string.
     */
    fun makeUnAttendedCheckIn(orderFulfilmentInfo: OrderFulfilmentInfo?, callback: McDListener<Cart>?, tokenizedCard: String?, checkInDataModel: CheckInDataModel?, storeId: String?, paymentActivity: Activity) {
        mUnAttendedCheckInModel = null
        if (orderFulfilmentInfo == null || callback == null) {
            return
        }
        val paymentSecurityOperations = PaymentSecurityOperationImpl()
        // Runs before the network check, so with the type-3 fraud check enabled the first
        // payment's device fingerprint is cleared even when the call then fails offline.
        if (paymentSecurityOperations.isFraudEnabled(3) && AppCoreUtils.isNotEmpty(orderFulfilmentInfo.orderPayments)) {
            (orderFulfilmentInfo.orderPayments[0] as OrderPayment).deviceFingerprintID = null
        }
        if (AppCoreUtils.isNetworkAvailable()) {
            AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call started")
            if (DataSourceHelper.getPaymentModuleInteractor().shouldSkipPaymentSecurity() || AppCoreUtils.isEmpty(orderFulfilmentInfo.orderPayments)) {
                unattendedCheckInApi(callback, orderFulfilmentInfo, tokenizedCard, checkInDataModel, paymentActivity)
            } else {
                val orderPayment = orderFulfilmentInfo.orderPayments[0] as OrderPayment
                if (paymentSecurityOperations.isPaymentSecurityRequired(orderPayment)) {
                    paymentSecurityOperations.handleFraud(orderPayment, storeId, true, CheckInResponseListener(this, callback, orderFulfilmentInfo, tokenizedCard, checkInDataModel, paymentActivity))
                } else {
                    unattendedCheckInApi(callback, orderFulfilmentInfo, tokenizedCard, checkInDataModel, paymentActivity)
                }
            }
        } else {
            callback.onErrorResponse(null, McDException(-10037, ApplicationContext.getAppContext().getString(com.ralnotra.order.R.string.network_error_title)), null)
        }
    }

    /**
     * Error code 1 on the base cart means the call went through: the pending-order flag is cleared
     * and the in-progress and failed flags are reset. A resultCode other than 1 still reports
     * onErrorResponse with that code. resultCode 1 stores the order number into the model,
     * recaches it with tokenizedCard and reports success. Only after that does it clear the
     * recent-order and deal caches and force three loyalty refetches. Any other error code reports
     * the cart with no exception and leaves the in-progress flag unchanged.
     */
    fun onResponseOfMcDObserver(callback: McDListener<Cart>, checkInDataModel: CheckInDataModel?, tokenizedCard: String?, order: Order) {
        val cart = order.baseCart
        if (1 == CheckInFlowHelper.getErrorCode(cart)) {
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(false)
            AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call succeeded")
            mIsCheckinInProgress = false
            setUnattendedCheckinFailed(false)
            if (order.resultCode != 1) {
                // The exception is built from the order's result code and a string resource id.
                callback.onErrorResponse(order.baseCart, McDException(order.resultCode, com.ralnotra.order.R.string.McDException), null)
            } else {
                if (checkInDataModel != null) {
                    checkInDataModel.orderNumber = order.orderNumber
                    setCheckInData(checkInDataModel, tokenizedCard)
                }
                DataSourceHelper.getOrderingManagerHelper().setShowBasketError(false)
                if (SiftHelper.getInstance().isEnable()) {
                    AnalyticsHelper.getOrInitInstance().trackFraudCheck("Pass")
                }
                callback.onResponse(order.baseCart, null, null)
                DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
                clearDealListCache()
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
            }
        } else {
            AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call validation error")
            callback.onErrorResponse(order.baseCart, null, null)
        }
    }

    /**
     * Does nothing without a stored unattended model. A non-empty storeId caches the model's order
     * response. A failed check clears the in-progress flag, then reports through onResponse with
     * the model's telemetry data: -19002 with a store id, -19000 without one. The model is then
     * cleared in every case, so a second call has no effect.
     */
    fun onPaymentSecurityCheckComplete(status: Boolean, storeId: String?) {
        mUnAttendedCheckInModel?.let {
            if (AppCoreUtils.isNotEmpty(storeId)) {
                // The cached order response is stored only when a store id is present, with no
                // expiry.
                DataSourceHelper.getLocalCacheManagerDataSource().putObject("FOUNDATIONAL_CHECKEDOUT_ORDER_RESPONSE", mUnAttendedCheckInModel?.cachedOrderResponse)
            }
            if (!status) {
                val exception: McDException = if (AppCoreUtils.isNotEmpty(storeId)) {
                    McDException(-19002)
                } else {
                    McDException(-19000)
                }
                val checkInListener = it.responseCallback
                setIsCheckinInProgress(false)
                checkInListener!!.onResponse(null, exception, mUnAttendedCheckInModel?.telemetryData)
            }
            mUnAttendedCheckInModel = null
        }
    }

    /**
     * Forwards like the table and curbside variants, but its signature takes a non-null cart.
     */
    protected fun lobbyTotalizeResponse(listener: McDListener<Cart>, cart: Cart, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        reportTotalizeResponse(cart, listener, exception, httpErrorInfo)
    }

    protected fun isUnattendedCheckinFailed(): Boolean {
        return mIsUnattendedCheckinFailed
    }

    /**
     * Dismisses the dialog first, then runs the full API error handling, then adds a breadcrumb
     * with the code, the localized message and the current restaurant id. A missing current
     * restaurant throws at that last step.
     */
    protected fun loyaltyRewardErrorDismissed(exception: McDException, listener: McDListener<Cart>,
                                              dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        handleUnattendedCheckInAPIError(exception, listener)
        OrderHelper.addCheckInLoyaltyRewardErrorBreadcrumb(exception.errorCode, McDMiddlewareError.getLocalizedMessage(exception),
                StoreHelper.getCurrentRestaurant()!!.id)
    }

    /**
     * Schedules only when three things hold: the cached switch, which defaults to the config
     * value, is on; the order date is set and positive; and the restaurant is not ROA-enabled. The
     * trigger is the order time plus the zone and DST offsets, plus 0 minutes for paid users or 10
     * for unpaid ones. The alarm gets the seconds from now until then. Example: unpaid user,
     * offset of one hour, order placed now: 3600 + 600 = 4200 seconds. A trigger in the past gives
     * a negative delay.
     */
    fun postThankYouNotification(order: Order, isPaidUser: Boolean, context: Context) {
        val isPodNotificationEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.podNotification.unattended")
        if (LocalCacheManager.getInstance().getBoolean("user_interface.order.podNotification.unattended", isPodNotificationEnabled)
            && order.baseCart.orderDate != null && order.baseCart.orderDate!!.time > 0
            && !RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            val mAlarmTrigger = Calendar.getInstance()
            val offset = mAlarmTrigger.get(Calendar.ZONE_OFFSET) + mAlarmTrigger.get(Calendar.DST_OFFSET)
            mAlarmTrigger.timeInMillis = order.baseCart.orderDate!!.time + offset
            val thankYouNotificationTime = if (isPaidUser) ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME else ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME_UNPAID_USER
            mAlarmTrigger.add(Calendar.MINUTE, thankYouNotificationTime)
            McDAlarmManager.scheduleNotificationAlarm(context, TimeUnit.MILLISECONDS.toSeconds(mAlarmTrigger.timeInMillis - Calendar.getInstance().timeInMillis).toInt())
        }
    }

    /**
     * The table service and curbside results take a nullable cart and forward it unchanged to
     * reportTotalizeResponse.
     */
    protected fun tableServiceTotalizeResponse(listener: McDListener<Cart>, cart: Cart?, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        reportTotalizeResponse(cart, listener, exception, httpErrorInfo)
    }

    protected fun curbsideTotalizeResponse(listener: McDListener<Cart>, cart: Cart?, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        reportTotalizeResponse(cart, listener, exception, httpErrorInfo)
    }

    /**
     * Overwrites the value that getDeviceDataViaBrainTree returns when its collector callback has
     * not yet run.
     */
    protected fun storePayPalDeviceData(deviceData: String?) {
        mPayPalDeviceData = deviceData
    }

    /**
     * Clears the fraud attempt counter, the saved error state and the stored FOE code together.
     * checkMaxFraudAttempts then starts again at 1, and setFOErrorStateInfo falls back to code 0.
     */
    fun removeFOErrorStateInfo() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("checkin_fraud_attempts")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("foeErrorStateInfo")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("foe_error_code")
    }

    /**
     * Force-unwraps both the exception and the listener before forwarding to
     * loyaltyRewardErrorDismissed.
     */
    fun displayLoyaltyAlertTjp(exception: McDException?, modelListener: McDListener<Cart>?, dialog: DialogInterface, which: Int)
    {
        // The loyalty reward check-in error dialog was dismissed.
        loyaltyRewardErrorDismissed(exception!!, modelListener!!, dialog, which)
    }

    /**
     * The cash-less table service totalize result, reported to the caller's listener.
     */
    fun prepareCashlessCheckInTableServiceLambda(modelListener: McDListener<Cart>, fulfilledCart: Cart?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        tableServiceTotalizeResponse(modelListener, fulfilledCart, exception, errorInfo)
    }

    /**
     * The cash-less curbside totalize result, reported to the caller's listener.
     */
    fun prepareCashlessCheckinCurbsideLambda(modelListener: McDListener<Cart>, fulfilledCart: Cart?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        curbsideTotalizeResponse(modelListener, fulfilledCart, exception, errorInfo)
    }

    /**
     * Arguments are passed by position: timeStamp becomes the check-in id, salesOrderCode the
     * payment reference, deliveryPartnerId the price type and mSelectedIssuer the pod given to
     * totalize.
     */
    fun cashlessCheckInCurbside(timeStamp: Long, salesOrderCode: String?, deliveryPartnerId: Int, saleType: OrderQRCodeSaleType,
                                mSelectedIssuer: Int, modelListener: McDListener<Cart>?, activity: Activity?) {
        val point = Factory.makeJP(`ajc$tjp_22`, this, this,
                arrayOf<Any?>(Conversions.longObject(timeStamp), salesOrderCode, Conversions.intObject(deliveryPartnerId),
                        saleType, Conversions.intObject(mSelectedIssuer), modelListener, activity))
        `cashlessCheckInCurbside_aroundBody45$advice`(this, timeStamp, salesOrderCode, deliveryPartnerId, saleType,
                mSelectedIssuer, modelListener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * By position, id is the check-in id, orderId the payment reference, number the price type and
     * count the pod given to totalize.
     */
    open fun cashlessCheckInLobby(id: Long, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?, count: Int,
            listener: McDListener<Cart>?, activity: Activity?) {
        val point = Factory.makeJP(`ajc$tjp_16`, this, this,
                arrayOf<Any?>(Conversions.longObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        `cashlessCheckInLobby_aroundBody33$advice`(this, id, orderId, number, saleType, count, listener, activity,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * id, orderId and service become the check-in id, payment reference and table service; count
     * is the pod given to totalize.
     */
    open fun cashlessCheckInMultipleTableService(id: Long, orderId: String?, service: TableService?,
            saleType: OrderQRCodeSaleType?, count: Int, listener: McDListener<Cart>?, activity: Activity) {
        val point = Factory.makeJP(`ajc$tjp_12`, this, this,
                arrayOf<Any?>(Conversions.longObject(id), orderId, service, saleType, Conversions.intObject(count),
                        listener, activity))
        `cashlessCheckInMultipleTableService_aroundBody25$advice`(this, id, orderId, service, saleType, count,
                listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Same argument mapping as cashlessCheckInLobby, ending in the table-number observer.
     */
    open fun cashlessCheckInTableService(id: Long, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?,
            count: Int, listener: McDListener<Cart>?, activity: Activity?) {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this,
                arrayOf<Any?>(Conversions.longObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        `cashlessCheckInTableService_aroundBody17$advice`(this, id, orderId, number, saleType, count, listener,
                activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Goes through the wrapper, so each call is reported to telemetry and, when the fraud check is
     * enabled, also counts an attempt.
     */
    fun checkMaxFraudAttempts(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_37`, this, this)
        return Conversions.booleanValue(`checkMaxFraudAttempts_aroundBody75$advice`(this, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun clearDealListCache() {
        val point = Factory.makeJP(`ajc$tjp_75`, this, this)
        `clearDealListCache_aroundBody151$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Instance entry point for the full reset; it runs through the telemetry wrapper.
     */
    open fun clearFoundationalCachesAndClearBasket() {
        val point = Factory.makeJP(`ajc$tjp_39`, this, this)
        `clearFoundationalCachesAndClearBasket_aroundBody79$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    /**
     * By position, orderId becomes the payment reference, partySize the price type, code the
     * check-in data and count the pod.
     */
    fun createOrderFulfilmentInfo(orderId: String?, partySize: Int, code: String?, count: Int,
            payments: List<Payment>?): OrderFulfilmentInfo? {
        val point = Factory.makeJP(`ajc$tjp_25`, this, this,
                arrayOf<Any?>(orderId, Conversions.intObject(partySize), code, Conversions.intObject(count), payments))
        return `createOrderFulfilmentInfo_aroundBody51$advice`(this, orderId, partySize, code, count, payments, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderFulfilmentInfo?
    }

    fun displayLoyaltyRewardCheckInErrorAlert(e: McDException, activity: Activity?, listener: McDListener<Cart>?) {
        val point = Factory.makeJP(`ajc$tjp_32`, this, this, arrayOf<Any?>(e, activity, listener))
        `displayLoyaltyRewardCheckInErrorAlert_aroundBody65$advice`(this, e, activity, listener, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The wrapper returns the observer untyped, so the cast restores the Pair<Cart, CartInfo> type
     * that the totalize stream subscribes with.
     */
    fun getCheckInCurbsideUnattendedObserver(id: Int, orderId: String?, number: Int, saleType: OrderQRCodeSaleType?,
            count: Int, listener: McDListener<Cart>?, activity: Activity?): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_23`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        return `getCheckInCurbsideUnattendedObserver_aroundBody47$advice`(this, id, orderId, number, saleType, count,
                listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    fun getCheckInMultiTableServiceUnattendedObserver(id: Int, orderId: String?, service: TableService?,
            saleType: OrderQRCodeSaleType?, count: Int, listener: McDListener<Cart>?,
            activity: Activity): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_14`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, service, saleType, Conversions.intObject(count),
                        listener, activity))
        return `getCheckInMultiTableServiceUnattendedObserver_aroundBody29$advice`(this, id, orderId, service,
                saleType, count, listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    fun getCheckInTableServiceUnattendedObserver(id: Int, orderId: String?, number: Int,
            saleType: OrderQRCodeSaleType?, count: Int, listener: McDListener<Cart>?,
            activity: Activity?): McDObserver<Pair<Cart, CartInfo>> {
        val point = Factory.makeJP(`ajc$tjp_9`, this, this,
                arrayOf<Any?>(Conversions.intObject(id), orderId, Conversions.intObject(number), saleType,
                        Conversions.intObject(count), listener, activity))
        return `getCheckInTableServiceUnattendedObserver_aroundBody19$advice`(this, id, orderId, number, saleType,
                count, listener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                as McDObserver<Pair<Cart, CartInfo>>
    }

    open fun getCurrentCheckedOutOrder(): Order? {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        return `getCurrentCheckedOutOrder_aroundBody13$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Order?
    }

    open fun getCurrentCheckedOutOrderInfo(): OrderInfo? {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this)
        return `getCurrentCheckedOutOrderInfo_aroundBody15$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as OrderInfo?
    }

    /**
     * Because this method is open, an override changes what handleCheckInUnattendedSuccess sees,
     * since that method calls this rather than reading the field.
     */
    open fun getOrderFulfilmentInfo(): OrderFulfilmentInfo? {
        return mOrderFulfilmentInfo
    }

    /**
     * Make a call for successful checkin for Unattended flow
     * @param listener
     * @param information
     * @param checkInData
     * @param checkInDataModel
     * @param activity
     */
    fun unattendedCheckInApi(listener: McDListener<Cart>?, information: OrderFulfilmentInfo?, checkInData: String?, checkInDataModel: CheckInDataModel?, activity: Activity?) {
        // Calls the body directly with a null join point, so this call is not reported to
        // telemetry; listener must be non-null.
        unattendedCheckInApi_aroundBody62(this, listener!!, information, checkInData, checkInDataModel, activity, null)
    }

    /**
     * Stores Foundational check in Error Info
     * @param errorState
     * @param time
     */
    open fun setFOErrorStateInfo(errorState: String?, time: Long) {
        // Called without the wrapper, so there is no telemetry. The saved code is whatever
        // foe_error_code holds at the moment of the call.
        setFOErrorStateInfo_aroundBody138(this, errorState, time, null)
    }

    /**
     * Records a Foundational order error and tells the app (FOE_OCCURED)
     * @param errorCode
     */
    open fun sendFOEErrorNotification(errorCode: Int) {
        sendFOEErrorNotification_aroundBody148(this, errorCode, null)
    }

    /**
     * Report totalize response for place order
     * @param cartDetails
     * @param listener
     * @param mcDException
     * @param perfHttpErrorInfo
     */
    fun reportTotalizeResponse(cartDetails: Cart?, listener: McDListener<Cart>?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        // A null listener throws here, before the response is examined; the body is called without
        // telemetry.
        reportTotalizeResponse_aroundBody58(this, cartDetails, listener!!, mcDException, perfHttpErrorInfo, null)
    }

    /**
     * Whether the totalize error is a payment error that resets the fulfilment info
     * @param mcDException
     */
    fun shouldResetFulFilmentInfo(mcDException: McDException): Boolean {
        return shouldResetFulFilmentInfo_aroundBody72(this, mcDException, null)
    }

    /**
     * Reset order fulfilment info
     */
    open fun resetOrderFulfilmentInfo() {
        resetOrderFulfilmentInfo_aroundBody54(this, null)
    }

    /**
     * @param orderNumber
     */
    open fun saveSuccessOrder(orderNumber: String?) {
        saveSuccessOrder_aroundBody76(this, orderNumber, null)
    }

    /**
     * @param test
     */
    open fun setIsCheckinInProgress(test : Boolean) {
        setIsCheckinInProgress_aroundBody104(this, test, null)
    }

    /**
     * @param time
     */
    open fun setLastOrderPlacedTime(time: Long) {
        setLastOrderPlacedTime_aroundBody116(this, time, null)
    }

    /**
     * Like the other direct setters and getters here, it bypasses the companion's wrapper, so
     * changes are not reported to telemetry.
     */
    open fun setShowLoader(show: Boolean) {
        setShowLoader_aroundBody146(this, show, null)
    }

    open fun shouldShowLoader(): Boolean {
        return shouldShowLoader_aroundBody144(this, null)
    }

    open fun setUnattendedCheckinFailed(failed: Boolean) {
        setUnattendedCheckinFailed_aroundBody134(this, failed, null)
    }

    /**
     * Holds only the check-in data string. As an inner class, each request keeps a reference to
     * the manager that created it.
     */
    open inner class FoundationalOrderRequest {
        @JvmField
        var mCheckInData: String? = null

        open fun getCheckInData(): String? {
            return mCheckInData
        }
    }
}
