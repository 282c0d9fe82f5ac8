package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.models.AETPollChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Forwards a tap on the first poll choice to the activity with index 0, wrapped so each click is
 * also reported to telemetry.
 */
internal class FirstChoiceClickListener(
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
        // Assumes the poll has at least one choice; an empty choices list throws here.
        AETPollActivity.onChoiceSelected(activity, AETPollActivity.getChoices(activity).get(0) as AETPollChoiceModel, 0)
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
            val factory = Factory("AETPollActivity.java", FirstChoiceClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETPollActivity$1", "android.view.View", "view", "", "void"),
                251
            )
        }
    }
}
