/*
 * Turns a View click into a call on a Listener that carries a fixed position, and reports each
 * click to telemetry. onClick builds an AspectJ join point from the shared static part
 * clickPointcut and passes control to notifyListenerAround. That method first forwards the click
 * through notifyListener, then asks McDTelemetryManager for a GTManager to record it. The
 * companion's init block sets clickPointcut when the companion is first touched, so it is set
 * before onClick reads it.
 */
package com.ralnotra.offer.generated.callback

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * position is fixed when the object is built and is passed unchanged to the listener, so one
 * Listener can serve several views and tell them apart by it.
 */
class OnClickListener(val listener: com.ralnotra.offer.generated.callback.OnClickListener.Listener, val position: Int): View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(position: Int, v: View?)
    }

    override fun onClick(v: View?) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.generated.callback.OnClickListener.Companion.clickPointcut, this, this, v)
        notifyListenerAround(this, v, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var clickPointcut: JoinPoint.StaticPart

        @JvmStatic
        fun notifyListener(callback: com.ralnotra.offer.generated.callback.OnClickListener, v: View?, thisJp: JoinPoint) {
            callback.listener._internalCallbackOnClick(callback.position, v)
        }

        // Runs the listener, then reports the click to telemetry.
        @JvmStatic
        fun notifyListenerAround(callback: com.ralnotra.offer.generated.callback.OnClickListener, v: View?, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            notifyListener(callback,v,joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Telemetry is skipped when no manager is available; the listener has already run
                // by this point, so a missing manager never stops the click from being delivered.
                manager.trackClick(joinPoint, 0L, 0L, null)
            }
            // The return value stands in for the result of a void method, so null is the only
            // value returned.
            return null
        }

        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("OnClickListener.java", com.ralnotra.offer.generated.callback.OnClickListener::class.java)
            com.ralnotra.offer.generated.callback.OnClickListener.Companion.clickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"),
                11
            )
        }
    }
}
