/*
 * Animates a view open or shut by rewriting its layout height on every frame, so its neighbours
 * are laid out again as it moves. expand measures the view's natural height and grows it from
 * zero. collapse shrinks it from its current measured height and hides it at the end. Both ignore
 * a null view and scale duration with height in dp.
 */
package com.ralnotra.restaurant.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 *  This class is for expanding and collapsing any view
 */

object ViewAnimationUtils {

    /**
     * This method will expand view with its actual size with animation
     */

    @JvmStatic
    fun expand(view: View?) {
        if (view == null) {
            return
        }
        //Configure Measure
        val parentWidth = (view.parent as? View)?.width ?: 0
        // The view is measured at the parent's exact width when that width is known, so the height
        // fits the width it will occupy. Height is always measured unspecified.
        view.measure(
            if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetMeasuredHeight = view.measuredHeight
        val layoutParam = view.layoutParams
        // Height is zeroed and the view made visible before starting, so it opens from nothing.
        layoutParam.height = 0
        view.visibility = View.VISIBLE
        val addressAnim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame sets WRAP_CONTENT rather than a fixed value, so the view can
                // still resize afterwards.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetMeasuredHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 3 ms per dp
        addressAnim.duration =
            (targetMeasuredHeight / view.context!!.resources.displayMetrics.density).toInt()
                .toLong() * 3
        // For example, 300 px at density 2 is 150 dp, which gives 450 ms; dp is truncated before
        // multiplying.
        view.startAnimation(addressAnim)
    }

    /**
     * This method will collapse view with reducing its size
     */
    @JvmStatic
    fun collapse(view: View?) {
        if (view == null) {
            return
        }
        // A view that was never measured gives 0 here, so the duration is 0.
        val targetMeasuredHeight = view.measuredHeight
        val addressAnim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    val param = view.layoutParams
                    param.height =
                        targetMeasuredHeight - (targetMeasuredHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 3 ms per dp
        addressAnim.duration =
            (targetMeasuredHeight / view.context!!.resources.displayMetrics.density).toInt()
                .toLong() * 3
        view.startAnimation(addressAnim)
    }
}
