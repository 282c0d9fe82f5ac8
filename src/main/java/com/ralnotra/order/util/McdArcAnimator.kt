package com.ralnotra.order.util

import android.animation.ValueAnimator
import android.view.View

/**
 * Moves a view along an arc from (startX, startY) to (endX, endY), bending it by arcAngle degrees
 * away from the straight line: the reorder animation flies a product image into the bag with it.
 */
class McdArcAnimator : ValueAnimator() {

    companion object {
        @JvmStatic
        fun createArcAnimator(target: View, startX: Int, startY: Int, endX: Int, endY: Int, arcAngle: Float): McdArcAnimator {
            val dx = (endX - startX).toFloat()
            val dy = (endY - startY).toFloat()
            // The curve's control point: the middle of the line pushed sideways, further the wider
            // the angle.
            val bend = (Math.tan(Math.toRadians(arcAngle / 2.0)) / 2.0).toFloat()
            val controlX = (startX + endX) / 2f + dy * bend
            val controlY = (startY + endY) / 2f - dx * bend
            val animator = McdArcAnimator()
            animator.setFloatValues(0f, 1f)
            animator.addUpdateListener {
                val t = it.animatedValue as Float
                val u = 1f - t
                target.x = u * u * startX + 2 * u * t * controlX + t * t * endX
                target.y = u * u * startY + 2 * u * t * controlY + t * t * endY
            }
            return animator
        }
    }
}
