package com.ralnotra.payments.ui

import com.adyen.checkout.redirect.RedirectComponent
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult
import com.ralnotra.androidsdk.core.McDException

/**
 * Host of the pay-later account redirect: gives the redirect component and hears the outcome.
 */
interface KlarnaRedirectResponseListener {
    fun getRedirectComponent(): RedirectComponent

    fun onSuccessResult(klarnaRedirectResult: KlarnaRedirectResult)

    fun onErrorResult(exception: McDException)
}
