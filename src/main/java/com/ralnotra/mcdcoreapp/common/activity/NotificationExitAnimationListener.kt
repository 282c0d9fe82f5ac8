/*
 * Handles the exit animation of the in-app notification. When it starts, the activity is told the
 * notification is no longer visible if it has a listener. When it ends, removal of the
 * notification view is posted, the status and closing flags are cleared, and with accessibility
 * settings on, accessibility importance moves back from the container to the views behind it. Each
 * callback builds a join point from a static part set at companion initialization and runs through
 * an aroundBody wrapper that reports to telemetry after the body.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.os.Handler
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NotificationExitAnimationListener(val activity: BaseActivity) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        val point = Factory.makeJP(animationEndPoint, this, this, animation)
        onAnimationEnd_aroundBody5(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(animationRepeatPoint, this, this, animation)
        onAnimationRepeat_aroundBody7(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val point = Factory.makeJP(animationStartPoint, this, this, animation)
        onAnimationStart_aroundBody1(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var animationStartPoint: JoinPoint.StaticPart

        lateinit var animationEndPoint: JoinPoint.StaticPart

        lateinit var animationRepeatPoint: JoinPoint.StaticPart

        init {
            // Sets the three lateinit static parts during companion initialization, before any
            // animation callback.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", NotificationExitAnimationListener::class.java)
            animationStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$9", "android.view.animation.Animation", "animation", "", "void"), 1408)
            animationEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$9", "android.view.animation.Animation", "animation", "", "void"), 1415)
            animationRepeatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$9", "android.view.animation.Animation", "animation", "", "void"), 1427)
        }

        fun onAnimationStart_aroundBody20(`object`: NotificationExitAnimationListener, animation: Animation, jp: JoinPoint) {
            // Visibility false is announced as the exit starts, before the animation plays out,
            // and only when a listener exists.
            if (`object`.activity.getInAppNotificationListener() != null) {
                `object`.activity.notifyNotificationVisible(false)
            }
        }

        fun onAnimationStart_aroundBody1(`object`: NotificationExitAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart_aroundBody20(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationEnd_aroundBody40(`object`: NotificationExitAnimationListener, animation: Animation, jp: JoinPoint) {
            // Handler() takes the calling thread's looper, so the removal runs later on that same
            // thread, after this callback has returned.
            val h = Handler()
            h.post { `object`.activity.removeInAppNotificationView() }
            // Both flags are cleared at once, before the posted removal runs. For a short time
            // they read false while the view is still attached.
            `object`.activity.mNotificationStatus = false
            `object`.activity.mNotificationClosing = false
            // With accessibility settings on, the view behind and the title view become important
            // again and the container stops being important. This reverses what the entry focus
            // step set on the container.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                AccessibilityUtil.setImportantForAccessibilityYes(`object`.activity.mViewBehindNotification)
                AccessibilityUtil.setImportantForAccessibilityYes(`object`.activity.getNotificationTitleView())
                AccessibilityUtil.setImportantForAccessibilityNo(`object`.activity.mNotificationContainer)
            }
        }

        fun onAnimationEnd_aroundBody5(`object`: NotificationExitAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd_aroundBody40(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationRepeat_aroundBody6(`object`: NotificationExitAnimationListener, animation: Animation, jp: JoinPoint) {
            // Repeat only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationRepeat_aroundBody7(`object`: NotificationExitAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat_aroundBody6(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
