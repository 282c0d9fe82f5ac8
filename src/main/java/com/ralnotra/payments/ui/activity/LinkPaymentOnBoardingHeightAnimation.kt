/*
 * Collapses a view by shrinking its layout height from a given starting value toward zero as the
 * animation runs, then hides the view with GONE on the final frame. The framework's
 * applyTransformation and willChangeBounds calls each build a join point from a static part in the
 * companion. Each goes through an advice method that does the work first and then logs to
 * telemetry when a manager exists. The bounds advice also passes its boxed result to the logger
 * and returns it to the caller, which unboxes it.
 */
package com.ralnotra.payments.ui.activity

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The animation shrinks the height of a view to zero and hides the view at the end.
 *
 * @property view animated view
 * @property heightValue original height of the animated view.
 */
class LinkPaymentOnBoardingHeightAnimation(
    activity: LinkPaymentOnBoardingActivity,
    private val view: View,
    private val heightValue: Int) :
    Animation() {

    /**
     * The parts are static and shared by all instances; the init block sets them during class
     * initialisation, before any instance can run a frame.
     */
    companion object {
        @JvmField
        var applyTransformationPart: JoinPoint.StaticPart? = null
        @JvmField
        var willChangeBoundsPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        // Builds the join point descriptions passed to the telemetry logging of each callback
        @JvmStatic
        fun initStaticParts(){
            val factory = Factory("LinkPaymentOnBoardingActivity.java", LinkPaymentOnBoardingHeightAnimation::class.java)
            applyTransformationPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "applyTransformation", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$3", "float:android.view.animation.Transformation", "interpolatedTime:t", "", "void"), 436)
            willChangeBoundsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "willChangeBounds", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$3", "", "", "", "boolean"), 446)
        }

        /**
         * Updates the height for this frame, then logs with zero timings and no result if a
         * manager exists; if the update throws, the log is skipped.
         */
        @JvmStatic
        fun applyTransformationAdvice(
            heightAnimation: LinkPaymentOnBoardingHeightAnimation,
            interpolatedTime: Float,
            t: Transformation?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateViewHeight(heightAnimation, interpolatedTime, t, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes the answer with Conversions.booleanObject so that one object is both logged as the
         * result and returned; willChangeBounds unboxes it again.
         */
        @JvmStatic
        fun willChangeBoundsAdvice(
            heightAnimation: LinkPaymentOnBoardingHeightAnimation,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(canChangeBounds(heightAnimation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updateViewHeight(
            heightAnimation: LinkPaymentOnBoardingHeightAnimation,
            interpolatedTime: Float,
            t: Transformation?,
            point: JoinPoint?) {
            val view = heightAnimation.view
            // Only an interpolated time of exactly 1f takes this branch. It hides the view without
            // setting a height, so the layout params keep the height from the previous frame.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            }else {
                val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
                val heightValue = heightAnimation.heightValue
                // Height falls linearly with the interpolated time, and the shrink is truncated
                // toward zero: with heightValue 300 and time 0.25 the height becomes 300 - 75 =
                // 225, and at time 0.999 it becomes 300 - 299 = 1.
                layoutParams.height = heightValue - (heightValue * interpolatedTime).toInt()
                // Changing layoutParams.height alone does not remeasure the view; requestLayout
                // makes the new height take effect.
                view.requestLayout()
            }
        }

        @JvmStatic
        fun canChangeBounds(heightAnimation: LinkPaymentOnBoardingHeightAnimation, point: JoinPoint?): Boolean {
            // Reports to the framework that this animation affects the view's bounds.
            return true
        }
    }


    /**
     * public override widens the protected framework method. The interpolated time is boxed with
     * Float.valueOf for the join point's argument list, while the raw float goes to the advice.
     */
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val makeJP =
            Factory.makeJP(applyTransformationPart, this, this, java.lang.Float.valueOf(interpolatedTime), t)
        applyTransformationAdvice(
            this,
            interpolatedTime,
            t,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Unboxes the advice's result, which is the Boolean from canChangeBounds, so this returns
     * true.
     */
    override fun willChangeBounds(): Boolean {
        val makeJP = Factory.makeJP(willChangeBoundsPart, this, this)
        return Conversions.booleanValue(willChangeBoundsAdvice(
            this,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        ))
    }
}
