/*
 * A task that, when run, has the trivia activity generate its top offset and then fade and slide
 * up, reporting each run to telemetry. run builds a join point with no arguments, and aroundRun
 * runs handleRun before logging it.
 */
package com.ralnotra.app.aet.activities

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ResponseLayoutRunnable(val activity: AETTriviaActivity) : Runnable {

    override fun run() {
        // The join point carries no arguments, matching the parameterless run signature prepared
        // in the companion.
        val joinPoint = Factory.makeJP(runJoinPoint, this, this)
        aroundRun(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var runJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join points.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETTriviaActivity.java", ResponseLayoutRunnable::class.java)
            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.app.aet.activities.AETTriviaActivity\$9", "", "", "", "void"), 537)
        }

        /**
         * Runs the task, then reports the join point to telemetry.
         */
        @JvmStatic
        fun aroundRun(responseLayoutRunnable: ResponseLayoutRunnable, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleRun(responseLayoutRunnable, proceedingJoinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // Skipped when no telemetry manager exists; the numeric arguments are always zero.
            gtManager?.logJoinPoint(proceedingJoinPoint, 0.toLong(), 0.toLong(), null)
            return null
        }

        @JvmStatic
        fun handleRun(responseLayoutRunnable: ResponseLayoutRunnable, joinPoint: JoinPoint) {
            // The offset is generated before the fade-and-slide call, so that call runs with the
            // offset already computed.
            AETTriviaActivity.invokeGenerateTopOffset(responseLayoutRunnable.activity)
            AETTriviaActivity.invokeFadeAndSlideUp(responseLayoutRunnable.activity)
        }
    }
}
