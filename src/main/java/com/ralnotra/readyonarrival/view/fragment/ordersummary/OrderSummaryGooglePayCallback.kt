/*
 * Receives the Google Pay availability result for one wallet, records it on the shared
 * GooglePayHelper instance, then hands the wallet to the fragment's presenter so it can act on the
 * updated availability.
 */
package com.ralnotra.readyonarrival.view.fragment.ordersummary

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper

class OrderSummaryGooglePayCallback(private val fragment: OrderTotalSummaryReviewFragment,
                                    private val wallet: PaymentWallet) : GooglePayHelper.GooglePayCallback {

    override fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?) {
        // Returns early once the fragment's activity is gone, so neither the helper nor the
        // presenter is touched.
        if (!fragment.isActivityAlive()) {
            return
        }

        // Availability is stored before the presenter call, and paymentMethod and
        // googlePayConfiguration are not read.
        GooglePayHelper.getInstance().updateGooglePayAvailability(wallet, isAvailable)
        fragment.presenter.handleGooglePayWallet(wallet)
    }
}
