package com.ralnotra.account.dcs

import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback

/**
 * Signs in with an account or device activation code and re-sends the activation email, reporting to its view.
 */
interface DCSAccountActivationPresenter {
    fun onResendMailSuccess()

    fun onResendMailError(errorMsg: String?, exception: McDException?)

    fun onDeviceActivationError(message: String?, exception: McDException?, isExpired: Boolean)

    fun onDeviceActivationSuccess()

    fun onActivationError(message: String?, isLinkExpire: Boolean, exception: McDException?)

    fun onActivationSuccess()

    fun login(authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, isActivated: Boolean, loginCallback: ILoginCallback?, deepLinkHostName: String?)

    fun loginWithDeviceActivation(authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, loginCallback: ILoginCallback?)

    fun resendActivationEmail(username: String?)
}
