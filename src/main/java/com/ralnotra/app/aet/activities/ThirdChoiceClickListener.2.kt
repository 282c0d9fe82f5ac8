package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.models.AETTriviaChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click handler for the third answer slot; it binds response layout 3, text 3 and choice index 2.
 */
class ThirdChoiceClickListener(val activity: AETTriviaActivity) : View.OnClickListener {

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
            val factory = Factory("AETTriviaActivity.java", ThirdChoiceClickListener::class.java)
            // The static part is built once per class load and shared by every click; onClick
            // passes it to makeJP each time.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETTriviaActivity\$3", "android.view.View", "view", "", "void"), 210)
        }

        /**
         * Runs the click handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnClick(thirdChoiceClickListener: ThirdChoiceClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Handling runs before telemetry, so an exception here skips logging for this click.
            handleClick(thirdChoiceClickListener, view, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // No telemetry manager means the click is handled but not logged.
            gtManager?.logClickJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleClick(thirdChoiceClickListener: ThirdChoiceClickListener, view: View, joinPoint: JoinPoint) {
            // Index 2 needs at least three current choices, or get throws; a non-model entry fails
            // the cast.
            AETTriviaActivity.invokeTapResponse(thirdChoiceClickListener.activity, AETTriviaActivity.getResponse3Layout(thirdChoiceClickListener.activity), AETTriviaActivity.getResponse3Text(thirdChoiceClickListener.activity), AETTriviaActivity.getCurrentChoices(thirdChoiceClickListener.activity).get(2) as AETTriviaChoiceModel)
        }
    }
}
