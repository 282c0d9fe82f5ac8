/*
 * Turns the QR-code binding adapter's failure callback into a call to a Listener, passing the
 * error code fixed at construction, and reports each call to telemetry. onFailure wraps itself in
 * a join point built from the static part that the companion's init prepares. It then hands that
 * join point to onFailureAround, which runs onFailureBody first and, only if a telemetry manager
 * is available, records the execution afterwards.
 */
package com.ralnotra.loyalty.dashboard.generated.callback

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ErrorInterface(@JvmField val listener: Listener?, @JvmField val errorCode: Int) : QRCodeBindingAdapter.ErrorInterface {

    interface Listener {
        fun onError(errorCode: Int)
    }

    override fun onFailure() {
        val point = Factory.makeJP(onFailurePoint, this, this)
        onFailureAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onFailurePoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Builds the static join point description used for telemetry.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ErrorInterface.java", ErrorInterface::class.java)
            onFailurePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFailure", "com.ralnotra.loyalty.dashboard.generated.callback.ErrorInterface", "", "",
                    "", "void"), 11)
        }

        @JvmStatic
        fun onFailureBody(errorInterface: ErrorInterface, point: JoinPoint?) {
            // The listener is forced with !!, so a null listener makes onFailure throw a
            // NullPointerException before any telemetry is recorded.
            errorInterface.listener!!.onError(errorInterface.errorCode)
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun onFailureAround(errorInterface: ErrorInterface, point: JoinPoint?, logging: AspectLogging?,
                            joinPoint: ProceedingJoinPoint): Any? {
            onFailureBody(errorInterface, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Timings are passed as 0 and the result as null, since onError returns nothing.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
