/*
 * Handles the OkHttp result of a sweeps page request made for an AETSweepsFragment. Each callback
 * wraps its arguments in a join point and calls an advice method, which does the work and then
 * logs the execution to telemetry. A failure only stops the activity indicators on the UI thread.
 * A response has its body read on the calling thread and handed to an AETSweepsFragmentLoadTask,
 * which loads it into the fragment's web view on the UI thread. url is carried only so that task
 * can use it as the base URL.
 */
package com.ralnotra.app.aet.fragments

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.IOException

class AETSweepsFragmentCallback(val fragment: AETSweepsFragment, val url: String?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val point = Factory.makeJP(onFailureStaticPart, this, this, call, e)
        adviceOnFailure(this, call, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(call: Call, response: Response) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, call, response)
        adviceOnResponse(this, call, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onFailureStaticPart: JoinPoint.StaticPart
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETSweepsFragment.java", AETSweepsFragmentCallback::class.java)
            onFailureStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFailure", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$2", "okhttp3.Call:java.io.IOException", "call:e", "", "void"), 629)
            onResponseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$2", "okhttp3.Call:okhttp3.Response", "call:response", "java.io.IOException", "void"), 634)
        }

        @JvmStatic
        fun doOnFailure(callback: AETSweepsFragmentCallback, call: Call, e: IOException, point: JoinPoint) {
            // OkHttp calls back on a background thread, so indicator work is posted to the
            // activity. If the fragment has no activity attached, nothing is posted and the
            // indicators keep running.
            callback.fragment.lifecycleActivity?.runOnUiThread { AppDialogUtilsExtended.stopAllActivityIndicators() }
        }

        @JvmStatic
        fun doOnResponse(callback: AETSweepsFragmentCallback, call: Call, response: Response, point: JoinPoint) {
            // string() consumes the body stream, which can be read only once, so the text is read
            // here off the UI thread and the task receives the finished string.
            val body = response.body()!!.string()

            // When the fragment is detached, the body has still been read but is simply discarded.
            if (callback.fragment.lifecycleActivity != null) {
                val loadTask = AETSweepsFragmentLoadTask(callback, body, response)
                callback.fragment.lifecycleActivity?.runOnUiThread(loadTask)
            }
        }

        @JvmStatic
        fun adviceOnFailure(callback: AETSweepsFragmentCallback, call: Call, e: IOException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doOnFailure(callback, call, e, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviceOnResponse(callback: AETSweepsFragmentCallback, call: Call, response: Response, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doOnResponse(callback, call, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
