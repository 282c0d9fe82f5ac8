package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.models.AETPollChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Forwards a tap on the second poll choice to the activity with index 1, wrapped so each click is
 * also reported to telemetry.
 */
internal class SecondChoiceClickListener(
    private val activity: AETPollActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Builds a fresh join point per click from the shared static part, carrying this listener
        // and the tapped view.
        val joinPoint = Factory.makeJP(clickPoint, this, this, view)
        onClickAdvice(view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Runs the click handler, then reports the join point to telemetry when available.
    private fun onClickAdvice(
        view: View,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        // The handler runs first, so an exception in it skips the telemetry report; telemetry is
        // skipped silently when no manager exists.
        onClickImpl(view, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.Companion.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logClick(proceedingJoinPoint, 0L, 0L, null)
        }

        return null
    }

    private fun onClickImpl(view: View, joinPoint: JoinPoint) {
        // Needs at least two choices; the element at position 1 and the passed index must stay in
        // step.
        AETPollActivity.onChoiceSelected(activity, AETPollActivity.getChoices(activity).get(1) as AETPollChoiceModel, 1)
    }

    companion object {
        /**
         * Set once in the companion init, so it is ready before any instance can receive a click.
         */
        private lateinit var clickPoint: JoinPoint.StaticPart

        init {
            initClickPoint()
        }

        private fun initClickPoint() {
            val factory = Factory("AETPollActivity.java", SecondChoiceClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETPollActivity$2", "android.view.View", "view", "", "void"),
                257
            )
        }
    }
}
