/*
 * Plays a fade-in or fade-out on a given view and switches the view's visibility from the
 * animation listener, while reporting each step to telemetry. Each public method builds an AspectJ
 * join point from a static descriptor held in the companion. It passes that join point to an
 * advice method, which runs the real body and then hands the join point to the telemetry manager
 * when one is available. The listener callbacks follow the same path with their own descriptors,
 * and their log lines read the tag through accessTag, which is also reported. All descriptors are
 * assigned once in the companion initializer, which must run before any join point is built.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import javax.annotation.Nonnull
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no state of its own: each call loads a fresh Animation and listener, so one instance can
 * animate any number of views, and starting a fade on a view replaces any animation already
 * running on it.
 */
public class LoyaltyAnimation {

    @Nonnull
    public fun fadeInAnimation(animView: View) {
        // The join point records this instance as both this and target, with the view as its only
        // argument, matching the single-parameter signature in fadeInTjp; the advice's null result
        // is dropped here.
        fadeInAnimationAroundBody3Advice(animView, Factory.makeJP(fadeInTjp, this, this, animView) as ProceedingJoinPoint)
    }

    /**
     * Reached only through fadeInAnimationAroundBody3Advice; the joinPoint parameter is carried
     * along but not read.
     */
    private fun fadeInAnimationAroundBody2(animView: View, joinPoint: ProceedingJoinPoint) {
        // A new Animation is loaded on every call from the view's own context, so fades on
        // different views never share a listener or timing state.
        val animation: Animation = AnimationUtils.loadAnimation(animView.context, R.anim.fade_in)
        // Overrides whatever duration the resource defines with 1 ms, so the fade completes almost
        // at once and onAnimationEnd follows onAnimationStart almost immediately.
        animation.duration = 1
        // The anonymous listener captures animView, which is how its callbacks reach the view;
        // Animation passes only itself to them.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                // Each callback builds its join point with the listener object as this and target
                // and the Animation as its argument, then goes through its advice the same way the
                // outer methods do.
                onAnimationRepeatAroundBody5Advice(animView, animation, Factory.makeJP(fadeInListenerRepeatTjp, this, this, animation) as ProceedingJoinPoint)
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEndAroundBody3Advice(animView, animation, Factory.makeJP(fadeInListenerEndTjp, this, this, animation) as ProceedingJoinPoint)
            }

            override fun onAnimationStart(animation: Animation) {
                onAnimationStartAroundBody1Advice(animView, animation, Factory.makeJP(fadeInListenerStartTjp, this, this, animation) as ProceedingJoinPoint)
            }

            private fun onAnimationStartAroundBody0(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint) {
                // Showing the view at start rather than at end lets the fade be seen; a view that
                // was GONE or INVISIBLE before the call becomes visible as soon as the animation
                // begins.
                animView.visibility = View.VISIBLE
            }

            private fun onAnimationEndAroundBody2(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint) {
                // For fade-in, end and repeat do nothing but write an error-level log line;
                // fetching the tag through accessTag adds one more telemetry record per callback.
                McDLog.error(accessTag(), "Un-used Method")
            }

            private fun onAnimationRepeatAroundBody4(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint) {
                McDLog.error(accessTag(), "Un-used Method")
            }

            // Runs the callback body before looking up the telemetry manager, so the visibility
            // change happens even when getTelemetryManager returns null and nothing is reported;
            // the null return is ignored by onAnimationStart.
            private fun onAnimationStartAroundBody1Advice(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint): Any? {
                val aspectLogging: AspectLogging = AspectLogging.getInstance()
                onAnimationStartAroundBody0(animView, animation, joinPoint)
                val instance = McDTelemetryManager
                val gtManager = instance.getTelemetryManager()
                gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
                return null
            }

            private fun onAnimationEndAroundBody3Advice(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint): Any? {
                val aspectLogging: AspectLogging = AspectLogging.getInstance()
                onAnimationEndAroundBody2(animView, animation, joinPoint)
                val instance = McDTelemetryManager
                val gtManager = instance.getTelemetryManager()
                gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
                return null
            }

