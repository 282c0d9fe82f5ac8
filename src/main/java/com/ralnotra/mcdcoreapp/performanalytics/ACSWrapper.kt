package com.ralnotra.mcdcoreapp.performanalytics

import android.app.Application
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/**
 * The app's side of the campaign messaging service ("ACS" push notifications): whether it is on
 * for this build, the signed-in user's hashed id it reports under, and the tracking of the
 * notifications it sent. This build ships no campaign service library, so a started wrapper keeps
 * the state and logs what it would send.
 */
object ACSWrapper {

    private const val TAG = "ACSWrapper"
    private var enabled = false
    private var started = false
    private var hashedDcsId: String? = null

    /** Reads from the configuration whether the campaign service is on ("acs.enabled"). */
    @JvmStatic
    fun initialize() {
        enabled = AppConfigurationManager.getConfiguration().getBooleanForKey("acs.enabled")
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun start(application: Application) {
        started = enabled
        McDLog.debug(TAG, "campaign messaging started for " + application.packageName)
    }

    /** The signed-in user's hashed id, sent with the notifications tracked from now on. */
    @JvmStatic
    fun setHashedDcsId(id: String?) {
        hashedDcsId = id
    }

    /** Tracks an action ("1" = dismissed) on the notification of the given delivery and message. */
    @JvmStatic
    fun trackNotification(action: String, deliveryId: String, messageId: String) {
        if (started) {
            McDLog.debug(TAG, "notification $messageId of delivery $deliveryId: action $action, user $hashedDcsId")
        }
    }
}
