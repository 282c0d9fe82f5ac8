/*
 * Relays the three Animation.AnimationListener callbacks through a telemetry step. Each override
 * builds a runtime join point from a static part held in the companion. It passes that join point
 * to the matching around method, which runs the real handler first and then reports the join point
 * to GTManager when one is available. Only the end of the animation affects the app: the stored
 * McDListener gets onResponse with three nulls. Start and repeat only write a debug log line.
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
 * Both values are non-null and fixed at construction; the listener is the one told that the
 * animation has finished.
 */
open class OrderProductDetailsAnimationDoneListener(@JvmField val activity: OrderProductDetailsActivity,
                                                    @JvmField val listener: McDListener) : Animation.AnimationListener {

    /**
     * Called by the animation framework when the animation finishes. The same object is passed as
     * both the plain and the proceeding join point. The cast works only if what Factory.makeJP
     * returns also implements ProceedingJoinPoint; otherwise a ClassCastException is thrown before
     * onResponse is reached.
     */
    override fun onAnimationEnd(animation: Animation?) {
        val proceedingJoinPoint: JoinPoint = Factory.makeJP(endJoinPoint, this, this, animation)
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
         * Shared by every instance and read each time a callback fires; reading one before
         * initJoinPoints has assigned it throws UninitializedPropertyAccessException.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static parts of the join points reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsAnimationDoneListener::class.java)
            // The method name, declaring type and parameter are fixed strings, not taken from this
            // class, so renaming or moving this class leaves the signature that telemetry records
            // unchanged.
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.order.activity.OrderProductDetailsActivity\$6", "android.view.animation.Animation", "animation", "", "void"), 940)
            endJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.order.activity.OrderProductDetailsActivity\$6", "android.view.animation.Animation", "animation", "", "void"), 946)
            repeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.order.activity.OrderProductDetailsActivity\$6", "android.view.animation.Animation", "animation", "", "void"), 951)
        }

        @JvmStatic
        fun onAnimationRepeat(animationListener: OrderProductDetailsAnimationDoneListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        /**
         * The handler runs first and the report comes second, so an exception from the handler
         * means nothing is reported. A null from getTelemetryManager skips the report, and the
         * return value is always null.
         */
        @JvmStatic
        fun aroundAnimationRepeat(animationListener: OrderProductDetailsAnimationDoneListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStart(animationListener: OrderProductDetailsAnimationDoneListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationStart(animationListener: OrderProductDetailsAnimationDoneListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEnd(animationListener: OrderProductDetailsAnimationDoneListener, animation: Animation?, joinPoint: JoinPoint) {
            // All three onResponse arguments are null, so the listener learns only that the
            // animation ended, not which animation or with what result.
            animationListener.listener.onResponse(null, null, null)
        }

        @JvmStatic
        fun aroundAnimationEnd(animationListener: OrderProductDetailsAnimationDoneListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs when the companion is initialized, which happens together with this class, so the
         * static parts are in place before any instance can receive a callback.
         */
        init {
            initJoinPoints()
        }
    }
}
