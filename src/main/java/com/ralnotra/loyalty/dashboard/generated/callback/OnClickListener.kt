/*
 * Forwards a view click to a Listener, along with the position fixed at construction, and reports
 * each click to telemetry. onClick packs itself and the clicked view into a join point based on
 * the static part that the companion's init prepares. It then calls onClickAround, which runs
 * onClickBody first and, only when a telemetry manager exists, records the click afterwards.
 */
package com.ralnotra.loyalty.dashboard.generated.callback

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OnClickListener(@JvmField val listener: Listener?, @JvmField val position: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(position: Int, v: View?)
    }

    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickPoint, this, this, v)
        onClickAround(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onClickPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Builds the static join point description used for telemetry.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OnClickListener.java", OnClickListener::class.java)
            onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener",
                    "android.view.View", "callbackArg_0", "", "void"), 11)
        }

        @JvmStatic
        fun onClickBody(callback: OnClickListener, v: View?, point: JoinPoint?) {
            // The listener is forced with !!, so a null listener makes the click throw a
            // NullPointerException and no click is tracked. The view may be null and is passed
            // through unchanged.
            callback.listener!!._internalCallbackOnClick(callback.position, v)
        }

        // Runs the original body and reports the click to telemetry.
        @JvmStatic
        fun onClickAround(callback: OnClickListener, v: View?, point: JoinPoint?, logging: AspectLogging?,
                          joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(callback, v, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Recorded as a click rather than an execution, with zero timings and a null
                // result.
                manager.trackClick(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
