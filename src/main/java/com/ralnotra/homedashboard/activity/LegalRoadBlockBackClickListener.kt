/*
 * Handles the back-to-app button of the legal road block exit dialog. onClick wraps the press in a
 * join point built from a static part that the companion prepares. onClickAround runs the body and
 * then reports a click event to telemetry when a manager exists. The body only dismisses the
 * dialog, so the activity stays open on the road block screen.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LegalRoadBlockBackClickListener(private val activity: LegalRoadBlockActivity) : DialogInterface.OnClickListener {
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
            val factory = Factory("LegalRoadBlockActivity.java", LegalRoadBlockBackClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.activity.LegalRoadBlockActivity\$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 91)
        }

        /**
         * Runs the click body and reports the click to telemetry.
         */
        fun onClickAround(listener: LegalRoadBlockBackClickListener, dialogInterface: DialogInterface?, which: Int,
                          point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // the start time is read but not reported
            System.currentTimeMillis()
            onClickBody(listener, dialogInterface, which, joinPoint)
            val result: Any? = null
            val newTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // The logged result is always null and both time arguments are 0L.
            newTelemetryManager?.logClickEvent(joinPoint, 0L, 0L, result)
            return result
        }

        fun onClickBody(listener: LegalRoadBlockBackClickListener, dialogInterface: DialogInterface?, which: Int,
                        point: JoinPoint) {
            // Requires a non-null dialog; a null one throws NullPointerException here, and no
            // click event is then logged.
            dialogInterface!!.dismiss()
        }
    }
}
