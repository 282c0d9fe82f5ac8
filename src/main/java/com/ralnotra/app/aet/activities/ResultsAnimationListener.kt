/*
 * Reveals the poll results when an animation ends. The handler calls the base adapter, then asks
 * the activity to show the result icons, the result message and the result details, in that order.
 * The callback is wrapped in a join point so the advice method can log it to the telemetry manager
 * after the handler returns; the log is skipped when no manager exists.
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
 * Keeps the activity whose result sections are shown.
 */
internal class ResultsAnimationListener(
    private val activity: AETPollActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        // Built from the companion's static part, with this listener as this and target and the
        // animator as argument.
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
        // The base adapter's end handling runs before any result appears.
        super.onAnimationEnd(animator)
        // An exception from any show call stops the remaining calls and also skips the telemetry
        // log.
        AETPollActivity.showResultIcons(activity)
        AETPollActivity.showResultMessage(activity)
        AETPollActivity.showResultDetails(activity)
    }

    companion object {
        private lateinit var animationEndPoint: JoinPoint.StaticPart

        /**
         * Sets the lateinit static part at class load, ahead of any callback.
         */
        init {
            initAnimationEndPoint()
        }

        private fun initAnimationEndPoint() {
            val factory = Factory("AETPollActivity.java", ResultsAnimationListener::class.java)
            animationEndPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETPollActivity$12", "android.animation.Animator", "animation", "", "void"),
                1213
            )
        }
    }
}
