/*
 * Dialog button listener that only dismisses the dialog and reports the click to telemetry.
 * onClick builds a join point from the static part set in the companion's init block, boxing the
 * button index, and calls adviseClick. adviseClick runs the dismissal first and then logs a click
 * event.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class DismissDialogListener(fragment: OrderBasketFragment) :
    DialogInterface.OnClickListener {

    companion object {

        /**
         * A single static part describes the two-argument onClick. It is lateinit and is assigned
         * by initJoinPoints when the companion initializes.
         */
        private lateinit var clickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", DismissDialogListener::class.java)

            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$14",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                2995
            )
        }

        @JvmStatic
        fun adviseClick(
            listener: DismissDialogListener,
            dialog: DialogInterface,
            which: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // The dialog is dismissed whichever button was pressed, since which is not read. The
            // click event is logged afterwards with zero for both numeric arguments, or skipped if
            // no telemetry manager exists.
            dismissDialog(listener, dialog, which, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logClickEvent(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun dismissDialog(
            listener: DismissDialogListener,
            dialog: DialogInterface,
            which: Int,
            joinPoint: JoinPoint?
        ) {
            dialog.dismiss()
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The join point carries the dialog and the boxed button index as its two arguments,
        // matching the two parameter types in the signature string.
        val point = Factory.makeJP(clickPoint, this, this, dialog, Conversions.intObject(which))
        adviseClick(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
