/*
 * Reacts to the page transition animations of the home dashboard. Enter only writes an info log
 * line, while exit restores the bottom navigation, decides whether to show the basket icon, and
 * launches the navigation activity. Each callback wraps itself in a join point built from a static
 * part that the companion creates at class initialization. A matching around-method runs the body
 * and then logs the execution when a telemetry manager is available.
 */
package com.ralnotra.homedashboard.activity

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The held activity is read and changed only in the exit path.
 */
class HomeDashboardTransitionListener(@JvmField val activity: HomeDashboardActivity) : TransitionAnimationListener {
    override fun onPageEnterAnimation() {
        // These join points carry no arguments, because the callback signatures declare no
        // parameters.
        val point: JoinPoint = Factory.makeJP(enterJoinPoint, this, this)
        aroundEnterAnimation(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPageExitAnimation() {
        val point: JoinPoint = Factory.makeJP(exitJoinPoint, this, this)
        aroundExitAnimation(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var enterJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var exitJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Both static parts are built here once, when the class is initialized, before either
         * callback can run.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", HomeDashboardTransitionListener::class.java)
            // Empty strings for parameter types, names and exceptions describe a method with no
            // parameters and no declared exceptions.
            enterJoinPoint = factory.makeSJP(
                "method-execution"
                , factory.makeMethodSig("1", "onPageEnterAnimation",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$15",
                    "", "", "", "void"), 2153
            )
            exitJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onPageExitAnimation",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$15",
                    "",
                    "",
                    "",
                    "void"
                ),
                2158
            )
        }

        // Each around-method runs the listener body, then reports the call to telemetry.
        @JvmStatic
        fun aroundEnterAnimation(listener: HomeDashboardTransitionListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Enter only writes an info log line; nothing on screen changes before telemetry is
            // logged.
            logUnusedEnter(listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedEnter(listener: HomeDashboardTransitionListener, point: JoinPoint) {
            McDLog.info(HomeDashboardActivity.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        fun aroundExitAnimation(listener: HomeDashboardTransitionListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The exit body runs before telemetry, so an exception from any of its three activity
            // calls skips logging.
            restoreBottomNavigation(listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun restoreBottomNavigation(listener: HomeDashboardTransitionListener, point: JoinPoint) {
            // The bottom navigation is shown before the basket decision is made.
            listener.activity.showBottomNavigation(true)
            val dashboardActivity = listener.activity
            // The basket icon layout gets true only when the basket bag should show and no
            // day-part selection is pending. For example, with shouldShowBasketBag true and
            // isDayPartSelectionPending true, the argument is false.
            dashboardActivity.showHideBasketIconLayout(dashboardActivity.shouldShowBasketBag() && !listener.activity.isDayPartSelectionPending())
            // Navigation is launched last, after the bottom bar and basket icon have already been
            // set.
            listener.activity.launchNavigationActivity()
        }
    }
}
