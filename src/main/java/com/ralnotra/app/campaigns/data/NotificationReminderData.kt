/*
 * Holds two optional reminder notifications, serializable alongside NotificationData.
 */
package com.ralnotra.app.campaigns.data

import java.io.Serializable

class NotificationReminderData : Serializable {
    var firstNotification: NotificationData? = null
    var secondNotification: NotificationData? = null
}
