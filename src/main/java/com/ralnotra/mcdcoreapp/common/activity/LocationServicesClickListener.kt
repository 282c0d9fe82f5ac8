/*
 * Sends the user to the location-services settings screen when a view is clicked and reports the
 * click to telemetry as a UI event. onClick builds a join point from the static part set at
 * companion initialization. onClick_aroundBody3 runs the body and then calls trackUiEvent.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LocationServicesClickListener(val activity: BaseActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val point = Factory.makeJP(clickPoint, this, this, v)
        onClick_aroundBody3(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var clickPoint: JoinPoint.StaticPart

        init {
            // Sets clickPoint when the companion initializes, before any click can read the
            // lateinit.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", LocationServicesClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$15", "android.view.View", "v", "", "void"), 3611)
        }

        fun onClick_aroundBody2(`object`: LocationServicesClickListener, view: View, jp: JoinPoint) {
            // Every click makes the same call with the same argument, whichever view was clicked.
            `object`.activity.startSettingsActivityForLocationServices(50)
        }

        fun onClick_aroundBody3(`object`: LocationServicesClickListener, view: View, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onClick_aroundBody2(`object`, view, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The UI event is recorded only if the settings launch returns without throwing and a
            // telemetry manager exists.
            telemetryManager?.trackUiEvent(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
