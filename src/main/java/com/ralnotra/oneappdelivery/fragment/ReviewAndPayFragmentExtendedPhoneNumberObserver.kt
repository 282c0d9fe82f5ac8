/*
 * Handles the HashMapResponse or McDException delivered to an McDObserver created for
 * ReviewAndPayFragmentExtended, and records each outcome in telemetry. onResponse and onError each
 * build a join point from their own static part. Each then calls its matching advice, which runs
 * the body and afterwards calls trackMethodExecution when a telemetry manager exists. On the error
 * path, the body also reports the exception to PerfAnalyticsInteractor. The companion's init block
 * sets both static parts before any callback can read them.
 */
package com.ralnotra.oneappdelivery.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class ReviewAndPayFragmentExtendedPhoneNumberObserver(fragment: ReviewAndPayFragmentExtended) : McDObserver<HashMapResponse>() {

    override fun onError(ex: McDException) {
        // The exception becomes the join point's single argument, so the tracked execution carries
        // the McDException that reached this observer.
        val makeJP = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAdvice(this, ex, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onResponse(response: HashMapResponse) {
        val makeJP = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseAdvice(this, response, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        /**
         * Both static parts are lateinit and are filled together by initJoinPoints. Reading either
         * before the companion is initialized throws.
         */
        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ReviewAndPayFragmentExtended.java", ReviewAndPayFragmentExtendedPhoneNumberObserver::class.java)
            // Each static part has its own method signature, so telemetry can tell a tracked
            // onResponse from a tracked onError.
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragmentExtended\$1", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 780)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragmentExtended\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 784)
        }

        // Runs the original body, then reports the execution to telemetry when available.
        @JvmStatic
        fun onErrorAdvice(observer: ReviewAndPayFragmentExtendedPhoneNumberObserver, ex: McDException, makeJP: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs first. If reporting the exception throws, that exception propagates
            // and the telemetry call below is skipped.
            onErrorBody(observer, ex, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the original body, then reports the execution to telemetry when available.
        @JvmStatic
        fun onResponseAdvice(observer: ReviewAndPayFragmentExtendedPhoneNumberObserver, response: HashMapResponse, makeJP: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onErrorBody(observer: ReviewAndPayFragmentExtendedPhoneNumberObserver, e: McDException, joinPoint: JoinPoint) {
            // The exception goes to the performance-analytics singleton. Telemetry tracking
            // follows only after this returns, in onErrorAdvice.
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
        }

        @JvmStatic
        fun onResponseBody(observer: ReviewAndPayFragmentExtendedPhoneNumberObserver, hashMapResponse: HashMapResponse, joinPoint: JoinPoint) {
        }
    }
}
