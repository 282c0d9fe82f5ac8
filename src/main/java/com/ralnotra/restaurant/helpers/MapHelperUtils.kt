package com.ralnotra.restaurant.helpers

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/** Map settings read from the app's configuration. */
object MapHelperUtils {

    @JvmStatic
    fun getDoubleForKey(key: String): Double = AppConfigurationManager.getConfiguration().getDoubleForKey(key)
}
