/*
 * Fills in the poll's result icons when an animation ends, then starts three follow-up animators.
 * The handler reads each choice's resultIcon from the activity and applies it to the matching icon
 * view, using the activity's shared colour and size. It then lets the activity update the icons
 * for the selected index and starts the three animators given to the constructor. The advice
 * method runs this handler first and logs the callback to the telemetry manager afterwards if one
 * is available.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.app.aet.models.AETPollChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The three animators are started only after every icon has been set, in constructor order.
 */
internal class ResultIconsAnimationListener(
    private val activity: AETPollActivity,
    private val animation2: Animator,
    private val animation3: Animator,
    private val animation4: Animator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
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
        super.onAnimationEnd(animator)

        // The first two choices are read without a size check, so the choices list must hold at
        // least two AETPollChoiceModel entries.
        val iconText = (AETPollActivity.getChoices(activity).get(0) as AETPollChoiceModel).resultIcon
        AETPollActivity.getFirstResultIcon(activity).setIcon(
            iconText,
            AETPollActivity.getResultIconColor(activity),
            AETPollActivity.getResultIconSize(activity)
        )
        val iconText2 = (AETPollActivity.getChoices(activity).get(1) as AETPollChoiceModel).resultIcon
        AETPollActivity.getSecondResultIcon(activity).setIcon(
            iconText2,
            AETPollActivity.getResultIconColor(activity),
            AETPollActivity.getResultIconSize(activity)
        )
        // The third icon is set only when there are more than two choices. For example, with
        // exactly two choices the size 2 fails the check and this listener leaves the third icon
        // view untouched.
        if (AETPollActivity.getChoices(activity).size > 2) {
            val iconText3 = (AETPollActivity.getChoices(activity).get(2) as AETPollChoiceModel).resultIcon
            AETPollActivity.getThirdResultIcon(activity).setIcon(
                iconText3,
                AETPollActivity.getResultIconColor(activity),
                AETPollActivity.getResultIconSize(activity)
            )
        }

        // Called only after each icon has its text, and passes the activity's selected choice
        // index.
        AETPollActivity.updateResultIcons(activity, AETPollActivity.getSelectedIndex(activity))

        // Each start call returns without waiting for the previous animator, so the three
        // animators are launched back to back from this callback.
        animation2.start()
        animation3.start()
        animation4.start()
    }

    companion object {
        private lateinit var animationEndPoint: JoinPoint.StaticPart

        /**
         * Builds the lateinit static part once, when the class loads.
         */
        init {
            initAnimationEndPoint()
        }

        private fun initAnimationEndPoint() {
            val factory = Factory("AETPollActivity.java", ResultIconsAnimationListener::class.java)
            animationEndPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETPollActivity$11", "android.animation.Animator", "animation", "", "void"),
                1193
            )
        }
    }
}
