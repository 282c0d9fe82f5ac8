package com.ralnotra.payments.ui.view

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/**
 * Hears the customer's payment wallet from the SDK: fetched, refreshed after a card change, or the error.
 */
interface LinkPaymentWalletHandler {
    fun onSuccessGettingWallet(paymentWallet: PaymentWallet?)

    fun onUpdatedWallet(paymentWallet: PaymentWallet?, paymentCard: PaymentCard?)

    fun onErrorResponse(exception: McDException?, telemetryData: PerfHttpErrorInfo?)
}
