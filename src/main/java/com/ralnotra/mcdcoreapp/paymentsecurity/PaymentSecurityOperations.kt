package com.ralnotra.mcdcoreapp.paymentsecurity

import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.listeners.McDListener

/**
 * The payment security (fraud) checks a card payment goes through before checkout or check-in.
 */
interface PaymentSecurityOperations {

    fun isPaymentSecurityRequired(orderPayment: OrderPayment?): Boolean

    /** Runs the market's fraud check for the payment and tells the listener whether the order may go on. */
    fun handleFraud(orderPayment: OrderPayment?, storeId: String?, isFromCheckout: Boolean, responseListener: McDListener<Boolean>)

    /** Whether the configured security provider serves the given market code. */
    fun isFraudEnabled(marketCode: Int): Boolean
}
