package com.ralnotra.mcdcoreapp.common.util

import android.text.Spanned

/** Turns HTML text from the configuration or the menu into displayable text. */
interface HTMLFormatter {
    fun fromHtml(htmlString: String?): String?
    fun htmlFromHtml(htmlString: String?): Spanned?
}
