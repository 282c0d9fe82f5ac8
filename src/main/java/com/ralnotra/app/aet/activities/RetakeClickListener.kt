/*
 * Asks the activity to retake its photo when the listened view is clicked, and reports the click.
 * The companion creates a static join-point part when it loads. onClick wraps this listener and
 * the view in a new join point per click. aroundOnClick runs onRetakeClicked first and then calls
 * recordClick only when McDTelemetryManager returns a manager.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RetakeClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Null until the companion's init runs; onClick relies on it having been filled.
         */
        var clickPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", RetakeClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}9",
                    "android.view.View", "v", "",
                    "void"
                ),
                373
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: RetakeClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onRetakeClicked(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()

            // A missing manager skips the record only; the retake has already been requested.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun onRetakeClicked(
            listener: RetakeClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            // All retake logic lives in the activity's retakePhoto; this listener neither reads
            // the view nor checks any state first.
            listener.activity.retakePhoto()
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
