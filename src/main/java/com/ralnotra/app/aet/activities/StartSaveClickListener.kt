/*
 * Starts the activity's image-saving background task when its view is clicked and reports the
 * click. The class is marked @Instrumented for the New Relic agent, and the task is launched
 * through AsyncTaskInstrumentation.execute. onClick wraps the call in a join point built from the
 * companion's static part. aroundOnClick starts the task and then calls recordClick if a telemetry
 * manager exists.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

@Instrumented
class StartSaveClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Set once when the companion loads and reused by every click on any instance.
         */
        var clickPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", StartSaveClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}12",
                    "android.view.View", "v", "", "void"
                ),
                400
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: StartSaveClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            startSaveTask(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            // The task has only been started when this runs, so the click is recorded before
            // saving finishes.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun startSaveTask(
            listener: StartSaveClickListener, view: View?, joinPoint: JoinPoint?
        ) {

            // A new SaveImageTask is created on every click because an AsyncTask instance can run
            // only once; the empty Void array supplies no parameters to the task.
            AsyncTaskInstrumentation.execute(listener.activity.SaveImageTask(), *arrayOfNulls<Void>(0))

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
