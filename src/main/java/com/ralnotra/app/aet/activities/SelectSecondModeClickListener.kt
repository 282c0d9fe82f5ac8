/*
 * Switches the activity to mode 1 when its view is clicked and reports the click. The companion
 * builds the static join-point part when it loads. Each onClick makes a new join point and passes
 * it to aroundOnClick. That method runs selectSecondMode before calling recordClick when a manager
 * exists.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SelectSecondModeClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Filled once by the companion's init and shared by all instances.
         */
        var clickPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", SelectSecondModeClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}5",
                    "android.view.View", "v", "", "void"
                ),
                340
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: SelectSecondModeClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            selectSecondMode(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            // No manager means no record, but the mode change has already been applied.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun selectSecondMode(
            listener: SelectSecondModeClickListener, view: View?, joinPoint: JoinPoint?
        ) {
            // The order is setMode(1), then applyModeChange, then refreshOptions, so both
            // follow-up calls see mode 1 already stored.
            listener.activity.setMode(1)
            listener.activity.applyModeChange()
            listener.activity.refreshOptions()
        }

        init {
            initJoinPoints()
        }
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(clickPoint, this, this, view)
        aroundOnClick(
            this,
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
