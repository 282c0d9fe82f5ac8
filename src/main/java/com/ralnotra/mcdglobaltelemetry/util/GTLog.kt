package com.ralnotra.mcdglobaltelemetry.util

object GTLog {
    var isLoggable: Boolean = false
    var defaultTag: String? = null
    /**
     * Every level checks isLoggable but writes nothing, so messages are dropped even when logging
     * is enabled.
     */
    fun e(message: String?) {
        if (isLoggable) {
            // no log output
        }
    }

    fun d(message: String?) {
        if (isLoggable) {
            // no log output
        }
    }

    fun i(message: String?) {
        if (isLoggable) {
            // no log output
        }
    }
}
