/*
 * Relays the three animation callbacks through telemetry. When the animation ends, it calls
 * OrderProductDetailsActivity.scaleUpRotateAnimStatic with the activity and listener held in two
 * mutable fields. Each override builds a join point from a companion static part and calls the
 * matching around method. That method runs the handler and then reports to GTManager if one is
 * present. Start and repeat only write a debug log line.
 */
package com.ralnotra.order.activity

import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Takes no constructor arguments: the fields are filled in afterwards and can be reassigned at any
 * time before the animation ends.
 */
open class OrderProductDetailsLateBoundScaleUpRotateChainListener() : Animation.AnimationListener {

    /**
     * Both fields are nullable and not checked here; whatever they hold when onAnimationEnd fires,
     * null included, is passed through.
     */
    @JvmField
    var listener: McDListener? = null
    @JvmField
    var activity: OrderProductDetailsActivity? = null

    /**
     * The cast to ProceedingJoinPoint throws ClassCastException if the object from Factory.makeJP
     * does not implement it, in which case neither the hand-off nor the report happens.
     */
    override fun onAnimationEnd(animation: Animation?) {
        val proceedingJoinPoint = Factory.makeJP(endJoinPoint, this, this, animation)
        aroundAnimationEnd(this, animation, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        val proceedingJoinPoint = Factory.makeJP(repeatJoinPoint, this, this, animation)
        aroundAnimationRepeat(this, animation, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation?) {
        val proceedingJoinPoint = Factory.makeJP(startJoinPoint, this, this, animation)
        aroundAnimationStart(this, animation, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Shared by all instances and assigned only by initJoinPoints; reading one before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static parts of the join points reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsLateBoundScaleUpRotateChainListener::class.java)
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.order.activity.OrderProductDetailsActivity\$1", "android.view.animation.Animation", "animation", "", "void"), 617)
            // The name and declaring type in this signature are fixed strings, so the telemetry
            // record for the end callback does not change if this class is renamed or moved.
            endJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.order.activity.OrderProductDetailsActivity\$1", "android.view.animation.Animation", "animation", "", "void"), 623)
            repeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.order.activity.OrderProductDetailsActivity\$1", "android.view.animation.Animation", "animation", "", "void"), 628)
        }

        @JvmStatic
        fun onAnimationRepeat(animationListener: OrderProductDetailsLateBoundScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        /**
         * The handler runs before the report, so an exception in it skips telemetry. A null from
         * getTelemetryManager also skips the report, and the result is always null.
         */
        @JvmStatic
        fun aroundAnimationRepeat(animationListener: OrderProductDetailsLateBoundScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStart(animationListener: OrderProductDetailsLateBoundScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationStart(animationListener: OrderProductDetailsLateBoundScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEnd(animationListener: OrderProductDetailsLateBoundScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint) {
            // The fields are read at the moment the animation ends, so values set after
            // construction, even after the animation started, are the ones used.
            OrderProductDetailsActivity.scaleUpRotateAnimStatic(animationListener.activity, animationListener.listener)
        }

        /**
         * scaleUpRotateAnimStatic is called before the report, so it runs even when
         * getTelemetryManager returns null; if it throws, no report is made.
         */
        @JvmStatic
        fun aroundAnimationEnd(animationListener: OrderProductDetailsLateBoundScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs when the companion is initialized, so the three static parts exist before any
         * callback builds a join point from them.
         */
        init {
            initJoinPoints()
        }
    }
}
