/*
 * Adapts a View click to a numbered callback: each instance pairs a Listener with a position, and
 * on a click it hands that position and the clicked view to the listener. The click passes from
 * onClick through a companion advice that runs the callback. Then, when a telemetry manager
 * exists, the advice logs the click as a click event.
 */
package com.ralnotra.mcdcoreapp.generated.callback

import android.view.View
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * mPosition lets one Listener serve many views and tell them apart by the number each instance
 * carries.
 */
class OnClickListener(@JvmField val mListener: Listener?, @JvmField val mPosition: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(position: Int, view: View?)
    }

    companion object {

        lateinit var onClickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OnClickListener.java", OnClickListener::class.java)
            onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11)
        }

        @JvmStatic
        fun onClickBody(listener: OnClickListener, view: View?, point: JoinPoint?) {
            // The !! means that a click on an instance built with a null listener throws
            // NullPointerException; this runs before logging, so no click event is recorded then.
            listener.mListener!!._internalCallbackOnClick(listener.mPosition, view)
        }

        @JvmStatic
        fun onClickAdvice(listener: OnClickListener, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(listener, view, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks are sent to logClickEvent rather than logMethodExecution, and only after
                // the callback has returned.
                manager.logClickEvent(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(onClickPoint, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
