/*
 * Handles a tap on the fourth answer choice of the trivia screen by passing that choice to the
 * activity's tap response, then reports the click to telemetry. onClick wraps the call in an
 * AspectJ join point built from the static part the companion prepares at class load.
 * aroundOnClick runs handleClick before logging, so a missing telemetry manager never blocks the
 * answer.
 */
package com.ralnotra.app.aet.activities

import android.view.View
import com.ralnotra.app.aet.models.AETTriviaChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FourthChoiceClickListener(val activity: AETTriviaActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        aroundOnClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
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
            val factory = Factory("AETTriviaActivity.java", FourthChoiceClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETTriviaActivity\$4", "android.view.View", "v", "", "void"), 216)
        }

        /**
         * Runs the click handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnClick(fourthChoiceClickListener: FourthChoiceClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleClick(fourthChoiceClickListener, view, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // Clicks go through logClickJoinPoint rather than the logJoinPoint used by the
            // animation listeners; both numbers passed are zero.
            gtManager?.logClickJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleClick(fourthChoiceClickListener: FourthChoiceClickListener, view: View, joinPoint: JoinPoint) {
            // Layout, text and choice all come from the activity, not the clicked view. Index 3 is
            // the fourth entry, so a list with fewer than four choices throws
            // IndexOutOfBoundsException, and a non-model entry throws ClassCastException.
            AETTriviaActivity.invokeTapResponse(fourthChoiceClickListener.activity, AETTriviaActivity.getResponse4Layout(fourthChoiceClickListener.activity), AETTriviaActivity.getResponse4Text(fourthChoiceClickListener.activity), AETTriviaActivity.getCurrentChoices(fourthChoiceClickListener.activity).get(3) as AETTriviaChoiceModel)
        }
    }
}
