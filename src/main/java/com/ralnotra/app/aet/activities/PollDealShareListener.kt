/*
 * When an animation ends, this listener asks AETPollActivity to trigger its deal share step. As in
 * the sibling listeners, the callback is wrapped in an AspectJ join point built from a static part
 * set in the companion's init. That join point is logged after the handler runs.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PollDealShareListener( private val activity: AETPollActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd( animation: Animator) {
        onAnimationEndAdvice(this, animation, Factory.makeJP(onAnimationEndStaticPart, this, this, animation))
    }

    companion object {
        private var onAnimationEndStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Static join point descriptor reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("AETPollActivity.java", PollDealShareListener::class.java)
            onAnimationEndStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETPollActivity\$7", "android.animation.Animator", "animation", "", "void"), 979)
        }

        /**
         * The handler runs before telemetry is logged. Logging is skipped when getTelemetryManager
         * returns null. The return value is always null.
         */
        private fun onAnimationEndAdvice(`this`: PollDealShareListener,  animation: Animator, thisJoinPoint: JoinPoint): Any? {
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
         * Only the activity is needed. The animation and join point parameters are not read.
         */
        internal fun handleAnimationEnd( listener: PollDealShareListener,  animation: Animator, thisJoinPoint: JoinPoint) {
           AETPollActivity.triggerDealShare(listener.activity)
        }
    }
}
