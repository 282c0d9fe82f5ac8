/*
 * Implements HTMLFormatter by converting HTML either to a plain String through
 * AppCoreUtilsExtended or to a Spanned through Html.fromHtml. A null input returns null from both
 * methods.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.text.Html
import android.text.Spanned

class DefaultHTMLFormatter : HTMLFormatter {

    override fun fromHtml(htmlString: String?): String? {
        htmlString?.let {
            return AppCoreUtilsExtended.fromHtml(it).toString()
        }
        return null
    }

    override fun htmlFromHtml(htmlString: String?): Spanned? {
        htmlString?.let {
            return Html.fromHtml(it)
        }
        return null
    }
}
