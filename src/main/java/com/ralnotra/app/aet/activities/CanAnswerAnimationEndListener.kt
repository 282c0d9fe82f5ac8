/*
 * Marks the trivia activity as able to take an answer once an animation ends, and reports each
 * such end to telemetry. onAnimationEnd turns the companion's static join point into a per-call
 * join point and passes it to aroundOnAnimationEnd. That method runs handleAnimationEnd first and
 * logs afterwards, so the flag is set even when no telemetry manager exists.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CanAnswerAnimationEndListener(val activity: AETTriviaActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // The static part is filled by the companion's init block when the class is loaded, so it
        // is set before any instance can receive a callback.
        val joinPoint = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        // The cast throws ClassCastException if the runtime join point is not a
        // ProceedingJoinPoint.
        aroundOnAnimationEnd(this, animation, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Lets the companion's static handler reach the adapter's own onAnimationEnd, which has an
     * empty body in the platform adapter.
     */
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
            val factory = Factory("AETTriviaActivity.java", CanAnswerAnimationEndListener::class.java)
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETTriviaActivity\$7", "android.animation.Animator", "animation", "", "void"), 374)
        }

        /**
         * Runs the animation end handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnAnimationEnd(canAnswerAnimationEndListener: CanAnswerAnimationEndListener, animator: Animator?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleAnimationEnd(canAnswerAnimationEndListener, animator, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // A null manager skips logging; both numeric arguments are zero and the last is null
            // on every call.
            gtManager?.logJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleAnimationEnd(canAnswerAnimationEndListener: CanAnswerAnimationEndListener, animator: Animator?, joinPoint: JoinPoint) {
            canAnswerAnimationEndListener.superOnAnimationEnd(animator)
            AETTriviaActivity.setCanAnswer(canAnswerAnimationEndListener.activity, true)
        }
    }
}
