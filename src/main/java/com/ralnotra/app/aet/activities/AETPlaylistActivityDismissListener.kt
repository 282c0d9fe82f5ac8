/*
 * Reacts to a dialog on the playlist screen being dismissed by asking the activity to launch an
 * alternative target for the id of the current playlist item. onDismiss builds an AspectJ join
 * point, and the companion's advice runs that work and then records an execution, not a user
 * interaction, with the telemetry manager if one is available.
 */
package com.ralnotra.app.aet.activities

import android.content.DialogInterface

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETPlaylistActivityDismissListener(@JvmField val activity: AETPlaylistActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        val joinPoint = Factory.makeJP(onDismissJoinPoint, this, this, dialog)
        onDismissAdvice(this, dialog, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onDismissJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the class is initialized, before any listener exists, so onDismissJoinPoint is
         * set before onDismiss reads it.
         */
        init {
            initPointcuts()
        }

        // Runs the listener body and reports the execution to telemetry.
        @JvmStatic
        fun onDismissAdvice(
                truthyPredicate: AETPlaylistActivityDismissListener,
                dialog: DialogInterface,
                joinPoint: JoinPoint,
                aop: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // The work runs before tracking, so if the launch throws, no telemetry is recorded.
            refreshPlaylistOnDismiss(truthyPredicate, dialog, pjp)
            val loggy: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (loggy != null) {
                loggy.trackExecution(pjp, java.lang.Long.valueOf(0), java.lang.Long.valueOf(0), null)
            }
            return null
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("AETPlaylistActivity.java", AETPlaylistActivityDismissListener::class.java)
            onDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.ralnotra.app.aet.activities.AETPlaylistActivity\$5", "android.content.DialogInterface", "dialog", "", "void"), 412)
        }

        @JvmStatic
        fun refreshPlaylistOnDismiss(listener: AETPlaylistActivityDismissListener, dialog: DialogInterface, joinPoint: JoinPoint) {
            // The current item id is read at dismissal time, so it reflects whatever item is
            // current when the dialog closes.
            listener.activity.launchAlternativeTarget(AETPlaylistActivity.getCurrentItemId(listener.activity))
        }
    }
}
