/*
 * Ends a product animation on the activity. When the view animation ends, the activity's
 * product-animating flag is cleared and an optional listener is called with three nulls. Start and
 * repeat only write an error log line. Each Animation.AnimationListener callback builds a join
 * point from a static part and passes it to an around method. That method runs the body first and
 * then reports the join point through McDTelemetryManager when a manager exists. The static parts
 * are companion state, set once by the companion's init block.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * listener may be null; in that case it is skipped at animation end, and the flag is still
 * cleared.
 */
class ProductAnimationListener(val activity: McDBaseActivity, val listener: McDListener<*>?) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        // A fresh join point is built on each call, carrying this as both executing object and
        // target, plus the animation as the only argument.
        val point = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        aroundAnimationEnd(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(animationRepeatJoinPoint, this, this, animation)
        aroundAnimationRepeat(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val point = Factory.makeJP(animationStartJoinPoint, this, this, animation)
        aroundAnimationStart(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var animationStartJoinPoint: JoinPoint.StaticPart
        lateinit var animationEndJoinPoint: JoinPoint.StaticPart
        lateinit var animationRepeatJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun aroundAnimationRepeat(receiver: ProductAnimationListener, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimationRepeat(receiver, animation, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundAnimationStart(receiver: ProductAnimationListener, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimationStart(receiver, animation, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundAnimationEnd(receiver: ProductAnimationListener, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if the listener throws, trackExecution is skipped
            // for this end event.
            notifyProductAnimationEnd(receiver, animation, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedAnimationRepeat(receiver: ProductAnimationListener, animation: Animation, joinPoint: JoinPoint) {
            McDLog.error(McDBaseActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun logUnusedAnimationStart(receiver: ProductAnimationListener, animation: Animation, joinPoint: JoinPoint) {
            McDLog.error(McDBaseActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun notifyProductAnimationEnd(receiver: ProductAnimationListener, animation: Animation, joinPoint: JoinPoint) {
            // The flag is cleared before the listener runs, so a listener that reads it, or starts
            // another product animation, already sees false.
            receiver.activity.setProductAnimating(false)

            // onResponse gets null for all three arguments; the smart cast on listener works
            // because it is a val of this class.
            if (null != receiver.listener) receiver.listener.onResponse(null, null, null)
        }

        // Builds the static join points used by the telemetry aspect
        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("McDBaseActivity.java", ProductAnimationListener::class.java)
            animationStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$13", "android.view.animation.Animation", "animation", "", "void"), 1366)
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$13", "android.view.animation.Animation", "animation", "", "void"), 1371)
            animationRepeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$13", "android.view.animation.Animation", "animation", "", "void"), 1379)
        }

        /**
         * Runs when the companion is initialised, so the lateinit static parts are set before the
         * first callback reads them.
         */
        init {
            createJoinPoints()
        }
    }
}
