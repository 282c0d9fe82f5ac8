package com.ralnotra.payments.ui.presenter

import com.braintreepayments.api.models.PaymentMethodNonce

/**
 * Sends the nonce of the wallet account being linked to the server.
 */
interface PayPalActivityPresenter {
    fun clearCompositeDisposable()

    fun sendNonceToServer(paymentMethodNonce: PaymentMethodNonce?)
}
