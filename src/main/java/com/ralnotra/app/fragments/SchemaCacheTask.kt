package com.ralnotra.app.fragments

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Runs on the Timer's background thread, not the main thread, and hands off to the main thread to
 * read the fragment's schema text there.
 */
class SchemaCacheTask internal constructor(private val watcher: SchemaTextWatcher) : TimerTask() {
    override fun run() {
        // Overwrites the same key each time, so only the latest text is kept.
        Handler(Looper.getMainLooper()).post {
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putString("control_offer_schema", watcher.fragment.schema.text.toString())
        }
    }
}
