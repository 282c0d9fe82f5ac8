package com.ralnotra.mcdcoreapp.common.interfaces

import com.ralnotra.androidsdk.core.McDException

/**
 * Outcome of checking a social sign-in's e-mail with the server, and of the social registration that
 * follows it.
 */
interface EmailIdentityCallback {
    fun onEmailIdentitySuccess()

    fun onEmailIdentityError(mcDException: McDException, registeredEmailAddress: String?)

    fun onSocialLoginRegistrationError(errorCode: Int, errorMessage: String?)
}
