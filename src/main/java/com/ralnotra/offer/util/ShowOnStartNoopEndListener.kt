/*
 * Makes a view visible when a view Animation starts and does nothing else to it afterwards. End
 * and repeat only log an error, so the view stays shown once the animation has started. Each
 * callback builds a join point from a static descriptor in the companion, and an advice method
 * runs the body and then reports that join point to telemetry when a manager exists. The
 * descriptors are set once by initJoinPoints from the companion init, before any callback reads
 * them.
 */
package com.ralnotra.offer.util

import android.view.View
import android.view.animation.Animation

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Only the view is held, and there is no visibility listener. Nothing is notified when the
 * animation ends.
 */
class ShowOnStartNoopEndListener(val view: View) : Animation.AnimationListener {

    companion object {
        /**
         * Shared lateinit statics. Factory.makeJP would throw UninitializedPropertyAccessException
         * if one were read before initJoinPoints ran.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static join point descriptors for the telemetry-logged listener callbacks
        @JvmStatic
        fun initJoinPoints() {
            // One factory serves all three descriptors, which differ only in method name and last
            // argument.
            val factory = Factory("BubbleInfoUtil.java", ShowOnStartNoopEndListener::class.java)
            startJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationStart",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$2",
                    "android.view.animation.Animation", "animation", "", "void"),
                    210)
            endJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$2",
                    "android.view.animation.Animation", "animation", "", "void"),
                    215)
            repeatJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$2",
                    "android.view.animation.Animation", "animation", "", "void"),
                    220)
        }


        /**
         * The body runs first and tracking follows. An exception from the body skips the report.
         */
        @JvmStatic
        fun onAnimationEndAdvice(listener: ShowOnStartNoopEndListener,
                                 animation: Animation,
                                 invocation: JoinPoint,
                                 aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            // When getTelemetryManager returns null, the safe call drops the report. The other
            // arguments are fixed at 0L, 0L and null.
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEndBody(listener: ShowOnStartNoopEndListener, animation: Animation,
                               invocation: JoinPoint) {
            // End leaves visibility untouched, so after a start then end run the view remains
            // VISIBLE.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun onAnimationRepeatAdvice(listener: ShowOnStartNoopEndListener,
                                    animation: Animation,
                                    invocation: JoinPoint,
                                    aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeatBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationRepeatBody(listener: ShowOnStartNoopEndListener, animation: Animation,
                                  invocation: JoinPoint) {
            // Each repeat logs the same error and does not change the view.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun onAnimationStartAdvice(listener: ShowOnStartNoopEndListener,
                                   animation: Animation,
                                   invocation: JoinPoint,
                                   aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            onAnimationStartBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStartBody(listener: ShowOnStartNoopEndListener, animation: Animation,
                                 invocation: JoinPoint) {
            // This is the only place the view changes, and it is set to VISIBLE.
            listener.view.visibility = View.VISIBLE
        }

        /**
         * This runs once during class initialization, before any instance can call Factory.makeJP.
         */
        init {
            initJoinPoints()
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        // A fresh join point is built for each call, with this listener as this and target and the
        // animation as its argument.
        val point = Factory.makeJP(endJoinPoint, this, this, animation)
        // The ProceedingJoinPoint cast depends on the object from Factory.makeJP implementing that
        // interface.
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Repeat is reported like the other callbacks even though its body only logs.
        val point = Factory.makeJP(repeatJoinPoint, this, this, animation)
        onAnimationRepeatAdvice(this, animation, point, AspectLogging
                .aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        // Start is the only callback that changes the view, by making it VISIBLE.
        val point = Factory.makeJP(startJoinPoint, this, this, animation)
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
