/*
 * Reports poll analytics when an animation finishes. onAnimationEnd builds a join point from the
 * static part held in the companion and passes it to the advice method. The advice method runs the
 * handler body and then logs the callback to the telemetry manager if one exists. The handler
 * sends either the winner or the non-winner analytics from the owning activity, chosen by the
 * activity's winner flag.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the activity whose reporter, winner flag and poll analytics are read when the animation
 * ends.
 */
internal class AnalyticsAnimationListener(
    private val activity: AETPollActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        // The join point uses this listener as both this and target, with the animator as its
        // single argument.
        val joinPoint = Factory.makeJP(animationEndPoint, this, this, animator)
        onAnimationEndAdvice(animator, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Runs the animation-end handler, then reports the join point to telemetry when available.
    private fun onAnimationEndAdvice(
        animator: Animator,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        onAnimationEndImpl(animator, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logCallback(proceedingJoinPoint, 0L, 0L, null)
        }

        return null
    }

    private fun onAnimationEndImpl(animator: Animator, joinPoint: JoinPoint) {
        // The base adapter's end handling runs before anything is reported.
        super.onAnimationEnd(animator)
        // Nothing is reported when the activity has no analytics reporter.
        if (AETPollActivity.getAnalyticsReporter(activity) != null) {
            // Exactly one analytics object is sent for each animation end, chosen by the
            // activity's winner flag.
            if (AETPollActivity.isWinner(activity)) {
                AETPollActivity.getAnalyticsReporter(activity)!!
                    .report(AETPollActivity.getPollAnalytics(activity).winnerAnalytics)
            } else {
                AETPollActivity.getAnalyticsReporter(activity)!!
                    .report(AETPollActivity.getPollAnalytics(activity).nonWinnerAnalytics)
            }
        }
    }

    companion object {
        private lateinit var animationEndPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is first loaded, so the lateinit static part is set before any
         * onAnimationEnd reads it.
         */
        init {
            initAnimationEndPoint()
        }

        private fun initAnimationEndPoint() {
            val factory = Factory("AETPollActivity.java", AnalyticsAnimationListener::class.java)
            // The static part describes a method-execution of onAnimationEnd that takes an
            // Animator and returns void. Every join point this listener builds is made from it.
            animationEndPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETPollActivity$10", "android.animation.Animator", "animation", "", "void"),
                1160
            )
        }
    }
}
