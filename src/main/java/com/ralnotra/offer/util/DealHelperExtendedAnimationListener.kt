/*
 * Chains punch-card animations: each listener knows one view's index in an array. When that view's
 * animation ends, the listener asks DealHelperExtended.animate to start the view at the next
 * index, with the same punch counts. Every Animation callback takes one path. It builds a join
 * point from a static descriptor that was prepared when the companion loaded. It then hands that
 * join point to an advice method, which runs the real body first and then logs the join point to
 * telemetry. Only the end callback has a body; start and repeat only produce telemetry.
 */
package com.ralnotra.offer.util

import android.view.View
import android.view.animation.Animation
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The array and both punch counts are passed on unchanged to DealHelperExtended.animate; only the
 * index moves forward.
 */
class DealHelperExtendedAnimationListener(
    val punchCardViews: Array<View>, val punchCardViewIndex: Int,
    val currentPunch: Int,
    val totalPunch: Int
) : Animation.AnimationListener {

    companion object {
         @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
         lateinit var `ajc$tjp_1`: JoinPoint.StaticPart
         lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        /**
         * Runs when the companion first loads, so all three descriptors are set before any
         * callback reads them. The lateinit ones would throw UninitializedPropertyAccessException
         * if read before this.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Each descriptor describes a method-execution join point: modifier, method name,
            // declaring type, parameter types and names, thrown exceptions and return type.
            val factory = Factory("DealHelperExtended.java", DealHelperExtendedAnimationListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.DealHelperExtended\$1", "android.view.animation.Animation", "animation", "", "void"), 961)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.offer.util.DealHelperExtended\$1", "android.view.animation.Animation", "animation", "", "void"), 966)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.util.DealHelperExtended\$1", "android.view.animation.Animation", "animation", "", "void"), 970)
        }

        // Once a punch card view has finished animating, the next one is animated.
        @JvmStatic
        fun onAnimationEnd_aroundBody0(listener: DealHelperExtendedAnimationListener, animation: Animation, joinPoint: JoinPoint) {
            // For example, when the view at index 2 finishes, animate is called with index 3. What
            // happens past the last view is left to animate.
            DealHelperExtended.animate(listener.punchCardViews, listener.punchCardViewIndex + 1, listener.currentPunch, listener.totalPunch)
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun `onAnimationEnd_aroundBody1$advice`(listener: DealHelperExtendedAnimationListener, animation: Animation, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so if animate throws, the exception propagates and
            // nothing is logged. If there is no telemetry manager, the safe call skips logging
            // without error.
            onAnimationEnd_aroundBody0(listener, animation, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Repeat and start have empty bodies, so their advice methods only log.
         */
        @JvmStatic
        fun onAnimationRepeat_aroundBody2(listener: DealHelperExtendedAnimationListener, animation: Animation, joinPoint: JoinPoint) {}

        @JvmStatic
        fun `onAnimationRepeat_aroundBody3$advice`(listener: DealHelperExtendedAnimationListener, animation: Animation, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat_aroundBody2(listener, animation, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStart_aroundBody4(listener: DealHelperExtendedAnimationListener?, animation: Animation?, joinPoint: JoinPoint?) {}

        @JvmStatic
        fun `onAnimationStart_aroundBody5$advice`(listener: DealHelperExtendedAnimationListener, animation: Animation, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart_aroundBody4(listener, animation, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        val makeJP = Factory.makeJP(`ajc$tjp_0`, this, this, animation)
        // Each callback builds a new join point with this listener as both this and target and the
        // Animation as its argument. The cast relies on Factory.makeJP's result also being a
        // ProceedingJoinPoint.
        `onAnimationEnd_aroundBody1$advice`(this, animation, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val makeJP= Factory.makeJP(`ajc$tjp_1`, this, this, animation)
        `onAnimationRepeat_aroundBody3$advice`(this, animation, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation) {
        val makeJP= Factory.makeJP(`ajc$tjp_2`, this, this, animation)
        `onAnimationStart_aroundBody5$advice`(this, animation, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

}
