package com.ralnotra.order.presenter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.view.OrderSummaryView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the order summary (checkout) screen: reads the shown total back as a number,
 * remembers whether the order is free, and finds the payment card the customer chose in the
 * wallet.
 */
open class OrderSummaryPresenter(private val orderSummaryView: OrderSummaryView) : BasePresenter<OrderSummaryView>() {

    private var isOrderTotalZero = false

    private val disposables = CompositeDisposable()

    private var orderRequestData: OrderRequestData? = null

    private var paymentWallet: PaymentWallet? = null

    fun getView(): OrderSummaryView = orderSummaryView

    /** Keeps the request of the order just sent, so a 3-D Secure check can resume it. */
    fun saveRequestData(orderRequestData: OrderRequestData?) {
        this.orderRequestData = orderRequestData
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
        val observer = OrderSummaryPresenter6(this, customerPaymentMethodId)
        disposables.add(observer)
        DataSourceHelper.getPaymentModuleInteractor().fetchPaymentWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    class InvalidDataException(s: String) : Exception(s)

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

        /** Shows the wallet's card whose id was asked for, or none when no card has it. */
        @JvmStatic
        fun onPaymentWalletReceived(presenter: OrderSummaryPresenter, customerPaymentMethodId: Int, wallet: PaymentWallet) {
            presenter.orderSummaryView.updatePaymentCard(
                    wallet.paymentCards?.firstOrNull { it.customerPaymentMethodId == customerPaymentMethodId })
        }

        /** A wallet that failed to load leaves nothing to fetch for: the pending requests are dropped. */
        @JvmStatic
        fun onPaymentWalletFailed(presenter: OrderSummaryPresenter) {
            presenter.disposables.clear()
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
