package com.ralnotra.payments.ui.presenter

import android.webkit.WebResourceRequest
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.paymentsecurity.ThreeDSRegistrationResponse
import com.ralnotra.payments.aop.LogExecutionTime
import com.ralnotra.payments.ui.view.ThreeDSPaymentWebView
import io.reactivex.disposables.CompositeDisposable

internal class ThreeDSAddCardPresenterImpl(
        private var webView: ThreeDSPaymentWebView
) : ThreeDSAddCardPresenter {

    private var disposables: CompositeDisposable? = CompositeDisposable()

    @LogExecutionTime
    override fun cleanup() {
        disposables?.clear()
    }

    /**
     * Handles a request coming back from the card registration page.
     * If no registration data can be read from the request, or its resultCode
     * is not 200, the view is told that the registration did not succeed; a
     * resultCode of 200 tells it that the card was registered.
     */
    @LogExecutionTime
    override fun checkIfThreeDSForCardRegistration(request: WebResourceRequest, sessionId: String) {
        // Called for every request, before parsing, so the view is notified even when the URL
        // turns out not to be a register return.
        webView.onRegistrationRequest()
        val registrationData = populateThreeDSRegistrationData(request, sessionId)
        // A null result (not a register return, or no resultCode) counts as failure.
        webView.returnToCallingActivity(registrationData?.resultCode == 200, null)
    }

    /**
     * Builds a [ThreeDSRegistrationResponse] from the query parameters of a register-return URL.
     * Returns null when the URL is not a register return or carries no resultCode.
     */
    @LogExecutionTime
    private fun populateThreeDSRegistrationData(request: WebResourceRequest, sessionId: String): ThreeDSRegistrationResponse? {
        // Only paths that are non-empty and contain the register-return marker are parsed. Any
        // other path yields null.
        if (AppCoreUtils.isNotEmpty(request.url.path) &&
                request.url.path.contains("mcd.de.registerReturn")) {
            val resultCode = request.url.getQueryParameter("resultCode")
            val nonce = request.url.getQueryParameter("nonce")
            val paymentIntegratorId = request.url.getQueryParameter("paymentIntegrator")
            val cardType = request.url.getQueryParameter("cardType")
            // Missing optional values get defaults. For "?resultCode=200&paymentIntegrator=", the
            // response has code 200, nonce "" and integrator id 0.
            return if (AppCoreUtils.isNotEmpty(resultCode)) {
                ThreeDSRegistrationResponse(resultCode.toInt(),
                        if (AppCoreUtils.isNotEmpty(nonce)) nonce else "",
                        sessionId, cardType,
                        if (AppCoreUtils.isNotEmpty(paymentIntegratorId)) paymentIntegratorId.toInt() else
                            0)
            } else {
                null
            }
        }
        return null
    }
}
