/*
 * Receives the result of the add-payment-method request that WebViewPaymentProvider.addCard
 * starts, and routes it. A card registration goes back to the provider, which opens the card-entry
 * web page. An error goes to the caller's callback instead. Both paths first stop the spinner that
 * addCard started.
 */
package com.ralnotra.app.payment

import com.ralnotra.androidsdk.account.network.model.CardRegistration
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.payments.core.PaymentInputModel
import java.net.URL

class AddCardObserver(private val provider: WebViewPaymentProvider, private val model: PaymentInputModel, private val callback: PaymentOperationCallback<URL>) : CoreObserver<CardRegistration?>() {
    override fun onResponse(response: CardRegistration?) {
        handleCardRegistration(response)
    }

    override fun onError(exception: McDException) {
        handleRegistrationError(exception)
    }

    private fun handleCardRegistration(cardRegistration: CardRegistration?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // A null registration is still passed on, and launchPaymentWebView then does nothing with
        // it.
        provider.launchPaymentWebView(model, cardRegistration)
    }

    private fun handleRegistrationError(e: McDException?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        callback.onError(e, null)
    }

}
