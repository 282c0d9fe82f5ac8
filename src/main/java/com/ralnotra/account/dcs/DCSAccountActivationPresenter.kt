package com.ralnotra.account.dcs

import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback

/**
 * Signs in with an account or device activation code (the code from the activation email) and
 * reports to its DCSAccountActivationView; released with the screen.
 */
interface DCSAccountActivationPresenter : DCSResendEmailPresenter {
    fun login(authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, isActivated: Boolean, loginCallback: ILoginCallback?, deepLinkHostName: String?)

    fun loginWithDeviceActivation(authenticator: AccountAuthenticatorImplementation?, email: String?, password: String?, verificationCode: String?, loginCallback: ILoginCallback?)

    fun onDestroyView()

    fun onDetach()
}
