/*
 * A Runnable that AETSweepsFragmentCallback posts to the UI thread to render a fetched HTML body
 * in the sweeps fragment's web view. run wraps the task in a join point and calls adviceRun, which
 * loads the page and then logs the execution to telemetry.
 */
package com.ralnotra.app.aet.fragments

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import okhttp3.Response
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETSweepsFragmentLoadTask (private val callback:AETSweepsFragmentCallback,private val body:String,private val response:Response):Runnable{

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
            val factory = Factory("AETSweepsFragment.java", AETSweepsFragmentLoadTask::class.java)
            runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$2\$1", "", "", "", "void"), 640)
        }

        @JvmStatic
        fun loadResponseHtml(task: AETSweepsFragmentLoadTask, point: JoinPoint) {
            // The callback's url becomes the base URL for resolving relative links. The body is
            // loaded as UTF-8 HTML. The URL of the request that produced the response is recorded
            // as the history URL.
            AETSweepsFragment.getWebView(task.callback.fragment).loadDataWithBaseURL(task.callback.url, task.body, "text/html", "utf-8", task.response.request().url().toString())
        }

        @JvmStatic
        fun adviceRun(task: AETSweepsFragmentLoadTask, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            loadResponseHtml(task, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
