/*
 * Handles the confirming button of a reorder alert. It dismisses the dialog and calls the holder's
 * launchReopenOrderAlert with the order, the two image views and the row position captured at
 * construction. The click is wrapped into an AspectJ join point, built from a static part that the
 * companion prepares once. The advice then runs the body and reports the click to telemetry.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import android.widget.ImageView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ReorderAlertConfirmListener ( private val holder: OrderViewHolder, private val order: RecentOrder,
                                    private val imageView: ImageView , private val addedIcon: ImageView , private val position: Int ) : DialogInterface.OnClickListener {
    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        init {
            // Fills the lateinit static part when the companion is first used, so onClick never
            // reads it unset.
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", ReorderAlertConfirmListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$5",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                1142
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(dialogListener: ReorderAlertConfirmListener, dialog: DialogInterface?, which: Int, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Dismissal and the alert launch both run before tracking, so a failure in either
            // means the click is not reported.
            onClickBody(dialogListener, dialog, which, joinPoint)
            // No telemetry manager means no tracking, and the advice still returns null.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(dialogListener: ReorderAlertConfirmListener, dialog: DialogInterface?, which: Int, joinPoint: JoinPoint?) {
            // The dialog is closed before the next alert is launched, so the two calls happen in
            // that order on every click.
            dialog!!.dismiss()
            // Makes the same call, with the same four kinds of arguments, as the default branch of
            // ReorderClickListener. The which value is not consulted.
            dialogListener.holder.launchReopenOrderAlert(dialogListener.order, dialogListener.imageView, dialogListener.addedIcon, dialogListener.position)
        }

    }
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is boxed so it can travel in the join point's arguments together with dialog.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
