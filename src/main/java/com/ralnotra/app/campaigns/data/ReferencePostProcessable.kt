package com.ralnotra.app.campaigns.data

/** Parsed data whose references to shared items are resolved once parsing is done. */
interface ReferencePostProcessable {
    fun postProcess()
}
