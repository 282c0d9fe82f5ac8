package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Polls the activity's notification handler every 300 ms until the activity context is no longer a
 * SplashActivity. It then checks for an app upgrade once.
 */
class AppUpgradeCheckTask(val activity: BaseActivity) : Runnable {

    override fun run() {
        val point = Factory.makeJP(runPoint, this, this)
        run_aroundBody3(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var runPoint: JoinPoint.StaticPart

        /**
         * The companion initializer fills the lateinit join point before any run() reads it.
         */
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", AppUpgradeCheckTask::class.java)
            runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$1", "", "", "", "void"), 230)
        }

        // Keeps re-posting itself while the splash screen is showing, then checks for an app upgrade
        fun run_aroundBody2(`object`: AppUpgradeCheckTask, jp: JoinPoint) {
            // While the splash screen is the context, the runnable only reschedules itself. The
            // upgrade check waits for the first run after the splash screen is gone. The splash is
            // told by its navigation name (as TokenFailureObserver does), so this base does not need the
            // splash classes.
            if ("SPLASH" == `object`.activity.navigationActivity) {
                `object`.activity.getNotificationHandler().postDelayed(`object`, 300L)
            } else {
                `object`.activity.checkForAppUpgrade()
                // Removing callbacks drops any other pending post of this same runnable, so one
                // chain ends in a single upgrade check.
                `object`.activity.getNotificationHandler().removeCallbacks(`object`)
            }
        }

        /**
         * The body runs first. Telemetry is recorded only when a manager exists, with zero timings
         * and a null result.
         */
        fun run_aroundBody3(`object`: AppUpgradeCheckTask, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            run_aroundBody2(`object`, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
