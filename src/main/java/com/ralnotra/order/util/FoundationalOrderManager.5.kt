package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.services.McDAlarmManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.order.model.UnAttendedCheckInModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

class FoundationalOrderManager {
    @JvmField
    var mOrderFulfilmentInfo: OrderFulfilmentInfo? = null
    @JvmField
    var mUnAttendedCheckInModel: UnAttendedCheckInModel? = null
    @JvmField
    var mPayPalDeviceData: String? = null
    @JvmField
    var mIsCheckinInProgress = false
    @JvmField
    var mIsUnattendedCheckinFailed = false

    protected fun processTotalizeResponse(cart: Cart, responseCallback: McDListener<Cart>,
                                          orderFulfilmentInfo: OrderFulfilmentInfo?,
                                          exception: McDException?, tokenizedCard: String, checkInDataModel: CheckInDataModel?,
                                          paymentActivity: Activity) {
        mOrderFulfilmentInfo = orderFulfilmentInfo
        CheckInFlowHelper.getErrorCodesToValidate()
        // mIgnorePriceChange lives in the companion, so one setting applies to every instance. The
        // price-change check runs only while it is false.
        if (!hasProductErrors(cart, !mIgnorePriceChange)) {
            makeUnAttendedCheckIn(orderFulfilmentInfo, responseCallback, tokenizedCard, checkInDataModel, cart.storeId, paymentActivity)
        } else {
            // The in-progress flag is cleared only on this error path. On success it stays set
            // until the check-in response arrives.
            mIsCheckinInProgress = false
            handleFoundationalCheckInError(cart, exception, responseCallback)
        }
    }

    protected fun prepareCashlessCheckinCurbside(responseCallback: McDListener<Cart>) {
        if (AppCoreUtils.isNetworkAvailable()) {
            OrderHelper.totalizePickUp(1) { cart, exception, httpErrorInfo ->
                curbsideTotalizeResponse(responseCallback, cart, exception, httpErrorInfo)
            }
        } else {
            // Offline, the listener gets all nulls through onResponse rather than onErrorResponse,
            // so it must read a null cart as failure.
            responseCallback.onResponse(null, null, null)
        }
    }

    protected fun prepareCashlessCheckInTableService(responseCallback: McDListener<Cart>) {
        if (AppCoreUtils.isNetworkAvailable()) {
            OrderHelper.totalizePickUp(1) { cart, exception, httpErrorInfo ->
                tableServiceTotalizeResponse(responseCallback, cart, exception, httpErrorInfo)
            }
        } else {
            responseCallback.onResponse(null, null, null)
        }
    }

    protected fun prepareCashlessCheckInLobby(responseCallback: McDListener<Cart>) {
        if (AppCoreUtils.isNetworkAvailable()) {
            OrderHelper.totalizePickUp(1) { cart, exception, httpErrorInfo ->
                lobbyTotalizeResponse(responseCallback, cart, exception, httpErrorInfo)
            }
        } else {
            responseCallback.onResponse(null, null, null)
        }
    }

    fun makeUnAttendedCheckIn(orderFulfilmentInfo: OrderFulfilmentInfo?, callback: McDListener<Cart>?, tokenizedCard: String, checkInDataModel: CheckInDataModel?, storeId: String?, paymentActivity: Activity) {
        // Cleared before the null check, so an early return still drops any earlier model.
        mUnAttendedCheckInModel = null
        // Returns without invoking the callback, so a caller waiting on it gets no answer.
        if (orderFulfilmentInfo == null || callback == null) {
            return
        }
        val paymentSecurityOperations = PaymentSecurityOperationImpl()
        // Clears the device fingerprint on the first payment whenever fraud check 3 is enabled.
        if (paymentSecurityOperations.isFraudEnabled(3) && orderFulfilmentInfo.orderPayments != null) {
            (orderFulfilmentInfo.orderPayments[0] as OrderPayment).deviceFingerprintID = null
        }
        if (AppCoreUtils.isNetworkAvailable()) {
            AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call started")
            // With security skipped or no payments, the check-in call goes straight out with no
            // fraud handling.
            if (DataSourceHelper.getPaymentModuleInteractor().shouldSkipPaymentSecurity() || AppCoreUtils.isEmpty(orderFulfilmentInfo.orderPayments)) {
                unattendedCheckInApi(callback, orderFulfilmentInfo, tokenizedCard, checkInDataModel, paymentActivity)
            } else {
                val orderPayment = orderFulfilmentInfo.orderPayments[0] as OrderPayment
                if (paymentSecurityOperations.isPaymentSecurityRequired(orderPayment)) {
                    // The check-in continues through PaymentSecurityCallback once fraud handling
                    // finishes.
                    paymentSecurityOperations.handleFraud(orderPayment, storeId, true, PaymentSecurityCallback(this, callback, orderFulfilmentInfo, tokenizedCard, checkInDataModel, paymentActivity))
                } else {
                    unattendedCheckInApi(callback, orderFulfilmentInfo, tokenizedCard, checkInDataModel, paymentActivity)
                }
            }
        } else {
            // Offline failure reports error code -10037 with the network error title.
            callback.onErrorResponse(null, McDException(-10037, ApplicationContext.getAppContext().getString(com.ralnotra.order.R.string.network_error_title)), null)
        }
    }

