/*
 * Draws a media selection marker: when checked, a stroked frame around the whole bounds plus a
 * filled corner square with a checkmark centred on it; when unchecked, nothing. Bounds changes
 * place the square and checkmark, state changes set the flags, and alpha and color filter go to
 * both paints and the checkmark together.
 */
package com.ralnotra.app.campaigns.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

class MediaSelectionCheckboxDrawable(@ColorInt color: Int, @Dimension strokeWidth: Int,
                                     @Dimension @JvmField val checkboxDimension: Int,
                                     @JvmField val checkmarkDrawable: Drawable) : Drawable() {
  @JvmField var framePaint = Paint()
  @JvmField var checkPaint = Paint()
  @JvmField var checkRect = Rect()
  @JvmField var isChecked = false

  init {
    this.framePaint.color = color
    this.framePaint.style = Paint.Style.STROKE
    this.framePaint.strokeWidth = strokeWidth.toFloat()
    this.checkPaint.color = color
    this.checkPaint.style = Paint.Style.FILL
  }

  @JvmField var isEnabled = true

  public override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // The square is checkboxDimension on each side and anchored to the bottom-right corner of the
    // bounds.
    checkRect.set(bounds.right - checkboxDimension, bounds.bottom - checkboxDimension,
        bounds.right, bounds.bottom)
    // The checkmark keeps its intrinsic size and is centred in the square: with bounds right 100,
    // checkboxDimension 24 and intrinsic width 16, the square starts at 76 and the checkmark spans
    // 80 to 96.
    val checkmarkLeft = (checkRect.left + (checkRect.width() - checkmarkDrawable.intrinsicWidth) * .5f).toInt()
    val checkmarkTop = (checkRect.top + (checkRect.height() - checkmarkDrawable.intrinsicHeight) * .5f).toInt()
    checkmarkDrawable.setBounds(checkmarkLeft, checkmarkTop, checkmarkLeft + checkmarkDrawable.intrinsicWidth, checkmarkTop + checkmarkDrawable.intrinsicHeight)
  }

  override fun draw(canvas: Canvas) {
    val bounds = bounds
    if (isChecked) {
      canvas.drawRect(bounds, framePaint)
      canvas.drawRect(checkRect, checkPaint)
      checkmarkDrawable.draw(canvas)
    }
  }

  override fun isStateful(): Boolean {
    return true
  }

  // Returns true when the checked or enabled state changed.
  public override fun onStateChange(state: IntArray) : Boolean {
    // A flag becomes true only if its attribute appears in the state set, so a state without
    // state_enabled makes the drawable disabled.
    var isCheckedState = false
    var isEnabledState = false
    for (i in state) {
      if (i == android.R.attr.state_checked) {
        isCheckedState = true
      } else if (i == android.R.attr.state_enabled) {
        isEnabledState = true
      }
    }
    val oldChecked = this.isChecked
    if (isCheckedState != this.isChecked) {
      this.isChecked = isCheckedState
    }
    // isChecked is already overwritten above, so the saved old value is what reports a checked
    // change when enabled is unchanged.
    return if (isEnabledState != isEnabled) {
      isEnabled = isEnabledState
      true
    } else {
      isCheckedState != oldChecked
    }
  }

  override fun setAlpha(alpha: Int) {
    checkmarkDrawable.alpha = alpha
    framePaint.alpha = alpha
    checkPaint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    checkmarkDrawable.colorFilter = colorFilter
    framePaint.colorFilter = colorFilter
    checkPaint.colorFilter = colorFilter
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }
}
