/*
 * Animates a view's height linearly from startHeight to targetHeight by rewriting its layout
 * height on each frame and requesting a new layout.
 */
package com.ralnotra.loyalty.dashboard.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(private var view: View, private val targetHeight: Int, private var startHeight: Int) : Animation() {

    override fun willChangeBounds(): Boolean {
        return false
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // From 100 to 300 at time 0.5 this gives 200; fractions are truncated by toInt.
        val newHeight = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
        view!!.layoutParams.height = newHeight
        view!!.requestLayout()
    }

}
