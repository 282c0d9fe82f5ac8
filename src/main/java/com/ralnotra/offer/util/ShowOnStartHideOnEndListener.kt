/*
 * Shows a view while a view Animation runs and hides it with GONE when the animation ends, then
 * tells an optional BubbleInfoVisibilityListener. Each callback turns its static descriptor into a
 * join point and passes it to an advice method. The advice runs the body first and reports the
 * join point to telemetry afterwards, when a manager exists. The three descriptors live in the
 * companion, are shared by all instances and are set once by initJoinPoints from the companion
 * init, before any callback can read them.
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
 * The view and the nullable listener are vals and there is no per-run state. Every start and end
 * pair therefore gives the same visible-then-gone sequence.
 */
class ShowOnStartHideOnEndListener constructor(val view: View, val visibilityListener: BubbleInfoUtil.BubbleInfoVisibilityListener?) : Animation.AnimationListener {

    companion object {
        /**
         * These are lateinit statics, and each must be assigned before Factory.makeJP reads it.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static join point descriptors for the telemetry-logged listener callbacks
        @JvmStatic
        fun initJoinPoints() {
            // All three makeSJP calls share this factory and differ only in method name and their
            // last argument.
            val factory = Factory("BubbleInfoUtil.java", ShowOnStartHideOnEndListener::class.java)
            startJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationStart",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$4",
                    "android.view.animation.Animation", "animation", "", "void"),
                279)
            endJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$4",
                    "android.view.animation.Animation", "animation", "", "void"),
                284)
            repeatJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$4",
                    "android.view.animation.Animation", "animation", "", "void"),
                292)
        }


        /**
         * The body runs before the report, so the view is already GONE and the listener notified
         * when telemetry sees the call. If the body throws, nothing is tracked.
         */
        @JvmStatic
        fun onAnimationEndAdvice(listener: ShowOnStartHideOnEndListener,
                                 animation: Animation,
                                 invocation: JoinPoint,
                                 aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            // A null telemetry manager skips tracking. The remaining arguments are fixed at 0L, 0L
            // and null.
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEndBody(listener: ShowOnStartHideOnEndListener, animation: Animation,
                               invocation: JoinPoint) {
            // This reverses the VISIBLE set at start. A start then end run leaves the view shown
            // for the animation and gone from layout afterwards.
            listener.view.visibility = View.GONE
            // The visibility listener is optional, and only the end callback calls it.
            if (listener.visibilityListener != null) {
                listener.visibilityListener.onAnimationEnd()
            }
        }

        @JvmStatic
        fun onAnimationRepeatAdvice(listener: ShowOnStartHideOnEndListener,
                                    animation: Animation,
                                    invocation: JoinPoint,
                                    aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeatBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Repeats do not touch visibility. They only log an error and leave the view VISIBLE.
         */
        @JvmStatic
        fun onAnimationRepeatBody(listener: ShowOnStartHideOnEndListener, animation: Animation,
                                  invocation: JoinPoint) {
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun onAnimationStartAdvice(listener: ShowOnStartHideOnEndListener,
                                   animation: Animation,
                                   invocation: JoinPoint,
                                   aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            onAnimationStartBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStartBody(listener: ShowOnStartHideOnEndListener, animation: Animation,
                                 invocation: JoinPoint) {
            // Start only shows the view and does not notify visibilityListener.
            listener.view.visibility = View.VISIBLE
        }

        /**
         * This init runs once with the class's static initialization, before any instance exists,
         * so the descriptors are never read unset.
         */
        init {
            initJoinPoints()
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        // A new join point is built for each call, with this listener as this and target and the
        // animation as its argument.
        val point = Factory.makeJP(endJoinPoint, this, this, animation)
        // The ProceedingJoinPoint cast relies on Factory.makeJP returning an object that
        // implements that interface as well.
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Repeat still builds a join point and is reported, even though its body only logs.
     */
    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(repeatJoinPoint, this, this, animation)
        onAnimationRepeatAdvice(this, animation, point, AspectLogging
                .aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val point = Factory.makeJP(startJoinPoint, this, this, animation)
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
