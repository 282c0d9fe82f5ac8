/*
 * Listens for a broadcast and, when AppCoreUtils.isValidActionForReceiver accepts it for the
 * "FOE_OCCURED" action, asks the owning fragment's base activity to launch its FOE error state.
 */
package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class OrderSummaryFoeReceiver(private val fragment: OrderTotalSummaryReviewFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        showFoeErrorIfNeeded(context, intent)
    }

    fun showFoeErrorIfNeeded(context: Context, intent: Intent) {
        if (AppCoreUtils.isValidActionForReceiver(intent, "FOE_OCCURED"))
           // If baseActivity is null, nothing happens and the broadcast is simply dropped.
           fragment.baseActivity?.launchFoeErrorState()
    }
}
