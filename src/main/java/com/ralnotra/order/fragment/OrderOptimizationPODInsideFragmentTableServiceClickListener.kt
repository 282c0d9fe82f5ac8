/*
 * Handles the table service click for an OrderOptimizationPODInsideFragment. onClick builds a join
 * point from onClickPart, and onClickAdvice runs onClickBody and then reports a click event to the
 * telemetry manager, if one exists. The body asks the fragment for a table service bundle and a
 * sale type, then opens the inside options screen with both.
 */
package com.ralnotra.order.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderOptimizationPODInsideFragmentTableServiceClickListener(val fragment: OrderOptimizationPODInsideFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // onClickPart is assigned when the class is initialized, so it is set before any click
        // arrives.
        val makeJP = Factory.makeJP(onClickPart, this, this, view)
        // The cast assumes makeJP returns a ProceedingJoinPoint; otherwise a ClassCastException is
        // thrown and the options screen is never launched.
        onClickAdvice(this, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    companion object {

        // Static join point describing onClick for the logging aspect
        var onClickPart: JoinPoint.StaticPart? = null

        init {
            initializers()
        }

        fun initializers() {
            val factory = Factory("OrderOptimizationPODInsideFragment.java", OrderOptimizationPODInsideFragmentTableServiceClickListener::class.java)
            // Describes onClick as a method execution that takes one android.view.View parameter
            // and returns void.
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderOptimizationPODInsideFragment\$5", "android.view.View", "v", "", "void"), 911)
        }

        // Runs the click handling, then reports the click to telemetry
        fun onClickAdvice(clickListener: OrderOptimizationPODInsideFragmentTableServiceClickListener, view: View, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The launch runs before tracking, so a launch that throws is not reported.
            onClickBody(clickListener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // This is reported as a click event; with no telemetry manager, the click is
                // handled but untracked.
                manager.trackClickEvent(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onClickBody(clickListener: OrderOptimizationPODInsideFragmentTableServiceClickListener, view: View, point: JoinPoint) {
            // Kotlin evaluates arguments left to right, so getTableServiceBundle runs before
            // checkAndSetupSaleType, and both finish before launchInsideOptionsScreen is called.
            clickListener.fragment.launchInsideOptionsScreen(OrderOptimizationPODInsideFragment.getTableServiceBundle(clickListener.fragment), OrderOptimizationPODInsideFragment.checkAndSetupSaleType(clickListener.fragment))
        }
    }
}
