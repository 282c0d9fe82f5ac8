/*
 * Applies one typeface to the paint in both the draw and measure passes, so measured text widths
 * match the drawn glyphs.
 */
package com.ralnotra.app.aet.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class CustomTypefaceSpan(@JvmField val typeface: Typeface?) : MetricAffectingSpan() {

    fun apply(paint: Paint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }
}
