/*
 * Broadcast receiver that keeps the activity's location-enabled flag in step with the location
 * manager when location providers change.
 */
package com.ralnotra.homedashboard.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.location.McdLocationManager

/*
Receiver for changes of the location providers' state
 */
internal class LocationChangeReceiver(private val activity: HomeDashboardActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        updateLocationStatus(context, intent)
    }

    private fun updateLocationStatus(context: Context?, intent: Intent) {
        // Acts only on the providers-changed action, and only when the activity's stored flag
        // differs from the current state. For example, stored false and now true writes true,
        // while an unchanged state writes nothing.
        if (AppCoreUtils.isValidActionForReceiver(intent, LocationManager.PROVIDERS_CHANGED_ACTION)
            && HomeDashboardActivity.isLocationEnabled(activity) != McdLocationManager.isLocationEnabled()) {
            HomeDashboardActivity.setLocationEnabled(activity, McdLocationManager.isLocationEnabled())
        }
    }
}
