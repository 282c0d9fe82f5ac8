package com.ralnotra.app.campaigns.ar

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Falls back to the configured fallback page after an AR error.
 */
class ErrorFallbackRunnable(val activity: McdARActivity) : Runnable {
    override fun run() {
        val point = Factory.makeJP(runPoint, this, this)
        `run_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var runPoint: JoinPoint.StaticPart

        fun run_aroundBody0(o: ErrorFallbackRunnable, pjp: JoinPoint) {
            // The condition fails when the activity is finishing or destroyed, so
            // navigation is skipped in either case.
            if (!o.activity.isFinishing && !o.activity.isDestroyed)
                // A null arOptions makes the target page null.
                o.activity.navigateToScreen(o.activity.arOptions?.fallbackARPage)
        }

        fun `run_aroundBody1$advice`(o: ErrorFallbackRunnable,
                                     point: JoinPoint,
                                     logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            var tmp: Any? = null
            var ts: GTManager? = null
            run_aroundBody0(o, joinPoint)
            ts = McDTelemetryManager.getTelemetryManager()
            if (ts != null) {
                ts.logExecution(joinPoint, 0L, 0L, tmp)
            }
            return tmp
        }

        init {
            // Assigns runPoint before run() can use it.
            `ajc$preClinit`()
        }

        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", ErrorFallbackRunnable::class.java)
            runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "run", "com.ralnotra.app.campaigns.ar.McdARActivity\$onError\$2", "", "", "", "void"), 347)
        }
    }
}
