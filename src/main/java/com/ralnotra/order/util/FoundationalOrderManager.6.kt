package com.ralnotra.order.util

import android.app.Activity
import android.content.DialogInterface
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This holds per-instance check-in state. Each entry point builds a join point and calls an advice
 * method, which runs the body and then reports the call to telemetry.
 */
open class FoundationalOrderManager {

    @JvmField
    var mIsCheckinInProgress = false
    @JvmField
    var mLastOrderPlacedTime: Long = 0L
    /**
     * Set back to null by resetOrderFulfilmentInfo.
     */
    @JvmField
    var mOrderFulfilmentInfo: OrderFulfilmentInfo? = null

    /**
     * Set to true when unattendedCheckInApi is called without fulfilment info.
     */
    @JvmField
    var mIsUnattendedCheckinFailed = false

    /**
     * Written by setShowLoader and read back unchanged by shouldShowLoader.
     */
    @JvmField
    var mShouldShowLoader: Boolean = false

    companion object {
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

        /**
         * This flag lives in the companion, so one value is shared by every manager instance. It
         * is written by setIgnorePriceChange and read by shouldIgnorePriceChange and
         * reportTotalizeResponse.
         */
        @JvmField
        var mIgnorePriceChange = false

        // Runs the wrapped body, then reports the call to telemetry
        @JvmStatic
        fun `removeFOErrorStateInfo_aroundBody143$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and tracking happens only after it returns. If the body throws,
            // the call is not tracked.
            removeFOErrorStateInfo_aroundBody142(manager, joinPoint)
            // With no telemetry manager available, the body has still run and the call is simply
            // not reported.
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                // The two zero arguments are passed unchanged, and the result is null because the
                // wrapped body returns nothing.
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Callers of these advice methods for Unit bodies ignore this null.
            return null
        }

        @JvmStatic
        fun removeFoundationalCaches() {
            // This is a static method, so the join point has no this or target object.
            val point = Factory.makeJP(`ajc$tjp_3`, null, null)
            // The cast assumes the join point from Factory.makeJP also implements
            // ProceedingJoinPoint. If it did not, this would throw ClassCastException before the
            // body runs.
            `removeFoundationalCaches_aroundBody7$advice`(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * This clears the foundational store, check-in and totalize entries from the local cache,
         * then the nearest-store data.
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
            // The closed nearest store id is held by the store helper, not under a cache key here,
            // so it is cleared separately.
            DataSourceHelper.getStoreHelper().removeClosedNearestStoreId()
            // This runs last, after every cache entry above has been handled.
            invalidateTempDataForBagFee()
        }

        @JvmStatic
        fun `removeFoundationalCaches_aroundBody7$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                          joinPoint: ProceedingJoinPoint): Any? {
            removeFoundationalCaches_aroundBody6(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeOrderResponseFromFoudationalCache() {
            val point = Factory.makeJP(`ajc$tjp_4`, null, null)
            `removeOrderResponseFromFoudationalCache_aroundBody9$advice`(point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        /**
         * Only the check-in order response is removed; the other foundational entries stay cached.
         */
        @JvmStatic
        fun removeOrderResponseFromFoudationalCache_aroundBody8(point: JoinPoint?) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_ORDER_RESPONSE")
        }

        @JvmStatic
        fun `removeOrderResponseFromFoudationalCache_aroundBody9$advice`(point: JoinPoint?, logging: AspectLogging?,
                                                                         joinPoint: ProceedingJoinPoint): Any? {
            removeOrderResponseFromFoudationalCache_aroundBody8(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun reportTotalizeResponse_aroundBody58(manager: FoundationalOrderManager, totalizeResponse: Cart?,
                                                modelListener: McDListener<Cart>, exception: McDException?,
                                                errorInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
            // Success needs a non-null cart that hasProductErrors accepts. mIgnorePriceChange is
            // passed inverted, so turning it on changes what that check is told to consider. On
            // success the listener gets no exception, only errorInfo.
            if (totalizeResponse != null && !manager.hasProductErrors(totalizeResponse, !mIgnorePriceChange)) {
                modelListener.onResponse(totalizeResponse, null, errorInfo)
            } else {
                // A null cart also lands here, and exception may be null as well, so the handler
                // has to cope with both being null.
                manager.handleFoundationalCheckInError(totalizeResponse, exception, modelListener)
            }
        }

        @JvmStatic
        fun `reportTotalizeResponse_aroundBody59$advice`(manager: FoundationalOrderManager, totalizeResponse: Cart?,
                                                         modelListener: McDListener<Cart>, exception: McDException?,
                                                         errorInfo: PerfHttpErrorInfo?, point: JoinPoint?,
                                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            reportTotalizeResponse_aroundBody58(manager, totalizeResponse, modelListener, exception, errorInfo, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetOrderFulfilmentInfo_aroundBody54(manager: FoundationalOrderManager, point: JoinPoint?) {
            // Only the field is cleared; cached check-in data is left as it is.
            manager.mOrderFulfilmentInfo = null
        }

        @JvmStatic
        fun `resetOrderFulfilmentInfo_aroundBody55$advice`(manager: FoundationalOrderManager, point: JoinPoint?,
                                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            resetOrderFulfilmentInfo_aroundBody54(manager, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun saveSuccessOrder_aroundBody76(manager: FoundationalOrderManager?, orderCode: String?, point: JoinPoint?) {
            // This only records a breadcrumb with the order code; nothing is written to the cache.
            AppCoreUtils.recordBreadCrumbForCheckIn("Order CheckIn Completed", orderCode)
        }

        @JvmStatic
        fun `saveSuccessOrder_aroundBody77$advice`(manager: FoundationalOrderManager?, orderCode: String?,
                                                   point: JoinPoint?, logging: AspectLogging?,
                                                   joinPoint: ProceedingJoinPoint): Any? {
            saveSuccessOrder_aroundBody76(manager, orderCode, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun sendFOEErrorNotification_aroundBody148(manager: FoundationalOrderManager?, errorCode: Int, point: JoinPoint?) {
            // The code is cached before the notification is posted, so anything reacting to
            // FOE_OCCURED can already read foe_error_code.
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("foe_error_code", errorCode)
            NotificationCenter.getInstance(ApplicationContext.getAppContext()).postNotification("FOE_OCCURED")
        }

        @JvmStatic
        fun `sendFOEErrorNotification_aroundBody149$advice`(manager: FoundationalOrderManager?, errorCode: Int,
                                                            point: JoinPoint?, logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
            sendFOEErrorNotification_aroundBody148(manager, errorCode, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCheckInData(checkInDataModel: CheckInDataModel?, orderResponseJson: String?) {
            val point = Factory.makeJP(`ajc$tjp_11`, null, null, checkInDataModel, orderResponseJson)
            `setCheckInData_aroundBody23$advice`(checkInDataModel, orderResponseJson, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        /**
         * Both values are written under fixed keys, so each call replaces the previous model and
         * check-in data.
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setFOErrorStateInfo_aroundBody138(manager: FoundationalOrderManager?, errorMessage: String?, errorTime: Long,
                                              point: JoinPoint?) {
            // Each call builds a fresh state object and replaces the one cached under
            // foeErrorStateInfo.
            val foeErrorStateInfo = FoeErrorState()
            foeErrorStateInfo.ordercode = errorMessage
            // The error code is not a parameter. It is read back from foe_error_code, as written
            // by sendFOEErrorNotification, and is 0 if nothing was stored.
            foeErrorStateInfo.errorCode = DataSourceHelper.getLocalCacheManagerDataSource().getInt("foe_error_code", 0)
            foeErrorStateInfo.errorStartTimeStamp = errorTime
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("foeErrorStateInfo", foeErrorStateInfo)
        }

        @JvmStatic
        fun `setFOErrorStateInfo_aroundBody139$advice`(manager: FoundationalOrderManager?, errorMessage: String?,
                                                       errorTime: Long, point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
            setFOErrorStateInfo_aroundBody138(manager, errorMessage, errorTime, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIgnorePriceChange(enable: Boolean) {
            // The flag is boxed so the join point can carry it among its arguments.
            val point = Factory.makeJP(`ajc$tjp_60`, null, null, Conversions.booleanObject(enable))
            `setIgnorePriceChange_aroundBody121$advice`(enable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun setIgnorePriceChange_aroundBody120(enable: Boolean, point: JoinPoint?) {
            mIgnorePriceChange = enable
        }

        @JvmStatic
        fun `setIgnorePriceChange_aroundBody121$advice`(enable: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                                        joinPoint: ProceedingJoinPoint): Any? {
            setIgnorePriceChange_aroundBody120(enable, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun shouldIgnorePriceChange(): Boolean {
            val point = Factory.makeJP(`ajc$tjp_59`, null, null)
            // The advice returns the boxed Boolean from the body, so unboxing here returns exactly
            // what mIgnorePriceChange held.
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
            // The result is boxed before tracking so that telemetry records the returned value as
            // well as the call.
            val result: Any? = Conversions.booleanObject(shouldIgnorePriceChange_aroundBody118(joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldResetFulFilmentInfo_aroundBody72(manager: FoundationalOrderManager, exception: McDException,
                                                   point: JoinPoint?): Boolean {
            // The checks run left to right and stop at the first match: first the manager's own
            // paymentErrorCodes, then the two named payment failure categories.
            return manager.paymentErrorCodes.contains(exception.errorCode)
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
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
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun unattendedCheckInApi_aroundBody62(manager: FoundationalOrderManager, modelListener: McDListener<Cart>,
                                              orderFulfilmentInfo: OrderFulfilmentInfo?, cashLessPayPaymentMethodId: String?,
                                              checkInDataModel: CheckInDataModel?, activity: Activity?, point: JoinPoint?) {
            // With no fulfilment info, the failure flag is set before the error handler runs, so
            // the handler already sees a failed check-in. No request is made and the handler gets
            // neither a cart nor an exception.
            if (orderFulfilmentInfo == null) {
                manager.setUnattendedCheckinFailed(true)
                manager.handleFoundationalCheckInError(null, null, modelListener)
                return
            }

            // The check-in model, payment method id and activity are handed to
            // CompleteOrderObserver, which receives the completeOrder result; activity may be null
            // here.
            DataSourceHelper.getOrderModuleInteractor().completeOrder(orderFulfilmentInfo).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(
                    CompleteOrderObserver(manager,
                            modelListener,
                            checkInDataModel,
                            cashLessPayPaymentMethodId,
                            activity))
        }

        @JvmStatic
        fun `unattendedCheckInApi_aroundBody63$advice`(manager: FoundationalOrderManager, modelListener: McDListener<Cart>,
                                                       orderFulfilmentInfo: OrderFulfilmentInfo?,
                                                       cashLessPayPaymentMethodId: String?,
                                                       checkInDataModel: CheckInDataModel?, activity: Activity?,
                                                       point: JoinPoint?, logging: AspectLogging?,
                                                       joinPoint: ProceedingJoinPoint): Any? {
            // The body only starts the completeOrder chain, so this call may be tracked before the
            // observer receives any result.
            unattendedCheckInApi_aroundBody62(manager, modelListener, orderFulfilmentInfo, cashLessPayPaymentMethodId,
                    checkInDataModel, activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getGtManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    fun displayLoyaltyAlertTjp(exception: McDException?, modelListener: McDListener<Cart>?, dialog: DialogInterface, which: Int)
    {
        // Primitive arguments are boxed and listed in parameter order, so the join point mirrors
        // the call. The same instance is passed as both this and target.
        val point = Factory.makeJP(`ajc$tjp_77`, this, this,
                arrayOf<Any?>(exception, modelListener, dialog, Conversions.intObject(which)))
        `_lambda$displayLoyaltyRewardCheckInErrorAlert$4_aroundBody155$advice`(this, exception, modelListener, dialog,
                which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This builds the join point for the cash-less table service lambda and passes this call's
     * arguments to its advice.
     */
    fun prepareCashlessCheckInTableServiceLambda(modelListener: McDListener<Cart>, fulfilledCart: Cart?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(`ajc$tjp_80`, this, this,
                arrayOf<Any?>(modelListener, fulfilledCart, exception, errorInfo))
        `_lambda$prepareCashlessCheckInTableService$1_aroundBody161$advice`(this, modelListener, fulfilledCart,
                exception, errorInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This builds the join point for the cash-less curbside lambda and passes this call's
     * arguments to its advice.
     */
    fun prepareCashlessCheckinCurbsideLambda(modelListener: McDListener<Cart>, fulfilledCart: Cart?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(`ajc$tjp_78`, this, this,
                arrayOf<Any?>(modelListener, fulfilledCart, exception, errorInfo))
        `_lambda$prepareCashlessCheckinCurbside$3_aroundBody157$advice`(this, modelListener, fulfilledCart,
                exception, errorInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun cashlessCheckInCurbside(timeStamp: Long, salesOrderCode: String?, deliveryPartnerId: Int, saleType: OrderQRCodeSaleType,
                                mSelectedIssuer: Int, modelListener: McDListener<Cart>?, activity: Activity?) {
        // The long and int parameters are boxed in declaration order alongside the object
        // arguments.
        val point = Factory.makeJP(`ajc$tjp_22`, this, this,
                arrayOf<Any?>(Conversions.longObject(timeStamp), salesOrderCode, Conversions.intObject(deliveryPartnerId),
                        saleType, Conversions.intObject(mSelectedIssuer), modelListener, activity))
        `cashlessCheckInCurbside_aroundBody45$advice`(this, timeStamp, salesOrderCode, deliveryPartnerId, saleType,
                mSelectedIssuer, modelListener, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
