/*
 * Follows the same timer-to-UI-thread flow as OrderProductDetailsBottomBarTask, but the activity
 * and listener are public mutable fields filled in after construction. run reads both when the
 * timer fires and posts showBottomBar to the activity's UI thread. The posted path reads activity
 * again before calling showBottomBagBarWithAnimation, and each step reports its join point to
 * telemetry after doing its work.
 */
package com.ralnotra.order.activity

import android.app.Activity
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import java.util.TimerTask
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Constructed empty. activity must be assigned before the timer fires and must still be non-null
 * when the posted block runs, because both run and lambda dereference it with !! and throw
 * NullPointerException on null.
 */
open class OrderProductDetailsLateBoundBottomBarTask() : TimerTask() {
    /**
     * May stay null; it is forwarded unchanged to showBottomBagBarWithAnimation.
     */
    @JvmField
    var listener: McDListener? = null
    @JvmField
    var activity: OrderProductDetailsActivity? = null

    override fun run() {
        val proceedingJoinPoint = Factory.makeJP(ajc_tjp_run, this, this)
        aroundRunOnUi(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showBottomBar(asyncListener: McDListener?) {
        val proceedingJoinPoint = Factory.makeJP(ajc_tjp_lambda, this, this, asyncListener)
        aroundShowBottomBar(this, asyncListener, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var ajc_tjp_run: JoinPoint.StaticPart
        lateinit var ajc_tjp_lambda: JoinPoint.StaticPart

        // Static parts of the join points reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsLateBoundBottomBarTask::class.java)
            ajc_tjp_run = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.order.activity.OrderProductDetailsActivity\$3", "", "", "", "void"), 748)
            ajc_tjp_lambda = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$run\$0", "com.ralnotra.order.activity.OrderProductDetailsActivity\$3", "com.ralnotra.mcdcoreapp.listeners.McDListener", "asyncListener", "", "void"), 749)
        }

        @JvmStatic
        fun run(bottomBarTask: OrderProductDetailsLateBoundBottomBarTask, joinPoint: JoinPoint) {
            val activity: Activity? = bottomBarTask.activity
            val listener = bottomBarTask.listener
            // listener is read here on the timer's thread and captured, so a later reassignment
            // does not reach this post; activity, by contrast, is read a second time inside
            // lambda.
            activity!!.runOnUiThread { bottomBarTask.showBottomBar(listener) }
        }

        /**
         * If run throws, for example on a null activity, the exception propagates and no telemetry
         * is reported for run.
         */
        @JvmStatic
        fun aroundRunOnUi(bottomBarTask: OrderProductDetailsLateBoundBottomBarTask, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            run(bottomBarTask, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun lambda(bottomBarTask: OrderProductDetailsLateBoundBottomBarTask, asyncListener: McDListener?, joinPoint: JoinPoint) {
            val activity = bottomBarTask.activity!!
            // The mode is computed from the same activity instance just read from the field.
            activity.showBottomBagBarWithAnimation(asyncListener, OrderProductDetailsActivity.bottomBagBarMode(activity))
        }

        @JvmStatic
        fun aroundShowBottomBar(bottomBarTask: OrderProductDetailsLateBoundBottomBarTask, asyncListener: McDListener?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            lambda(bottomBarTask, asyncListener, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs when the companion is initialized, so both static parts are assigned before any
         * instance can call Factory.makeJP with them.
         */
        init {
            initJoinPoints()
        }
    }
}
