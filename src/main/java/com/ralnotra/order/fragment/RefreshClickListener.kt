/*
 * Handles a dialog button click by starting the fragment's intermediate animation screen, closing
 * the dialog and then logging the click. onClick builds an AspectJ join point carrying dialog and
 * a boxed which, and onClickAdvice runs refreshAndDismiss before reporting a click event when a
 * telemetry manager is present. The companion init prepares the single static part that every
 * instance's join point shares.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class RefreshClickListener(@JvmField val fragment: OrderTotalSummaryFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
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
            val factory = Factory("OrderTotalSummaryFragment.java", RefreshClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$4",
                    "android.content.DialogInterface:int", "dialog:which", "", "void"), 917)
        }

        @JvmStatic
        @JvmName("refreshAndDismiss")
        fun refreshAndDismiss(listener: RefreshClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            // The screen is launched before the dialog is dismissed, and the button index which
            // affects neither step.
            listener.fragment.launchIntermediateAnimationScreen()
            dialog.dismiss()
        }

        // Runs the click handler, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(listener: RefreshClickListener, dialog: DialogInterface, which: Int, point: JoinPoint,
                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshAndDismiss(listener, dialog, which, joinPoint)
            // The click is logged only after refreshAndDismiss returns normally, so an exception
            // there means no telemetry.
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
