/*
 * Click listener that finishes the AR activity on any click. It builds a join point from a static
 * part set at companion initialization. Its advice reports to telemetry through logClickEvent
 * rather than logExecution, so the close action is recorded as a click.
 */
package com.ralnotra.app.campaigns.ar

import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CloseClickListener(val activity: McdARActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view is accepted and stored as the join point's argument.
        val point = Factory.makeJP(clickPoint, this, this, view)
        `onClick_aroundBody1$advice`(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var clickPoint: JoinPoint.StaticPart

        /**
         * The clicked view is ignored, so any click closes the activity.
         */
        fun onClick_aroundBody0(listener: CloseClickListener, view: View?, pjp: JoinPoint) = listener.activity.finish()

        /**
         * After finish is called, the telemetry manager is fetched and, if present, logs a click
         * event with zero timings and a null result.
         */
        fun `onClick_aroundBody1$advice`(listener: CloseClickListener,
                                         view: View?,
                                         point: JoinPoint,
                                         logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            onClick_aroundBody0(listener, view, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logClickEvent(joinPoint, 0L, 0L, result)
            }
            return result
        }

        init {
            `ajc$preClinit`()
        }

        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", CloseClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.ralnotra.app.campaigns.ar.McdARActivity\$onCreate\$1", "android.view.View", "it", "", "void"), 72)
        }
    }
}
