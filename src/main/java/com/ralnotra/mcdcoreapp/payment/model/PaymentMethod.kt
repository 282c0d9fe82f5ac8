package com.ralnotra.mcdcoreapp.payment.model

/**
 * A way to pay that the payment module offers, looked up by its mode
 * (PaymentModuleInteractor.getPaymentMethod).
 */
class PaymentMethod {

    /** The kinds of payment a method belongs to. */
    enum class PaymentMode
}
