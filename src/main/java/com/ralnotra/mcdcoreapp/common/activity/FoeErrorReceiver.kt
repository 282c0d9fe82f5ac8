/*
 * Forwards a broadcast with the matching action to the owning activity, which launches its error
 * state; the receiver keeps no state and ignores the context and the intent's extras.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

internal class FoeErrorReceiver(private val activity: McDBaseActivityExtended) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        handleFoeError(context, intent)
    }

    private fun handleFoeError(context: Context, intent: Intent) {
        if (AppCoreUtils.isValidActionForReceiver(intent, "FOE_OCCURED")) {
            activity.launchFoeErrorState()
        }
    }
}
