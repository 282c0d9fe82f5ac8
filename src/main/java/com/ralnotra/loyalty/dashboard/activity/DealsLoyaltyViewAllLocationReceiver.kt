/*
 * Listens for location provider changes on the view-all screen. It acts only when the current
 * location-enabled state differs from the opt-in state the activity recorded, and then it notifies
 * the view model and updates the activity's stored state.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil

class DealsLoyaltyViewAllLocationReceiver internal constructor(private val dealsLoyaltyViewAllActivity: DealsLoyaltyViewAllActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (AppCoreUtils.isValidActionForReceiver(intent, "android.location.PROVIDERS_CHANGED")) {
            val locationOptedIn = LocationUtil.isLocationEnabled()
            // Comparing against the recorded value ignores broadcasts that leave the state
            // unchanged, such as a second provider toggle while location stays on.
            if (DealsLoyaltyViewAllActivity.wasOptedInAdvice(dealsLoyaltyViewAllActivity) != locationOptedIn) {
                DealsLoyaltyViewAllActivity.viewModelAdvice(dealsLoyaltyViewAllActivity).onLocationSettingChanged()
                DealsLoyaltyViewAllActivity.updateLocationEnabled(dealsLoyaltyViewAllActivity, LocationUtil.isLocationEnabled())
            }
        }
    }
}
