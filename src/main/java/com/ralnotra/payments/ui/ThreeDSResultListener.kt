package com.ralnotra.payments.ui

import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.redirect.RedirectComponent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.account.network.model.CardResult

/**
 * Host of the 3-D Secure steps of adding a card: gives the provider components and hears the
 * outcome.
 */
interface ThreeDSResultListener {
    fun getRedirectComponent(): RedirectComponent

    fun getThreeDs2Component(): Adyen3DS2Component

    fun onSuccessResult(result: CardResult)

    fun onErrorResult(exception: McDException)

    fun onCancel()
}
