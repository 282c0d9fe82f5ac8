/*
 * Handles a long press for the product list fragment. onLongClick builds an AspectJ join point
 * with the pressed view as its argument. aroundLongClick runs handleLongClick, reports the
 * execution and its boxed result to the telemetry manager, and returns that result.
 * handleLongClick forwards the press to the fragment's onLongClick and reports it as consumed.
 */
package com.ralnotra.plpredesign.ui.fragments

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderPLPFragmentLongClickListener(@JvmField val fragment: OrderPLPFragment) : View.OnLongClickListener
{
    override fun onLongClick(view: View?): Boolean
    {
        val joinPoint = Factory.makeJP(onLongClickPoint, this, this, view)
        // The around method returns a boxed Boolean, and Conversions.booleanValue unwraps it back
        // to the primitive Android expects from a long-click listener.
        return Conversions.booleanValue(aroundLongClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    companion object
    {
        lateinit var onLongClickPoint: JoinPoint.StaticPart

        init
        {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints()
        {
            val factory = Factory("OrderPLPFragment.java", OrderPLPFragmentLongClickListener::class.java)
            onLongClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLongClick", "com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment\$1", "android.view.View", "view", "", "boolean"), 134)
        }

        @JvmStatic
        fun handleLongClick(listener: OrderPLPFragmentLongClickListener, view: View?, joinPoint: JoinPoint): Boolean
        {
            listener.fragment.onLongClick()
            // Always true, telling Android the press was consumed, whatever the fragment did with
            // it.
            return true
        }

        // Runs the handler and reports the execution to the telemetry manager, if any
        @JvmStatic
        fun aroundLongClick(listener: OrderPLPFragmentLongClickListener, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?
        {
            // Boxed before logging, so the same object is both passed to logExecution and returned
            // to onLongClick.
            val result = Conversions.booleanObject(handleLongClick(listener, view, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
    }
}
