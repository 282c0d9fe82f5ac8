/*
 * Dismisses the activity's bottom-sheet error notification when a view is clicked, then reports
 * the click to telemetry as a UI event. The click is wrapped in a join point built from the static
 * part set at companion initialization. onClick_aroundBody3 runs the dismissal through
 * onClick_aroundBody2 and then calls trackUiEvent.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * context and layout are fixed at construction. They are passed unchanged, possibly null, to
 * dismissBottomsheetErrorNotification on every click.
 */
class BottomSheetDismissClickListener(val activity: BaseActivity,
                     val context: Context?,
                     val layout: RelativeLayout?) : View.OnClickListener {

    override fun onClick(view: View) {
        val point = Factory.makeJP(clickPoint, this, this, view)
        onClick_aroundBody3(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var clickPoint: JoinPoint.StaticPart

        init {
            // Sets clickPoint during companion initialization, before onClick can read the
            // lateinit.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", BottomSheetDismissClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$16", "android.view.View", "view", "", "void"), 3690)
        }

        fun onClick_aroundBody2(`object`: BottomSheetDismissClickListener, view: View, jp: JoinPoint) {
            `object`.activity.dismissBottomsheetErrorNotification(`object`.context, `object`.layout)
        }

        fun onClick_aroundBody3(`object`: BottomSheetDismissClickListener, view: View, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onClick_aroundBody2(`object`, view, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Click listeners report through trackUiEvent, while the observers and animation
            // listeners in this package use trackMethodExecution. The call is skipped if the
            // dismissal throws or no telemetry manager exists.
            telemetryManager?.trackUiEvent(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
