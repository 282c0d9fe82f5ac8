/*
 * Serializable holder for three optional reminder settings, jackpot, instant and collect, each
 * readable as a public JVM field and through a matching getter.
 */
package com.ralnotra.app.campaigns.data

import java.io.Serializable

class CampaignReminderNotifications : Serializable {

    @JvmField
    var jackpot: NotificationReminderData? = null
    @JvmField
    var instant: NotificationReminderData? = null
    @JvmField
    var collect: NotificationReminderData? = null

    fun getJackpot(): NotificationReminderData? = jackpot

    fun getInstant(): NotificationReminderData? = instant

    fun getCollect(): NotificationReminderData? = collect
}
