package com.ralnotra.mcdcoreapp.payment.googlepay

import android.content.Context
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * Device-wallet payment state for the checkout screens: whether the wallet can pay here and
 * whether the customer chose it. The wallet service of the payment provider is not part of this
 * build, so a readiness check answers "not available" and the wallet is never selected.
 */
class GooglePayHelper private constructor() {

    /** Told the result of a readiness check. */
    interface GooglePayCallback {
        fun onResult(isAvailable: Boolean, paymentMethod: PaymentMethod?, googlePayConfiguration: GooglePayConfiguration?)

        fun onAvailabilityChanged(isAvailable: Boolean) {}
    }

    private var isAvailable = false

    /** Asks the wallet service whether it can pay; without that service the answer is "not available". */
    fun checkGooglePayPreferred(wallet: PaymentWallet?, context: Context, isTestEnvironment: Boolean, callback: GooglePayCallback) {
        callback.onResult(false, null, null)
    }

    /** Records the readiness answer that came back for the customer's wallet. */
    fun updateWallet(wallet: PaymentWallet?, isAvailable: Boolean) {
        this.isAvailable = isAvailable
    }

    fun isGooglePayReady(): Boolean = isAvailable

    /** The wallet pays when it is ready and the customer made it the preferred payment method. */
    fun isGooglePaySelected(): Boolean =
        isAvailable && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isGooglePayPreferredPaymentMethod", false)

    /** Forgets the readiness answer when the checkout screen goes away. */
    fun release() {
        isAvailable = false
    }

    companion object {
        private val instance = GooglePayHelper()

        @JvmStatic
        fun getInstance(): GooglePayHelper = instance
    }
}
