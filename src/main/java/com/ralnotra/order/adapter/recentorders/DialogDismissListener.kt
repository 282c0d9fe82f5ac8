/*
 * Closes a dialog when one of its buttons is clicked, and does nothing else except report the
 * click to telemetry. The click becomes an AspectJ join point built from a static part that the
 * companion prepares once. The advice runs the dismiss body first and then tracks the click.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DialogDismissListener(
    holder: OrderViewHolder
) : DialogInterface.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        /**
         * Fills the lateinit static part when the companion is first used, ahead of any onClick.
         */
        init {
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", DialogDismissListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$6",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                1148
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(dialogListener: DialogDismissListener, dialog: DialogInterface?, which: Int, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so the click is reported only after the dismiss call
            // has returned.
            onClickBody(dialogListener, dialog, which, joinPoint)
            // With no telemetry manager available, the safe call skips tracking without an error.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(dialogListener: DialogDismissListener, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            // The constructor's holder and the which value play no part in the result; every click
            // dismisses the dialog passed in.
            dialog!!.dismiss()
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is boxed with Conversions.intObject so it can sit in the join point's argument
        // list beside dialog.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
