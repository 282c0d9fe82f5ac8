package com.ralnotra.account.dcs

import com.ralnotra.androidsdk.core.McDException

/**
 * The sign-in screen as the activation presenter reports to it: account or device activation
 * done or expired, besides the re-sent activation email.
 */
interface DCSAccountActivationView : DCSActivationResendEmailView {
    fun onAccountActivation()

    fun onActivationLinkExpire(isLinkExpire: Boolean, errorMsg: String, exception: McDException)

    fun onDeviceActivationLinkExpire(errorMsg: String, exception: McDException, isExpired: Boolean)

    fun resetActivationCode()
}
