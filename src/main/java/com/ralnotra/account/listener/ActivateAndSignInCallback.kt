package com.ralnotra.account.listener

import com.ralnotra.androidsdk.core.McDException

/**
 * A sign-in screen told the outcome of re-sending the verification (activate and sign-in) email.
 */
interface ActivateAndSignInCallback {
    fun handleResendVerificationSuccessResponse()

    fun handleResendVerificationFailureResponse(mcDException: McDException?)
}
