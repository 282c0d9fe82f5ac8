/*
 * Serializable content and on-switch for one notification.
 */
package com.ralnotra.app.campaigns.data

import java.io.Serializable

class NotificationData : Serializable {
    var title: String? = null
    var body: String? = null
    var url: String? = null
        get() = if (field != null) field else ""
    var isEnabled: Boolean = false

    fun isValid(): Boolean = isEnabled && title != null && body != null
}
