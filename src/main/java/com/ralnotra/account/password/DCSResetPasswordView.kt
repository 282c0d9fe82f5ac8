package com.ralnotra.account.password

import com.ralnotra.androidsdk.core.McDException

/** The screen a DCSResetPasswordPresenter reports to. */
interface DCSResetPasswordView {

    /** The password was set with the mailed code. */
    fun onPasswordReset()

    /** A new code was mailed. */
    fun onVerificationCodeResent()

    /** The reset was refused: the code has expired, or it is not the one mailed, or another error. */
    fun showResetPasswordError(isCodeExpired: Boolean, isCodeInvalid: Boolean, exception: McDException)

    fun showResendVerificationCodeError(errorMsg: String?, exception: McDException)
}
