/*
 * Chains the next step after a label animation: once it ends, the activity fades the same label
 * view out and slides it down, and the end is reported to telemetry. The listener keeps the
 * activity and label view given at construction. onAnimationEnd builds an AspectJ join point from
 * the companion's static part, and aroundOnAnimationEnd runs handleAnimationEnd before logging.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.app.aet.common.AETLabelView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The label view passed here is the view the fade-out acts on when the animation ends.
 */
class LabelAnimationEndListener(val activity: AETTriviaActivity, val labelView: AETLabelView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        val joinPoint = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        aroundOnAnimationEnd(this, animation, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun superOnAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
    }

    companion object {

        @JvmField
        var animationEndJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join points.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETTriviaActivity.java", LabelAnimationEndListener::class.java)
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETTriviaActivity\$6", "android.animation.Animator", "animation", "", "void"), 338)
        }

        /**
         * Runs the animation end handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnAnimationEnd(labelAnimationEndListener: LabelAnimationEndListener, animator: Animator?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Handling runs first, so an exception thrown there propagates before any logging
            // takes place.
            handleAnimationEnd(labelAnimationEndListener, animator, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // A null telemetry manager silently skips logging; the return value is always null.
            gtManager?.logJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleAnimationEnd(labelAnimationEndListener: LabelAnimationEndListener, animator: Animator?, joinPoint: JoinPoint) {
            labelAnimationEndListener.superOnAnimationEnd(animator)
            // Because this runs inside an end callback, the fade-out starts only after the current
            // animation has finished.
            AETTriviaActivity.invokeFadeOutSlideDown(labelAnimationEndListener.activity, labelAnimationEndListener.labelView)
        }
    }
}
