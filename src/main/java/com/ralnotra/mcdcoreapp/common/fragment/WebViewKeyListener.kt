/*
 * Lets the back key step back through the WebView's history before leaving the page. onKey builds
 * a join point, and onKeyAdvice boxes handleKey's Boolean, logs it to telemetry as the return
 * value and returns it. onKey then unboxes that value for the framework.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment argument is not stored; the listener works only from the view the event arrives on.
 */
class WebViewKeyListener(fragment: McDWebFragment?) : View.OnKeyListener {
    companion object {
        lateinit var onKeyStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun onKeyAdvice(listener: WebViewKeyListener, v: View?, keyCode: Int, event: KeyEvent?, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            val retVal: Any? = Conversions.booleanObject(handleKey(listener, v, keyCode, event, processingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(processingJoinPoint, 0L, 0L, retVal)
            return retVal
        }

        @JvmStatic
        fun handleKey(listener: WebViewKeyListener?, v: View?, keyCode: Int, event: KeyEvent?, pjp: JoinPoint): Boolean {
            // Only key-down is acted on, so the matching key-up returns false; a null event, or a
            // view that is not a WebView, throws.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView?
                if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
                    webView.goBack()
                    // True consumes the press; with no history left, false lets the back key reach
                    // other handlers.
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("McDWebFragment.java", WebViewKeyListener::class.java)
            onKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment\$2", "android.view.View:int:android.view.KeyEvent", "v:keyCode:event", "", "boolean"), 435)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        val point = Factory.makeJP(onKeyStaticPart, this, this, arrayOf(v, Conversions.intObject(keyCode), event))
        return Conversions.booleanValue(onKeyAdvice(this, v, keyCode, event, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
}
