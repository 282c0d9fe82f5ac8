package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.models.AETTriviaChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click handler for the first answer slot; it binds response layout 1, text 1 and choice index 0
 * of the activity's current choices.
 */
class FirstChoiceClickListener(val activity: AETTriviaActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // The join point wraps this listener and the clicked view so telemetry can record the call
        // after it runs.
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        aroundOnClick(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join points.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETTriviaActivity.java", FirstChoiceClickListener::class.java)
            // The static part is built once per class load and shared by every click; onClick
            // passes it to makeJP each time.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETTriviaActivity\$1", "android.view.View", "view", "", "void"), 198)
        }

        /**
         * Runs the click handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnClick(firstChoiceClickListener: FirstChoiceClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Handling runs before telemetry, so an exception here skips logging for this click.
            handleClick(firstChoiceClickListener, view, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // No telemetry manager means the click is handled but not logged.
            gtManager?.logClickJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleClick(firstChoiceClickListener: FirstChoiceClickListener, view: View, joinPoint: JoinPoint) {
            // Index 0 needs at least one current choice; an empty list throws, and a non-model
            // entry fails the cast.
            AETTriviaActivity.invokeTapResponse(firstChoiceClickListener.activity, AETTriviaActivity.getResponse1Layout(firstChoiceClickListener.activity), AETTriviaActivity.getResponse1Text(firstChoiceClickListener.activity), AETTriviaActivity.getCurrentChoices(firstChoiceClickListener.activity).get(0) as AETTriviaChoiceModel)
        }
    }
}
