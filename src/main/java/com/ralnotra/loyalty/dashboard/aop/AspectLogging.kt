package com.ralnotra.loyalty.dashboard.aop

import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * Aspect that reports executions of the dashboard binding adapters to telemetry.
 */
@Aspect
class AspectLogging {

    /**
     * Runs the advised method and reports its execution to telemetry
     */
    @Around("execution(@androidx.databinding.BindingAdapter static * com.ralnotra.loyalty.dashboard..RewardBindingAdapter.*(..))")
    fun logExecution(joinPoint: ProceedingJoinPoint): Any? {
        // The advised method's return value is discarded and null is always returned, which only
        // suits Unit-returning binding adapters.
        joinPoint.proceed()
        // Telemetry is logged after the method runs and with zero timings; if proceed throws,
        // nothing is logged.
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    companion object {

        private var initError: Throwable? = null
        private var instance: AspectLogging? = null

        /**
         * Any failure while creating the single instance is kept so that getInstance can report it
         * as the cause.
         */
        init {
            try {
                createInstance()
            } catch (e: Throwable) {
                initError = e
            }
        }

        private fun createInstance() {
            instance = AspectLogging()
        }

        /**
         * get Instace of AspectLogging class
         */
        @JvmStatic
        fun getInstance(): AspectLogging {
            // Throws NoAspectBoundException with the saved init error when the instance could not
            // be created.
            return instance ?: throw NoAspectBoundException("com.ralnotra.loyalty.dashboard.aop.AspectLogging", initError)
        }

        // The name the woven code calls it by.
        @JvmStatic
        fun aspectOf(): AspectLogging = getInstance()
    }
}
