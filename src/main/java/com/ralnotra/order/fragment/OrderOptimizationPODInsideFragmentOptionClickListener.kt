/*
 * Handles the option click for an OrderOptimizationPODInsideFragment. onClick builds a join point
 * from onClickPart, and onClickAdvice runs onClickBody and then, only when a telemetry manager
 * exists, reports a click event. The body's only effect is passing the fragment to
 * handleOptionClick.
 */
package com.ralnotra.order.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderOptimizationPODInsideFragmentOptionClickListener(val fragment: OrderOptimizationPODInsideFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // onClickPart is filled in when the class is initialized, before any instance can receive
        // a click.
        val makeJP = Factory.makeJP(onClickPart, this, this, view)
        // This relies on makeJP returning an object that is also a ProceedingJoinPoint; otherwise
        // a ClassCastException is thrown and handleOptionClick never runs.
        onClickAdvice(this, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    companion object {

        // Static join point describing onClick for the logging aspect
        var onClickPart: JoinPoint.StaticPart? = null

        init {
            initializers()
        }

        fun initializers() {
            val factory = Factory("OrderOptimizationPODInsideFragment.java", OrderOptimizationPODInsideFragmentOptionClickListener::class.java)
            // Describes onClick as a method execution that takes one android.view.View parameter
            // and returns void.
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderOptimizationPODInsideFragment\$3", "android.view.View", "v", "", "void"), 777)
        }

        // Runs the click handling, then reports the click to telemetry
        fun onClickAdvice(clickListener: OrderOptimizationPODInsideFragmentOptionClickListener, view: View, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Tracking happens only after the handling returns, so an exception in
            // handleOptionClick skips the telemetry call.
            onClickBody(clickListener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The click is reported as a click event; when getTelemetryManager returns null,
                // the click is handled but not tracked.
                manager.trackClickEvent(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onClickBody(clickListener: OrderOptimizationPODInsideFragmentOptionClickListener, view: View, point: JoinPoint) {
            OrderOptimizationPODInsideFragment.handleOptionClick(clickListener.fragment)
        }
    }
}
