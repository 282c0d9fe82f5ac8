package com.ralnotra.payments

import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * State of the payment screens kept for the session (linked payment toggle, changed payment
 * methods) and the errors and 3-D Secure result codes the payment flows share.
 */
object PaymentUtils {

    private const val THREE_DS_ERROR_CODE = -1000001
    private const val GENERIC_ERROR_CODE = -1000000
    private const val THREE_DS_IDENTIFY_SHOPPER = 30964
    private const val THREE_DS_REDIRECT_SHOPPER = 30966
    /** The wallet's answer to card details it can't take (GUESS: the account API's "card details" error). */
    private const val INVALID_CARD_ERROR_CODE = 40005

    private var noCardSelected = false
    private var paymentMethodsChanged = false
    private var lpChanged = false
    private var lpToggleOn = false
    private var linkedPaymentTurnedOff = false
    private var paymentScreenState = PaymentScreenState.PAYMENT_METHODS.integerValue()

    /**
     * What the payment methods screen shows: no payment method yet (the linked-payment
     * "pay easier" state) or the customer's payment methods.
     */
    enum class PaymentScreenState(private val value: Int) {
        NO_PAYMENT_METHOD(0), PAYMENT_METHODS(1);

        fun integerValue(): Int = value
    }

    @JvmStatic
    fun getPaymentScreenState(): Int = paymentScreenState

    @JvmStatic
    fun setPaymentScreenState(state: PaymentScreenState) {
        paymentScreenState = state.integerValue()
    }

    @JvmStatic
    fun setNoCardSelected(isNoCardSelected: Boolean) {
        noCardSelected = isNoCardSelected
    }

    @JvmStatic
    fun setPaymentMethodsChanged(isChanged: Boolean) {
        paymentMethodsChanged = isChanged
    }

    @JvmStatic
    fun setLPChanged(isChanged: Boolean) {
        lpChanged = isChanged
    }

    @JvmStatic
    fun isLPChanged(): Boolean = lpChanged

    @JvmStatic
    fun setLPToggleOn(isOn: Boolean) {
        lpToggleOn = isOn
    }

    @JvmStatic
    fun isLPToggleOn(): Boolean = lpToggleOn

    @JvmStatic
    fun setLinkedPaymentTurnedOffStatus(isTurnedOff: Boolean) {
        linkedPaymentTurnedOff = isTurnedOff
    }

    @JvmStatic
    fun getLinkedPaymentTurnOffStatus(): Boolean = linkedPaymentTurnedOff

    /**
     * The error a failed or abandoned 3-D Secure check reports.
     */
    @JvmStatic
    fun getExceptionFor3DsAuthentication(): McDException = McDException(THREE_DS_ERROR_CODE, R.string.adyen_three_ds_error)

    /**
     * The error a payment flow reports when it ends without an answer it can read.
     */
    @JvmStatic
    fun getGenericException(): McDException = McDException(GENERIC_ERROR_CODE, R.string.generic_error_message)

    /**
     * Reports a payment error the screen has already shown.
     */
    @JvmStatic
    fun handleError(exception: McDException) {
        PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
    }

    /**
     * A result code that asks for a further 3-D Secure step (identify, challenge or redirect the shopper).
     */
    @JvmStatic
    fun isThreeDsResultCode(resultCode: Int): Boolean = resultCode in THREE_DS_IDENTIFY_SHOPPER..THREE_DS_REDIRECT_SHOPPER

    /**
     * The customer's preferred card, else the first card; 0 when there is none.
     */
    @JvmStatic
    fun getDefaultPaymentMethodId(paymentCards: List<PaymentCard>): Int =
            (paymentCards.firstOrNull { it.isPreferred } ?: paymentCards.firstOrNull())?.customerPaymentMethodId ?: 0

    /** The cards an add-card result carries (the wallet after the add). */
    @JvmStatic
    fun getPaymentCardsFromResult(cardResult: CardResult): MutableList<PaymentCard> = ArrayList(cardResult.paymentCards.orEmpty())

    /** In a split payment, a card that has already paid part of the order can't be chosen again. */
    @JvmStatic
    fun isCardDisabled(customerPaymentMethodId: Int, isFromSplitPayment: Boolean, partiallyPaidCards: List<Int>?): Boolean =
            isFromSplitPayment && partiallyPaidCards?.contains(customerPaymentMethodId) == true

    /** The message to show for a payment error. */
    @JvmStatic
    fun getErrorMessage(exception: McDException): String? = exception.message

    /** The wallet could not take the card's details (the card number is shown as invalid). */
    @JvmStatic
    fun isInvalidCardError(errorCode: Int): Boolean = errorCode == INVALID_CARD_ERROR_CODE
}
