package com.ralnotra.payments.ui.view

import android.content.Intent
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

/**
 * The payment methods screen as its presenter sees it.
 */
interface PaymentMethodsView {
    fun showPaymentWallet(paymentWallet: PaymentWallet?)

    fun showError(exception: McDException?, telemetryData: PerfHttpErrorInfo?)

    /** The card at deletedPosition of the shown list was removed from the wallet. */
    fun onCardRemoved(result: Any?, deletedPosition: Int)

    fun onCardRemoveError(exception: McDException?, telemetryData: PerfHttpErrorInfo?)

    /** Opens the pay-later provider's page to link its account. */
    fun startKlarnaComponent(intent: Intent)
}
