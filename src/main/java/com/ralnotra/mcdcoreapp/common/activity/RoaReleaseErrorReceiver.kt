/*
 * Handles a release-order error broadcast by clearing the cached notification-click flag, reading
 * the error message, type and code from the intent, and asking the owning activity to show a
 * warning notification. Clicking that notification calls back into this receiver, which asks the
 * activity to show the message for the captured error type.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * Displays the release order error notification; clicking it shows the error message for the error type.
 */
internal class RoaReleaseErrorReceiver(private val activity: McDBaseActivityExtended) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (AppCoreUtils.isValidActionForReceiver(intent, "ROA_RELEASE_ORDER_ERROR_OCCURRED")) {
            //Remove the click stored in cache.
            val localCacheMgr = DataSourceHelper.getLocalCacheManagerDataSource()
            localCacheMgr.remove("ROA_NOTIFICATION_TOAST_CLICKED")
            val errorMessage = intent.getStringExtra("ROA_RELEASE_ORDER_ERROR_MESSAGE")
            val errorType = intent.getStringExtra("ROA_RELEASE_ORDER_ERROR_TYPE")
            // A missing code extra yields 0.
            val errorCode = intent.getIntExtra("ROA_RELEASE_ORDER_ERROR_CODE", 0)
            // The click lambda captures this broadcast's errorType, so a later click shows the
            // message for this error and not for a newer one.
            activity.showRoaErrorNotification(errorMessage, errorType, errorCode, View.OnClickListener { onRoaErrorClicked(errorType) }, AlertType.WARNING)
        }
    }

    private fun onRoaErrorClicked(errorType: String?) {
        activity.showRoaErrorMessage(errorType)
    }
}
