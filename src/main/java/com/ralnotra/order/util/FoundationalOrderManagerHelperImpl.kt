/*
 * Forwards the check-in order interactor calls to the shared FoundationalOrderManager, holding no
 * fields of its own. Most members pass straight to the instance returned by getInstance. Check-in
 * data storage and cache removal instead use the manager's static methods. A few members are
 * derived here: the check-in code, the foundational error test and the error state check.
 */
package com.ralnotra.order.util

import android.app.Activity
import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState
import com.ralnotra.mcdcoreapp.helper.interfaces.FoundationalOrderManagerInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel

/**
 * The foundational (check-in) order state of FoundationalOrderManager's single instance, as the other
 * modules reach it through DataSourceHelper.getFoundationalOrderManagerHelper().
 */
class FoundationalOrderManagerHelperImpl : FoundationalOrderManagerInteractor {

    /**
     * Looked up on every access rather than stored, so each call reaches whatever instance
     * getInstance returns at that moment.
     */
    private val manager: FoundationalOrderManager
        get() = FoundationalOrderManager.getInstance()

    override fun getCurrentCheckedOutOrder(): Order? = manager.getCurrentCheckedOutOrder()

    override fun getCurrentCheckedOutOrderInfo(): OrderInfo? = manager.getCurrentCheckedOutOrderInfo()

    // The pending order is the checked-out order that waits for its check-in.
    override fun getPendingOrder(): Order? = manager.getCurrentCheckedOutOrder()

    /**
     * Null when the manager has no checked-out order info; otherwise that info's checkInCode.
     */
    override fun getCheckInCode(): String? = manager.getCurrentCheckedOutOrderInfo()?.checkInCode

    // Check-in data reads store (10 digits), pod (2), check-in index (1), location number (2), payment
    // type (1): the index is the character the manager reads as the pod location type.
    override fun getCheckInIndex(checkInData: String?): String? = manager.getPODLocationType(checkInData)

    override fun getPODLocationType(checkInData: String?): String? = manager.getPODLocationType(checkInData)

    /**
     * Both names are interface members and have the same effect.
     */
    override fun setCheckInData(checkInDataModel: CheckInDataModel?, listener: McDListener<Boolean>?) =
        saveCheckInData(checkInDataModel, listener)

    override fun saveCheckInData(checkInDataModel: CheckInDataModel?, listener: McDListener<Boolean>?) {
        // The raw check-in string is read from the model itself, so a null model passes null for
        // both arguments.
        FoundationalOrderManager.setCheckInData(checkInDataModel, checkInDataModel?.checkInData)
        // Reports true, with no exception or telemetry data, as soon as setCheckInData returns;
        // nothing here reports false.
        listener?.onResponse(true, null, null)
    }

    override fun setIsCheckinInProgress(isCheckinInProgress: Boolean) = manager.setIsCheckinInProgress(isCheckinInProgress)

    override fun getOrderFulfilmentInfo(): OrderFulfilmentInfo? = manager.getOrderFulfilmentInfo()

    /**
     * The listener arrives with an unknown type argument and is cast to McDListener<Cart>
     * unchecked. A listener of another type therefore fails only when the manager delivers a Cart
     * to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun makeUnAttendedCheckIn(isRetry: Boolean, orderFulfilmentInfo: OrderFulfilmentInfo?, listener: McDListener<*>?,
                                       checkInData: String, checkInDataModel: CheckInDataModel?, storeId: String?, activity: Activity) =
        manager.makeUnAttendedCheckIn(orderFulfilmentInfo, listener as McDListener<Cart>?, checkInData, checkInDataModel, storeId, activity)

    override fun setUnattendedCheckinFailed(unattendedCheckinFailed: Boolean) = manager.setUnattendedCheckinFailed(unattendedCheckinFailed)

    override fun onPaymentSecurityCheckComplete(isSuccess: Boolean, response: String?) =
        manager.onPaymentSecurityCheckComplete(isSuccess, response)

    override fun postThankYouNotification(order: Order, isAttended: Boolean, context: Context) =
        manager.postThankYouNotification(order, isAttended, context)

    override fun getLastOrderPlacedTime(): Long = manager.getLastOrderPlacedTime()

    override fun setLastOrderPlacedTime(time: Long) = manager.setLastOrderPlacedTime(time)

    override fun shouldShowLoader(): Boolean = manager.shouldShowLoader()

    /**
     * Sets the loader flag on the same manager instance that shouldShowLoader reads.
     */
    override fun setShowLoader(showLoader: Boolean) = manager.setShowLoader(showLoader)

    // The cached check-in state and the fulfilment info of the order being checked in.
    override fun clearOrderState() {
        // Foundational caches are cleared through the static method before the instance's
        // fulfilment info is reset.
        FoundationalOrderManager.removeFoundationalCaches()
        manager.resetOrderFulfilmentInfo()
    }

    /**
     * These classifiers defer to the manager. isFoundationalErrorCode below instead tests whether
     * the code is in getFoeErrorCodes.
     */
    override fun isDealError(errorCode: Int): Boolean = manager.isDealError(errorCode)

    override fun isFoeError(errorCode: Int): Boolean = manager.isFoeError(errorCode)

    override fun isDeliveryError(errorCode: Int): Boolean = manager.isDeliveryError(errorCode)

    // A code from the configured unattended check-in error lists (order entry and payment).
    override fun isFoundationalErrorCode(errorCode: Int): Boolean = manager.getFoeErrorCodes().contains(errorCode)

    override fun getPaymentErrorCodes(): List<Int> = manager.getPaymentErrorCodes()

    override fun isPreventDuplicateOrderingEnabled(): Boolean = manager.isPreventDuplicateOrderingEnabled()

    override fun getFOErrorStateInfo(): FoeErrorState? = manager.getFOErrorStateInfo()

    override fun setFOErrorStateInfo(orderCode: String?, time: Long) = manager.setFOErrorStateInfo(orderCode, time)

    override fun removeFOErrorStateInfo() = manager.removeFOErrorStateInfo()

    /**
     * True exactly when the manager currently returns stored error state info, for example after
     * setFOErrorStateInfo records an order code and time.
     */
    override fun checkFOErrorExist(): Boolean = manager.getFOErrorStateInfo() != null
}
