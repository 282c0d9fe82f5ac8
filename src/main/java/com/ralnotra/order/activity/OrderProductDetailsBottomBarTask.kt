/*
 * Shows the activity's bottom bag bar from a timer. When scheduled on a java.util.Timer, run
 * executes on the timer's thread and posts a block to the activity's UI thread. That block calls
 * showBottomBar, which ends in showBottomBagBarWithAnimation with the stored listener. Both entry
 * points build a join point from a shared static part and go through an around method that does
 * the work before reporting to telemetry.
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
 * Same as OrderProductDetailsLateBoundBottomBarTask, but the activity and listener are required at
 * construction, so no null checks are needed.
 */
open class OrderProductDetailsBottomBarTask(@JvmField val activity: OrderProductDetailsActivity,
                                            @JvmField val listener: McDListener) : TimerTask() {

    override fun run() {
        val proceedingJoinPoint = Factory.makeJP(ajc_tjp_run, this, this)
        aroundRunOnUi(this, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Called by the block that run posts, so on that path it executes on the UI thread and reports
     * its own join point separately from run.
     */
    fun showBottomBar(asyncListener: McDListener?) {
        val proceedingJoinPoint = Factory.makeJP(ajc_tjp_lambda, this, this, asyncListener)
        aroundShowBottomBar(this, asyncListener, proceedingJoinPoint, AspectLogging.aspectOf(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set once by initJoinPoints; reading either before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ajc_tjp_run: JoinPoint.StaticPart
        lateinit var ajc_tjp_lambda: JoinPoint.StaticPart

        // Static parts of the join points reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsBottomBarTask::class.java)
            ajc_tjp_run = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.order.activity.OrderProductDetailsActivity\$4", "", "", "", "void"), 805)
            // The signature for ajc_tjp_lambda names a different method from showBottomBar, and
            // its declaring type is a fixed string, so what telemetry records does not follow
            // renames here.
            ajc_tjp_lambda = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$run\$0", "com.ralnotra.order.activity.OrderProductDetailsActivity\$4", "com.ralnotra.mcdcoreapp.listeners.McDListener", "asyncListener", "", "void"), 806)
        }

        @JvmStatic
        fun run(bottomBarTask: OrderProductDetailsBottomBarTask, joinPoint: JoinPoint) {
            val activity: Activity = bottomBarTask.activity
            val listener = bottomBarTask.listener
            // runOnUiThread executes the block at once when already on the UI thread and otherwise
            // queues it. In the queued case, aroundRunOnUi reports run to telemetry before
            // showBottomBar has executed.
            activity.runOnUiThread { bottomBarTask.showBottomBar(listener) }
        }

        /**
         * If run throws, the exception propagates and the telemetry call is skipped; a null
         * telemetry manager also skips it, and the result is always null.
         */
        @JvmStatic
        fun aroundRunOnUi(bottomBarTask: OrderProductDetailsBottomBarTask, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            run(bottomBarTask, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun lambda(bottomBarTask: OrderProductDetailsBottomBarTask, asyncListener: McDListener?, joinPoint: JoinPoint) {
            val activity = bottomBarTask.activity
            // bottomBagBarMode is evaluated when the posted block runs on the UI thread, not when
            // the timer fired.
            activity.showBottomBagBarWithAnimation(asyncListener, OrderProductDetailsActivity.bottomBagBarMode(activity))
        }

        @JvmStatic
        fun aroundShowBottomBar(bottomBarTask: OrderProductDetailsBottomBarTask, asyncListener: McDListener?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            lambda(bottomBarTask, asyncListener, proceedingJoinPoint)
            val gtel: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtel?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Assigning the static parts when the companion is initialized means they exist before the
         * first run or showBottomBar reads them.
         */
        init {
            initJoinPoints()
        }
    }
}