            private fun onAnimationRepeatAroundBody5Advice(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint): Any? {
                val aspectLogging: AspectLogging = AspectLogging.getInstance()
                onAnimationRepeatAroundBody4(animView, animation, joinPoint)
                val instance = McDTelemetryManager
                val gtManager = instance.getTelemetryManager()
                gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
                return null
            }
        })
        // Starting comes after setAnimationListener so that the listener is in place before the
        // first callback can fire.
        animView.startAnimation(animation)
    }

    @Nonnull
    public fun fadeOutAnimation(animView: View) {
        // Same pattern as fadeInAnimation, paired with fadeOutTjp and routed to the fade-out
        // advice.
        fadeOutAnimationAroundBody1Advice(animView, Factory.makeJP(fadeOutTjp, this, this, animView) as ProceedingJoinPoint)
    }

    private fun fadeOutAnimationAroundBody0(animView: View, joinPoint: ProceedingJoinPoint) {
        // Same steps as the fade-in body, but with the fade_out resource and the duration again
        // forced to 1 ms.
        val animation: Animation = AnimationUtils.loadAnimation(animView.context, R.anim.fade_out)
        animation.duration = 1
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                onAnimationRepeatAroundBody5Advice(animView, animation, Factory.makeJP(fadeOutListenerRepeatTjp, this, this, animation) as ProceedingJoinPoint)
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEndAroundBody3Advice(animView, animation, Factory.makeJP(fadeOutListenerEndTjp, this, this, animation) as ProceedingJoinPoint)
            }

            override fun onAnimationStart(animation: Animation) {
                onAnimationStartAroundBody1Advice(animView, animation, Factory.makeJP(fadeOutListenerStartTjp, this, this, animation) as ProceedingJoinPoint)
            }

            private fun onAnimationStartAroundBody0(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint) {
                // For fade-out, start only logs; the view keeps its current visibility while the
                // fade runs.
                McDLog.error(accessTag(), "Un-used Method")
            }

            private fun onAnimationEndAroundBody2(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint) {
                // Setting GONE at end keeps the view on screen for the fade; GONE also removes it
                // from layout, so neighbouring views may shift once the fade finishes.
                animView.visibility = View.GONE
            }

            private fun onAnimationRepeatAroundBody4(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint) {
                McDLog.error(accessTag(), "Un-used Method")
            }

            private fun onAnimationStartAroundBody1Advice(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint): Any? {
                val aspectLogging: AspectLogging = AspectLogging.getInstance()
                onAnimationStartAroundBody0(animView, animation, joinPoint)
                val instance = McDTelemetryManager
                val gtManager = instance.getTelemetryManager()
                gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
                return null
            }

            private fun onAnimationEndAroundBody3Advice(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint): Any? {
                val aspectLogging: AspectLogging = AspectLogging.getInstance()
                onAnimationEndAroundBody2(animView, animation, joinPoint)
                val instance = McDTelemetryManager
                val gtManager = instance.getTelemetryManager()
                gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
                return null
            }

            private fun onAnimationRepeatAroundBody5Advice(animView: View, animation: Animation, joinPoint: ProceedingJoinPoint): Any? {
                val aspectLogging: AspectLogging = AspectLogging.getInstance()
                onAnimationRepeatAroundBody4(animView, animation, joinPoint)
                val instance = McDTelemetryManager
                val gtManager = instance.getTelemetryManager()
                gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
                return null
            }
        })
        animView.startAnimation(animation)
    }

    /**
     * Runs the body first, then reports the join point with start and end times of 0 and a null
     * result; it returns null whatever happens.
     */
    private fun fadeInAnimationAroundBody3Advice(animView: View, joinPoint: ProceedingJoinPoint): Any? {
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        fadeInAnimationAroundBody2(animView, joinPoint)
        val instance = McDTelemetryManager
        val gtManager = instance.getTelemetryManager()
        gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
        return null
    }

    /**
     * Counterpart of the fade-in advice for fadeOutAnimationAroundBody0, reporting against
     * fadeOutTjp.
     */
    private fun fadeOutAnimationAroundBody1Advice(animView: View, joinPoint: ProceedingJoinPoint): Any? {
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        fadeOutAnimationAroundBody0(animView, joinPoint)
        val instance = McDTelemetryManager
        val gtManager = instance.getTelemetryManager()
        gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = null)
        return null
    }

    companion object {
        /**
         * The class's simple name, returned by accessTag as the tag for the listeners' log lines.
         */
        val TAG: String = LoyaltyAnimation::class.java.simpleName

        // Join point descriptors reported to telemetry by the logging advice
        private lateinit var fadeOutTjp: JoinPoint.StaticPart
        private lateinit var fadeInTjp: JoinPoint.StaticPart
        /**
         * Used only by accessTag, whose join point is built with a null this and target because it
         * reads only companion state.
         */
        private lateinit var accessTagTjp: JoinPoint.StaticPart
        /**
         * The fadeOutListener descriptors name LoyaltyAnimation$1 and the fadeInListener ones
         * LoyaltyAnimation$2; each field is read only by the callbacks of the matching listener.
         */
        private lateinit var fadeOutListenerStartTjp: JoinPoint.StaticPart
        private lateinit var fadeOutListenerEndTjp: JoinPoint.StaticPart
        private lateinit var fadeOutListenerRepeatTjp: JoinPoint.StaticPart
        private lateinit var fadeInListenerStartTjp: JoinPoint.StaticPart
        private lateinit var fadeInListenerEndTjp: JoinPoint.StaticPart
        private lateinit var fadeInListenerRepeatTjp: JoinPoint.StaticPart

        init {
            // Assigns every lateinit descriptor above; reading one before this call would throw
            // UninitializedPropertyAccessException.
            `ajc$preClinit`()
        }

        // Reads TAG through a join point so that the access is reported to telemetry
        fun accessTag(): String {
            val joinPoint = Factory.makeJP(accessTagTjp, null, null)
            return accessTagAroundBody5Advice(joinPoint as ProceedingJoinPoint) as String
        }

        /**
         * The joinPoint is unused; the body only yields TAG so that the advice can report it as
         * the result.
         */
        private fun accessTagAroundBody4(joinPoint: JoinPoint): String {
            return TAG
        }

        private fun accessTagAroundBody5Advice(joinPoint: ProceedingJoinPoint): Any? {
            val aspectLogging: AspectLogging = AspectLogging.getInstance()
            val tag = accessTagAroundBody4(joinPoint)
            val instance = McDTelemetryManager
            val gtManager = instance.getTelemetryManager()
            // Unlike the other advices, this one reports the value it read as the result, so
            // telemetry receives the tag string.
            gtManager?.logMethodExecution(joinPoint, startTime = 0, endTime = 0, result = tag)
            // The String cast in accessTag depends on this returning the tag unchanged.
            return tag
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("LoyaltyAnimation.java", LoyaltyAnimation::class.java)
            // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter
            // names, exception types and return type in that order, so these strings describe the
            // method that each descriptor is reported as.
            fadeOutTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fadeOutAnimation", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation", "android.view.View", "animView", "", "void"), 29)
            fadeInTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fadeInAnimation", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation", "android.view.View", "animView", "", "void"), 58)
            accessTagTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation", "", "", "", "java.lang.String"), 16)
            // A second factory builds the listener descriptors, whose declaring types are the
            // listener classes rather than LoyaltyAnimation.
            val factory2 = Factory("LoyaltyAnimation.java", LoyaltyAnimation::class.java)
            fadeOutListenerStartTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation\$1", "android.view.animation.Animation", "animation", "", "void"), 35)
            fadeOutListenerEndTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation\$1", "android.view.animation.Animation", "animation", "", "void"), 40)
            fadeOutListenerRepeatTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation\$1", "android.view.animation.Animation", "animation", "", "void"), 45)
            fadeInListenerStartTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation\$2", "android.view.animation.Animation", "animation", "", "void"), 64)
            fadeInListenerEndTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation\$2", "android.view.animation.Animation", "animation", "", "void"), 69)
            fadeInListenerRepeatTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.util.LoyaltyAnimation\$2", "android.view.animation.Animation", "animation", "", "void"), 74)
        }
    }
}
