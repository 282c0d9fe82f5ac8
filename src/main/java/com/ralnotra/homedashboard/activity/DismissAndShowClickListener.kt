/*
 * Handles a dialog button click by dismissing the dialog and then making the activity's basket bag
 * visible, after which the click is recorded as a user action in telemetry. onClick packs the
 * dialog and the boxed button index into a join point, built from a static part that the companion
 * creates once at class initialization. aroundOnClick runs the body first and logs afterwards.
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
 * The held activity is the one whose basket bag is shown after the dialog closes.
 */
class DismissAndShowClickListener(@JvmField val activity: HomeDashboardActivity) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", DismissAndShowClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$12", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1701)
        }

        // Runs the click body, then reports the click to telemetry.
        @JvmStatic
        fun aroundOnClick(listener: DismissAndShowClickListener, dialog: DialogInterface, which: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            // Telemetry follows the body, so an exception while dismissing or showing the basket
            // skips logging.
            dismissAndShow(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The click is logged as a user action only when a telemetry manager exists.
                manager.logUserAction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dismissAndShow(listener: DismissAndShowClickListener, dialog: DialogInterface, which: Int, point: JoinPoint) {
            // The dialog is dismissed before the basket is shown, and the button index is ignored,
            // so every button has the same effect.
            dialog.dismiss()
            // true is passed on every click, so this path never hides the basket bag.
            HomeDashboardActivity.setBasketBagVisible(listener.activity, true)
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The boxed button index joins the dialog in the argument array, matching the
        // two-parameter signature in initJoinPoints.
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
        aroundOnClick(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
