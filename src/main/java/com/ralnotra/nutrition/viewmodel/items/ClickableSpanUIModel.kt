/*
 * Bundles nullable text, a start and end index, and a callback taking a String.
 */
package com.ralnotra.nutrition.viewmodel.items

data class ClickableSpanUIModel(
        val text: CharSequence?,
        val queryStart: Int,
        val queryEnd: Int,
        val spanClick: (String) -> Unit
)
