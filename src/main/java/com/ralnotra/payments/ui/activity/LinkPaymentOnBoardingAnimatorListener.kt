/*
 * Reacts to an Animator's lifecycle for the onboarding activity. When the animation ends it
 * restarts the activity's notification timer, and when accessibility settings are on it posts a
 * focus change event for the error text view 200 ms later. Every Animator.AnimatorListener
 * callback, plus the delayed focus step, builds a join point from a static part kept in the
 * companion. It sends that join point through an advice method that runs the handler first and
 * then logs to telemetry if a manager exists. The delayed step re-enters the listener through
 * handleFocusChange, so telemetry logs it as its own execution, separate from the end callback.
 */
package com.ralnotra.payments.ui.activity

import android.animation.Animator

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The class defines the animator listener used by [LinkPaymentOnBoardingActivity].
 *
 * @property activity referencing the [LinkPaymentOnBoardingActivity] whose state and views are updated.
 */
class LinkPaymentOnBoardingAnimatorListener(private val activity:LinkPaymentOnBoardingActivity) :
    Animator.AnimatorListener {

    /**
     * Five static parts shared by all instances, one per Animator callback and one for the delayed
     * focus step; they are mutable and are read at each call.
     */
    companion object {
        @JvmField
        var onAnimationStartPart: JoinPoint.StaticPart? = null
        @JvmField
        var onAnimationEndPart: JoinPoint.StaticPart? = null
        @JvmField
        var onAnimationCancelPart: JoinPoint.StaticPart? = null
        @JvmField
        var onAnimationRepeatPart: JoinPoint.StaticPart? = null
        @JvmField
        var focusChangePart: JoinPoint.StaticPart? = null

        init {
            // Runs during static initialisation of the class, before any instance can be created,
            // so every part is set before a callback needs it.
            initStaticParts()
        }

        // Builds the join point descriptions passed to the telemetry logging of each callback
        @JvmStatic
        fun initStaticParts(){
            // Each makeSJP call pairs a method-execution kind with a signature built from
            // modifiers, name, declaring type, parameter types and names, exception types and
            // return type.
            val factory = Factory("LinkPaymentOnBoardingActivity.java", LinkPaymentOnBoardingAnimatorListener::class.java)
            onAnimationStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$2", "android.animation.Animator", "animation", "", "void"), 334)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$2", "android.animation.Animator", "animation", "", "void"), 339)
            onAnimationCancelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationCancel", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$2", "android.animation.Animator", "animation", "", "void"), 349)
            onAnimationRepeatPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$2", "android.animation.Animator", "animation", "", "void"), 354)
            // Describes the delayed focus step that handleFocusChange reports; unlike the callback
            // parts it lists no parameters.
            focusChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onAnimationEnd\$0", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$2", "", "", "", "void"), 342)
        }

        /**
         * Runs the handler, then logs the execution with zero timings and no result if a telemetry
         * manager exists; a throwing handler skips the log. Returns null because the callback
         * returns nothing.
         */
        @JvmStatic
        fun onAnimationRepeatAdvice(
            listener: LinkPaymentOnBoardingAnimatorListener,
            animation: Animator?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleAnimationRepeat(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onAnimationStartAdvice(
            listener: LinkPaymentOnBoardingAnimatorListener,
            animation: Animator?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleAnimationStart(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Advice for the delayed focus step: it sends the focus event and then logs. It takes no
         * animator because a posted lambda reaches it, not an Animator callback.
         */
        @JvmStatic
        fun handleFocusChangeAdvice(
            listener: LinkPaymentOnBoardingAnimatorListener,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            sendFocusChange(listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The end handler only posts the focus work, so this log is written at once and comes
         * before the focus-change log by at least the 200 ms delay.
         */
        @JvmStatic
        fun onAnimationEndAdvice(
            listener: LinkPaymentOnBoardingAnimatorListener,
            animation: Animator?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleAnimationEnd(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onAnimationCancelAdvice(
            listener: LinkPaymentOnBoardingAnimatorListener,
            animation: Animator?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Cancel has its own part and advice, so it is logged under its own signature.
            handleAnimationCancel(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Restarts the notification timer and, when accessibility is enabled, sends a focus change
         * event after a delay of 200 ms.
         */
        @JvmStatic
        fun handleAnimationEnd(listener: LinkPaymentOnBoardingAnimatorListener, animation: Animator?, point: JoinPoint?) {
            // The timer restart happens on every end, whether or not accessibility settings are
            // on.
            listener.activity.restartNotificationTimer()
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                // postDelayed queues the lambda on errorTxt's message queue, so it runs later on
                // the UI thread, 200 ms after this callback. The lambda is posted only if
                // accessibility was enabled at this moment, and the setting is not checked again
                // when it fires.
                listener.activity.binding.errorTxt.postDelayed({
                    listener.handleFocusChange()
                }, 200L)
            }
        }

        /**
         * Sends the view focus change event.
         */
        @JvmStatic
        fun sendFocusChange(listener: LinkPaymentOnBoardingAnimatorListener, point: JoinPoint?) {
            // Targets the same errorTxt view whose queue carried the delayed lambda.
            AccessibilityUtil.sendFocusChangeEvent(listener.activity.binding.errorTxt)
        }

        /**
         * Triggers when the animation starts (Un-used Method).
         */
        @JvmStatic
        fun handleAnimationStart(listener: LinkPaymentOnBoardingAnimatorListener, animation: Animator?, point: JoinPoint?) {
            McDLog.error(listener.activity.getTag(), "Un-used Method")
        }

        /**
         * Triggers on animation repeat (Un-used method).
         */
        @JvmStatic
        fun handleAnimationRepeat(listener: LinkPaymentOnBoardingAnimatorListener, animation: Animator?, point: JoinPoint?) {
            McDLog.error(listener.activity.getTag(), "Un-used Method")
        }

        /**
         * Triggers on animation cancel (Un-used method).
         */
        @JvmStatic
        fun handleAnimationCancel(listener: LinkPaymentOnBoardingAnimatorListener, animation: Animator?, point: JoinPoint?) {
            McDLog.error(listener.activity.getTag(), "Un-used Method")
        }
    }

    /**
     * Each override builds a join point with this listener as this and target and the animator as
     * its only argument, then passes it both as JoinPoint and as ProceedingJoinPoint.
     */
    override fun onAnimationStart(animation: Animator) {
        val makeJP =
            Factory.makeJP(onAnimationStartPart, this, this, animation)
        onAnimationStartAdvice(
            this,
            animation,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * This callback starts the timer restart and the delayed focus chain.
     */
    override fun onAnimationEnd(animation: Animator) {
        val makeJP =
            Factory.makeJP(onAnimationEndPart, this, this, animation)
        onAnimationEndAdvice(
            this,
            animation,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * The framework normally calls onAnimationEnd after onAnimationCancel when an Animator is
     * cancelled, so the end handling still follows a cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        val makeJP =
            Factory.makeJP(onAnimationCancelPart, this, this, animation)
        onAnimationCancelAdvice(
            this,
            animation,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    override fun onAnimationRepeat(animation: Animator) {
        val makeJP =
            Factory.makeJP(onAnimationRepeatPart, this, this, animation)
        onAnimationRepeatAdvice(
            this,
            animation,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Runs the delayed focus change posted at the end of the animation.
     */
    fun handleFocusChange() {
        // The join point is built when the delayed lambda fires, not when it was posted, and
        // carries no arguments, matching focusChangePart.
        val makeJP =
            Factory.makeJP(focusChangePart, this, this)
        handleFocusChangeAdvice(
            this,
            makeJP,
            AspectLogging.aspectOf(),
            makeJP as ProceedingJoinPoint
        )
    }
}
