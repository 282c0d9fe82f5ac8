package com.ralnotra.payments.ui.presenter

import android.webkit.WebResourceRequest

/**
 * Watches the card-registration web page for the 3-D Secure step.
 */
interface ThreeDSAddCardPresenter {
    fun cleanup()

    fun checkIfThreeDSForCardRegistration(request: WebResourceRequest, sessionId: String)
}
