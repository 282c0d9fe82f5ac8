/*
 * Closes the photo-share activity when its view is clicked and routes the click through a join
 * point made by hand so the click can be reported. The companion builds the static part once when
 * it loads. onClick wraps this listener and the view in a fresh join point. aroundOnClick then
 * calls finish on the activity before passing the join point to recordClick when a telemetry
 * manager exists.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FinishClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Shared by all instances and set by the companion's init; makeJP in onClick reads it on
         * every click.
         */
        var clickPoint: JoinPoint.StaticPart? = null
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", FinishClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}13",
                    "android.view.View", "v", "",
                    "void"
                ),
                407
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: FinishClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            finishActivity(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            // A missing manager only skips recording; the activity has already been asked to
            // finish by this point.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun finishActivity(
            listener: FinishClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            // finish only asks the system to close the activity, so control returns here and the
            // telemetry step in aroundOnClick still runs.
            listener.activity.finish()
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
