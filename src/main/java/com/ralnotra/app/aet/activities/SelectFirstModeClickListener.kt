/*
 * Switches the activity to mode 0 when its view is clicked and reports the click. The companion
 * creates one static join-point part at load time. onClick makes a fresh join point per click and
 * hands it to aroundOnClick. That method runs selectFirstMode and then calls recordClick when a
 * telemetry manager is available.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SelectFirstModeClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Set by initJoinPoints from the companion's init and reused on every click.
         */
        var clickPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", SelectFirstModeClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}4",
                    "android.view.View", "v", "", "void"
                ),
                333
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: SelectFirstModeClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            selectFirstMode(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            // With no manager the mode still changes; only the click record is skipped.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun selectFirstMode(
            listener: SelectFirstModeClickListener, view: View?, joinPoint: JoinPoint?
        ) {
            // The mode is set first so that refreshOptions, called next, works from the new mode;
            // unlike the second-mode listener, no applyModeChange call is made here.
            listener.activity.setMode(0)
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
