/*
 * Handles taps on the third answer choice on two screens, and picks its behaviour by which
 * constructor built the listener. On the poll path onClick builds a join point from clickPoint and
 * runs onClickAdvice. On the trivia path it builds one from onClickJoinPoint and runs the
 * companion's aroundOnClick. Each path runs its handler before logging to the telemetry manager,
 * and the log is skipped when no manager is available. The companion's init block prepares both
 * static parts before the first click.
 */
package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.models.AETPollChoiceModel
import com.ralnotra.app.aet.models.AETTriviaChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click handler for the third choice, wrapped so each click is also reported to telemetry. On the
 * poll screen it forwards the tap to the activity with index 2; on the trivia screen it binds
 * response layout 3, text 3 and choice index 2 of the activity's current choices.
 */
class ThirdChoiceClickListener private constructor(
    private val pollActivity: AETPollActivity?,
    private val triviaActivity: AETTriviaActivity?
) : View.OnClickListener {

    /**
     * Poll-screen constructor. It leaves the trivia reference null, which sends onClick down the
     * poll path.
     */
    internal constructor(activity: AETPollActivity) : this(activity, null)

    /**
     * Trivia-screen constructor. With the poll reference null, onClick takes the trivia path.
     */
    constructor(activity: AETTriviaActivity) : this(null, activity)

    override fun onClick(view: View) {
        // Each secondary constructor sets exactly one reference, so testing the poll reference
        // alone picks the path.
        if (pollActivity != null) {
            val joinPoint = Factory.makeJP(clickPoint, this, this, view)
            onClickAdvice(view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        } else {
            val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
            aroundOnClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }
    }

    // Runs the click handler, then reports the join point to telemetry when available.
    private fun onClickAdvice(
        view: View,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        onClickImpl(view, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            // The poll path logs through logClick, while the trivia path uses logClickJoinPoint.
            telemetryManager.logClick(proceedingJoinPoint, 0L, 0L, null)
        }

        return null
    }

    private fun onClickImpl(view: View, joinPoint: JoinPoint) {
        // Needs at least three entries in the activity's choices list, with an AETPollChoiceModel
        // at index 2. On a two-choice poll, get(2) throws.
        AETPollActivity.onChoiceSelected(pollActivity!!, AETPollActivity.getChoices(pollActivity).get(2) as AETPollChoiceModel, 2)
    }

    companion object {
        private lateinit var clickPoint: JoinPoint.StaticPart

        @JvmField
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once at class load, so both static parts exist before any onClick reads them.
         */
        init {
            initClickPoint()
            initJoinPoints()
        }

        private fun initClickPoint() {
            val factory = Factory("AETPollActivity.java", ThirdChoiceClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETPollActivity$3", "android.view.View", "view", "", "void"),
                263
            )
        }

        /**
         * Init join points.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETTriviaActivity.java", ThirdChoiceClickListener::class.java)
            // Because of @JvmField this static part is exposed as a plain static field, unlike the
            // private lateinit clickPoint.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETTriviaActivity\$3", "android.view.View", "view", "", "void"), 210)
        }

        /**
         * Runs the click handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnClick(thirdChoiceClickListener: ThirdChoiceClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so an exception from it also skips the log.
            handleClick(thirdChoiceClickListener, view, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // The ?. call skips logging when no telemetry manager exists.
            gtManager?.logClickJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleClick(thirdChoiceClickListener: ThirdChoiceClickListener, view: View, joinPoint: JoinPoint) {
            // Only valid for a listener built with the trivia constructor; for a poll-screen
            // listener the !! throws.
            val activity = thirdChoiceClickListener.triviaActivity!!
            // Passes the third response layout and text together with the choice at index 2, so
            // the views and the choice belong to the same answer. Needs at least three current
            // choices.
            AETTriviaActivity.invokeTapResponse(activity, AETTriviaActivity.getResponse3Layout(activity), AETTriviaActivity.getResponse3Text(activity), AETTriviaActivity.getCurrentChoices(activity).get(2) as AETTriviaChoiceModel)
        }
    }
}