    protected fun onResponseOfMcDObserver(callback: McDListener<Cart>, checkInDataModel: CheckInDataModel?, tokenizedCard: String, order: Order) {
        val cart = order.baseCart
        // Error code 1 counts as passing validation. The pending-order flag, the in-progress flag
        // and the failed flag are all reset before resultCode is read, so both outcomes below
        // leave them cleared.
        if (1 == CheckInFlowHelper.getErrorCode(cart)) {
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(false)
            AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call succeeded")
            mIsCheckinInProgress = false
            setUnattendedCheckinFailed(false)
            // Any resultCode other than 1 goes to the listener as an error, even after validation
            // passed.
            if (order.resultCode != 1) {
                callback.onErrorResponse(order.baseCart, McDException(order.resultCode, com.ralnotra.order.R.string.McDException), null)
            } else {
                if (checkInDataModel != null) {
                    checkInDataModel.orderNumber = order.orderNumber
                    setCheckInData(checkInDataModel, tokenizedCard)
                }
                DataSourceHelper.getOrderingManagerHelper().setShowBasketError(false)
                if (SiftHelper.getInstance().isEnable) {
                    AnalyticsHelper.peekInstance().trackSiftEvent("Pass", "GMA")
                }
                // The listener runs before the caches are invalidated. If it throws, the
                // recent-order, deal and loyalty refreshes below are skipped.
                callback.onResponse(order.baseCart, null, null)
                DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
                clearDealListCache()
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
                DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
            }
        } else {
            // This path leaves mIsCheckinInProgress unchanged.
            AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call validation error")
            callback.onErrorResponse(order.baseCart, null, null)
        }
    }

    protected fun onPaymentSecurityCheckComplete(status: Boolean, storeId: String?) {
        // Does nothing when no model is pending. Otherwise the model is cleared at the end,
        // whatever the outcome.
        mUnAttendedCheckInModel?.let {
            if (AppCoreUtils.isNotEmpty(storeId)) {
                // The cached order response is stored only when a store id is present, with -1L as
                // its expiry argument.
                DataSourceHelper.getLocalCacheManagerDataSource().put("FOUNDATIONAL_CHECKEDOUT_ORDER_RESPONSE", mUnAttendedCheckInModel?.cachedOrderResponse, -1L)
            }
            if (!status) {
                // A present store id gives -19002, an empty one gives -19000.
                val exception: McDException = if (AppCoreUtils.isNotEmpty(storeId)) {
                    McDException(-19002)
                } else {
                    McDException(-19000)
                }
                val checkInListener = it.responseCallback
                setIsCheckinInProgress(false)
                checkInListener.onResponse(null, exception, mUnAttendedCheckInModel?.telemetryData)
            }
            mUnAttendedCheckInModel = null
        }
    }

    protected fun lobbyTotalizeResponse(listener: McDListener<Cart>, cart: Cart, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        reportTotalizeResponse(cart, listener, exception, httpErrorInfo)
    }

    protected fun isUnattendedCheckinFailed(): Boolean {
        return mIsUnattendedCheckinFailed
    }

    protected fun loyaltyRewardErrorDismissed(exception: McDException, listener: McDListener<Cart>,
                                              dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before error handling and breadcrumb logging.
        dialog.dismiss()
        handleUnattendedCheckInAPIError(exception, listener)
        OrderHelper.addCheckInLoyaltyRewardErrorBreadcrumb(exception.errorCode, McDMiddlewareError.getLocalizedMessage(exception),
                StoreHelper.getCurrentRestaurant().id)
    }

    protected fun postThankYouNotification(order: Order, isPaidUser: Boolean, context: Context) {
        val isPodNotificationEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.podNotification.unattended")
        // The cached flag wins over the configuration value, which serves only as its default.
        if (LocalCacheManager.getInstance().getBoolean("user_interface.order.podNotification.unattended", isPodNotificationEnabled)
            && order.baseCart.orderDate != null && order.baseCart.orderDate!!.time > 0
            && !RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            val mAlarmTrigger = Calendar.getInstance()
            // Zone plus DST offset in milliseconds. For example, UTC+1 with DST active gives
            // 3,600,000 + 3,600,000 = 7,200,000.
            val offset = mAlarmTrigger.get(Calendar.ZONE_OFFSET) + mAlarmTrigger.get(Calendar.DST_OFFSET)
            mAlarmTrigger.timeInMillis = order.baseCart.orderDate!!.time + offset
            // Paid users get 0 extra minutes and unpaid users get 10.
            val thankYouNotificationTime = if (isPaidUser) ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME else ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME_UNPAID_USER
            mAlarmTrigger.add(Calendar.MINUTE, thankYouNotificationTime)
            // Delay in whole seconds from now, truncated to Int. For example, a trigger 600,500 ms
            // ahead gives 600. A trigger already past gives a negative delay.
            McDAlarmManager.scheduleNotificationAlarm(context, TimeUnit.MILLISECONDS.toSeconds(mAlarmTrigger.timeInMillis - Calendar.getInstance().timeInMillis).toInt())
        }
    }

    protected fun tableServiceTotalizeResponse(listener: McDListener<Cart>, cart: Cart, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        reportTotalizeResponse(cart, listener, exception, httpErrorInfo)
    }

    protected fun curbsideTotalizeResponse(listener: McDListener<Cart>, cart: Cart, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        reportTotalizeResponse(cart, listener, exception, httpErrorInfo)
    }

    protected fun storePayPalDeviceData(deviceData: String?) {
        mPayPalDeviceData = deviceData
    }

    protected fun removeFOErrorStateInfo() {
        // Removes all three stored check-in error keys together.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("checkin_fraud_attempts")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("foeErrorStateInfo")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("foe_error_code")
    }

    companion object {
        /**
         * Minutes added to the order time before the thank-you alarm.
         */
        val ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME = 0
        val ORDER_THANKYOU_NOTIFICATION_UNATTENDED_TIME_UNPAID_USER = 10
        @JvmField
        var mIgnorePriceChange = false
    }
}
