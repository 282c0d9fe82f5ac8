package com.ralnotra.order.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.orderaop.AspectLoggable

/**
 * This class handles all the business logic related to ordering in foundational checkin flow.
 */
open class FoundationalOrderManager {

    @JvmField
    var mPendingOrderRequest: FoundationalOrderRequest? = null
    @JvmField
    var mLastOrderPlacedTime = 0L
    @JvmField
    var mPayPalDeviceData: String? = null
    @JvmField
    var mOrderFulfilmentInfo: OrderFulfilmentInfo? = null


    companion object {
        @JvmField
        var sInstance: FoundationalOrderManager? = null

        /**
         * Singleton instance of the FoundationalOrderManager class.
         *
         * @return An instance of [FoundationalOrderManager].
         */
        @AspectLoggable
        @JvmStatic
        fun getInstance(): FoundationalOrderManager {
            // The instance is created on first use. Because sInstance is public and mutable,
            // clearing it makes the next call build a new manager.
            if (sInstance == null) {
                sInstance = FoundationalOrderManager()
            }
            return sInstance as FoundationalOrderManager
        }
        @AspectLoggable
        @JvmStatic
        fun getOrderLocationNumberFromCheckInData(checkInData: CheckInDataModel?): String? {
            // The table number is returned only when the nested checkInData is present. Otherwise
            // the result is null even if tableNo is set.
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
            val jIntegerList = ArrayList<Int>()
            for (doubleValue in errorCodesDouble) {
                // toInt truncates toward zero, so 3.9 becomes 3. Configuration numbers are read as
                // Double, which is why this conversion exists.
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
            val paymentErrorCodesDouble =
                AppConfigurationManager.getConfiguration().getValueForKey("ordering.dealErrorCode") as List<Double>?
            var paymentErrorCodesInt: List<Int> = ArrayList()
            // A missing or empty configuration value yields an empty list rather than null.
            if (AppCoreUtils.isNotEmpty(paymentErrorCodesDouble)) {
                paymentErrorCodesInt = getIntegerArrayList(paymentErrorCodesDouble!!)
            }
            return paymentErrorCodesInt
        }
    }


    /**
     * Returns PayPal device data.
     *
     * @param activity The activity reference.
     * @return Paypal device data.
     */
    @AspectLoggable
    fun getDeviceDataViaBrainTree(activity: Activity?): String? {
        try {
            // The callback writes mPayPalDeviceData, so the value returned is whatever the field
            // holds when collectDeviceData returns. If the callback has not run by then, this can
            // be a value left by an earlier call.
            DataCollector.collectDeviceData(
                BraintreeFragment.newInstance(
                    activity as AppCompatActivity?, LocalCacheManager.getInstance().getString(
                        "payPalPublicKey", ""
                    )
                )
            ) { mPayPalDeviceData = it }
        } catch (e: Exception) {
            // Any failure leaves the device data as an empty string, not null, and the exception
            // is reported rather than thrown.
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

        val paymentsList: MutableList<OrderPayment> = ArrayList()
        for (payment in payments) {
            val customerPayment = OrderPayment()
            // All entries share the same pod, taken from payPosId.
            customerPayment.pod = payPosId
            customerPayment.customerPaymentMethodId = payment.customerPaymentMethodId
            customerPayment.paymentMethodId = payment.paymentMethodId
            customerPayment.paymentDataId = -1
            // Every payment gets the checked-out cart's orderPaymentId, so a checked-out cart must
            // exist when this runs.
            customerPayment.orderPaymentId = CartViewModel.getInstance()
                .checkedOutCart.orderPaymentId
            try {
                // The CVV is set only when it is non-empty. Otherwise the OrderPayment keeps its
                // default.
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
        // The till number must be at least 12 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters 10 and 11 become the POD; for a 15-character
        // till number these are the 11th and 12th characters. A null till number gives null.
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
        // Only character 12 is read, so the till number must be at least 13 characters long.
        return registerNumber?.substring(12, 13)
    }

    /**
     * Returns the 2 digit local identifier of the Point of Distribution (POD).
     *
     * @param registerNumber The till number
     */
    @AspectLoggable
    fun getOrderLocationNumber(registerNumber: String?): String? {
        // Characters 13 and 14 are read, so the till number must be at least 15 characters long.
        // The three parsers together split positions 10 to 14 as 2 + 1 + 2.
        return registerNumber?.substring(13, 15)
    }

    /**
     * Returns the unattended foe and payment error codes.
     *
     * @return [List] of [Int] The error codes.
     */
    @AspectLoggable
    fun getFoeErrorCodes(): List<Int> {
        val unAttendedFoeErrorCodes =
            AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.foundational_checkin.handleUnattendedError.handleUnattendedFOE.foeErrorCodes") as ArrayList<Double>?
        val unAttendedPaymentErrorCodes =
            AppConfigurationManager.getConfiguration()
                .getValueForKey("ordering.foundational_checkin.handleUnattendedError.handleUnattendedPaymentError.paymentErrorCodes") as ArrayList<Double>?
        var errorCodes: MutableList<Double>? = unAttendedFoeErrorCodes
        // The FOE codes come first, followed by the payment codes. Duplicates are kept, and a
        // missing FOE list starts the result as empty.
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
        val errorCodes = AppConfigurationManager.getConfiguration()
            .getValueForKey("errorCodes.paymentErrorCodes") as ArrayList<Double>?
        if (AppCoreUtils.isNotEmpty(errorCodes)) {
            // An absent or empty configuration list returns an empty list.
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
        // Zero marks the time as unset. The first call stamps the current time, and later calls
        // return that same value until the field is reset to zero.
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
        listener: McDListener?,
        activity: Activity?
    ): McDObserver {
        return LobbyCheckInUnattendedObserver(
            posId, foeARNumber, saleType, tillNumber,
            tableNumber, listener, activity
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
        listener: McDListener?,
        activity: Activity?
    ): McDObserver {
        val paymentsFromOrderObserver = PaymentsFromOrderObserver(
            orderFulfilmentInfo, foeARNumber, cvv,
            cart, listener, activity
        )
        return paymentsFromOrderObserver
    }

    @AspectLoggable
    open fun getCurrentOrder(
        cart: Cart?,
        tillNumber: String?,
        foeARNumber: Int,
        orderFulfilmentInfo: OrderFulfilmentInfo?,
        listener: McDListener?,
        cvv: String?,
        checkInDataModel: CheckInDataModel?,
        activity: Activity?
    ) {
        // Each call replaces the shared fulfilment info with values freshly parsed from
        // tillNumber.
        mOrderFulfilmentInfo = OrderFulfilmentInfo()
        mOrderFulfilmentInfo!!.podNumber = getPOD(tillNumber)
        mOrderFulfilmentInfo!!.orderLocationNumber = getOrderLocationNumber(tillNumber)
        mOrderFulfilmentInfo!!.podLocationTypeId = getPODLocationType(tillNumber)
        // With no checked-out cart or no checksum, a payload is built and a new order is placed.
        // Otherwise the payments of the existing order are fetched by cart id, so cart must not be
        // null in that branch.
        if (CartViewModel.getInstance().checkedOutCart == null || StringHelper.isEmpty(
                CartViewModel.getInstance().checkedOutCart.checkSumId
            )
        ) {
            // The payload is built from the caller's orderFulfilmentInfo, while the request below
            // carries the values parsed from the till number.
            OrderFOEHelper.getOrderPayloadFromCheckoutCart(
                orderFulfilmentInfo,
                checkInDataModel,
                activity, object : ActionListener {
                    @AspectLoggable
                    override fun onSuccess(o: Any) {
                        // The result must be an OrderPayload, or the cast throws
                        // ClassCastException.
                        val orderPayload: OrderPayload = o as OrderPayload
                        FoundationalOrderRequest(
                            PodFOEHelper.apiOrderPodId,
                            mOrderFulfilmentInfo, orderPayload
                        )
                            .placeOrder(
                                cart, foeARNumber, cvv, listener,
                                activity
                            )
                    }

                    @AspectLoggable
                    override fun onError(o: Any) {
                        val error: Error = o as Error
                        // The listener must not be null when an error is reported, or this throws.
                        listener!!.onError(error)
                    }
                })
        } else {
            OrderFOEHelper.getPaymentsFromOrder(
                cart!!.id, getPaymentsFromOrder(
                    cart,
                    cvv,
                    foeARNumber,
                    mOrderFulfilmentInfo,
                    listener,
                    activity
                )
            )
        }
    }
}
