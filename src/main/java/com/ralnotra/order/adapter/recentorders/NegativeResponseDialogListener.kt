/*
 * Reports a negative answer to the stored McDListener<Boolean> when a dialog button is clicked, by
 * calling onResponse with false and two nulls. The click is wrapped into an AspectJ join point
 * using a static part that the companion builds once. The advice runs the body and then reports
 * the click to telemetry. The dialog itself is not dismissed here.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NegativeResponseDialogListener(holder: OrderViewHolder, private val listener: McDListener<Boolean>) : DialogInterface.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        /**
         * Fills the lateinit static part on first use of the companion, before onClick needs it.
         */
        init {
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", NegativeResponseDialogListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$10",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                1288
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(dialogListener: NegativeResponseDialogListener, dialog: DialogInterface?, which: Int, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The listener hears false before the click is tracked, so a throw from the listener
            // skips tracking.
            onClickBody(dialogListener, dialog, which, joinPoint)
            // If getTelemetryManager returns null, tracking is skipped quietly.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(dialogListener: NegativeResponseDialogListener, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            // Unlike DismissAndNegativeResponseListener, this does not call dismiss. It only sends
            // false, with null for the other two arguments, and ignores dialog and which.
            dialogListener.listener.onResponse(false, null, null)
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The boxed which joins dialog as the join point's two arguments.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
