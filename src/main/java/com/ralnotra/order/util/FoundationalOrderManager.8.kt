package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel

/**
 * Manager to handle the Foundational Order APIs
 */
open class FoundationalOrderManager {

    private var showLoader = false

    private var foErrorState: String? = null

    private var foErrorStateTime = 0L

    private var successOrderNumber: String? = null

    /**
     * Prepares Cashless check in through cashless checkin status
     * @param listener
     */
    open fun prepareCashlessCheckInLobby(listener: McDListener<Cart>?) {
        // Forwards the totalize result to the caller's listener
        val totalizeListener = McDListener<Cart> { cart, exception, perfHttpErrorInfo ->
            reportTotalizeResponse(cart, listener, exception, perfHttpErrorInfo)
        }

        // Always clears isCashlessPreCheckInFirstTime afterwards, whatever the outcome.
        val cartLoyaltyCheckInStatusCallback: (OrderFulfilmentInfo?) -> Unit = { checkInInfo ->
            when {
                checkInInfo != null -> {

                    inStoreData = checkInInfo

                    // Check if cashless checkin?
                    if (checkInInfo.cashlessCheckInPriceType == 2 ||
                            checkInInfo.cashlessCheckInPriceType == 3) {
                        // Price types 2 and 3 finish the pending totalize at once. The NONE domain
                        // makes reportTotalizeResponse clear the FO error state.
                        PendingTotalizeManager.completeTotalize()?.let {
                            reportTotalizeResponse(it, listener, McDException(), PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))
                        }
                    }

                    // if unattended checkin, continue with order placement
                    if (checkInInfo.mcdCheckInFlow ==
                            FesCardRulesRequest.CheckInFlow.CHECKINFLOW_FES_UNATTENDED.mValue) {
                        // The unattended flow keeps check-in pending and drops check-in data, so
                        // the order can still be placed. Any other flow clears all check-in,
                        // cashless and pending order state.
                        unattendedCheckIn = true

                        CheckInManager.instance.setUnAttendedCheckin(true)
                        CheckInManager.instance.setCheckInData(null)
                        CheckInManager.instance.cashlessCheckInType = null
                        cashlessCheckInPending = true
                    } else {
                        CheckInManager.instance.clearAll()
                        clearCashlessData()
                        PendingOrderManager.instance.clearAll()
                    }
                }
                else -> { // Check with CashlessCheckinManager
                    if (CashlessCheckInManager.instance.checkinInfo != null) {
                        // With null info, the pending totalize completes only if
                        // CashlessCheckInManager already holds check-in info.
                        PendingTotalizeManager.completeTotalize()?.let {
                            reportTotalizeResponse(it, listener, McDException(), PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))
                        }
                    }
                }
            }
            CashlessCheckInManager.instance.isCashlessPreCheckInFirstTime = false
        }


        // If check is not done by cashlessCheckInManager
        if (!InfoHolder.getInstance().getBasketStatusForOrder() ||
                InfoHolder.getInstance().getBasketStatus() == McDConstants.CashlessCheckInStatus.NO_CHECKIN ||
                InfoHolder.getInstance().getBasketStatus() == McDConstants.CashlessCheckInStatus.NO_VALUE) {
            // Reached only when the basket status for order is false or the basket status is
            // NO_CHECKIN or NO_VALUE. Otherwise this method does nothing and the listener is never
            // invoked.
            if (UserManager.getInstance().isUserLoggedIn) {
                CashlessCheckInManager.instance.getCashlessCheckinStatus(totalizeListener,
                        cartLoyaltyCheckInStatusCallback)
            } else { // If not logged in
                // A logged-out user queries the server only when pre-check-in is UNINITIALIZED or
                // ERROR. Otherwise the callback gets null and falls through to
                // CashlessCheckInManager's cached check-in info.
                if (InfoHolder.getInstance()?.cashlessPreCheckInStatus == McDConstants.CashlessPreCheckInStatus.UNINITIALIZED ||
                        InfoHolder.getInstance()?.cashlessPreCheckInStatus == McDConstants.CashlessPreCheckInStatus.ERROR) {
                    CashlessCheckInManager.instance.getCashlessCheckinStatus(totalizeListener,
                            cartLoyaltyCheckInStatusCallback)
                } else
                    cartLoyaltyCheckInStatusCallback(null)
            }
        }
    }


    /**
     * Prepares Cashless Checkin table service
     * @param listener
     */
    open fun prepareCashlessCheckInTableService(listener: McDListener<Cart>?) {
        // Success and failure both report the cached cart with an empty exception, so the caller
        // cannot tell them apart. A failure leaves the check-in state untouched.
        CashlessCheckInManager.instance?.preCheckinTableService(success = { cartLoyaltyCheckInStatus ->
            when {
                cartLoyaltyCheckInStatus != null -> {
                    inStoreData = cartLoyaltyCheckInStatus
                    CheckInManager.instance.cashlessCheckInType = CashlessCheckInType.CASHLESS_PRE_CHECKIN
                }
                else -> CheckInManager.instance.clearAll()
            }

            if (listener != null)
                reportTotalizeResponse(PendingOrderManager.instance.cartDetails, listener, McDException(), PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))
        },
                failure = { _ ->
                    if (listener != null)
                        reportTotalizeResponse(PendingOrderManager.instance.cartDetails, listener, McDException(), PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))
                })
    }

    /**
     * Prepares Cashless checkin curbside
     * @param listener
     */
    open fun prepareCashlessCheckinCurbside(listener: McDListener<Cart>?) {
        // Unlike table service, this does not update inStoreData, and it reports even when the
        // listener is null.
        CashlessCheckInManager.instance?.preCheckinCurbside(success = { cartLoyaltyCheckInStatus ->
            if (cartLoyaltyCheckInStatus != null) {
                CheckInManager.instance.cashlessCheckInType = CashlessCheckInType.CASHLESS_PRE_CHECKIN
            } else {
                CheckInManager.instance.clearAll()
            }
            reportTotalizeResponse(PendingOrderManager.instance.cartDetails, listener, McDException(), PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))
        }) { error ->
            reportTotalizeResponse(PendingOrderManager.instance.cartDetails, listener, McDException(), PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))
        }
    }

    /**
     * Make Unattended CheckIn call with a confirmation dialog
     * @param orderFulfilmentInfo
     * @param listener
     * @param checkInData
     * @param checkInDataModel
     * @param siteId
     * @param activity
     */
    open fun makeUnAttendedCheckIn(orderFulfilmentInfo: OrderFulfilmentInfo?, listener: McDListener<Cart>?, checkInData: String?, checkInDataModel: CheckInDataModel?, siteId: String?, activity: Activity?) {

        // Only price type 3 asks for confirmation. The failed flag is reset first, so a declined
        // dialog places the order with false.
        if (orderFulfilmentInfo != null && orderFulfilmentInfo.cashlessCheckInPriceType == 3) {
            isUnattendedCheckinFailed=false
            showConfirmationDialog(activity, activity?.getString(R.string.title_unattended_checkin_dialog_title),
                    activity?.getString(R.string.msg_unattended_checkin_dialog_message),
                    R.string.disagree_dialog, listener, AppCoreUtils.createTypedArray(checkInData, checkInDataModel, siteId, activity)) { confirmed ->
                if (confirmed) {
                    unattendedCheckInApi(listener, orderFulfilmentInfo, checkInData, checkInDataModel, activity)
                } else {
                    onResponseOfMcDObserver(listener, checkInDataModel, checkInData, PendingOrderManager.instance.orderToBePlaced)
                }
            }
        } else {
            onResponseOfMcDObserver(listener, checkInDataModel, checkInData, PendingOrderManager.instance.orderToBePlaced)
        }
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
        // Device fingerprinting needs an activity; use the given one when none is set yet
        if (SingletonProvider.deviceFingerPrintManager.currentActivity == null) {
            SingletonProvider.deviceFingerPrintManager.setCurrentActivity(activity)
        }

        PendingTotalizeManager.updateForLoyaltyCardLogsUser()
        // Must be set before placeOrder so the totalize uses the signature call.
        OrderHandler.getInstance()?.mTotalizeUsingSignatureCall = true
        // Clears nextAvailableTime on the caller's object itself, not on a copy.
        if (information?.isDoorDash == true && information != null) {
            information.nextAvailableTime = null
        }
        OrderHandler.getInstance()?.placeOrder(information, PendingOrderManager.instance.orderToBePlaced, true, listener, checkInData, checkInDataModel, null)
    }

    fun onResponseOfMcDObserver(listener: McDListener<Cart>?, checkInDataModel: CheckInDataModel?, checkInData: String?, @NonNull order: Order) {
        // Uses the stored inStoreData and the current failed flag, whereas unattendedCheckInApi
        // always passes true in that position.
        OrderHandler.getInstance()?.placeOrder(inStoreData, order, isUnattendedCheckinFailed, listener, checkInData, checkInDataModel, null)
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
        // Applies only when the server says the basket expired and the expiry time is before the
        // server's current time. A missing expiry time or a different error code skips it.
        if (cartDetails != null &&
                cartDetails.getBasketExpiryTime() != null &&
                cartDetails.getBasketExpiryTime()!!.compareTo(cartDetails.getCurrentServerTime()) < 0 &&
                mcDException != null &&
                TextUtils.equals(mcDException.getErrorCode(), ErrorConstant.ERROR_BASKET_EXPIRED)) {
            DataSourceHelper.getDataSalesLogger().logBasketExpired()
            if (InfoHolder.getInstance().isMcDeliveryEnabled) {
                val deliveryAddress = McDeliveryManager.getInstance().selectedAddress
                val location = InfoHolder.getInstance().currentLocation
                // The doubles must be exactly equal, so this matches only a location taken
                // straight from the selected address. The same location object is mutated and then
                // stored back.
                if (location != null && deliveryAddress != null && deliveryAddress.latitude == location.latitude && deliveryAddress.longitude == location.longitude) {
                    val userLocation = InfoHolder.getInstance().userLocation
                    if (userLocation != null) {
                        location.latitude = userLocation.latitude
                        location.longitude = userLocation.longitude
                        InfoHolder.getInstance().currentLocation = location
                    }
                }
            }
        }
        // reportTotalizeResponse below sets this back to true, so false lasts only until that
        // call.
        InfoHolder.getInstance().setBasketStatusForOrder(false)
        reportTotalizeResponse(cartDetails, listener, mcDException, PerfHttpErrorInfo(PerfHttpErrorDomain.NONE, 0))

    }


    /**
     * Remove Foundational check in Error Info
     */
    open fun removeFOErrorStateInfo() {
        foErrorState = null
        foErrorStateTime = 0L
    }

    /**
     * Stores Foundational check in Error Info
     * @param errorState
     * @param time
     */
    open fun setFOErrorStateInfo(errorState: String?, time: Long) {
        foErrorState = errorState
        foErrorStateTime = time
    }

    /**
     * Records a Foundational order error with the current time
     * @param errorCode
     */
    open fun sendFOEErrorNotification(errorCode: Int) {
        // Stores the code as a decimal string with epoch milliseconds, e.g. 42 becomes "42".
        setFOErrorStateInfo(errorCode.toString(), System.currentTimeMillis())
    }

    /**
     * Report totalize response for place order
     * @param cartDetails
     * @param listener
     * @param mcDException
     * @param perfHttpErrorInfo
     */
    fun reportTotalizeResponse(cartDetails: Cart?, listener: McDListener<Cart>?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {

        // Kotlin's && binds tighter than ||, so this reads (info non-null and domain not PAYMENT)
        // or reason code empty. A null exception counts as an empty reason code. Only a
        // PAYMENT-domain error that carries a reason code keeps the stored FO error state.
        if (perfHttpErrorInfo != null
                && perfHttpErrorInfo.getDomain() != PerfHttpErrorDomain.PAYMENT
                || TextUtils.isEmpty(mcDException?.getReasonCode())) {
            removeFOErrorStateInfo()
        }

        // Always leaves the basket-status flag true, even right after processTotalizeResponse sets
        // it false. While true, prepareCashlessCheckInLobby skips the status query unless the
        // basket status is NO_CHECKIN or NO_VALUE.
        InfoHolder.getInstance().setBasketStatusForOrder(true)
        SingletonProvider.getOrderManager().bReportTotalizeResponse(cartDetails, listener, mcDException, perfHttpErrorInfo)
    }

    /**
     * Whether the totalize error concerns the delivery address
     * @param mcDException
     */
    fun shouldResetFulFilmentInfo(mcDException: McDException?): Boolean {
        // True only when the error data has an entry under the delivery-address key. A null
        // exception or null error data gives false.
        return mcDException != null &&
                mcDException.getErrorData() != null &&
                mcDException.getErrorData().get(McDConstants.TOTALIZE_ERROR_DELIVERY_ADDRESS_ID) != null
    }

    /**
     * Reset order fulfilment info
     */
    open fun resetOrderFulfilmentInfo() {

        // Clears restaurant, address, store and delivery selection together so no stale fulfilment
        // choice survives into the next checkout.
        PendingOrderManager.instance.restaurantLocation = null
        InfoHolder.getInstance().setSelectedAddress(null)
        InfoHolder.getInstance().setSelectedStore(null)
        InfoHolder.getInstance().setMcDeliveryEnabled(false)
        InfoHolder.getInstance().setAddressSet(false)
        InfoHolder.getInstance().isCheckoutWasInitiated = false
        InfoHolder.getInstance().cartEstimateOrder = null
        InfoHolder.getInstance().tempRestaurantLocation = null
        EmiUtil.getInstance().resetPriceType()
    }

    /**
     * @param orderNumber
     */
    open fun saveSuccessOrder(orderNumber: String?) {
        successOrderNumber = orderNumber
    }

    /**
     * @param test
     */
    open fun setIsCheckinInProgress(test : Boolean) {
        SingletonProvider.getOrderManager().isCheckinInProgress = test
    }

    /**
     * @param time
     */
    open fun setLastOrderPlacedTime(time: Long) {
        InfoHolder.getInstance().setLastOrderPlacedTime(time)
    }

    open fun setShowLoader(show: Boolean) {
        showLoader = show
    }

    open fun shouldShowLoader(): Boolean {
        return showLoader
    }

    open fun setUnattendedCheckinFailed(failed: Boolean) {
        isUnattendedCheckinFailed = failed
    }

    /**
     * @param cartDetails
     * @param isDineinTimeout
     * @param context
     */
    open fun postThankYouNotification(cartDetails: Order?, isDineinTimeout: Boolean, context: Context?) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        val handler = Handler()
        val r = Runnable {
            // Posts only for a dinner dual-meal order after a dine-in timeout. The context must be
            // null or a HomeActivity in the background; any other context posts nothing.
            if (CoreDataManager.instance.isDualMealEnabled &&
                    !CoreDataManager.instance.isLongPressEnabled &&
                    cartDetails != null &&
                    cartDetails.mealPeriod.toLowerCase() == McDConstants.DUAL_MEAL_TYPE_DINNER &&
                    isDineinTimeout && (context == null ||
                    context is HomeActivity && !(context as HomeActivity?)!!.isAppInForeground)) {
                // Changes the flow type on the caller's order before the notification is built.
                cartDetails.orderFlowType = Order.FlowType.DT
                val notificationManager = NotificationManager(context)
                notificationManager.postDualMealThankYouNotification(cartDetails)
            }
        }
        // Checked 1510 ms later, so these conditions use the state at that moment, not at the
        // call.
        handler.postDelayed(r, 1510)
    }

    /**
     * This method is used to Complete Order Payment Security Check
     * @param present
     * @param value
     */
    open fun onPaymentSecurityCheckComplete(present: Boolean,
                                            value: String) {
        SingletonProvider.getOrderManager().onPaymentSecurityCheckComplete(present, value)
    }

    /**
     * Inner class, so each instance holds a reference to its FoundationalOrderManager.
     */
    open inner class FoundationalOrderRequest {
        /**
         * Exposed to Java as a plain field, bypassing getCheckInData.
         */
        @JvmField
        var mCheckInData: String? = null

        open fun getCheckInData(): String? {
            return mCheckInData
        }
    }
}
