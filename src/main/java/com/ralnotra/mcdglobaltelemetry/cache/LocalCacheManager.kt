/*
 * Keeps two process-wide concurrent maps and one preferences file in the companion, so every
 * tracker shares them. Putting null removes the key, because ConcurrentHashMap rejects null
 * values; a later lookup gives null either way.
 */
package com.ralnotra.mcdglobaltelemetry.cache

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * The trackers' caches: GLOBAL values preserved across events, TEMP values of the event being
 * built (cleared after it), and the app version the stored config belongs to.
 */
class LocalCacheManager {
    companion object {
        private const val PREFS = "gt_local_cache"
        private const val APP_VERSION = "app_version"
        private val globalCache = ConcurrentHashMap<String, Any>()
        private val tempCache = ConcurrentHashMap<String, Any>()
        private var preferences: SharedPreferences? = null

        /**
         * Uses the application context, so no activity is held. Before this runs, getAppVersion
         * returns null and setAppVersion does nothing.
         */
        fun init(context: Context) {
            preferences = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        }

        fun getAppVersion(): String? = preferences?.getString(APP_VERSION, null)

        fun setAppVersion(appVersion: String) {
            preferences?.edit()?.putString(APP_VERSION, appVersion)?.apply()
        }

        fun putValue(key: String, value: Any?) {
            if (value == null) globalCache.remove(key) else globalCache[key] = value
        }

        fun getFromGlobalCache(key: String): Any? = globalCache[key]

        fun putExpressionValue(key: String, value: Any?) {
            if (value == null) tempCache.remove(key) else tempCache[key] = value
        }

        fun getFromTempCache(key: String): Any? = tempCache[key]

        fun clearExpression() {
            tempCache.clear()
        }
    }
}
