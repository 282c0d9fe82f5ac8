/*
 * Relays any broadcast it receives to the activity's account-status handling, reporting the
 * account as frozen.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class AccountFrozenReceiver(private val activity: McDBaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Unlike the deleted case, this passes true and the received intent itself.
        activity.handleAccountStatus(
            true,
            "ACCOUNT_FROZEN",
            intent
        )
    }
}
