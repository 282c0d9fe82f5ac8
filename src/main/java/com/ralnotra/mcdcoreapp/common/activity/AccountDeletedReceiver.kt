/*
 * Relays any broadcast it receives to the activity's account-status handling, reporting the
 * account as deleted.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class AccountDeletedReceiver(private val activity: McDBaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Passes null rather than the intent, so no extras reach the handler.
        activity.handleAccountStatus(
            false,
            "ACCOUNT_DELETED",
            null
        )
    }
}
