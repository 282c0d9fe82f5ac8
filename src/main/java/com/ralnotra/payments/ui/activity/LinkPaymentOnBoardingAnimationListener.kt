/*
 * Turns the end of a view Animation into updates on the onboarding activity: the activity's
 * notification status and closing flags are cleared, and when accessibility settings are on, focus
 * moves to the content frame and the in-app notification layout is placed after the basket layout
 * in traversal order. Each Animation.AnimationListener callback builds a join point from a static
 * part held in the companion and hands it to a matching advice method. That advice runs the
 * handler first and then logs the method execution to telemetry if a manager is available. The
 * static parts are shared by all instances and are filled once, when the companion is initialised.
 */
package com.ralnotra.payments.ui.activity

import android.view.animation.Animation

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The class defines the animation listener used by [LinkPaymentOnBoardingActivity].
 *
 * @property activity referencing the [LinkPaymentOnBoardingActivity] whose state and views are updated.
 */
class LinkPaymentOnBoardingAnimationListener(private val activity:LinkPaymentOnBoardingActivity) : Animation.AnimationListener {

    /**
     * The three parts are mutable static fields shared by every listener instance and read on each
     * callback, so calling initStaticParts again changes what all instances report.
     */
    companion object {
        @JvmField
        var onAnimationStartPart: JoinPoint.StaticPart? = null
        @JvmField
        var onAnimationEndPart: JoinPoint.StaticPart? = null
        @JvmField
        var onAnimationRepeatPart: JoinPoint.StaticPart? = null

        init {
            // Runs in the class's static initialisation, which happens before any instance exists,
            // so every part is set by the time an override calls makeJP.
            initStaticParts()
        }

        // Builds the join point descriptions passed to the telemetry logging of each callback
        @JvmStatic
        fun initStaticParts(){
            // One Factory names the source file and this class; each makeSJP call describes a
            // method-execution join point whose signature lists modifiers, name, declaring type,
            // parameter types, parameter names, exception types and return type, and telemetry
            // later reports that description.
            val factory = Factory("LinkPaymentOnBoardingActivity.java", LinkPaymentOnBoardingAnimationListener::class.java)
            onAnimationStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$4", "android.view.animation.Animation", "animation", "", "void"), 455)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$4", "android.view.animation.Animation", "animation", "", "void"), 460)
            onAnimationRepeatPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity\$4", "android.view.animation.Animation", "animation", "", "void"), 471)
        }

        /**
         * Runs the repeat handler, and only after it returns logs the execution with zero timings
         * and no result; if the handler throws, nothing is logged. Returns null because the
         * wrapped callback returns nothing.
         */
        @JvmStatic
        fun onAnimationRepeatAdvice(
            listener: LinkPaymentOnBoardingAnimationListener,
            animation: Animation?,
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

        /**
         * Same order as the repeat advice: the start handler first, then the optional telemetry
         * log.
         */
        @JvmStatic
        fun onAnimationStartAdvice(
            listener: LinkPaymentOnBoardingAnimationListener,
            animation: Animation?,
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
         * The end handler changes activity state before the log is written, so telemetry records
         * the callback only after the flags and focus have been updated.
         */
        @JvmStatic
        fun onAnimationEndAdvice(
            listener: LinkPaymentOnBoardingAnimationListener,
            animation: Animation?,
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

        /**
         * Invoked when the animation starts (Un-used Method).
         */
        @JvmStatic
        fun handleAnimationStart(listener: LinkPaymentOnBoardingAnimationListener, animation: Animation?, point: JoinPoint?) {
            McDLog.error(listener.activity.getTag(), "Un-used Method")
        }

        /**
         * Invoked when the animation repeats (Un-used Method).
         */
        @JvmStatic
        fun handleAnimationRepeat(listener: LinkPaymentOnBoardingAnimationListener, animation: Animation?, point: JoinPoint?) {
            McDLog.error(listener.activity.getTag(), "Un-used Method")
        }

        /**
         * Invoked on animation end: resets the notification flags and, when accessibility is enabled,
         * moves the focus and sets the accessibility traversal order.
         */
        @JvmStatic
        fun handleAnimationEnd(listener: LinkPaymentOnBoardingAnimationListener, animation: Animation?, point: JoinPoint?) {
            val activity = listener.activity
            // Both flags are cleared before the accessibility check, so they are reset whether or
            // not accessibility settings are on.
            activity.setNotificationStatus(false)
            activity.setNotificationClosing(false)
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                // Focus goes to the content frame first; the traversal rule then orders the in-app
                // notification layout after the view with id basket_layout, which is looked up in
                // the activity's view hierarchy.
                activity.binding.contentFrame.requestFocus()
                AccessibilityUtil.setAccessibilityTraversalAfter(activity.getInAppNotificationLayout(), activity.findViewById(
                    R.id.basket_layout)
                )
            }
        }
    }

    /**
     * Each override wraps the animation in a join point whose this and target are both this
     * listener and whose only argument is the animation. It then passes that same object twice, as
     * the plain JoinPoint and cast to ProceedingJoinPoint, which the handler and the telemetry log
     * receive.
     */
    override fun onAnimationStart(animation: Animation) {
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
     * This is the path that reaches handleAnimationEnd and updates the activity.
     */
    override fun onAnimationEnd(animation: Animation) {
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

    override fun onAnimationRepeat(animation: Animation) {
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
}
