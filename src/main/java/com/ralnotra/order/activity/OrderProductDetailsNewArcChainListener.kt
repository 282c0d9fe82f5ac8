/*
 * Relays the three animation callbacks through telemetry. When the animation ends, it calls
 * OrderProductDetailsActivity.showNewArcAnimation with the activity and listener fixed at
 * construction. Each override makes a join point from a static part in the companion and passes it
 * to an around method. That method runs the handler and afterwards reports to GTManager when
 * available; start and repeat only log at debug level.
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
 * Both values are non-null and immutable, so the end handler needs no null checks and always
 * passes the same pair.
 */
open class OrderProductDetailsNewArcChainListener(@JvmField val activity: OrderProductDetailsActivity,
                                                  @JvmField val listener: McDListener) : Animation.AnimationListener {

    /**
     * The cast to ProceedingJoinPoint throws ClassCastException if the object from Factory.makeJP
     * does not implement it, before showNewArcAnimation is reached.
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
         * Shared by all instances; reading one before initJoinPoints assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static parts of the join points reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsNewArcChainListener::class.java)
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.order.activity.OrderProductDetailsActivity\$5", "android.view.animation.Animation", "animation", "", "void"), 896)
            // endJoinPoint is the one telemetry sees for the hand-off. Its signature strings are
            // fixed here and do not follow renames of this class.
            endJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.order.activity.OrderProductDetailsActivity\$5", "android.view.animation.Animation", "animation", "", "void"), 902)
            repeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.order.activity.OrderProductDetailsActivity\$5", "android.view.animation.Animation", "animation", "", "void"), 907)
        }

        @JvmStatic
        fun onAnimationRepeat(animationListener: OrderProductDetailsNewArcChainListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        /**
         * Handler first, report second: an exception from the handler skips telemetry, a missing
         * telemetry manager skips only the report, and the result is always null.
         */
        @JvmStatic
        fun aroundAnimationRepeat(animationListener: OrderProductDetailsNewArcChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStart(animationListener: OrderProductDetailsNewArcChainListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationStart(animationListener: OrderProductDetailsNewArcChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEnd(animationListener: OrderProductDetailsNewArcChainListener, animation: Animation?, joinPoint: JoinPoint) {
            // Passes the constructor values unchanged; nothing here inspects the animation that
            // ended.
            OrderProductDetailsActivity.showNewArcAnimation(animationListener.activity,
                    animationListener.listener)
        }

        /**
         * showNewArcAnimation is called before the report, so it still runs without a telemetry
         * manager; if it throws, no report is made.
         */
        @JvmStatic
        fun aroundAnimationEnd(animationListener: OrderProductDetailsNewArcChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs when the companion is initialized, so the static parts are assigned before any
         * instance can receive a callback.
         */
        init {
            initJoinPoints()
        }
    }
}
