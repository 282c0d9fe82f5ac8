package com.ralnotra.app.campaigns

/** A page that refreshes what it shows when it is on top again (after the page above it closed). */
interface ResumableFragment {
    fun refreshUiAfterResume()
}
