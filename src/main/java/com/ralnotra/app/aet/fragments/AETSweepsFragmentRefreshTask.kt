/*
 * A Runnable that reloads the sweeps page on the UI thread after the web client has answered a
 * form post locally. run wraps the task in a join point, and adviceRun calls refreshSweepsView and
 * then logs the execution to telemetry.
 */
package com.ralnotra.app.aet.fragments

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETSweepsFragmentRefreshTask(private val webClient: AETSweepsFragmentWebClient) : Runnable {

    override fun run() {
        val point = Factory.makeJP(runStaticPart, this, this)
        adviceRun(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var runStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETSweepsFragment.java", AETSweepsFragmentRefreshTask::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1\$1", "", "", "", "void"), 292)
        }

        @JvmStatic
        fun refreshSweepsView(task: AETSweepsFragmentRefreshTask, point: JoinPoint) {
            // The fragment is reached through the web client's own reference, so the task holds no
            // fragment of its own; params are passed as null with the flag set to true.
            AETSweepsFragment.loadPageWithParams(task.webClient.fragment, null, true)
        }

        @JvmStatic
        fun adviceRun(task: AETSweepsFragmentRefreshTask, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshSweepsView(task, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
