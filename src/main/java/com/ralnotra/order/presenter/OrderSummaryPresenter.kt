package com.ralnotra.order.presenter

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderPaymentHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.view.OrderSummaryView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the order summary (checkout) screen: reads the shown total back as a number,
 * remembers whether the order is free, and finds the payment card or account the customer chose
 * in the wallet.
 */
open class OrderSummaryPresenter(private val orderSummaryView: OrderSummaryView) : BasePresenter<OrderSummaryView>() {

    private var isOrderTotalZero = false

    private val disposables = CompositeDisposable()

    private val walletDisposables = CompositeDisposable()

    private var orderRequestData: OrderRequestData? = null

    private var paymentWallet: PaymentWallet? = null

    private var checkinData: CheckinData? = null

    fun getView(): OrderSummaryView = orderSummaryView

    /** Keeps the request of the order just sent, so a 3-D Secure check or the FOE error screen can resume it. */
    fun saveRequestData(orderRequestData: OrderRequestData?) {
        this.orderRequestData = orderRequestData
        OrderHelper.setOrderRequestData(orderRequestData)
    }

    fun getOrderRequestData(): OrderRequestData? = orderRequestData

    fun setPaymentWallet(paymentWallet: PaymentWallet?) {
        this.paymentWallet = paymentWallet
    }

    /** The formatted total as a number; -1.0 when it is not a number. */
    fun getPriceValue(price: String?): Double = price?.toDoubleOrNull() ?: -1.0

    /** Whether nothing is to be paid; the answer is kept for isOrderTotalZero. */
    fun isZeroTotal(total: Double): Boolean {
        isOrderTotalZero = total == 0.0
        return isOrderTotalZero
    }

    fun isOrderTotalZero(): Boolean = isOrderTotalZero

