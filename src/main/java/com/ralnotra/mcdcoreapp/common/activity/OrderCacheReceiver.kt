/*
 * Broadcast receiver that tells the activity the order cache state changed, but only for intents
 * passing the action check below.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

internal class OrderCacheReceiver(private val activity: McDBaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents that fail the check are ignored silently.
        if (AppCoreUtils.isValidActionForReceiver(
                intent,
                "FETCH_ORDER_CACHE_NOTIFICATION"
            )
        ) {
            activity.orderCacheStateChanged()
        }
    }
}
