/*
 * Handles the Boolean result of an McDListener request for an OrderOptimizationPODInsideFragment.
 * onResponse builds a join point from the static part prepared in the companion and passes it to
 * onResponseAdvice. That method runs onResponseBody first and then reports the execution to the
 * telemetry manager, if one exists. The body hands off to the fragment only for a true response
 * while the fragment is added, and it reports telemetryData to PerfAnalyticsInteractor in every
 * case. Error callbacks skip this path and go straight to ListenerTelemetryAspect.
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

/**
 * Like OrderOptimizationPODInsideFragmentResponseListener, but acts only while the fragment is
 * still attached.
 */
class OrderOptimizationPODInsideFragmentAttachedResponseListener(val fragment: OrderOptimizationPODInsideFragment) : McDListener<Boolean> {

    /**
     * Error callbacks build no join point and get no method tracking here; all three arguments go
     * unchanged to ListenerTelemetryAspect.onHttpError.
     */
    override fun onErrorResponse(response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        ListenerTelemetryAspect.onHttpError(this, response, exception, telemetryData)
    }

    override fun onResponse(response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The argument array keeps the callback's parameter order, which matches the parameter
        // types and names listed in onResponsePart's signature.
        val makeJP = Factory.makeJP(onResponsePart, this, this, arrayOf<Any?>(response, exception, telemetryData))
        // The cast assumes makeJP returns an object that is also a ProceedingJoinPoint; if it does
        // not, a ClassCastException is thrown before any handling runs.
        onResponseAdvice(this, response, exception, telemetryData, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    companion object {

        // Static join point describing onResponse for the logging aspect
        var onResponsePart: JoinPoint.StaticPart? = null

        init {
            // This runs during the class's static initialization, so onResponsePart is already set
            // before any instance can call onResponse.
            initializers()
        }

        fun initializers() {
            val factory = Factory("OrderOptimizationPODInsideFragment.java", OrderOptimizationPODInsideFragmentAttachedResponseListener::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderOptimizationPODInsideFragment\$2", "java.lang.Boolean:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 607)
        }

        // Runs the response handling, then reports the execution to telemetry
        fun onResponseAdvice(listener: OrderOptimizationPODInsideFragmentAttachedResponseListener, response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so if the body throws, no execution is reported.
            onResponseBody(listener, response, exception, telemetryData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onResponseBody(listener: OrderOptimizationPODInsideFragmentAttachedResponseListener, response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // response!! throws NullPointerException for a null response. Because of the && order,
            // isAdded is checked only for a true response, and a false response or a detached
            // fragment skips the hand-off.
            if (response!! && listener.fragment.isAdded) {
                OrderOptimizationPODInsideFragment.handleListenerResponseWhenAdded(listener.fragment)
            }
            // This runs for every non-null response, whether true or false and whether or not the
            // fragment is attached, even when telemetryData is null.
            PerfAnalyticsInteractor.getInstance().reportHttpError(telemetryData, null)
        }
    }
}
