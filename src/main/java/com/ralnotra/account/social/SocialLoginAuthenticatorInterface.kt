package com.ralnotra.account.social

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralnotra.account.social.callback.SocialLoginCallbackManager

/**
 * A social sign-in provider's connector, created by class name from the market's social channel
 * configuration.
 */
interface SocialLoginAuthenticatorInterface {
    fun login(activity: FragmentActivity, callbackManager: SocialLoginCallbackManager)

    /**
     * Passes the provider's sign-in screen result back to it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun logout(activity: Activity?)

    fun release()
}
