/*
 * Handles the Boolean result of an McDListener request for an OrderOptimizationPODInsideFragment,
 * whether or not the fragment is attached. onResponse builds a join point from onResponsePart, and
 * onResponseAdvice runs onResponseBody and then reports a method execution to the telemetry
 * manager, if one exists. A true response calls handleListenerResponse, and telemetryData is
 * reported to PerfAnalyticsInteractor on every response. Error callbacks bypass this path.
 */
package com.ralnotra.order.fragment

import app.listener.support.ListenerTelemetryAspect
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderOptimizationPODInsideFragmentResponseListener(val fragment: OrderOptimizationPODInsideFragment) : McDListener<Boolean> {

    /**
     * Errors go directly to ListenerTelemetryAspect.onHttpError with the same three arguments,
     * without a join point or method tracking.
     */
    override fun onErrorResponse(response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, telemetryData)
    }

    override fun onResponse(response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The array order, response then exception then telemetryData, matches the parameter list
        // recorded in onResponsePart.
        val makeJP = Factory.makeJP(onResponsePart, this, this, arrayOf<Any?>(response, exception, telemetryData))
        // The cast assumes makeJP returns a ProceedingJoinPoint; otherwise a ClassCastException is
        // thrown before the response is handled.
        onResponseAdvice(this, response, exception, telemetryData, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    companion object {

        // Static join point describing onResponse for the logging aspect
        var onResponsePart: JoinPoint.StaticPart? = null

        init {
            // This runs during static initialization, so onResponsePart is set before onResponse
            // can read it.
            initializers()
        }

        fun initializers() {
            val factory = Factory("OrderOptimizationPODInsideFragment.java", OrderOptimizationPODInsideFragmentResponseListener::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderOptimizationPODInsideFragment\$1", "java.lang.Boolean:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 587)
        }

        // Runs the response handling, then reports the execution to telemetry
        fun onResponseAdvice(listener: OrderOptimizationPODInsideFragmentResponseListener, response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so a body that throws leaves the execution untracked.
            onResponseBody(listener, response, exception, telemetryData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager, the response is still handled but not tracked.
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onResponseBody(listener: OrderOptimizationPODInsideFragmentResponseListener, response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // A null response throws NullPointerException here, and a false response skips the
            // hand-off. Unlike the attached variant, this does not check whether the fragment is
            // added.
            if (response!!) {
                OrderOptimizationPODInsideFragment.handleListenerResponse(listener.fragment)
            }
            // This runs for every non-null response, true or false, and passes telemetryData even
            // when it is null.
            PerfAnalyticsInteractor.getInstance().reportHttpError(telemetryData, null)
        }
    }
}
