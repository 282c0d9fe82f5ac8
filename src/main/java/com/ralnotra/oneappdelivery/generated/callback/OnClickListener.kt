/*
 * Routes View clicks to a shared Listener, tagged with the id this instance was built for, and
 * records each click in telemetry. onClick builds a join point and calls onClickAdvice. The advice
 * runs onClickBody, which forwards viewId and the view to Listener._internalCallbackOnClick. It
 * then reports the click through trackClickExecution if a telemetry manager exists. One Listener
 * can serve many views, each with its own OnClickListener.
 */
package com.ralnotra.oneappdelivery.generated.callback

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * viewId is fixed at construction and sent back on every click, so the Listener can tell which
 * view fired. For example, an instance built with viewId 3 always calls
 * _internalCallbackOnClick(3, view).
 */
class OnClickListener(@JvmField val listener: Listener, @JvmField val viewId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // view may be null and is passed through unchanged to the listener.
        val makeJP = Factory.makeJP(onClickStaticPart, this, this, view)
        OnClickListener.onClickAdvice(this, view, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OnClickListener.java", OnClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.oneappdelivery.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11)
        }

        @JvmStatic
        fun onClickBody(onClickListener: OnClickListener, view: View?, joinPoint: JoinPoint) {
            onClickListener.listener._internalCallbackOnClick(onClickListener.viewId, view)
        }

        // Runs the original body, then reports the click to telemetry when available.
        @JvmStatic
        fun onClickAdvice(onClickListener: OnClickListener, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(onClickListener, view, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Clicks are reported with trackClickExecution, not the trackMethodExecution used
                // by the Google Pay and observer callbacks.
                telemetryManager.trackClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    interface Listener {
        fun _internalCallbackOnClick(viewId: Int, view: View?)
    }
}
