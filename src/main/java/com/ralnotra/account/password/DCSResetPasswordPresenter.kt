package com.ralnotra.account.password

/**
 * What a reset-password screen asks for: the code mailed again, or the new password set with the
 * mailed code. The outcome comes back to its DCSResetPasswordView.
 */
interface DCSResetPasswordPresenter {

    fun resendPasswordCode(username: String)

    fun resetPassword(username: String, verificationCode: String, password: String)

    fun disposeObservers()
}
