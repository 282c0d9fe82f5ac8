/*
 * Handles a dialog button by starting the fragment's intermediate animation screen and then
 * dismissing the dialog. onClick builds an AspectJ join point, and the companion's onClickAdvice
 * runs handleClick before logging the click to the telemetry manager when one is available. The
 * static join point is created once in the companion's init.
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

class CloseAndRefreshClickListener
(val fragment: OrderSummaryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is boxed through Conversions.intObject because makeJP takes its arguments as
        // objects.
        val point = Factory.makeJP(closeJoinPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        var closeJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoint()
        }

        fun initJoinPoint() {
            val factory = Factory("OrderSummaryFragment.java", CloseAndRefreshClickListener::class.java)
            // Describes a void onClick taking DialogInterface and int, named dialog and which, and
            // attributed to OrderSummaryFragment.java.
            closeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderSummaryFragment\$6", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1019)
        }

        fun onClickAdvice(listener: CloseAndRefreshClickListener, dialog: DialogInterface, which: Int, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClick(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun handleClick(listener: CloseAndRefreshClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            // The launch comes before dismiss, so if launchIntermediateAnimationScreen throws, the
            // dialog stays open.
            listener.fragment.launchIntermediateAnimationScreen()
            dialog.dismiss()
        }
    }
}
