/*
 * Turns a View click into a call on a shared Listener, tagged with a fixed viewId so that one
 * listener can serve several views and tell them apart. onClick builds a join point from the
 * static part made in the companion. onClickAspect then runs dispatchClick and reports the click
 * through trackClickExecution when a telemetry manager exists.
 */
package com.ralnotra.payments.generated.callback

import android.view.View

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * listener receives every click, and viewId is sent back unchanged with each one.
 */
class OnClickListener(
    @JvmField val listener: Listener,
    @JvmField val viewId: Int
) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(viewId: Int, view: View?)
    }

    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(onClickPoint, this, this, view)
        OnClickListener.onClickAspect(
            this, view, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    companion object {
        lateinit var onClickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OnClickListener.java", OnClickListener::class.java)
            onClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.payments.generated.callback.OnClickListener",
                    "android.view.View",
                    "callbackArg_0",
                    "",
                    "void"
                ),
                11
            )
        }

        @JvmStatic
        fun dispatchClick(
            clickListener: OnClickListener,
            view: View?,
            joinPoint: JoinPoint?
        ) {
            // Forwards the clicked view as given, which may be null, together with the id fixed at
            // construction.
            clickListener.listener._internalCallbackOnClick(clickListener.viewId, view)
        }

        // Around advice: dispatches the click, then reports it to telemetry.
        @JvmStatic
        fun onClickAspect(
            clickListener: OnClickListener,
            view: View?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Dispatch happens before telemetry, so an exception thrown by the listener skips the
            // report. A null manager skips only the report.
            dispatchClick(clickListener, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackClickExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
