/*
 * Shows the AET reminder notification with the intent's AET_NOTIFICATION_MESSAGE extra when the
 * action is SHOW_REMINDER; null context or intent, or other actions, are ignored.
 */
package com.ralnotra.app.aet.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralnotra.mcdcoreapp.core.NotificationHelper

open class AETBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (null != context && null != intent &&
                "SHOW_REMINDER" == intent.action) {
            NotificationHelper.getInstance().presentAETReminderNotification(intent.getStringExtra("AET_NOTIFICATION_MESSAGE"))
        }
    }
}
