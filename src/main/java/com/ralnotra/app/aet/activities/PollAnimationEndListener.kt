/*
 * When an animation ends, this listener switches the poll screen from the question to the results.
 * It animates the bars, starts three animator sets, hides the question text, shows the transition
 * and vote texts, and fills in the percentages. The callback does not run the work directly. It
 * builds an AspectJ join point from the companion's static part and passes it to an advice
 * function, which runs the handler and then logs the join point. The static part is set in the
 * companion's init, so it exists before any callback can use it.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PollAnimationEndListener(private val activity: AETPollActivity, private val firstSet: AnimatorSet, private val secondSet: AnimatorSet, private val thirdSet: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The join point records this listener as both the executing object and the target, and
        // the animation as its only argument.
        onAnimationEndAdvice(this, animation, Factory.makeJP(onAnimationEndStaticPart, this, this, animation))
    }

    companion object {
        private var onAnimationEndStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Static join point descriptor reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("AETPollActivity.java", PollAnimationEndListener::class.java)
            onAnimationEndStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETPollActivity\$6", "android.animation.Animator", "animation", "", "void"), 963)
        }

        /**
         * The handler runs first and telemetry is logged after it. The log passes zero for both
         * timing values and no extra data. If getTelemetryManager returns null, nothing is logged.
         * The return value is always null.
         */
        private fun onAnimationEndAdvice(`this`: PollAnimationEndListener, animation: Animator, thisJoinPoint: JoinPoint): Any? {
            // The logging aspect is resolved before the body runs
            AspectLogging.getInstance()
            handleAnimationEnd(`this`, animation, thisJoinPoint)
            val MDGTManager = McDTelemetryManager.getTelemetryManager()
            if (MDGTManager != null) {
                MDGTManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Order matters here. firstSet starts before the text visibility changes, secondSet and
         * thirdSet start after them, and the percentages are applied last. The animation and join
         * point parameters are not read.
         */
        internal fun handleAnimationEnd( animationListener: PollAnimationEndListener,  animation: Animator, thisJoinPoint: JoinPoint) {
            AETPollActivity.animateBars(animationListener.activity)
            animationListener.firstSet.start()
            AETPollActivity.getQuestionText(animationListener.activity).visibility = View.GONE
            AETPollActivity.getTransitionText(animationListener.activity).visibility = View.VISIBLE
            AETPollActivity.getVoteText(animationListener.activity).visibility = View.VISIBLE
            animationListener.secondSet.start()
            animationListener.thirdSet.start()
            AETPollActivity.applyPercentageContent(animationListener.activity)
        }
    }
}
