/*
 * Schedules the automatic dismissal of the bottom-sheet error notification once its entry
 * animation ends. Each callback builds a join point from its own static part and goes through a
 * pair of aroundBody methods: the first does the work, and the second calls it and then reports to
 * telemetry. onAnimationEnd posts a delayed call to dismissNotificationDelayed, which runs the
 * dismissal through a separate join point, so the timed dismissal is reported apart from the
 * animation end. The start and repeat callbacks only log.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.Context
import android.os.Handler
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * context and layout are held until the delayed dismissal fires. They are then handed, possibly
 * null, to dismissBottomsheetErrorNotification.
 */
class BottomSheetEntryAnimationListener(val activity: BaseActivity, val context: Context?, val layout: RelativeLayout?) : Animation.AnimationListener {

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
     * Entry point for the delayed dismissal posted from onAnimationEnd_aroundBody2. The arguments
     * are the context and layout captured at construction, not fresh values.
     */
    fun dismissNotificationDelayed(aspectContext: Context?, aspectLayout: RelativeLayout?) {
        val point = Factory.makeJP(lambdaPoint, this, this, aspectContext, aspectLayout)
        dismissNotification_aroundBody15(this, aspectContext, aspectLayout, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var animationEndPoint: JoinPoint.StaticPart

        lateinit var animationRepeatPoint: JoinPoint.StaticPart

        lateinit var animationStartPoint: JoinPoint.StaticPart

        lateinit var lambdaPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion initializes, so all four lateinit static parts are set before
         * any callback or the delayed dismissal builds a join point.
         */
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", BottomSheetEntryAnimationListener::class.java)
            animationStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$17", "android.view.animation.Animation", "animation", "", "void"), 3700)
            animationEndPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$17", "android.view.animation.Animation", "animation", "", "void"), 3705)
            animationRepeatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$17", "android.view.animation.Animation", "animation", "", "void"), 3720)
            // The delayed-dismissal static part describes a lambda taking a Context and a
            // RelativeLayout, separate from the three animation callbacks.
            lambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onAnimationEnd\$0", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$17", "android.content.Context:android.widget.RelativeLayout", "context:notifyLayout", "", "void"), 3712)
        }

        // Dismisses the bottom sheet notification after a configured delay, 7 seconds when none is set
        fun onAnimationEnd_aroundBody2(`object`: BottomSheetEntryAnimationListener, animation: Animation, jp: JoinPoint) {
            // The two strings are looked up as config keys, not used as delays themselves.
            // Accessibility settings being on selects the second key, so the delay can differ for
            // accessibility users.
            var time = BuildAppConfig.getInstance().getIntForKey(if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) "15000" else "30000")
            // Handler() binds to the looper of the calling thread, so the dismissal later runs on
            // the thread that delivered onAnimationEnd.
            val handler = Handler()
            // Any 0 read from config falls back to 7000 ms; any other value is kept. For example,
            // a read of 0 waits 7000 ms, while a configured 12000 waits 12000 ms.
            time = if (time == 0) 7000 else time
            // The lambda goes through dismissNotificationDelayed rather than calling the activity
            // directly, so the timed dismissal gets its own join point and telemetry record. The
            // handler is local and not kept, so this post cannot later be removed through it.
            handler.postDelayed({ `object`.dismissNotificationDelayed(`object`.context, `object`.layout) }, time.toLong())
        }

        fun onAnimationEnd_aroundBody3(`object`: BottomSheetEntryAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd_aroundBody2(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            // Returns null; the overriding callbacks ignore the result.
            return null
        }

        fun onAnimationRepeat_aroundBody6(`object`: BottomSheetEntryAnimationListener, animation: Animation, jp: JoinPoint) {
            // Repeat only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationRepeat_aroundBody7(`object`: BottomSheetEntryAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat_aroundBody6(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationStart_aroundBody10(`object`: BottomSheetEntryAnimationListener, animation: Animation, jp: JoinPoint) {
            // Start only writes an info log line; its wrapper still reports to telemetry.
            McDLog.info("BaseActivity", "Un-used Method")
        }

        fun onAnimationStart_aroundBody11(`object`: BottomSheetEntryAnimationListener, animation: Animation, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart_aroundBody10(`object`, animation, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun dismissNotification_aroundBody14(`object`: BottomSheetEntryAnimationListener, aspectContext: Context?, aspectLayout: RelativeLayout?, jp: JoinPoint) {
            // Closes the sheet with the context and layout that were handed to
            // dismissNotificationDelayed.
            `object`.activity.dismissBottomsheetErrorNotification(aspectContext, aspectLayout)
        }

        fun dismissNotification_aroundBody15(`object`: BottomSheetEntryAnimationListener, aspectContext: Context?, aspectLayout: RelativeLayout?, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            dismissNotification_aroundBody14(`object`, aspectContext, aspectLayout, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the dismissal returns, so a throw in
            // dismissBottomsheetErrorNotification skips it.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
