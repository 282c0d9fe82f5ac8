package com.ralnotra.mcdcoreapp.common.util

import com.google.gson.reflect.TypeToken
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * Counts how often each campaign item (by id) has been shown, per storage key, against the
 * maximum its criteria allow. Stored as id -> "shown/max"; a maximum of 0 sets no limit.
 */
object ImpressionCountHandler {

    /** Whether the item may be shown again: never shown yet, no limit, or fewer impressions than its maximum. */
    @JvmStatic
    fun isValidImpression(key: String, id: String): Boolean {
        val counts = read(key)[id]?.split('/') ?: return true
        val shown = counts[0].toIntOrNull() ?: 0
        val max = counts.getOrNull(1)?.toIntOrNull() ?: 0
        return max <= 0 || shown < max
    }

    /** Records one more impression of the item, with the maximum its criteria allow. */
    @JvmStatic
    fun updateImpression(key: String, id: String, maxCount: String) {
        val impressions = read(key)
        val shown = impressions[id]?.substringBefore('/')?.toIntOrNull() ?: 0
        impressions[id] = "${shown + 1}/$maxCount"
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(key, impressions)
    }

    private fun read(key: String): HashMap<String, String> =
        DataSourceHelper.getLocalCacheManagerDataSource()
            .getObjectOfType<HashMap<String, String>>(key, object : TypeToken<HashMap<String, String>>() {}.type)
            ?: HashMap()
}
