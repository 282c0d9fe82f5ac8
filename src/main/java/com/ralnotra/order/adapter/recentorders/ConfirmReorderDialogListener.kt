/*
 * Handles a click on a reorder confirmation dialog. It dismisses the dialog and asks the holder's
 * presenter to reorder the stored RecentOrder, passing along the McDListener<Boolean> given at
 * construction. The click is wrapped into an AspectJ join point built from a static part that the
 * companion prepares once. The advice then runs the body before reporting the click to telemetry.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ConfirmReorderDialogListener(
    private val holder: OrderViewHolder,
    private val order: RecentOrder,
    private val listener: McDListener<Boolean>
) : DialogInterface.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        /**
         * Sets onClickStaticPart when the companion is first used, before onClick can read the
         * lateinit field.
         */
        init {
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", ConfirmReorderDialogListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$11",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                1308
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(dialogListener: ConfirmReorderDialogListener, dialog: DialogInterface?, which: Int, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Dismissal and the reorder request run before telemetry, so a throw from either skips
            // the click report. The which value is not read, so any button wired to this listener
            // confirms.
            onClickBody(dialogListener, dialog, which, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(dialogListener: ConfirmReorderDialogListener, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            dialog!!.dismiss()
            // Passes listener to the presenter unchanged; this class sends no result to it
            // directly.
            dialogListener.holder.presenter.performReorder(dialogListener.order, dialogListener.listener)
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Conversions.intObject boxes which, so the join point can carry it in its Object argument
        // list next to dialog.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
