package com.ralnotra.order.util

import android.view.animation.AccelerateInterpolator

/**
 * Accelerating interpolator whose input is shifted by a fixed offset
 */
class FastOutSlowInInterpolator(factor: Int, offset: Float) :
    AccelerateInterpolator(factor.toFloat()) {

    @JvmField
    val offset: Float

    init {
        this.offset = offset
    }

    /**
     * Returns the accelerated value of the input shifted by [offset]
     * @param input: float
     */
    override fun getInterpolation(input: Float): Float {
        // For example, with factor 1 and offset 0.5, input 0 gives 0.25 and input 0.5 gives 1.0.
        return super.getInterpolation(input + offset)
    }
}
