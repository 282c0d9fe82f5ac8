package com.ralnotra.app.campaigns.ui.item.placeholder

/** Fills one kind of placeholder of a page text. */
interface ReplaceStrategy {
    fun apply(input: String?): String?
}
