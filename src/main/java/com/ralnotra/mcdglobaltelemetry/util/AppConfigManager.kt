/*
 * Compares the given version with the cached one and caches it when they differ, so only the first
 * call after a change returns true.
 */
package com.ralnotra.mcdglobaltelemetry.util

import com.ralnotra.mcdglobaltelemetry.cache.LocalCacheManager

object AppConfigManager {

    fun isAppVersionUpdated(appVersion: String): Boolean {
        if(LocalCacheManager.Companion.getAppVersion() == appVersion){
            return false
        }
        LocalCacheManager.Companion.setAppVersion(appVersion)
        return true
    }
}
