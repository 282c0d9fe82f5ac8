/*
 * Dismisses a dialog when one of its buttons is clicked and records the click in telemetry.
 * onClick boxes which with Conversions.intObject to build an AspectJ join point carrying dialog
 * and which. It then calls onClickAdvice, which dismisses the dialog and afterwards logs a click
 * event if a telemetry manager is available.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DismissClickListener(fragment: OrderTotalSummaryFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The join point carries the same arguments as the callback, so telemetry receives dialog
        // and which as objects.
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", DismissClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$2",
                    "android.content.DialogInterface:int", "dialog:which", "", "void"), 689)
        }

        @JvmStatic
        @JvmName("dismissDialog")
        fun dismissDialog(listener: DismissClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            // Every button gets the same result, because which plays no part in the outcome.
            dialog.dismiss()
        }

        // Runs the click handler, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(listener: DismissClickListener, dialog: DialogInterface, which: Int, point: JoinPoint,
                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissDialog(listener, dialog, which, joinPoint)
            // This records a click event rather than a callback event, and it is skipped when
            // getTelemetryManager returns null or the dismiss throws.
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
