/*
 * This listener grows up to three poll result bars together, driven by a single ValueAnimator. On
 * each frame it scales the animated value by each choice's percentage and adds the result to fixed
 * base widths, for both the bar drawable and the response icon. Each calculateBarWidth call goes
 * through its own advice and join point. So one frame logs the update itself plus one entry per
 * bar resized: three entries with two choices, four with three.
 */
package com.ralnotra.app.aet.activities

import android.animation.ValueAnimator
import android.graphics.drawable.ShapeDrawable
import android.widget.ImageView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * percentages are read as values from 0 to 100. The array needs at least two entries, or three
 * when the activity has more than two choices.
 */
internal class PollBarWidthListener(private val activity: AETPollActivity, private val percentages: FloatArray, private val bar1Drawable: ShapeDrawable, private val bar2Drawable: ShapeDrawable, private val bar3Drawable: ShapeDrawable, private val barHeight: Int, private val iconHeight: Int, private val iconBaseWidth: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        onAnimationUpdateAdvice(this, animation, Factory.makeJP(onAnimationUpdateStaticPart, this, this, animation))
    }

    private fun calculateBarWidth(value: Int, percentage: Float, shapeDrawable: ShapeDrawable, responseIcon: ImageView) {
        // The four arguments are packed into the join point in declaration order, so the telemetry
        // log can show them.
        calculateBarWidthAdvice(this, value, percentage, shapeDrawable, responseIcon, Factory.makeJP(calculateBarWidthStaticPart, this, this, arrayOf(value, percentage, shapeDrawable, responseIcon)))
    }

    companion object {
        private var onAnimationUpdateStaticPart: JoinPoint.StaticPart? = null
        private var calculateBarWidthStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Static join point descriptors reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("AETPollActivity.java", PollBarWidthListener::class.java)
            onAnimationUpdateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.ralnotra.app.aet.activities.AETPollActivity\$8", "android.animation.ValueAnimator", "animation", "", "void"), 1039)
            calculateBarWidthStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateBarWidth", "com.ralnotra.app.aet.activities.AETPollActivity\$8", "int:float:android.graphics.drawable.ShapeDrawable:android.widget.ImageView", "value:percentage:shapeDrawable:responseIcon", "", "void"), 1064)
        }

        private fun calculateBarWidthAdvice(`this`: PollBarWidthListener, value: Int, percentage: Float, shapeDrawable: ShapeDrawable, responseIcon: ImageView, thisJoinPoint: JoinPoint): Any? {
            // The logging aspect is resolved before the body runs
            AspectLogging.getInstance()
            handleCalculateBarWidth(`this`, value, percentage, shapeDrawable, responseIcon, thisJoinPoint)
            val MDGTManager = McDTelemetryManager.getTelemetryManager()
            if (MDGTManager != null) {
                MDGTManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the frame handler and then logs its join point. That happens after the per-bar join
         * points logged inside the handler. The return value is always null.
         */
        private fun onAnimationUpdateAdvice(`this`: PollBarWidthListener, animation: ValueAnimator, thisJoinPoint: JoinPoint): Any? {
            // The logging aspect is resolved before the body runs
            AspectLogging.getInstance()
            handleAnimationUpdate(`this`, animation, thisJoinPoint)
            val MDGTManager = McDTelemetryManager.getTelemetryManager()
            if (MDGTManager != null) {
                MDGTManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The third bar and percentages[2] are only touched when there are more than two choices.
         * With two choices, bar3Drawable is left as it was.
         */
        internal fun handleAnimationUpdate(widthListener: PollBarWidthListener, animation: ValueAnimator, thisJoinPoint: JoinPoint) {
            val value = animation.animatedValue as Int
            widthListener.calculateBarWidth(value, widthListener.percentages[0], widthListener.bar1Drawable, AETPollActivity.getResponse1Circle(widthListener.activity))
            widthListener.calculateBarWidth(value, widthListener.percentages[1], widthListener.bar2Drawable, AETPollActivity.getResponse2Circle(widthListener.activity))
            if (AETPollActivity.getChoices(widthListener.activity).size > 2) {
                widthListener.calculateBarWidth(value, widthListener.percentages[2], widthListener.bar3Drawable, AETPollActivity.getResponse3Circle(widthListener.activity))
                AETPollActivity.getResponse3Circle(widthListener.activity).requestLayout()
            }
            // All icons are sized first and then re-laid out. handleCalculateBarWidth itself never
            // calls requestLayout.
            AETPollActivity.getResponse1Circle(widthListener.activity).requestLayout()
            AETPollActivity.getResponse2Circle(widthListener.activity).requestLayout()
        }

        internal fun handleCalculateBarWidth(widthListener: PollBarWidthListener, value: Int, percentage: Float, shapeDrawable: ShapeDrawable, responseIcon: ImageView, thisJoinPoint: JoinPoint) {
            // For example, a value of 300 at 40 percent gives 120. toInt truncates, so 33.3
            // percent of 100 gives 33.
            val width = (value * (percentage / 100.0f)).toInt()
            shapeDrawable.intrinsicHeight = widthListener.barHeight
            // The drawable starts at barHeight wide when the value is 0 and grows by the scaled
            // width, so a 40-pixel-high bar at width 120 is 160 wide.
            shapeDrawable.intrinsicWidth = widthListener.barHeight + width
            responseIcon.background = shapeDrawable
            responseIcon.layoutParams.height = widthListener.iconHeight
            // The icon width follows the same offset rule, using iconBaseWidth as its base instead
            // of barHeight.
            responseIcon.layoutParams.width = widthListener.iconBaseWidth + width
        }
    }
}
