/*
 * Handles a dialog button click for the POD selection activity. The click is wrapped in a join
 * point, and its body dismisses the dialog and backs out of the activity. The advice then records
 * a click event with telemetry when a manager exists.
 */
package com.ralnotra.order.activity

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StoreChangeCancelListener(val activity: OrderPODSelectionActivity) : DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is boxed with Conversions.intObject because join point arguments are objects; the
        // body ignores it, so every button behaves the same way.
        val joinPoint = Factory.makeJP(onClickPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onClickPoint: JoinPoint.StaticPart
        @JvmStatic
        fun initPoints() {
            val factory = Factory("OrderPODSelectionActivity.java", StoreChangeCancelListener::class.java)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.activity.OrderPODSelectionActivity$4", "android.content.DialogInterface:int", "dialog:which", "", "void"), 376)
        }

        init {
            initPoints()
        }

        // Runs the click body, then reports the join point to telemetry.
        fun onClickAdvice(storeChangeCancelListener: StoreChangeCancelListener, dialog: DialogInterface, which: Int, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onClickBody(storeChangeCancelListener, dialog, which, jp)
            // This uses trackClickEvent, unlike the observers, which use trackCallbackEvent.
            McDTelemetryManager.getTelemetryManager()?.trackClickEvent(jp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(storeChangeCancelListener: StoreChangeCancelListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            // The dialog is dismissed before onBackPressed, so it is closed before the activity
            // goes back.
            dialog.dismiss()
            storeChangeCancelListener.activity.onBackPressed()
        }
    }
}
