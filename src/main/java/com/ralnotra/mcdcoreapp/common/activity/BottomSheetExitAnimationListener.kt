/*
 * Tears down the bottom-sheet in-app notification once its exit animation finishes. It removes the
 * sheet view from its layout, clears the activity's alive flag and tells the activity the
 * notification is gone. Each of the three animation callbacks builds a join point from a static
 * part set at companion initialization. It then runs its body through an aroundBody wrapper that
 * reports the execution to telemetry afterwards. Only the end callback changes state; start and
 * repeat just log.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.animation.Animation
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * layout is the parent the sheet view is removed from. When it is null the view is left in place,
 * but the flag and removal callback still run.
 */
class BottomSheetExitAnimationListener(val activity: BaseActivity, val layout: RelativeLayout?) : Animation.AnimationListener {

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

    companion object {
        lateinit var animationEndPoint: JoinPoint.StaticPart

        lateinit var animationRepeatPoint: JoinPoint.StaticPart

        lateinit var animationStartPoint: JoinPoint.StaticPart

        init {
            // Sets all three lateinit static parts during companion initialization, before any
            // animation callback can read them.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", BottomSheetExitAnimationListener::class.java)
            animationStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$18", "android.view.animation.Animation", "animation", "", "void"), 3752)
            animationEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$18", "android.view.animation.Animation", "animation", "", "void"), 3757)
            animationRepeatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$18", "android.view.animation.Animation", "animation", "", "void"), 3766)
        }

        fun onAnimationEnd_aroundBody2(`object`: BottomSheetExitAnimationListener, animation: Animation, jp: JoinPoint) {
            // Removal needs both the layout and the activity's current sheet view to be non-null;
            // otherwise only the two steps below run.
            if (`object`.layout != null && `object`.activity.mBottomSheetInAppNotification != null) {
                `object`.layout.removeView(`object`.activity.mBottomSheetInAppNotification)
            }
            // These two steps run every time, so each completed exit animation leaves the alive
            // flag false and notifies the activity, whether or not a view was removed. The flag is
            // cleared first, so onNotificationRemoved runs with the sheet already marked not
            // alive.
            `object`.activity.setBottomSheetNotificationAlive(false)
            `object`.activity.onNotificationRemoved()
        }

        fun onAnimationEnd_aroundBody3(`object`: BottomSheetExitAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd_aroundBody2(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry follows the body, so a throw from removeView or the activity calls skips
            // the report.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationRepeat_aroundBody6(`object`: BottomSheetExitAnimationListener, animation: Animation, jp: JoinPoint) {
            // Repeat only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationRepeat_aroundBody7(`object`: BottomSheetExitAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat_aroundBody6(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationStart_aroundBody10(`object`: BottomSheetExitAnimationListener, animation: Animation, jp: JoinPoint) {
            // Start only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationStart_aroundBody11(`object`: BottomSheetExitAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart_aroundBody10(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
