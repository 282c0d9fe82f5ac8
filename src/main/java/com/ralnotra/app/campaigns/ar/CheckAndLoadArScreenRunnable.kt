/*
 * Runnable that asks the AR activity to check and load its AR screen. Each run builds a join point
 * from a static part that the companion's init creates before the first use. An advice function
 * performs the call and then logs the execution to telemetry when a manager is available.
 */
package com.ralnotra.app.campaigns.ar

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CheckAndLoadArScreenRunnable(val activity: McdARActivity) : Runnable {
    override fun run() {
        val point = Factory.makeJP(runPoint, this, this)
        `run_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var runPoint: JoinPoint.StaticPart

        /**
         * Any value from checkAndLoadARScreen is dropped, because the advice ignores it and
         * returns its own null result.
         */
        fun run_aroundBody0(runnable: CheckAndLoadArScreenRunnable, pjp: JoinPoint) = runnable.activity.checkAndLoadARScreen()

        /**
         * A throw from checkAndLoadARScreen leaves this function before the telemetry manager is
         * fetched, so that run is not logged.
         */
        fun `run_aroundBody1$advice`(runnable: CheckAndLoadArScreenRunnable,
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

        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", CheckAndLoadArScreenRunnable::class.java)
            runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "run", "com.ralnotra.app.campaigns.ar.McdARActivity\$checkAndLoadARScreen\$1", "", "", "", "void"), 283)
        }
    }
}
