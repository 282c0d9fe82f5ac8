/*
 * Runnable that sends the AR activity to its fallback page unless the activity is finishing or
 * destroyed. Each run builds a join point from a static part created when the companion
 * initializes. An advice function performs the guarded navigation and then logs the execution to
 * the telemetry manager if one exists.
 */
package com.ralnotra.app.campaigns.ar

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ErrorFallbackRunnable(val activity: McdARActivity) : Runnable {
    override fun run() {
        val point = Factory.makeJP(runPoint, this, this)
        `run_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var runPoint: JoinPoint.StaticPart

        fun run_aroundBody0(runnable: ErrorFallbackRunnable, pjp: JoinPoint) {
            // The condition fails when the activity is finishing or destroyed, so
            // navigation is skipped in either case.
            if (!runnable.activity.isFinishing && !runnable.activity.isDestroyed)
                // If arOptions is null, navigateToScreen receives a null page.
                runnable.activity.navigateToScreen(runnable.activity.arOptions?.fallbackARPage)
        }

        /**
         * Telemetry is logged even when the guard skipped navigation, because the body returns
         * normally in both cases.
         */
        fun `run_aroundBody1$advice`(runnable: ErrorFallbackRunnable,
                                     point: JoinPoint,
                                     logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            run_aroundBody0(runnable, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        init {
            `ajc$preClinit`()
        }

        /**
         * The single static part describes a no-argument void run method for telemetry reports.
         */
        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", ErrorFallbackRunnable::class.java)
            runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "run", "com.ralnotra.app.campaigns.ar.McdARActivity\$onError\$2", "", "", "", "void"), 347)
        }
    }
}
