/*
 * An oval filled with a radial gradient running from startColor at the centre to endColor toward
 * the edge.
 */
package com.ralnotra.app.campaigns.ui

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class OvalGradientDrawble(@ColorInt startColor: Int, @ColorInt endColor: Int) : GradientDrawable() {

  init {
    colors = intArrayOf(startColor, endColor)
    shape = GradientDrawable.OVAL
    gradientType = GradientDrawable.RADIAL_GRADIENT
    setGradientCenter(.5f, .5f)
  }

  public override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // The radius tracks half the height, so 80 px tall bounds give a 40 px radius.
    setGradientRadius(bounds.height() * 0.5f)
  }
}
