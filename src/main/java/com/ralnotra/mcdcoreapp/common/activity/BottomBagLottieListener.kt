/*
 * Finishes the bottom bag's animator run. On end it either notifies a listener or shows the bottom
 * bag at a position, depending on a flag fixed at construction, and then resets the animation
 * view's layer type and speed. Start, cancel and repeat only write an error log line. Each
 * Animator.AnimatorListener callback builds a join point from a static part and passes it to an
 * around method. That method runs the body and then reports the join point through
 * McDTelemetryManager when a manager exists. The constructor values are vals, so they stay fixed
 * for the instance's whole life.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.animation.Animator
import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * isExpanded selects the end-of-run branch; position is read only when isExpanded is true, and
 * listener only when it is false.
 */
class BottomBagLottieListener constructor(val activity: McDBaseActivity,
                                          val isExpanded: Boolean,
                                          val listener: McDListener<*>?,
                                          val position: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // Each callback creates a fresh join point with this as both executing object and target,
        // and the animator as the sole argument.
        val point = Factory.makeJP(animatorStartJoinPoint, this, this, animator)
        aroundAnimatorStart(this, animator, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animator: Animator) {
        val point = Factory.makeJP(animatorEndJoinPoint, this, this, animator)
        aroundAnimatorEnd(this, animator, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Animator.cancel is documented to send onAnimationEnd after this callback, so a cancelled run
     * still reaches the reset in resetBottomBagLottie.
     */
    override fun onAnimationCancel(animator: Animator) {
        val point = Factory.makeJP(animatorCancelJoinPoint, this, this, animator)
        aroundAnimatorCancel(this, animator, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animator: Animator) {
        val point = Factory.makeJP(animatorRepeatJoinPoint, this, this, animator)
        aroundAnimatorRepeat(this, animator, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var animatorStartJoinPoint: JoinPoint.StaticPart
        lateinit var animatorEndJoinPoint: JoinPoint.StaticPart
        lateinit var animatorCancelJoinPoint: JoinPoint.StaticPart
        lateinit var animatorRepeatJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun aroundAnimatorEnd(receiver: BottomBagLottieListener, animator: Animator, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            // As in every around method here, the body runs before telemetry, so an exception from
            // it skips trackExecution; a null manager only skips the recording.
            resetBottomBagLottie(receiver, animator, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundAnimatorRepeat(receiver: BottomBagLottieListener, animator: Animator, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimatorRepeat(receiver, animator, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundAnimatorStart(receiver: BottomBagLottieListener, animator: Animator, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimatorStart(receiver, animator, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundAnimatorCancel(receiver: BottomBagLottieListener, animator: Animator, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimatorCancel(receiver, animator, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedAnimatorCancel(receiver: BottomBagLottieListener, animator: Animator, joinPoint: JoinPoint) {
            McDLog.error(McDBaseActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun logUnusedAnimatorRepeat(receiver: BottomBagLottieListener, animator: Animator, joinPoint: JoinPoint) {
            McDLog.error(McDBaseActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun logUnusedAnimatorStart(receiver: BottomBagLottieListener, animator: Animator, joinPoint: JoinPoint) {
            McDLog.error(McDBaseActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun resetBottomBagLottie(receiver: BottomBagLottieListener, animator: Animator, joinPoint: JoinPoint) {
            // For example, a listener built with isExpanded false and position 3 ignores the 3 and
            // calls notifyListener with its listener, which may be null. With isExpanded true it
            // calls showBottomBag(3) and never touches the listener.
            if (!receiver.isExpanded) {
                receiver.activity.notifyListener(receiver.listener)
            } else {
                receiver.activity.showBottomBag(receiver.position)
            }
            // The reset follows either branch, so the view always ends with no off-screen layer
            // and speed 1.0, while notifyListener or showBottomBag still see the run's own layer
            // type and speed.
            receiver.activity.mBottomBagLottieAnimation.setLayerType(View.LAYER_TYPE_NONE, null)
            receiver.activity.mBottomBagLottieAnimation.setSpeed(1.0f)
        }

        // Builds the static join points used by the telemetry aspect
        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("McDBaseActivity.java", BottomBagLottieListener::class.java)
            animatorStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$12", "android.animation.Animator", "animator", "", "void"), 1302)
            animatorEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$12", "android.animation.Animator", "animator", "", "void"), 1307)
            animatorCancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationCancel", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$12", "android.animation.Animator", "animator", "", "void"), 1318)
            animatorRepeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$12", "android.animation.Animator", "animator", "", "void"), 1323)
        }

        /**
         * Sets the four static parts when the companion is initialised, before any callback can
         * build a join point from them.
         */
        init {
            createJoinPoints()
        }
    }
}
