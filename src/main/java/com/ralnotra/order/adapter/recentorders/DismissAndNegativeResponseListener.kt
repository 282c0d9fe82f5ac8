/*
 * Closes a dialog and then reports a negative answer to the stored McDListener<Boolean>, by
 * calling onResponse with false and two nulls. Clicks arrive through onClick, which wraps them in
 * an AspectJ join point built from a static part that the companion creates once. The advice runs
 * the body and then sends the join point to telemetry as a click event.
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

class DismissAndNegativeResponseListener(holder: OrderViewHolder, private val listener: McDListener<Boolean>) : DialogInterface.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        init {
            // Ensures the lateinit static part is set before any onClick reads it.
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", DismissAndNegativeResponseListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$12",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                1316
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(dialogListener: DismissAndNegativeResponseListener, dialog: DialogInterface?, which: Int, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so the listener has already been told false by the
            // time the click is reported.
            onClickBody(dialogListener, dialog, which, joinPoint)
            // A null telemetry manager means nothing is tracked; the advice still returns null.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(dialogListener: DismissAndNegativeResponseListener, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            // The dialog is dismissed before the callback, so the listener is told false only
            // after the dismiss call returns.
            dialog!!.dismiss()
            // Sends false with null for both remaining arguments, whichever button was pressed.
            dialogListener.listener.onResponse(false, null, null)
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The int which is boxed before being added to the join point's arguments.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
