/*
 * Receives a broadcast and, when its action is the background release-order error action, reads
 * the stored error type from the local cache and hands it to the owning activity to show the
 * matching error message.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

internal class BackgroundRoaErrorReceiver(private val activity: McDBaseActivityExtended) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        showBackgroundRoaError(context, intent)
    }

    //Displays the release order error that occurred in the background
    private fun showBackgroundRoaError(context: Context, intent: Intent) {
        if (AppCoreUtils.isValidActionForReceiver(intent, "ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND")) {
            // The type is read from the local cache, not from the intent, so it must have been
            // stored there before this broadcast arrives.
            val errorType = DataSourceHelper.getLocalCacheManagerDataSource().getString("ROA_RELEASE_ORDER_ERROR_TYPE", "")
            if (AppCoreUtils.isNotEmpty(errorType)) {
                activity.showRoaErrorMessage(errorType)
            }
        }
    }

}
