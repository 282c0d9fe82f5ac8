/*
 * Handles a dialog button click by dismissing the dialog and letting the home dashboard activity
 * react to the dismissal, then records the click as a user action in telemetry. onClick packs the
 * dialog and the boxed button index into a join point, using a static part the companion creates
 * once at class initialization. aroundOnClick then runs the body before logging.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The held activity is the one whose dismissal handler runs after the dialog closes.
 */
class DashboardDismissClickListener(@JvmField val onClickListener: HomeDashboardActivity) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", DashboardDismissClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$11", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1694)
        }

        // Runs the click body, then reports the click to telemetry.
        @JvmStatic
        fun aroundOnClick(listener: DashboardDismissClickListener, dialog: DialogInterface, which: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            // The body runs before telemetry, so a failure in dismiss or in the handler skips
            // logUserAction.
            dismissAndNotify(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks go through logUserAction rather than logMethodExecution, and nothing is
                // logged when no manager is available.
                manager.logUserAction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dismissAndNotify(listener: DashboardDismissClickListener, dialog: DialogInterface, which: Int, point: JoinPoint) {
            // The dialog is closed before the activity's handler runs. The button index is not
            // checked, so any button leads here.
            dialog.dismiss()
            HomeDashboardActivity.handleDialogDismiss(listener.onClickListener)
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Conversions.intObject boxes the button index so it can sit in the join point's argument
        // array beside the dialog.
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
        aroundOnClick(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
