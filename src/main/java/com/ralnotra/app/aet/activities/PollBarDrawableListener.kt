/*
 * On each frame of a ValueAnimator, this listener resizes one ImageView and its ShapeDrawable
 * background. The animator's current int value becomes the width, and the heights stay at the
 * fixed values given at construction. As in the other listeners, the frame callback goes through
 * an advice wrapper with an AspectJ join point, and that join point is logged after each frame
 * when a telemetry manager exists.
 */
package com.ralnotra.app.aet.activities

import android.animation.ValueAnimator
import android.graphics.drawable.ShapeDrawable
import android.widget.ImageView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PollBarDrawableListener(private val activity: AETPollActivity, private val drawable: ShapeDrawable, private val drawableHeight: Int, private val view: ImageView, private val viewHeight: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        onAnimationUpdateAdvice(this, animation, Factory.makeJP(onAnimationUpdateStaticPart, this, this,  animation))
    }

    companion object {
        private var onAnimationUpdateStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Static join point descriptor reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("AETPollActivity.java", PollBarDrawableListener::class.java)
            onAnimationUpdateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.ralnotra.app.aet.activities.AETPollActivity\$9", "android.animation.ValueAnimator", "animation", "", "void"), 1111)
        }

        /**
         * Runs the resize and then logs one join point per frame. Logging is skipped when no
         * telemetry manager is available. The return value is always null.
         */
        private fun onAnimationUpdateAdvice(`this`: PollBarDrawableListener,  animation: ValueAnimator, thisJoinPoint: JoinPoint): Any? {
            // The logging aspect is resolved before the body runs
            AspectLogging.getInstance()
            handleAnimationUpdate(`this`, animation, thisJoinPoint)
            val MDGTManager = McDTelemetryManager.getTelemetryManager()
            if (MDGTManager != null) {
                MDGTManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
            }
            return null
        }

        internal fun handleAnimationUpdate(drawableListener: PollBarDrawableListener, animation: ValueAnimator, thisJoinPoint: JoinPoint) {
            // The cast requires an animator built with int values. Any other value type throws a
            // ClassCastException here.
            val value = animation.animatedValue as Int
            // The drawable's intrinsic size is set before it is assigned again as the background.
            // For example, a value of 120 gives a drawable 120 wide and drawableHeight tall.
            drawableListener.drawable.intrinsicHeight = drawableListener.drawableHeight
            drawableListener.drawable.intrinsicWidth = value
            drawableListener.view.background = drawableListener.drawable
            // Layout params are changed in place, so the new size only takes effect after the
            // requestLayout call below.
            drawableListener.view.layoutParams.height = drawableListener.viewHeight
            drawableListener.view.layoutParams.width = value
            drawableListener.view.requestLayout()

        }
    }
}
