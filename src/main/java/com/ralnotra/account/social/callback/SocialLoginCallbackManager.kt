package com.ralnotra.account.social.callback

import com.ralnotra.account.social.model.SocialLoginResponse

/**
 * Hears the outcome of a sign-in with a social provider.
 */
interface SocialLoginCallbackManager {
    fun onLoginSuccess(loginResponse: SocialLoginResponse)

    fun onErrorResponse(errorCode: Int)

    fun onErrorResponse(message: String?)
}
