/*
 * Trims an offer name to its first line, dropping any subtitle after the first newline.
 */
package com.ralnotra.offer.util

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

object OfferHelper {

    @JvmStatic
    @TrackPerformance
    fun getNameWithoutSubtitle(name: String?): String {
        return when {
            AppCoreUtils.isEmpty(name) -> ""
            // For "Burger\nLarge" this gives "Burger"; empty or null input gives "".
            name!!.contains("\n") -> name.substring(0, name.indexOf("\n"))
            else -> name
        }
    }
}
