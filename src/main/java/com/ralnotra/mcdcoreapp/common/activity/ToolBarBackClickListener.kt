/*
 * Routes a click on the toolbar's back control to the activity's onBackPressed and reports the
 * click to telemetry as a UI event. onClick builds a join point from the static part set at
 * companion initialization. onClick_aroundBody3 runs the body before trackUiEvent.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ToolBarBackClickListener(val activity: BaseActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val point = Factory.makeJP(clickPoint, this, this, v)
        onClick_aroundBody3(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var clickPoint: JoinPoint.StaticPart

        init {
            // Sets clickPoint during companion initialization, before the first click.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", ToolBarBackClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$10", "android.view.View", "v", "", "void"), 2711)
        }

        fun onClick_aroundBody2(`object`: ToolBarBackClickListener, view: View, jp: JoinPoint) {
            // Goes through the same onBackPressed as the system back button, so any override in
            // the activity's class runs here as well.
            `object`.activity.onBackPressed()
        }

        fun onClick_aroundBody3(`object`: ToolBarBackClickListener, view: View, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onClick_aroundBody2(`object`, view, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // If onBackPressed finishes the activity, the click is still reported afterwards,
            // since the report follows the body.
            telemetryManager?.trackUiEvent(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
