/*
 * Finishes showing an in-app notification once its entry animation ends. It resets the
 * notification layout for the given index, sets up accessibility focus when accessibility settings
 * are on, and tells the activity the notification is visible when it has a listener. With
 * accessibility on, a delayed step posted on the notification container later moves focus to it
 * and sets its double-tap behaviour from rightArrowVisible. Every callback, the delayed one
 * included, builds a join point from a static part set at companion initialization and runs
 * through an aroundBody wrapper that reports to telemetry afterwards.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * All five values are fixed at construction. index goes to resetNotificationLayout, and delay is
 * the wait in milliseconds before the focus step. focusView, which may be null, goes to
 * updateAccessibilityFocusOrder.
 */
class NotificationEntryAnimationListener(val activity: BaseActivity, val index: Int, val rightArrowVisible: Boolean, val delay: Int, val focusView: View?) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        val point = Factory.makeJP(animationEndPoint, this, this, animation)
        onAnimationEnd_aroundBody3(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(animationRepeatPoint, this, this, animation)
        onAnimationRepeat_aroundBody7(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val point = Factory.makeJP(animationStartPoint, this, this, animation)
        onAnimationStart_aroundBody11(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Runs the delayed focus step through its own join point; rightArrowVisible is the property value
     * captured at construction.
     */
    fun onDelayedFocus(rightArrowVisible: Boolean) {
        // The Boolean is boxed with Conversions.booleanObject because join point arguments are
        // held as objects.
        val point = Factory.makeJP(lambdaPoint, this, this, Conversions.booleanObject(rightArrowVisible))
        lambda_aroundBody14(this, rightArrowVisible, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var animationEndPoint: JoinPoint.StaticPart

        lateinit var animationRepeatPoint: JoinPoint.StaticPart

        lateinit var animationStartPoint: JoinPoint.StaticPart

        lateinit var lambdaPoint: JoinPoint.StaticPart

        init {
            // Sets all four lateinit static parts when the companion initializes, so even the
            // delayed focus step finds lambdaPoint ready.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", NotificationEntryAnimationListener::class.java)
            animationStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$6", "android.view.animation.Animation", "animation", "", "void"), 1175)
            animationEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$6", "android.view.animation.Animation", "animation", "", "void"), 1180)
            animationRepeatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$6", "android.view.animation.Animation", "animation", "", "void"), 1206)
            lambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onAnimationEnd\$0", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$6", "boolean", "rightArrowVisible", "", "void"), 1183)
        }

        fun onAnimationEnd_aroundBody2(`object`: NotificationEntryAnimationListener, animation: Animation, jp: JoinPoint) {
            // Runs first and unconditionally, whatever the accessibility setting or listener
            // state.
            `object`.activity.resetNotificationLayout(`object`.index)
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                // The focus step is posted rather than run now, while
                // updateAccessibilityFocusOrder below runs at once. For example, with a delay of
                // 500 the focus order is updated immediately and the container takes focus about
                // 500 ms later.
                `object`.activity.mNotificationContainer.postDelayed({ `object`.onDelayedFocus(`object`.rightArrowVisible) }, `object`.delay.toLong())
                `object`.activity.updateAccessibilityFocusOrder(`object`.focusView)
            }
            // Visibility is announced only when the activity has an in-app notification listener;
            // with none, notifyNotificationVisible is not called.
            if (`object`.activity.getInAppNotificationListener() != null) {
                `object`.activity.notifyNotificationVisible(true)
            }
        }

        fun onAnimationEnd_aroundBody3(`object`: NotificationEntryAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd_aroundBody2(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationRepeat_aroundBody6(`object`: NotificationEntryAnimationListener, animation: Animation, jp: JoinPoint) {
            // Repeat only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationRepeat_aroundBody7(`object`: NotificationEntryAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat_aroundBody6(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationStart_aroundBody10(`object`: NotificationEntryAnimationListener, animation: Animation, jp: JoinPoint) {
            // Start only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationStart_aroundBody11(`object`: NotificationEntryAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart_aroundBody10(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        // Moves accessibility focus to the notification and sets its double-tap hint
        fun lambda_aroundBody13(`object`: NotificationEntryAnimationListener, rightArrowVisible: Boolean, jp: JoinPoint) {
            // Each run requests focus, sends a focused event and marks the container important for
            // accessibility, in that order.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(`object`.activity.mNotificationContainer, null)
            `object`.activity.mNotificationContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtil.setImportantForAccessibilityYes(`object`.activity.mNotificationContainer)
            // false removes double-tap-to-activate from the container, and true adds it for the
            // click action. The value is the one captured at construction and passed in through
            // onDelayedFocus.
            if (!rightArrowVisible) {
                AccessibilityUtil.disableDoubleTapToActivate(`object`.activity.mNotificationContainer)
            } else {
                AccessibilityUtil.addDoubleTapToActivateForClickAction(`object`.activity.mNotificationContainer)
            }
        }

        fun lambda_aroundBody14(`object`: NotificationEntryAnimationListener, rightArrowVisible: Boolean, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            lambda_aroundBody13(`object`, rightArrowVisible, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the focus step returns; it is a separate record from the one for
            // onAnimationEnd.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
