/*
 * Stops the trivia screen's video playback when an animation ends, then brings in the response
 * feedback, reporting each end to telemetry. onAnimationEnd wraps the call in an AspectJ join
 * point built from the companion's static part. aroundOnAnimationEnd runs handleAnimationEnd and
 * only then logs it.
 */
package com.ralnotra.app.aet.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class MediaStopAnimationEndListener(val activity: AETTriviaActivity) : AnimatorListenerAdapter() {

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
            val factory = Factory("AETTriviaActivity.java", MediaStopAnimationEndListener::class.java)
            // Built once, when the class loads, through the companion's init block; every
            // onAnimationEnd call reuses this static part.
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.app.aet.activities.AETTriviaActivity\$8", "android.animation.Animator", "animation", "", "void"), 387)
        }

        /**
         * Runs the animation end handling, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundOnAnimationEnd(mediaStopAnimationEndListener: MediaStopAnimationEndListener, animator: Animator?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleAnimationEnd(mediaStopAnimationEndListener, animator, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleAnimationEnd(mediaStopAnimationEndListener: MediaStopAnimationEndListener, animator: Animator?, joinPoint: JoinPoint) {
            mediaStopAnimationEndListener.superOnAnimationEnd(animator)
            // The player is looked up through the activity's texture view; when none is set,
            // stopping is skipped but feedback still comes in.
            if (AETTriviaActivity.getTextureView(mediaStopAnimationEndListener.activity).getMediaPlayer() != null) {
                // The player is fetched a second time and asserted non-null, so it must not be
                // cleared between the check and this call.
                AETTriviaActivity.getTextureView(mediaStopAnimationEndListener.activity).getMediaPlayer()!!.stop()
            }
            // Runs after the stop, so the feedback appears with playback already halted.
            AETTriviaActivity.invokeBringInResponseFeedback(mediaStopAnimationEndListener.activity)
        }
    }
}
