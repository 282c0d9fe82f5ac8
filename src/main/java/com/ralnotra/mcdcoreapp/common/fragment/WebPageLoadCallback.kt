/*
 * Handles the OkHttp reply for a page fetched for the fragment. The body is read as text on the
 * callback's thread, then posted to the activity's UI thread, where it is loaded into the
 * fragment's WebView under the requested URL and the activity indicators are stopped. On a network
 * failure only the indicators are stopped and nothing is loaded. Each entry point (onFailure,
 * onResponse and loadHtmlOnUiThread) builds a join point from a static part prepared in the
 * companion. It runs its handler through an advice method, then logs the execution to telemetry
 * when a manager exists.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.app.Activity
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class WebPageLoadCallback(val fragment: McDWebFragment, val url: String) : Callback {
    companion object {
        lateinit var onFailureStaticPart: JoinPoint.StaticPart
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var loadHtmlStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun onFailureAdvice(callback: WebPageLoadCallback, call: Call?, e: IOException?, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            handleFailure(callback, call, e, processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleFailure(callback: WebPageLoadCallback, call: Call?, e: IOException?, pjp: JoinPoint) {
            // The IOException is neither shown nor rethrown; stopping the indicators is the only
            // effect.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        @JvmStatic
        fun onResponseAdvice(callback: WebPageLoadCallback, call: Call?, response: Response, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(callback, call, response, processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse(callback: WebPageLoadCallback, call: Call?, response: Response, pjp: JoinPoint) {
            // Reads the whole body before switching threads, so the UI thread does no network
            // reading; throws on a null body, and string() consumes it, so it can be read only
            // once.
            val htmlString: String = response.body()!!.string()
            // With the fragment detached there is no activity to post to, so the fetched HTML is
            // dropped.
            if (callback.fragment.lifecycleActivity != null) {
                val activity: Activity = callback.fragment.lifecycleActivity
                val url: String = callback.url
                // The lambda captures the url and the text already read, so only finished data
                // crosses to the UI thread.
                activity.runOnUiThread(Runnable { callback.loadHtmlOnUiThread(url, htmlString, response) })
            }
        }

        @JvmStatic
        fun loadHtmlAdvice(callback: WebPageLoadCallback, url: String?, htmlString: String?, response: Response?, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            loadHtml(callback, url, htmlString, response, processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun loadHtml(callback: WebPageLoadCallback, url: String?, htmlString: String?, response: Response?, pjp: JoinPoint) {
            // Relative links in the HTML resolve against url. The history URL comes from the
            // request OkHttp finally sent, so after a redirect it is the redirect target rather
            // than url.
            callback.fragment.webView.loadDataWithBaseURL(url, htmlString, "text/html", "utf-8", response?.request()?.url()?.toString())
            // Stopped only after the load is issued, so the indicators span the whole fetch.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("McDWebFragment.java", WebPageLoadCallback::class.java)
            onFailureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment\$4", "okhttp3.Call:java.io.IOException", "call:e", "", "void"), 1018)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment\$4", "okhttp3.Call:okhttp3.Response", "call:response", "java.io.IOException", "void"), 1023)
            loadHtmlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onResponse\$0", "com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment\$4", "java.lang.String:java.lang.String:okhttp3.Response", "url:htmlString:response", "", "void"), 1027)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        val point = Factory.makeJP(onFailureStaticPart, this, this, call, e)
        onFailureAdvice(this, call, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, call, response)
        onResponseAdvice(this, call, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadHtmlOnUiThread(url: String?, htmlString: String?, response: Response?) {
        // Three arguments are passed to the join point as a single array.
        val point = Factory.makeJP(loadHtmlStaticPart, this, this, arrayOf(url, htmlString, response))
        loadHtmlAdvice(this, url, htmlString, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
