/*
 * Dismisses the dialog on click and does nothing else. The click is routed through an AspectJ join
 * point: onClick builds it from dismissJoinPoint, and onClickAdvice calls dismissDialog before
 * logging the click to the telemetry manager when one is present.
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

class DismissDialogClickListener(fragment: OrderSummaryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(dismissJoinPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Built once when the class initialises; every click passes it to Factory.makeJP.
         */
        var dismissJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoint()
        }

        fun initJoinPoint() {
            val factory = Factory("OrderSummaryFragment.java", DismissDialogClickListener::class.java)
            // Signature of a void onClick taking DialogInterface and int, named dialog and which.
            dismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderSummaryFragment\$4", "android.content.DialogInterface:int", "dialog:which", "", "void"), 996)
        }

        /**
         * Returns null in every case. The dialog is already dismissed when telemetry is called,
         * and no telemetry call happens if dismissDialog throws.
         */
        fun onClickAdvice(listener: DismissDialogClickListener, dialog: DialogInterface, which: Int, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissDialog(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun dismissDialog(listener: DismissDialogClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialog.dismiss()
        }
    }
}
