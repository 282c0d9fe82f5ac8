/*
 * Serializable holder pairing a notification message with a minute count; fields start null and
 * zero.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETNotificationModel: Serializable {
    var message: String? = null
    var scheduleMinutes: Int = 0
}
