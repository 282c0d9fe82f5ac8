/*
 * Handles a button press on a dialog shown by HomeDashboardActivity by routing it through an
 * AspectJ join point, so that the click is both acted on and reported to telemetry. onClick builds
 * a join point from the static part that the companion prepares once. onClickAround then runs
 * onClickBody and logs a click event afterwards. The body removes one local-cache entry, dismisses
 * the dialog when it can, and clears the activity's isDataConsentShowing flag.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class HomeDashboardActivityClickListener(private val activity: HomeDashboardActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // The click arguments go into the join point in order, with which boxed to an Integer so
        // it fits the Object argument list.
        val joinPoint =
                Factory.makeJP(onClickJoinPoint, this, this, dialogInterface, Conversions.intObject(which))
        onClickAround(this, dialogInterface, which, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Filled by the companion's init block when the companion is first initialised, so it is
         * set before onClick first reads it.
         */
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", HomeDashboardActivityClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$9", "android.content.DialogInterface:int", "dialogInterface:i", "", "void"), 1280)
        }

        /**
         * Runs the click body and reports the click to telemetry.
         */
        fun onClickAround(listener: HomeDashboardActivityClickListener, dialogInterface: DialogInterface?, which: Int,
                          point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // the start time is read but not reported
            System.currentTimeMillis()
            onClickBody(listener, dialogInterface, which, joinPoint)
            val result: Any? = null
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // Logged only when a telemetry manager is available; both time arguments are 0L and
            // the result is always null.
            newTelemetryManager?.logClickEvent(joinPoint, 0L, 0L, result)
            return result
        }

        fun onClickBody(listener: HomeDashboardActivityClickListener, dialogInterface: DialogInterface?, which: Int,
                        point: JoinPoint) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("KOCHAVA_DEFERRED_DEEP_LINK")
            // Dismissal is skipped when the activity is finishing or no dialog was given, but the
            // flag below is still cleared in every case.
            if (!listener.activity.isFinishing && dialogInterface != null) {
                dialogInterface.dismiss()
            }
            listener.activity.isDataConsentShowing = false
        }
    }
}
