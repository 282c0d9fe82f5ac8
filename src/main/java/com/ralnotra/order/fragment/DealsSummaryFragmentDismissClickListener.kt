/*
 * Dismisses a dialog when one of its buttons is clicked, then reports the click to telemetry.
 * onClick wraps its arguments in a join point built from the shared static part. onClickAdvice
 * then runs dismissDialog before handing that join point to trackClick. The static part is
 * assigned in the companion's init block, so it exists before any onClick call reads it.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DealsSummaryFragmentDismissClickListener(fragment: DealsSummaryFragment) :DialogInterface.OnClickListener {

    companion object {
        // Static join point describing onClick for the telemetry aspect
        lateinit var onClickJoinPoint: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        @JvmStatic
        fun initJoinPoints(){
            val Fac:org.aspectj.runtime.reflect.Factory = Factory("DealsSummaryFragment.java", DealsSummaryFragmentDismissClickListener::class.java)
            onClickJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.DealsSummaryFragment\$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1150)
        }

        @JvmStatic
        fun onClickAdvice(listener: DealsSummaryFragmentDismissClickListener, dialog: DialogInterface, which: Int, jp:JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            // Dismissal runs first; if it throws, the click is never tracked.
            dismissDialog(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Tracking is skipped when no telemetry manager is available, and the click still
            // completes normally.
            manager?.trackClick(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun dismissDialog(listener: DealsSummaryFragmentDismissClickListener, dialog: DialogInterface?, which: Int, jp: JoinPoint?) {
            // Throws NullPointerException on a null dialog, though onClick has already asserted it
            // non-null.
            dialog!!.dismiss()
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog!!, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


}
