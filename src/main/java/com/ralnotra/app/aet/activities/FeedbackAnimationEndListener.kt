/*
 * Finishes a feedback animation by filling in the chosen answer's feedback label and starting
 * three follow-on animators, reporting each end to telemetry. The listener holds the activity, the
 * choice model, the label view and the three animators it will start. onAnimationEnd wraps the
 * call in an AspectJ join point, and aroundOnAnimationEnd runs handleAnimationEnd and then logs
 * that join point.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import com.ralnotra.app.aet.common.AETLabelView
import com.ralnotra.app.aet.models.AETTriviaChoiceModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor values are read only inside handleAnimationEnd; the animators are started here
 * but built elsewhere.
 */
class FeedbackAnimationEndListener(val activity: AETTriviaActivity, val model: AETTriviaChoiceModel, val labelView: AETLabelView, val firstAnimator: Animator, val secondAnimator: ObjectAnimator, val thirdAnimator: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        val joinPoint = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        aroundOnAnimationEnd(this, animation, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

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
            val factory = Factory("AETTriviaActivity.java", FeedbackAnimationEndListener::class.java)
            // The method signature is described by the name, parameter and declaring-type strings
            // given here rather than taken from this class.
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETTriviaActivity\$5", "android.animation.Animator", "animation", "", "void"), 324)
        }

        /**
         * Runs the animation end handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnAnimationEnd(feedbackAnimationEndListener: FeedbackAnimationEndListener, animator: Animator?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleAnimationEnd(feedbackAnimationEndListener, animator, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleAnimationEnd(feedbackAnimationEndListener: FeedbackAnimationEndListener, animator: Animator?, joinPoint: JoinPoint) {
            feedbackAnimationEndListener.superOnAnimationEnd(animator)
            // Without a feedback label the view keeps whatever it showed before, but the three
            // animators below still start.
            if (feedbackAnimationEndListener.model.feedbackLabel != null) {
                // The label is rendered together with the activity's trivia JSON, read at the
                // moment the animation ends.
                feedbackAnimationEndListener.labelView.setViewFromModel(feedbackAnimationEndListener.model.feedbackLabel, AETTriviaActivity.getTriviaJson(feedbackAnimationEndListener.activity))
            }
            // The animators start one right after another in this order; none waits for another to
            // finish.
            feedbackAnimationEndListener.firstAnimator.start()
            feedbackAnimationEndListener.secondAnimator.start()
            feedbackAnimationEndListener.thirdAnimator.start()
        }
    }
}