    /** Loads the wallet and shows the card with this payment method id (none for cash). */
    fun updatePaymentMethod(customerPaymentMethodId: Int) {
        val observer = OrderSummaryPaymentMethodObserver(this, customerPaymentMethodId)
        walletDisposables.add(observer)
        DataSourceHelper.getPaymentModuleInteractor().fetchPaymentWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /** Loads the wallet for the device wallet's readiness check (the view's checkGooglePayPreferredByDefault). */
    fun fetchPaymentWalletForGooglePay() {
        val observer = OrderSummaryGooglePayWalletObserver(this)
        walletDisposables.add(observer)
        DataSourceHelper.getPaymentModuleInteractor().fetchPaymentWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun setOrderTotalZero(orderTotalZero: Boolean) {
        isOrderTotalZero = orderTotalZero
    }

    /** The check-in data of the last check-in, which the wallet payment is made for. */
    fun getCheckoutData(): CheckinData? = checkinData

    /** Remembers the chosen payment (cash is kept for the order request) and lets the view place the order. */
    @Throws(InvalidDataException::class)
    fun checkin(checkinData: CheckinData?) {
        if (checkinData == null) {
            throw InvalidDataException("Invalid data provided. CheckinData cannot be null")
        }
        this.checkinData = checkinData
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("CURRENT_PAYMENT_TYPE_CASH", checkinData.isCashSelected)
        orderSummaryView.onCheckInPrepared(checkinData.paymentType)
    }

    /**
     * Places the order paid by card (or Google Pay, cash, or nothing for a free order). A card payment
     * passes the payment security (fraud) check first; its listener submits the order.
     */
    fun checkoutWithCard(paymentCard: PaymentCard?, fromKey: Int, activity: Activity?, googlePayToken: String?) {
        val orderRequestInfo = OrderRequestInfo()
        orderRequestInfo.payment = OrderPaymentHelper().createOrderPayment(paymentCard, GooglePayHelper.getInstance().isGooglePaySelected(),
                isCashSelected(), isOrderTotalZero, googlePayToken)
        if (paymentCard != null && activity != null) {
            PaymentSecurityOperationImpl().handleFraud(orderRequestInfo.payment, getCartStoreId(), true,
                    PaymentCardResponseListener(this, fromKey, activity, orderRequestInfo, paymentCard))
        } else {
            submitOrder(fromKey, activity, orderRequestInfo, paymentCard)
        }
    }

    /** Places the order paid from a payment account (PayPal and the like), after the payment security check. */
    fun checkoutWithPaymentMethod(paymentAccount: PaymentAccount?, fromKey: Int, activity: Activity?) {
        val orderRequestInfo = OrderRequestInfo()
        orderRequestInfo.payment = OrderPaymentHelper().createOrderPayment(paymentAccount, isCashSelected(), isOrderTotalZero)
        if (paymentAccount != null && activity != null) {
            PaymentSecurityOperationImpl().handleFraud(orderRequestInfo.payment, getCartStoreId(), true,
                    PaymentAccountResponseListener(this, fromKey, activity, orderRequestInfo, paymentAccount))
        } else {
            submitOrder(fromKey, activity, orderRequestInfo, paymentAccount)
        }
    }

    fun submitOrder(fromKey: Int, activity: Activity?, orderRequestInfo: OrderRequestInfo, paymentCard: PaymentCard?) {
        placeOrder(orderRequestInfo, fromKey, paymentCard?.cardHolderName)
    }

    fun submitOrder(fromKey: Int, activity: Activity?, orderRequestInfo: OrderRequestInfo, paymentAccount: PaymentAccount?) {
        placeOrder(orderRequestInfo, fromKey, paymentAccount?.nickName)
    }

    private fun isCashSelected(): Boolean = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)

    /** The store of the order: the modified cart's, else the checked-out cart's. */
    private fun getCartStoreId(): String? =
            CartViewModel.getInstance().getModifiedCart()?.getStoreId() ?: CartViewModel.getInstance().getCheckedOutCart()?.getStoreId()

    private fun placeOrder(orderRequestInfo: OrderRequestInfo, fromKey: Int, paymentName: String?) {
        val observer = OrderSummaryResponseObserver(this, orderRequestInfo, fromKey)
        disposables.add(observer)
        // Google Pay is placed with an empty payment name, as the ready-on-arrival summary does
        val name = if (GooglePayHelper.getInstance().isGooglePaySelected()) "" else paymentName
        // an order waiting for its check-in is checked out again as that order: the payment names the order's payment (as
        // at its check-in), and unchanged (its cart still checked out, status 3) it goes from that cart
        if (OrderHelper.hasPendingOrderCart()) orderRequestInfo.payment?.orderPaymentId = DataSourceHelper.getFoundationalOrderManagerHelper().pendingOrder.baseCart.orderPaymentId
        val orderType = if (CartViewModel.getInstance().cartInfo?.cartStatus == 3) 1 else fromKey
        OrderDataSourceConnector().placeOrder(orderRequestInfo, orderType, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /** A placed order (no 3-D Secure check needed): the order is kept and the order-sent screen follows. */
    fun processOrderResponse(response: Pair<Order, OrderInfo>) {
        AppDialogUtilsExtended.stopActivityIndicator()
        OrderHelper.updateOrder(response)
        DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo()
        orderSummaryView.launchOrderSentScreen()
    }

    /** The order that came back from a passed 3-D Secure check. */
    fun onThreeDSOrderResponse(orderInfoPair: Pair<Order?, OrderInfo?>) {
        @Suppress("UNCHECKED_CAST")
        processOrderResponse(orderInfoPair as Pair<Order, OrderInfo>)
    }

    class InvalidDataException(message: String) : Exception(message)

    /** What the check-in screen shows of the chosen payment (card, wallet or account, or cash). */
    class CheckinData {
        var paymentTitle: String? = null
        var paymentType: String? = null
        var walletType: String? = null
        var isCashSelected = false
        var cashLabel: String? = null
        var preferredPaymentCard: PaymentCard? = null
        var preferredPaymentAccount: PaymentAccount? = null
        var orderingManager: OrderingManager? = null
    }

    /** Draws a piece of the text smaller and raised, as a currency symbol beside a price. */
    private class SuperScriptSpan(private val proportion: Float, private val raiseDivisor: Int) : MetricAffectingSpan() {
        override fun updateMeasureState(paint: TextPaint) = raise(paint)

        override fun updateDrawState(paint: TextPaint) = raise(paint)

        private fun raise(paint: TextPaint) {
            paint.baselineShift += (paint.ascent() / raiseDivisor).toInt()
            paint.textSize = paint.textSize * (1f - proportion)
        }
    }

    companion object {
        @JvmStatic
        fun getOrderSummaryView(presenter: OrderSummaryPresenter): OrderSummaryView = presenter.orderSummaryView

        /** Shows the wallet's card or account whose id was asked for, or no card when none has it. */
        @JvmStatic
        fun onPaymentWalletReceived(presenter: OrderSummaryPresenter, customerPaymentMethodId: Int, wallet: PaymentWallet) {
            val account = wallet.paymentAccounts?.firstOrNull { it.customerPaymentMethodId == customerPaymentMethodId }
            if (account != null) {
                presenter.orderSummaryView.setPaymentAccount(account)
            } else {
                presenter.orderSummaryView.setPaymentCard(
                        wallet.paymentCards?.firstOrNull { it.customerPaymentMethodId == customerPaymentMethodId })
            }
        }

        /** A wallet that failed to load leaves nothing to fetch for: the pending wallet requests are dropped. */
        @JvmStatic
        fun onPaymentWalletFailed(presenter: OrderSummaryPresenter) {
            presenter.walletDisposables.clear()
        }

        /** What is left to pay after the partial payments: 20.0 less 5.0 and 7.5 leaves 7.5. */
        @JvmStatic
        fun getRemainingAmount(totalValue: Double, payments: List<Payment>?): Double {
            var remaining = totalValue
            payments?.forEach { remaining -= it.transactionAmount }
            return remaining
        }

        /** The text with `length` characters from `start` drawn smaller by `proportion` and raised by ascent / `raiseDivisor`. */
        @JvmStatic
        fun getSuperScriptedText(text: String, start: Int, proportion: Float, raiseDivisor: Int, length: Int): CharSequence {
            val spannable = SpannableString(text)
            spannable.setSpan(SuperScriptSpan(proportion, raiseDivisor), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
