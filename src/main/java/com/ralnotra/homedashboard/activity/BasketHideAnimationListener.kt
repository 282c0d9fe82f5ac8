/*
 * Listens to the animation that hides the basket overlay and, when it ends, hides and empties the
 * activity's content layout and tells the activity the overlay is gone. Each of the three
 * callbacks builds a join point from a static part that the companion creates once. It then hands
 * the join point to a matching around-method, which runs the body and, if a telemetry manager is
 * available, logs the execution. Start and repeat only write a debug log line, so the visible work
 * happens only on end.
 */
package com.ralnotra.homedashboard.activity

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the activity whose content layout and overlay state the end callback changes. The listener
 * keeps no other state of its own.
 */
class BasketHideAnimationListener(@JvmField val activity: HomeDashboardActivity) : Animation.AnimationListener {
    companion object {
        @JvmField
        var startJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var endJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var repeatJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is initialized, before any instance exists, so all three static
         * parts are set by the time a callback builds a join point from them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory ties each static part to this class and a source-file name. Each
            // signature gives a modifier, method name, declaring type, parameter types and names,
            // exception types and return type, describing one Animation parameter and a void
            // return.
            val factory = Factory("HomeDashboardActivity.java", BasketHideAnimationListener::class.java)
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$14", "android.view.animation.Animation", "animation", "", "void"), 1914)
            endJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$14", "android.view.animation.Animation", "animation", "", "void"), 1919)
            repeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$14", "android.view.animation.Animation", "animation", "", "void"), 1926)
        }

        // Each around-method runs the listener body, then reports the call to telemetry.
        @JvmStatic
        fun aroundAnimationRepeat(
            listener: BasketHideAnimationListener,
            animation: Animation?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry, so an exception from the body skips the telemetry
            // call.
            logUnusedRepeat(listener, animation, joinPoint)
            // A null manager means telemetry is unavailable, and the call is skipped instead of
            // failing. The zero longs and null are constants, so each logged execution differs
            // only by its join point.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The listener callbacks ignore this result, and null stands in for their void return.
            return null
        }

        @JvmStatic
        fun logUnusedRepeat(listener: BasketHideAnimationListener, animation: Animation?, point: JoinPoint) {
            McDLog.debug(HomeDashboardActivity.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationStart(
            listener: BasketHideAnimationListener,
            animation: Animation?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Like repeat, start only logs a debug message before telemetry.
            logUnusedStart(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedStart(listener: BasketHideAnimationListener, animation: Animation?, point: JoinPoint) {
            McDLog.debug(HomeDashboardActivity.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationEnd(
            listener: BasketHideAnimationListener,
            animation: Animation?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // End is the one callback here that changes the screen, and it does so before
            // telemetry is logged.
            hideBasketAndLayout(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideBasketAndLayout(listener: BasketHideAnimationListener, animation: Animation?, point: JoinPoint) {
            // getContentLayout must return a non-null layout. The !! turns a null into a
            // NullPointerException before anything is hidden or logged.
            HomeDashboardActivity.getContentLayout(listener.activity)!!.setVisibility(View.GONE)
            // The layout is cleared after it is hidden, so the next overlay placed in it starts
            // from an empty layout.
            HomeDashboardActivity.getContentLayout(listener.activity)!!.removeAllViews()
            // The activity is notified last, when the layout is already hidden and empty.
            HomeDashboardActivity.onOverlayRemoved(listener.activity)
        }
    }

    /**
     * The listener is passed as both this and target, and the animation is the one argument,
     * matching the single-parameter signature built in initJoinPoints.
     */
    override fun onAnimationStart(animation: Animation?) {
        val point: JoinPoint = Factory.makeJP(
            startJoinPoint,
            this, this,
            animation
        )
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint. The around-method uses the second for telemetry.
        aroundAnimationStart(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animation?) {
        val point: JoinPoint = Factory.makeJP(
            endJoinPoint,
            this, this,
            animation
        )
        aroundAnimationEnd(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        val point: JoinPoint = Factory.makeJP(
            repeatJoinPoint,
            this, this,
            animation
        )
        aroundAnimationRepeat(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
