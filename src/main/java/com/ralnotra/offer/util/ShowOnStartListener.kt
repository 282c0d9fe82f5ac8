/*
 * Shows a view when either a view Animation or a property Animator starts, and reports each
 * handled callback to telemetry. Each callback builds a join point from a static descriptor in the
 * companion and passes it to an advice method. That method runs the body first and then hands the
 * join point to the telemetry manager when one exists. The three Animation callbacks use
 * descriptors from one factory. The Animator start uses a fourth descriptor from a second factory
 * and reports through trackExecution instead of trackJoinPoint. Only the start callbacks change
 * visibility, so this listener never hides the view.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Animation

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Listener that makes the view VISIBLE when the animation starts. End and repeat only log an
 * error. Every callback is also reported to telemetry.
 * As an Animator listener it shows the given view as soon as the animation starts, so it is
 * visible for the whole run.
 */
class ShowOnStartListener(val view: View) : AnimatorListenerAdapter(), Animation.AnimationListener {

    /**
     * All four descriptors are shared statics, assigned together by initJoinPoints when the
     * companion initializes.
     */
    companion object {
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart
        /**
         * Only the Animator start reads this descriptor. The Animation callbacks use the other
         * three.
         */
        lateinit var onAnimationStartPart: JoinPoint.StaticPart

        // Static join point descriptors for the telemetry-logged listener callbacks
        @JvmStatic
        fun initJoinPoints() {
            // This factory builds only the three descriptors for the Animation callbacks.
            val factory = Factory("BubbleInfoUtil.java", ShowOnStartListener::class.java)
            startJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationStart",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$1", "android.view.animation.Animation",
                    "animation", "", "void"),
                    178)
            endJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$1",
                    "android.view.animation.Animation", "animation", "", "void"),
                    183)
            repeatJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat",
                    "com.ralnotra.offer.util.BubbleInfoUtil\$1",
                    "android.view.animation.Animation", "animation", "", "void"),
                    188)
            // A second factory, given a different source name, builds the Animator descriptor.
            // Because it runs in the same call, all four descriptors are set before any callback.
            val animatorFactory = Factory("RedeemAnimation.java", ShowOnStartListener::class.java)
            onAnimationStartPart = animatorFactory.makeSJP("method-execution", animatorFactory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.util.RedeemAnimation\$6", "android.animation.Animator", "animation", "", "void"), 460)
        }


        /**
         * The body runs before the report. An exception thrown by the body means the call is not
         * tracked.
         */
        @JvmStatic
        fun onAnimationEndAdvice(listener: ShowOnStartListener,
                                 animation: Animation,
                                 invocation: JoinPoint,
                                 aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            // A null telemetry manager skips tracking. The last arguments are fixed at 0L, 0L and
            // null.
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEndBody(listener: ShowOnStartListener, animation: Animation,
                               invocation: JoinPoint) {
            // End only logs, so the view stays VISIBLE after the animation finishes.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun onAnimationRepeatAdvice(listener: ShowOnStartListener,
                                    animation: Animation,
                                    invocation: JoinPoint,
                                    aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeatBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationRepeatBody(listener: ShowOnStartListener, animation: Animation,
                                  invocation: JoinPoint) {
            // Repeat also only logs and leaves the visibility that start set.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun onAnimationStartAdvice(listener: ShowOnStartListener,
                                   animation: Animation,
                                   invocation: JoinPoint,
                                   aspectLogging: com.ralnotra.offer.aop.AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            onAnimationStartBody(listener, animation, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStartBody(listener: ShowOnStartListener, animation: Animation,
                                 invocation: JoinPoint) {
            // The Animation start only sets VISIBLE. It does not call any superclass method.
            listener.view.visibility = View.VISIBLE
        }

        fun onAnimationStartBody(listener: ShowOnStartListener, animation: Animator, point: JoinPoint) {
            // A super call can only be made from inside the class, so the companion goes through a
            // private instance helper.
            listener.superOnAnimationStart(animation)
            listener.view.visibility = View.VISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationStartAdvice(listener: ShowOnStartListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnimationStartBody(listener, animation, joinPoint)
            // The Animator path reports with trackExecution, while the Animation callbacks use
            // trackJoinPoint. In both cases a null manager means no report.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            // Always null, and onAnimationStart(Animator) discards it.
            return null
        }

        init {
            initJoinPoints()
        }
    }

    /**
     * Animator end, cancel and repeat are not overridden, so they fall back to
     * AnimatorListenerAdapter and are never reported to telemetry.
     */
    override fun onAnimationEnd(animation: Animation) {
        // A fresh join point is made for each call, with this listener as this and target and the
        // animation as its argument.
        val point = Factory.makeJP(endJoinPoint, this, this, animation)
        // The cast relies on Factory.makeJP returning an object that also implements
        // ProceedingJoinPoint.
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(repeatJoinPoint, this, this, animation)
        onAnimationRepeatAdvice(this, animation, point, AspectLogging
                .aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val point = Factory.makeJP(startJoinPoint, this, this, animation)
        // This resolves to the Animation overload of onAnimationStartAdvice, which never calls the
        // superclass.
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This is the property animator start. Overload resolution on the Animator argument selects
     * the advice that also runs the adapter's default through superOnAnimationStart.
     */
    override fun onAnimationStart(animation: Animator) {
        val point = Factory.makeJP(onAnimationStartPart, this, this, animation)
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This exposes AnimatorListenerAdapter.onAnimationStart to the companion, which cannot call
     * super itself.
     */
    private fun superOnAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
    }
}
