/*
 * Hides a view while a view Animation runs and shows it again when the animation ends, then tells
 * an optional BubbleInfoVisibilityListener. Each framework callback builds an AspectJ join point
 * from one of three static descriptors kept in the companion and hands it to a matching advice
 * method. The advice runs the body, which changes visibility, and then passes the same join point
 * to the telemetry manager when one is available. The descriptors are assigned once by
 * initJoinPoints from the companion's init block, and that must happen before any callback builds
 * a join point.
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
 * Holds only the view to toggle and a nullable listener that is told on end. Both are vals and
 * there is no per-run state, so repeated start and end pairs give the same result each time.
 */
class HideOnStartShowOnEndListener constructor(val view: View, val visibilityListener: BubbleInfoUtil.BubbleInfoVisibilityListener?) : Animation.AnimationListener {

    companion object {
        /**
         * Shared by every instance. They are lateinit, so reading one before initJoinPoints
         * assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static join point descriptors for the telemetry-logged listener callbacks
        @JvmStatic
        fun initJoinPoints() {
            // One factory ties all three descriptors to this class. The makeSJP calls differ only
            // in method name and in their last argument.
            val factory = Factory("BubbleInfoUtil.java", HideOnStartShowOnEndListener::class.java)
            startJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationStart",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$3",
                    "android.view.animation.Animation", "animation", "", "void"),
                243)
            endJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$3",
                    "android.view.animation.Animation", "animation", "", "void"),
                248)
            repeatJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$3",
                    "android.view.animation.Animation", "animation", "", "void"),
                256)
        }

        /**
         * Runs onAnimationEndBody before tracking, so telemetry is recorded only after the view is
         * shown and the visibility listener has returned. An exception from the body skips the
         * report.
         */
        @JvmStatic
        fun onAnimationEndAdvice(listener: HideOnStartShowOnEndListener,
                                 animation: Animation,
                                 invocation: JoinPoint,
                                 aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            // The safe call skips tracking when getTelemetryManager returns null. The trailing
            // arguments are fixed at 0L, 0L and null.
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            // Always null, and the callers ignore it.
            return null
        }

        @JvmStatic
        fun onAnimationEndBody(listener: HideOnStartShowOnEndListener, animation: Animation,
                               invocation: JoinPoint) {
            // This undoes the GONE set at start. For example, a run of start then end leaves the
            // view GONE during the animation and VISIBLE afterwards.
            listener.view.visibility = View.VISIBLE
            // A null visibilityListener is allowed, and then only the visibility changes.
            if (listener.visibilityListener != null) {
                listener.visibilityListener.onAnimationEnd()
            }
        }

        @JvmStatic
        fun onAnimationRepeatAdvice(listener: HideOnStartShowOnEndListener,
                                    animation: Animation,
                                    invocation: JoinPoint,
                                    aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeatBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Each repeat only logs an error, so visibility stays as start left it.
         */
        @JvmStatic
        fun onAnimationRepeatBody(listener: HideOnStartShowOnEndListener, animation: Animation,
                                  invocation: JoinPoint) {
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun onAnimationStartAdvice(listener: HideOnStartShowOnEndListener,
                                   animation: Animation,
                                   invocation: JoinPoint,
                                   aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            onAnimationStartBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStartBody(listener: HideOnStartShowOnEndListener, animation: Animation,
                                 invocation: JoinPoint) {
            // GONE also drops the view from layout, unlike INVISIBLE, so neighbouring views reflow
            // while the animation runs.
            listener.view.visibility = View.GONE
        }

        /**
         * The companion init runs once, when the class is initialized and before any instance can
         * receive a callback, so the lateinit descriptors are already set.
         */
        init {
            initJoinPoints()
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        // A fresh join point is made on each call. It carries this listener as both this and
        // target, with the animation as its only argument.
        val point = Factory.makeJP(endJoinPoint, this, this, animation)
        // The cast works only because the object from Factory.makeJP also implements
        // ProceedingJoinPoint. The same object is passed both as the invocation and as the join
        // point.
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Repeat goes through the same path even though its body only logs.
     */
    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(repeatJoinPoint, this, this, animation)
        onAnimationRepeatAdvice(this, animation, point, AspectLogging
                .aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Start hides the view but, unlike end, never calls visibilityListener.
     */
    override fun onAnimationStart(animation: Animation) {
        val point = Factory.makeJP(startJoinPoint, this, this, animation)
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
