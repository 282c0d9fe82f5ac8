package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Screens of the system that the app sends the user to.
 */
object ContextUtils {

    /** Opens the system's location settings (asked for when location services are off). */
    @JvmStatic
    fun startSettingsActivity(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
