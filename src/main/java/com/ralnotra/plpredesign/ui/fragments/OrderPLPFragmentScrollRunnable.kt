/*
 * Sends a hover-enter accessibility event from an image view each time it is run, and traces the
 * run through an AspectJ join point. run builds the join point, aroundRun calls handleRun, and the
 * execution is logged with a null result only after handleRun returns.
 */
package com.ralnotra.plpredesign.ui.fragments

import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderPLPFragmentScrollRunnable(fragment: OrderPLPFragment, @JvmField val view: ImageView) : Runnable {

    override fun run() {
        val joinPoint = Factory.makeJP(runPoint, this, this)
        aroundRun(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }


    companion object {
        lateinit var runPoint: JoinPoint.StaticPart

        /**
         * Assigns runPoint while the class initializes, so it is set before any run can read it.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderPLPFragment.java", OrderPLPFragmentScrollRunnable::class.java)
            runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment\$4", "", "", "", "void"), 533)
        }

        @JvmStatic
        fun handleRun(runnable: OrderPLPFragmentScrollRunnable, joinPoint: JoinPoint) {
            // TYPE_VIEW_HOVER_ENTER is the accessibility event for a pointer entering a view, and
            // it is sent from the stored image view.
            runnable.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }

        // Runs the handler and reports the execution to the telemetry manager, if any
        @JvmStatic
        fun aroundRun(runnable: OrderPLPFragmentScrollRunnable, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleRun(runnable, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // If handleRun throws, this line is never reached and nothing is logged.
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
