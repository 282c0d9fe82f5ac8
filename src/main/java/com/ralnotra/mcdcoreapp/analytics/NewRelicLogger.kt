package com.ralnotra.mcdcoreapp.analytics

import com.ralnotra.androidsdk.core.logger.factory.Logger
import com.newrelic.agent.android.NewRelic

/**
 * The remote logger of McDLog: each message it is handed becomes a custom "Log" event with its
 * level. McDLog drops the messages below its level before they reach here.
 */
class NewRelicLogger : Logger {

    override fun debug(message: String) = record("debug", message)

    override fun info(message: String) = record("info", message)

    override fun warn(message: String) = record("warn", message)

    override fun error(message: String) = record("error", message)

    override fun fatal(message: String) = record("fatal", message)

    // McDLog filters by level before calling, so the level needs no keeping here.
    override fun setLogLevel(level: Int) {
    }

    private fun record(level: String, message: String) {
        NewRelic.recordCustomEvent("Log", hashMapOf<String, Any>("level" to level, "message" to message))
    }
}
