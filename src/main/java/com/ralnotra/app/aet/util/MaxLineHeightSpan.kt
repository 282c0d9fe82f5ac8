package com.ralnotra.app.aet.util

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineHeightSpan

open class MaxLineHeightSpan(@JvmField var mLineHeight: Int) : LineHeightSpan.WithDensity {

    // Only the density-aware variant below adjusts the line height.
    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
    }

    /**
     * Only ever shrinks the line; a line already shorter than the limit keeps its metrics.
     */
    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt, paint: TextPaint) {
        // The limit is in density-independent units, e.g. 20 at density 2.0 gives 40 pixels.
        val myHeight = mLineHeight * paint.density
        val ascent = fm.ascent
        val previousHeight = (-ascent + fm.descent).toFloat()
        if (myHeight < previousHeight) {
            // Shrink ascent and descent proportionally so the line fits the maximum height.
            val myAscent = -ascent / previousHeight * myHeight
            fm.ascent = -Math.round(myAscent)
            fm.descent = Math.round(myHeight - myAscent)
        }
    }
}
