package com.ralnotra.payments.ui.view

import com.ralnotra.androidsdk.account.network.model.PaymentCard

/**
 * The card registration web page as its presenter sees it.
 */
interface PaymentWebView {
    /** The wallet's cards, read again after the registration page has finished. */
    fun showPaymentCards(paymentCards: List<PaymentCard>?)

    /** The wallet could not be read again. */
    fun onError()
}
