/*
 * Forwards the three animation callbacks of an intermediate-animation screen through AspectJ join
 * points, so that each callback is reported to telemetry after its work runs. When the class
 * loads, the companion builds one static join-point part per callback. Each override then makes a
 * runtime join point from that part and hands it to a matching advice method, which calls the body
 * method and then logs the execution. Only the end callback does real work: it may ask the owning
 * activity to check for completion, and it resets the animation view's layer type. Start and
 * repeat only write a debug line.
 */
package com.ralnotra.order.activity

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the activity the listener was built for; every body method reaches that activity's state
 * and views through this reference.
 */
class IntermediateAnimationListener(
    val activity: IntermediateAnimationActivity,
) : Animation.AnimationListener {
    companion object {
        /**
         * These static parts are shared by every listener instance. They must be assigned before
         * any callback builds a join point, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var animationStartJoinPoint: JoinPoint.StaticPart
        lateinit var animationEndJoinPoint: JoinPoint.StaticPart
        lateinit var animationRepeatJoinPoint: JoinPoint.StaticPart
        /**
         * Runs once when the companion is first loaded, which happens before any override can read
         * the static parts.
         */
        init {
            initJoinPoints()
        }

        /**
         * Builds each static part from a method signature for the matching callback; the three
         * parts differ only in the method name and in the number passed as the last argument of
         * makeSJP.
         */
        fun initJoinPoints(){
            val factory = Factory("IntermediateAnimationActivity.java", IntermediateAnimationListener::class.java)
            animationStartJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.order.activity.IntermediateAnimationActivity\$1", "android.view.animation.Animation", "animation", "", "void"),
                144
            )
            animationEndJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.order.activity.IntermediateAnimationActivity\$1", "android.view.animation.Animation", "animation", "", "void"),
                149
            )
            animationRepeatJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.order.activity.IntermediateAnimationActivity\$1", "android.view.animation.Animation", "animation", "", "void"),
                157
            )
        }

        /**
         * Runs the body first and the telemetry log second, then returns null, which the override
         * ignores because the callback returns nothing.
         */
        @JvmStatic
        fun startAdvice(
            activity: IntermediateAnimationListener,
            animation: Animation,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            logUnusedStart(activity, animation, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The safe call skips logging when no telemetry manager is available. The body has
            // already run either way, and the record carries zeros and no result.
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun logUnusedStart(
            activity: IntermediateAnimationListener,
            animation: Animation,
            jp: JoinPoint
        ) {
            McDLog.debug(IntermediateAnimationActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun repeatAdvice(
            activity: IntermediateAnimationListener,
            animation: Animation,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            logUnusedRepeat(activity, animation, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun logUnusedRepeat(
            activity: IntermediateAnimationListener,
            animation: Animation,
            jp: JoinPoint
        ) {
            McDLog.debug(IntermediateAnimationActivity.TAG, "Un-used Method")
        }

        /**
         * The only advice among the three whose body changes anything: the completion check and
         * layer reset run before the telemetry record.
         */
        @JvmStatic
        fun endAdvice(
            activity: IntermediateAnimationListener,
            animation: Animation,
            jp: JoinPoint,
            aspectLoggingBeginFlo: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            restoreLayerAfterAnimation(activity, animation, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun restoreLayerAfterAnimation(
            activity: IntermediateAnimationListener,
            animation: Animation,
            jp: JoinPoint
        ) {
            // A completion check is made only when the activity is not resumed; when it is
            // resumed, this end callback just resets the layer.
            if (!activity.activity.resumed) {
                activity.activity.checkForCompletion()
            }
            // Runs on every end callback after the optional completion check, so the animation
            // view is left without an offscreen layer once the animation ends.
            activity.activity.animationView.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        // Each callback builds a fresh runtime join point carrying this listener as both this and
        // target, plus the animation as its argument; the same object is passed both as the plain
        // and as the proceeding join point.
        val conroutine = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        endAdvice(this, animation, conroutine, AspectLogging.getInstance(),conroutine as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val conroutine = Factory.makeJP(animationRepeatJoinPoint, this, this, animation)
        repeatAdvice(this, animation, conroutine, AspectLogging.getInstance(), conroutine as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val conroutine = Factory.makeJP(animationStartJoinPoint, this, this, animation)
        startAdvice(this, animation, conroutine, AspectLogging.getInstance(), conroutine as ProceedingJoinPoint)
    }
}
