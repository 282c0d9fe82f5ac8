/*
 * Drives the end of a splash-style overlay animation on a given layout. The start callback sets a
 * per-instance flag, and the end callback acts only when that flag is set, then clears it.
 * Depending on whether this is the first view, end either hides and empties the layout and reports
 * the overlay removed, or reports the overlay shown. Each callback builds a join point from static
 * parts that the companion creates once. A matching around-method runs the body and then logs the
 * execution to telemetry when a manager exists.
 */
package com.ralnotra.homedashboard.activity

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * splashLayout is the view whose animation and children the end callback clears. isFirstView
 * chooses between the removed and shown outcomes.
 */
class SplashAnimationListener(@JvmField val activity: HomeDashboardActivity, @JvmField val splashLayout: LinearLayout, @JvmField val isFirstView: Boolean) : Animation.AnimationListener {
    companion object {
        @JvmField
        var animationStartJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var animationEndJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var animationRepeatJoinPoint: JoinPoint.StaticPart? = null

        /**
         * The three static parts are set when the class is initialized, before any listener
         * instance can receive a callback.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", SplashAnimationListener::class.java)
            animationStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$13", "android.view.animation.Animation", "animation", "", "void"), 1878)
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$13", "android.view.animation.Animation", "animation", "", "void"), 1884)
            animationRepeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$13", "android.view.animation.Animation", "animation", "", "void"), 1899)
        }

        // Each around-method runs the listener body, then reports the call to telemetry.
        @JvmStatic
        fun aroundAnimationRepeat(listener: SplashAnimationListener, animation: Animation?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Repeat only writes a debug line, and the started flag is left as it is.
            logUnusedRepeat(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedRepeat(listener: SplashAnimationListener, animation: Animation?, point: JoinPoint) {
            McDLog.debug(HomeDashboardActivity.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationStart(listener: SplashAnimationListener, animation: Animation?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The flag is set before telemetry, so it is true even if logging fails.
            markAnimationStarted(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markAnimationStarted(listener: SplashAnimationListener, animation: Animation?, point: JoinPoint) {
            // Setting the flag is what lets a later end callback do its work; an end without a
            // prior start does nothing.
            listener.isAnimationStarted = true
            McDLog.debug(HomeDashboardActivity.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        fun aroundOnAnimationEnd(listener: SplashAnimationListener, animation: Animation?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The end body runs before telemetry is logged, whatever branch it takes.
            finishAnimation(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun finishAnimation(listener: SplashAnimationListener, animation: Animation?, point: JoinPoint) {
            // The flag is checked and cleared first, so a second end after one start finds it
            // false and returns without touching the layout.
            if (listener.isAnimationStarted) {
                listener.isAnimationStarted = false
                // Clearing the animation detaches it from the layout before the layout is hidden
                // or left visible.
                listener.splashLayout.clearAnimation()
                // Example: with isFirstView true the layout becomes GONE, loses its children, and
                // onOverlayRemoved runs. With false, the layout stays as is and only
                // onOverlayShown runs.
                if (listener.isFirstView) {
                    listener.splashLayout.setVisibility(View.GONE)
                    listener.splashLayout.removeAllViews()
                    // The activity is notified only after the layout is hidden and emptied.
                    HomeDashboardActivity.onOverlayRemoved(listener.activity)
                } else {
                    HomeDashboardActivity.onOverlayShown(listener.activity)
                }

            }
        }
    }

    @JvmField
    var isAnimationStarted = false

    override fun onAnimationStart(animation: Animation?) {
        // The listener is passed as this and target and the animation as the one argument,
        // matching the signature in initJoinPoints.
        val point: JoinPoint = Factory.makeJP(animationStartJoinPoint, this, this, animation)
        aroundAnimationStart(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animation?) {
        val point: JoinPoint = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        // The end callback uses the end static part and the around-method that can change the
        // layout. The other two callbacks only log.
        aroundOnAnimationEnd(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        val point: JoinPoint = Factory.makeJP(animationRepeatJoinPoint, this, this, animation)
        aroundAnimationRepeat(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
