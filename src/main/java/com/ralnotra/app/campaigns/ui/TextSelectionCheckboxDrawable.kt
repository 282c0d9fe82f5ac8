/*
 * Draws a square or circular selection box that follows the drawable state: when checked it fills
 * the shape with the check color and paints the checkmark drawable on top, otherwise it strokes an
 * outline in the frame or disabled frame color. onStateChange records the checked and enabled
 * flags, onBoundsChange stores the bounds and places the checkmark, and draw reads both. Alpha and
 * color filter reach both paints and the checkmark.
 */
package com.ralnotra.app.campaigns.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class TextSelectionCheckboxDrawable(checkColor: Int,
                                    private val frameColor: Int,
                                    private val disabledFrameColor: Int,
                                    strokeWidth: Int,
                                    private val checkboxDimension: Int,
                                    private val checkmarkDrawable: Drawable,
                                    private val isRadioButton: Boolean) : Drawable() {

    /**
     * Both flags start false, so an outline in the disabled frame color is drawn until the first
     * state change says otherwise.
     */
    private var isChecked: Boolean = false
    private var isEnabled: Boolean = false
    private var framePaint = Paint()
    private var checkPaint = Paint()
    private var checkRect = android.graphics.Rect()

    init {

        framePaint.color = frameColor
        framePaint.style = Paint.Style.STROKE
        framePaint.strokeWidth = strokeWidth.toFloat()
        framePaint.isAntiAlias = true

        checkPaint.color = checkColor
        checkPaint.style = Paint.Style.FILL
        checkPaint.strokeWidth = 0f
        checkPaint.isAntiAlias = true
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        checkRect.set(bounds)
        // Center the checkmark at its intrinsic size inside the bounds
        val dx = (bounds.left + (checkRect.width() - checkmarkDrawable.intrinsicWidth) * 0.5f).toInt()
        val dy = (bounds.top + (checkRect.height() - checkmarkDrawable.intrinsicHeight) * 0.5f).toInt()
        // For bounds 0..48 and a 24-pixel checkmark, dx = 0 + (48 - 24) * 0.5 = 12, so the
        // checkmark spans 12..36.
        checkmarkDrawable.setBounds(dx, dy, dx + checkmarkDrawable.intrinsicWidth, dy + checkmarkDrawable.intrinsicHeight)
    }

    override fun draw(canvas: Canvas) {
        if (isChecked) {
            if (isRadioButton) {
                // The radius comes from checkboxDimension, not from the bounds, so the circle
                // keeps its intrinsic size anchored at the top-left of checkRect.
                val radius = checkboxDimension * 0.5f
                canvas.drawCircle(checkRect.left + radius, checkRect.top + radius, radius, checkPaint)
            } else {
                canvas.drawRect(checkRect, checkPaint)
            }
            checkmarkDrawable.draw(canvas)
        } else {
            // The frame paint is shared, so its color is reset on every draw to match the current
            // enabled flag.
            framePaint.color = if (isEnabled) frameColor else disabledFrameColor
            // A stroke is centered on its path, so insetting by half its width keeps the outline
            // inside the bounds; a width of 4 insets by 2.
            val adjustment = framePaint.strokeWidth * 0.5f
            if (isRadioButton) {
                val radius = checkboxDimension * 0.5f
                canvas.drawCircle(checkRect.left + radius, checkRect.top + radius, radius - adjustment, framePaint)
            } else {
                canvas.drawRect(
                    checkRect.left + adjustment, checkRect.top + adjustment, checkRect.right - adjustment, checkRect.bottom - adjustment, framePaint
                )
            }
        }
    }

    override fun getIntrinsicWidth(): Int {
        return checkboxDimension
    }

    override fun getIntrinsicHeight(): Int {
        return checkboxDimension
    }

    override fun isStateful(): Boolean {
        return true
    }

    /**
     * Attributes other than checked and enabled are ignored, and returning true only when a flag
     * changed lets the framework redraw.
     */
    override fun onStateChange(state: IntArray?): Boolean {
        if (state == null) {
            return false
        }
        var changed = false
        var checked = false
        var enabled = false
        state.forEach {
            when (it) {
                android.R.attr.state_checked -> checked = true
                android.R.attr.state_enabled -> enabled = true
            }
        }
        if (checked != isChecked) {
            isChecked = checked
            changed = true
        }
        if (enabled != isEnabled) {
            isEnabled = enabled
            changed = true
        }
        return changed
    }

    override fun setAlpha(alpha: Int) {
        checkPaint.alpha = alpha
        checkmarkDrawable.alpha = alpha
        framePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        checkPaint.colorFilter = colorFilter
        framePaint.colorFilter = colorFilter
        checkmarkDrawable.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Translucent because only the outline is painted when unchecked, leaving the rest
        // transparent.
        return PixelFormat.TRANSLUCENT
    }
}
