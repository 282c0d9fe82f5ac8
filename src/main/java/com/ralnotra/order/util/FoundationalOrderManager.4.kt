package com.ralnotra.order.util

import android.app.Activity
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.order.model.OrderQRCodeSaleType
import java.util.Calendar

class FoundationalOrderManager {

    @JvmField
    var mIsCheckinInProgress = false

    /**
     * Returns the sales type, which is the single character at index 15 of the given code.
     */
    fun getSalesType(code: String?): String? {
        if (code != null) {
            // The code must be at least 16 characters long, or substring throws
            // StringIndexOutOfBoundsException; a null code gives null.
            return code.substring(15, 16)
        }
        return null
    }

    fun handleCheckInUnattendedError(e: McDException, listener: McDListener<Cart>) {
        McDLog.error(e)
        // The in-progress flag is cleared before the error is forwarded, so the listener already
        // sees the check-in as finished. With no cart, the error reaches onResponse unless it is
        // -6020.
        mIsCheckinInProgress = false
        handleFoundationalCheckInError(null, e, listener)
    }

    fun handleCheckInUnattendedSuccess(cartPair: Pair<*, *>, checkInCode: Int, checkInReference: Int,
                                       saleType: OrderQRCodeSaleType, storeId: String, fulfilmentType: Int,
                                       listener: McDListener<Cart>, activity: Activity) {
        OrderHelper.setCart(cartPair)
        OrderHelper.setCheckedOutOrderCart(cartPair.first as Cart)
        val frontCounterPod = AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue()
        val saleTypeValue = saleType.integerValue()
        var locationNumber = 0
        var checkInData = generateCheckInData(checkInCode, frontCounterPod, 0, checkInReference, saleTypeValue)
        var orderFulfilmentInfo = getOrderFulfilmentInfo()
        var podName = AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.name
        var podValue = AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue()
        // Curb-side is checked before table service. Curb-side switches the pod to COLD_KIOSK and
        // reuses the stored check-in data. Table service keeps FRONT_COUNTER and only takes the
        // table id as the location number.
        if (getOrderFulfilmentInfo() == null) {
            orderFulfilmentInfo = createOrderFulfilmentInfo(storeId, fulfilmentType, checkInData,
                    AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(), null)
        } else if (orderFulfilmentInfo!!.curbSide != null) {
            podName = AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.name
            locationNumber = orderFulfilmentInfo.curbSide.locationNumber
            checkInData = getOrderFulfilmentInfo()!!.checkInData
            podValue = AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue()
        } else if (orderFulfilmentInfo.tableService != null) {
            checkInData = getOrderFulfilmentInfo()!!.checkInData
            locationNumber = TableServiceUtils.getTableServiceId(orderFulfilmentInfo.tableService)
        }
        // The timestamp is epoch milliseconds as a string. The location number stays 0 when no
        // fulfilment info was stored yet.
        val model = CheckInDataModel(checkInData, locationNumber, podName, "" + Calendar.getInstance().timeInMillis, false)
        model.setFulfillmentChannel(3)
        setCheckInData(model, checkInData)
        val clientInfoForOrderRequest = OrderPaymentHelper.getClientInfoForOrderRequest(orderFulfilmentInfo,
                getDeviceDataViaBrainTree(activity))
        getCurrentOrder(cartPair.first as Cart, storeId, podValue, clientInfoForOrderRequest, listener, checkInData,
                model, activity)
    }

    fun handleFoundationalCheckInError(cart: Cart?, e: McDException?, listener: McDListener<Cart>) {
        var error = e
        // If no exception is given for -6020, one is created with an empty message so the tracking
        // call and partial-payment handling still get an error object.
        if (PODUtil.isSameEcpCode(cart, error, -6020)) {
            if (error == null) {
                error = McDException(-6020, "")
            }
            AnalyticsHelper.getInstance().trackErrorMessage(error.message)
            handlePartialPayment(cart, error, listener)
        } else if (cart != null) {
            listener.onErrorResponse(cart, error, null)
        } else {
            if (error != null) {
                AnalyticsHelper.getInstance().trackErrorMessage(McDMiddlewareError.getLocalizedMessage(error))
            }
            listener.onResponse(null, error, null)
        }
    }

