/*
 * A rectangle with a top-to-bottom two-color gradient whose corner rounding is set on each bounds
 * change according to radiusMode. One constructor takes a single radius and a mode; the other
 * takes a per-corner array and forces the array mode.
 */
package com.ralnotra.app.campaigns.ui

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class RoundRectGradientDrawable : GradientDrawable {
  @JvmField val radius: Float
  @JvmField val radiusMode: Int
  @JvmField val radii: FloatArray?

  constructor(@ColorInt startColor: Int, @ColorInt endColor: Int, radius: Float, radiusMode: Int)
          : super(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)) {
    shape = GradientDrawable.RECTANGLE
    this.radius = radius
    this.radii = null
    this.radiusMode = radiusMode
  }

  constructor(@ColorInt startColor: Int, @ColorInt endColor: Int, radii: FloatArray)
          : super(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)) {
    shape = GradientDrawable.RECTANGLE
    this.radius = 0f
    this.radii = radii
    radiusMode = RADIUS_ARRAY
  }

  public override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // Any mode other than array or relative-to-height uses the radius as absolute pixels.
    when (radiusMode) {
      RADIUS_ARRAY -> cornerRadii = radii
      // Here radius is a fraction of the height: 0.5 on a 40 px tall rectangle gives 20 px
      // corners, which fully rounds the short sides.
      RADIUS_RELATIVE_TO_HEIGHT -> cornerRadius = radius * bounds.height()
      else -> cornerRadius = radius
    }
  }

  companion object {
    const val RADIUS_RELATIVE_TO_HEIGHT = 0
    const val RADIUS_ABSOLUTE_PX = 1
    const val RADIUS_ARRAY = 2
  }
}
