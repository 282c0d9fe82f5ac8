package com.ralnotra.payments.ui.view

import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult
import com.ralnotra.androidsdk.core.McDException

/**
 * The screen that links a wallet account, told the redirect to follow or the error.
 */
interface PayPalActivityView {
    fun handleRedirectResult(payPalRedirectResult: PayPalRedirectResult)

    fun handleAddPayPalError(mcDException: McDException)
}