    fun handlePartialPayment(cart: Cart?, e: McDException?, listener: McDListener<Cart>) {
        // With partial payment disabled, the original error is dropped and the listener gets
        // -10000 with the localized payment message instead.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.partialPaymentEnabled")) {
            listener.onErrorResponse(cart, e, null)
        } else {
            listener.onResponse(null,
                    McDException(-10000,
                            ApplicationContext.getAppContext().getString(com.ralnotra.order.R.string.payment_error_message)), null)
        }
    }

    fun handlePaymentAttemptsError(e: McDException, listener: McDListener<Cart>) {
        val isMaxPaymentAttemptsEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("payment.isMaxNumberOfPaymentAttemptsEnabled")
        if (!shouldResetFulFilmentInfo(e)) {
            getInstance().resetOrderFulfilmentInfo()
        }
        // The FOE notification needs both the fraud-attempt limit and the config flag. The
        // listener gets the error in every case.
        if (checkMaxFraudAttempts() && isMaxPaymentAttemptsEnabled) {
            getInstance().sendFOEErrorNotification(e.errorCode)
        }
        if (SiftHelper.getInstance().isEnabled()) {
            AnalyticsHelper.getSiftAnalytics()
                    .trackSiftResult(if (CheckInFlowHelper.isPaymentFailureError(e.errorCode, "payment.fraudErrors")) "Fail"
                    else "Pass", "GMA")
        }
        listener.onErrorResponse(null, e, null)
    }

    fun handleUnattendedCheckInAPIError(e: McDException, listener: McDListener<Cart>) {
        AppCoreUtils.recordBreadCrumbForCheckIn("UnAttended Api call failed")
        // Both flags are set before branching, so every path leaves check-in not in progress and
        // marked as failed.
        mIsCheckinInProgress = false
        setUnattendedCheckinFailed(true)
        // The branch order matters. The duplicate-ordering FOE check comes first. 30203 returns
        // the checked-out cart. Only codes other than 40063, 41463 and -1623 go to payment-attempt
        // handling. The FOE branches never call the listener.
        if (DataSourceHelper.getFoundationalOrderManagerHelper().isPreventDuplicateOrderingEnabled()
                && DataSourceHelper.getFoundationalOrderManagerHelper().isFoeError(e.errorCode)) {
            getInstance().sendFOEErrorNotification(e.errorCode)
            PerfAnalyticsInteractor.getInstance().trackError(e, McDMiddlewareError.getLocalizedMessage(e))
        } else if (e.errorCode == 30203) {
            listener.onErrorResponse(CartViewModel.getInstance().checkedOutCart, e, null)
        } else if (e.errorCode != 40063 && e.errorCode != 41463 && e.errorCode != -1623) {
            handlePaymentAttemptsError(e, listener)
        } else {
            getInstance().sendFOEErrorNotification(e.errorCode)
            PerfAnalyticsInteractor.getInstance().trackError(e, McDMiddlewareError.getLocalizedMessage(e))
        }
    }

    fun hasProductErrors(cart: Cart?, shouldHandleProductError: Boolean): Boolean {
        var checkedCart: Cart? = null
        if (CartViewModel.getInstance().checkedOutOrder != null) {
            checkedCart = CartViewModel.getInstance().checkedOutOrder.baseCart
        }

        // && binds tighter than ||. Any error code other than 1 counts as a product error. A price
        // change counts only when shouldHandleProductError is true.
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
        val errorCodes = getIntegerDealErrorCodes()
        // 30212 counts as a deal error only while the configured deal-code list is non-empty.
        return AppCoreUtils.isNotEmpty(errorCodes) && errorCodes.contains(errorCode) || AppCoreUtils.isNotEmpty(errorCodes) && errorCode == 30212
    }

    /**
     * Check if the error code is one of the configured delivery errors
     *
     * @param errorCode error code value
     * @return True if delivery error
     */
    fun isDeliveryError(errorCode: Int): Boolean {
        val errorCodes = getIntegerArrayList(AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.delivery.oneAppDelivery.deliveryErrors") as List<Double>?)
        return AppCoreUtils.isNotEmpty(errorCodes) && errorCodes.contains(errorCode)
    }

    fun isFoeError(errorCode: Int?): Boolean {
        val isOneAppDeliveryOrderFlow = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow
        // Returns false for a null code, or when neither delivery flow, failed unattended check-in
        // nor an ROA restaurant applies.
        if (errorCode != null && (isOneAppDeliveryOrderFlow || isUnattendedCheckinFailed()
                        || RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()))) {
            val errorCodes = getFoeErrorCodes()
            if (isOneAppDeliveryOrderFlow) {
                // In the delivery flow, these four codes are added to the configured FOE codes
                // before the lookup.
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
        // -6023 is never a payment error, even if it is configured.
        return getPaymentErrorCodes().contains(e.errorCode) && -6023 != e.errorCode
    }

    fun isPreventDuplicateOrderingEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("ordering.foundational_checkin.handleUnattendedError.isEnabled")
    }

    fun isProductPriceChanged(checkedOutCart: Cart?, recentCart: Cart?): Boolean {
        val currentCartValue: String = DataSourceHelper.getLocalCacheManagerDataSource().getValue(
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

    companion object {

        @JvmStatic
        fun invalidateTempDataForBagFee() {
            setIgnorePriceChange(false)
        }
    }
}
