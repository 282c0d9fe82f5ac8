/*
 * When a social-login-token-changed broadcast arrives and the stored social network id is
 * positive, asks the account profile interactor to refresh the social token. The refresh reports
 * back through an anonymous listener; if the result carries an exception, the owning activity
 * shows a logged-out alert, otherwise nothing visible happens.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

internal class SocialTokenReceiver(private val activity: McDBaseActivityExtended) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        refreshSocialLoginToken(context, intent)
    }

    private fun refreshSocialLoginToken(context: Context, intent: Intent) {
        val isTokenChanged = AppCoreUtils.isValidActionForReceiver(intent, "MCD_SOCIAL_LOGIN_TOKEN_CHANGED")
        // An id of zero or less skips the refresh even when the action matches.
        if (isTokenChanged && DataSourceHelper.getAccountProfileInteractor().prefSocialNetworkId > 0) {
            DataSourceHelper.getAccountProfileInteractor().refreshSocialToken(context, object : McDListener<Any> {
                override fun onResponse(response: Any?,
                                        exception: McDException?,
                                        telemetryData: PerfHttpErrorInfo?) {
                    showTokenFailureAlert(response, exception)
                }
            })
        }
    }

    private fun showTokenFailureAlert(response: Any?, exception: McDException?) {
        // Only the exception decides; the response is passed in but never read.
        if (exception != null) {
            activity.showLoggedOutAlert(R.string.social_login_token_failure_msg)
        }
    }
}
