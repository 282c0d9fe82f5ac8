/*
 * On any received broadcast, sends the owning McDBaseActivity to the account screen if the
 * activity reports that an account flow is required.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended

internal class McDBaseActivityAccountReceiver(
    private val activity: McDBaseActivity
): BroadcastReceiver()  {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent's content is never read; only the activity's own check decides.
        if (activity.isAccountFlowRequired()) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            activity.launchAccountActivity()
        }
    }
}
