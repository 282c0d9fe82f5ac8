/*
 * Relays the animation callbacks through telemetry. Each override creates a join point from a
 * shared static part and calls the matching around method. That method first runs the handler and
 * then reports the join point to GTManager if getTelemetryManager returns one. Start and repeat do
 * nothing but write a debug log line, and the static parts are built once when the companion is
 * initialized.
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
 * Same relay as OrderProductDetailsLateBoundScaleUpRotateChainListener, except that the activity
 * and listener are non-null and fixed at construction. Ending the animation chains into
 * scaleUpRotateAnimStatic with them.
 */
open class OrderProductDetailsScaleUpRotateChainListener(@JvmField val activity: OrderProductDetailsActivity,
                                                         @JvmField val listener: McDListener) : Animation.AnimationListener {

    /**
     * Called when the animation finishes. The same join point object serves as plain and
     * proceeding join point; if it does not implement ProceedingJoinPoint the cast throws
     * ClassCastException and scaleUpRotateAnimStatic is never reached.
     */
    override fun onAnimationEnd(animation: Animation?) {
        val proceedingJoinPoint = Factory.makeJP(endJoinPoint, this, this, animation)
        aroundAnimationEnd(this, animation, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Routes like onAnimationEnd but with repeatJoinPoint, so the repeat is reported under its own
     * signature.
     */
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
         * Shared by every instance; reading one before initJoinPoints has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var startJoinPoint: JoinPoint.StaticPart
        lateinit var endJoinPoint: JoinPoint.StaticPart
        lateinit var repeatJoinPoint: JoinPoint.StaticPart

        // Static parts of the join points reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsScaleUpRotateChainListener::class.java)
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.order.activity.OrderProductDetailsActivity\$2", "android.view.animation.Animation", "animation", "", "void"), 688)
            // The method name, declaring type and parameter are fixed strings, so moving or
            // renaming this class leaves the recorded signature unchanged.
            endJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.order.activity.OrderProductDetailsActivity\$2", "android.view.animation.Animation", "animation", "", "void"), 694)
            repeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.order.activity.OrderProductDetailsActivity\$2", "android.view.animation.Animation", "animation", "", "void"), 699)
        }

        @JvmStatic
        fun onAnimationRepeat(animationListener: OrderProductDetailsScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        /**
         * The handler runs before the report, so an exception from it skips telemetry. When
         * getTelemetryManager returns null only the report is skipped, and the result is always
         * null.
         */
        @JvmStatic
        fun aroundAnimationRepeat(animationListener: OrderProductDetailsScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationRepeat(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationStart(animationListener: OrderProductDetailsScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug("OrderProductDetails", "Un-used Method")
        }

        @JvmStatic
        fun aroundAnimationStart(animationListener: OrderProductDetailsScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationStart(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAnimationEnd(animationListener: OrderProductDetailsScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint) {
            // Unlike the late-bound variant, these values cannot change after construction, so
            // every end of the animation passes the same activity and listener.
            OrderProductDetailsActivity.scaleUpRotateAnimStatic(animationListener.activity, animationListener.listener)
        }

        /**
         * scaleUpRotateAnimStatic runs before the report, so it is called even without a telemetry
         * manager; if it throws, nothing is reported.
         */
        @JvmStatic
        fun aroundAnimationEnd(animationListener: OrderProductDetailsScaleUpRotateChainListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAnimationEnd(animationListener, animation, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs when the companion is initialized, together with this class, so the three static
         * parts are in place before the first callback.
         */
        init {
            initJoinPoints()
        }
    }
}
