/*
 * Takes the result of the file picker and answers the WebView's pending file-chooser callback held
 * on the fragment. onActivityResult wraps the call in a join point; the advice runs
 * handleActivityResult and then logs the execution to telemetry when a manager exists. Both
 * branches clear filePathCallback afterwards, so each pending chooser request is answered at most
 * once.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.app.Activity
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class WebFileChooserCallback(val fragment: McDWebFragment) : ActivityResultCallback<ActivityResult?> {
    companion object {
        lateinit var onActivityResultStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun onActivityResultAdvice(callback: WebFileChooserCallback, result: ActivityResult?, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            handleActivityResult(callback, result, processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleActivityResult(callback: WebFileChooserCallback, result: ActivityResult?, pjp: JoinPoint) {
            // Only a successful result with data delivers files; on cancel or empty data the pending
            // callback receives null and is cleared.
            if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The !! throws if no callback is pending; parseResult turns the result code and
                // intent into the Uri array the WebView's callback expects.
                callback.fragment.filePathCallback!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
                callback.fragment.filePathCallback = null
            } else {
                // The ?. lets a cancel with no pending callback do nothing except clear the field.
                callback.fragment.filePathCallback?.onReceiveValue(null)
                callback.fragment.filePathCallback = null
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("McDWebFragment.java", WebFileChooserCallback::class.java)
            // Built once in the companion's init block, before onActivityResult can read it.
            onActivityResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment\$1", "androidx.activity.result.ActivityResult", "result", "", "void"), 162)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        val point = Factory.makeJP(onActivityResultStaticPart, this, this, result)
        onActivityResultAdvice(this, result, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
