package com.ralnotra.mcdcoreapp.common.interfaces

import android.os.Bundle

/**
 * The login/registration screen as the account authenticator and its view drive it.
 */
interface SocialLoginCallback {
    fun onErrorResponse(errorType: Int)

    fun navigateToLoginFragment(message: String?)

    fun navigateToSignUpFragment(message: String?)

    fun launchTermsAndConditions(bundle: Bundle?)
}
