/*
 * Listens for broadcasts and, only when the intent passes the action check for the freeze action,
 * tells the authenticator's auth helper to freeze; any other intent is ignored.
 */
package com.ralnotra.account.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class FreezeBroadcastReceiver(private val accountAuthenticatorImplementation: AccountAuthenticatorImplementation) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (AppCoreUtils.isValidActionForReceiver(intent, "DCS_ACTION_FREEZE")) {
            accountAuthenticatorImplementation.authHelper.freeze()
        }
    }
}
