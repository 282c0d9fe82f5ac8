/*
 * Handles the exit button of the legal road block dialog. onClick wraps the press in a join point,
 * and onClickAround runs the body before logging a click event. The body dismisses the dialog and
 * asks the activity to go home and exit. That call and the one it makes each log their own
 * execution as they return. So one press yields the navigateToHomePageAndExitApp event, then the
 * navigateHomeFromDialog event, then this click event.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LegalRoadBlockYesClickListener(private val activity: LegalRoadBlockActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        val joinPoint =
                Factory.makeJP(onClickJoinPoint, this, this, dialogInterface, Conversions.intObject(which))
        onClickAround(this, dialogInterface, which, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set once by the companion's init block, before the first onClick reads it.
         */
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("LegalRoadBlockActivity.java", LegalRoadBlockYesClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity\$1", "android.content.DialogInterface:int", "dialog:which", "", "void"), 84)
        }

        /**
         * Runs the click body and reports the click to telemetry.
         */
        fun onClickAround(listener: LegalRoadBlockYesClickListener, dialogInterface: DialogInterface?, which: Int,
                          point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // the start time is read but not reported
            System.currentTimeMillis()
            onClickBody(listener, dialogInterface, which, joinPoint)
            val result: Any? = null
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            newTelemetryManager?.logClickEvent(joinPoint, 0L, 0L, result)
            return result
        }

        fun onClickBody(listener: LegalRoadBlockYesClickListener, dialogInterface: DialogInterface?, which: Int,
                        point: JoinPoint) {
            // The dialog is dismissed before the activity finishes. A null dialog throws here, so
            // the navigation never runs.
            dialogInterface!!.dismiss()
            LegalRoadBlockActivity.navigateHomeFromDialog(listener.activity)
        }
    }
}
