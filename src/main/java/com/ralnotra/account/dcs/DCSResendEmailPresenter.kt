package com.ralnotra.account.dcs

/**
 * Re-sends the activation email of an account that is not activated yet.
 */
interface DCSResendEmailPresenter {
    fun resendActivationEmail(username: String?)
}
