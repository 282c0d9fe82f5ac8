/*
 * Declares account and device activation with the emailed code, plus re-sending that email. Every
 * call takes the username and returns nothing, reporting its outcome through one of the listener
 * interfaces nested here.
 */
package com.ralnotra.account.dcs

import com.ralnotra.androidsdk.core.McDException

/**
 * Activates an account or a device with the code from the activation email, and re-sends that email.
 */
interface DCSAccountActivationInteractor {
    fun accountActivation(username: String, verificationCode: String, onAccountActivationListener: DCSAccountActivationInteractor.OnAccountActivationListener)

    fun deviceActivation(username: String, verificationCode: String, onDeviceActivationListener: DCSAccountActivationInteractor.OnDeviceActivationListener)

    fun resendVerificationMail(username: String, resendMailListener: DCSAccountActivationInteractor.OnResendMailResendListener)

    /**
     * Shares the resend listener with resendVerificationMail, so the listener's callbacks alone do
     * not tell which of the two calls they answer.
     */
    fun resendActivationAndSignIn(username: String, magicLinkCode: String, resendMailListener: DCSAccountActivationInteractor.OnResendMailResendListener)

    interface OnAccountActivationListener {
        fun onActivationSuccess()

        fun onActivationError(message: String?, isLinkExpire: Boolean, exception: McDException?)
    }

    interface OnDeviceActivationListener {
        fun onDeviceActivationSuccess()

        /**
         * Unlike onActivationError, the expiry flag comes after the exception here, so mind the
         * argument order when forwarding between the two listeners.
         */
        fun onDeviceActivationError(message: String?, exception: McDException?, isExpired: Boolean)
    }

    interface OnResendMailResendListener {
        fun onResendMailSuccess()

        fun onResendMailError(errorMsg: String?, exception: McDException?)
    }
}
