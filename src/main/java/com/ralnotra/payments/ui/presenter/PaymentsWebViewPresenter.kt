package com.ralnotra.payments.ui.presenter

/**
 * Presenter of the card registration web page: once the page has sent the customer back, the
 * cached wallet is dropped and read again for the view.
 */
interface PaymentsWebViewPresenter {
    fun invalidatePaymentCache(resultCode: Int, isPaymentSuccessful: Boolean)
}
