/*
 * Callback that runs when the user-data removal started by ProfileLostReceiver reports back; it
 * stops every activity indicator and then shows the logged-out alert on that receiver's activity.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

internal class ProfileLostListener(private val receiver: ProfileLostReceiver) : McDListener<Any> {
    override fun onResponse(response: Any?,
                            exception: McDException?,
                            telemetryData: PerfHttpErrorInfo?) {
        // The response, exception and telemetry are never read, so the alert appears whether
        // removal succeeded or failed.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        receiver.activity.showLoggedOutAlert(R.string.social_logged_out_alert_message)
    }
}
