package com.ralnotra.app.fragments

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import java.util.TimerTask

/**
 * Runs on the Timer's background thread, not the main thread, and reads the fragment's schema text
 * at that moment.
 */
class SchemaCacheTask internal constructor(private val watcher: SchemaTextWatcher) : TimerTask() {
    override fun run() {
        // Overwrites the same key each time, so only the latest text is kept.
        DataSourceHelper.getLocalCacheManagerDataSource()
            .putString("control_offer_schema", watcher.fragment.schema.text.toString())
    }
}
