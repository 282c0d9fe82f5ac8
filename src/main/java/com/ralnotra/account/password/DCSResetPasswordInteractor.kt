package com.ralnotra.account.password

import com.ralnotra.androidsdk.core.McDException

/**
 * The password-reset requests: a new code mailed to the username, and the reset that sets a new
 * password with that code. Each request reports to the listener it is given.
 */
interface DCSResetPasswordInteractor {

    fun resendVerificationCode(username: String, onUpdatedListener: OnUpdatedListener)

    fun resetPassword(username: String, verificationcode: String, password: String, onUpdatedListener: OnUpdatedListener)

    fun disposeObservers()

    interface OnUpdatedListener {

        fun onResendVerificationCodeSuccess()

        fun onResendVerificationCodeError(errorMsg: String?, exception: McDException)

        fun onResetPasswordSuccess()

        fun onResetPasswordError(exception: McDException)
    }
}
