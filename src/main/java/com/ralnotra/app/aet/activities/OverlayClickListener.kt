/*
 * Closes the activity's overlay when the listened view is clicked, reporting each click to
 * telemetry. The companion prepares one static join-point part at load time. onClick builds a
 * fresh join point with this listener and the view. aroundOnClick runs the overlay close first and
 * then calls recordClick only if McDTelemetryManager returns a manager.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OverlayClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Null until the companion's init runs initJoinPoints; every instance reuses the same
         * part.
         */
        var clickPoint: JoinPoint.StaticPart? = null
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", OverlayClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}8",
                    "android.view.View", "v", "",
                    "void"
                ),
                367
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: OverlayClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onOverlayClicked(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()

            // When no manager is available the overlay is still closed; only the record is
            // skipped.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun onOverlayClicked(
            listener: OverlayClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            // Delegates entirely to the activity's closeOverlay; the clicked view is not
            // inspected, so which view triggered the click makes no difference.
            listener.activity.closeOverlay()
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
