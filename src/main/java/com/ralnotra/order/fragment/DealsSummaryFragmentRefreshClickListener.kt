/*
 * Dismisses a dialog on click, retries adding the fragment's deal to the order, then reports the
 * click to telemetry. onClick builds a join point from the static part set up in the companion's
 * init block. It passes that join point to onClickAdvice, which runs dismissAndRefresh before
 * trackClick. The retry reads mDealModel and mAdditionalGroupNameForPOD from the fragment at click
 * time, so it uses whatever values the fragment holds at that moment.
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

class DealsSummaryFragmentRefreshClickListener(private val fragment: DealsSummaryFragment) : DialogInterface.OnClickListener {
    companion object {
        // Static join point describing onClick for the telemetry aspect
        lateinit var onClickJoinPoint: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        @JvmStatic
        fun initJoinPoints(){
            val Fac:org.aspectj.runtime.reflect.Factory = Factory("DealsSummaryFragment.java", DealsSummaryFragmentRefreshClickListener::class.java)
            onClickJoinPoint = Fac.makeSJP("method-execution", Fac.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.DealsSummaryFragment\$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1144)
        }

        @JvmStatic
        fun onClickAdvice(listener: DealsSummaryFragmentRefreshClickListener, dialog: DialogInterface, which: Int, jp:JoinPoint, loggingAspect:AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            // If dismissing or the retry throws, trackClick is not reached.
            dismissAndRefresh(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Tracking is skipped when no telemetry manager is available.
            manager?.trackClick(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun dismissAndRefresh(listener: DealsSummaryFragmentRefreshClickListener, dialog: DialogInterface?, which: Int, jp: JoinPoint?) {
            dialog!!.dismiss()
            // The dialog is closed first, so it is no longer on screen when
            // validateAndProceedWithAddDealToOrder starts.
            listener.fragment.validateAndProceedWithAddDealToOrder(listener.fragment.mDealModel, false, listener.fragment.mAdditionalGroupNameForPOD)
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
        // dialog!! throws on a null dialog before any advice or tracking runs.
        onClickAdvice(this, dialog!!, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
