/*
 * Dialog button listener that dismisses the dialog and sends the user to the home screen through
 * the fragment's activity, then reports the click to telemetry. onClick boxes the button index
 * into the join point's arguments and calls adviseClick, which runs the handler and then logs a
 * click event. The static part for that join point comes from the companion's init block.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class DismissAndGoHomeListener(private val basketFragment: OrderBasketFragment) :
    DialogInterface.OnClickListener {

    companion object {

        private lateinit var clickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory =
                Factory("OrderBasketFragment.java", DismissAndGoHomeListener::class.java)

            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$13",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                2989
            )
        }

        @JvmStatic
        fun adviseClick(
            listener: DismissAndGoHomeListener,
            dialog: DialogInterface,
            which: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // The dismissal and navigation happen first and the click event is logged after.
            // Telemetry gets zero for both numeric arguments, or is skipped if no manager exists.
            dismissAndGoHome(listener, dialog, which, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logClickEvent(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun dismissAndGoHome(
            listener: DismissAndGoHomeListener,
            dialog: DialogInterface,
            which: Int,
            joinPoint: JoinPoint?
        ) {
            // The dialog is dismissed before navigation. A null activity, or one that is not a
            // BaseActivity, makes the cast below throw after the dialog is already gone. which is
            // not read, so every button does the same thing.
            dialog.dismiss()
            (listener.basketFragment.lifecycleActivity as BaseActivity).launchHomeScreenActivity()
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Conversions.intObject boxes which so it can sit among the join point's Object arguments
        // alongside the dialog.
        val point = Factory.makeJP(clickPoint, this, this, dialog, Conversions.intObject(which))
        adviseClick(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
