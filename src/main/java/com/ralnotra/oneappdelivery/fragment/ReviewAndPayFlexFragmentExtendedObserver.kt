/*
 * Observes a request that yields a HashMapResponse and routes both outcomes through join points
 * for telemetry. onResponse and onError each build a join point from their own static part. They
 * pass it to aroundResponse or aroundError, which run handleResponse or reportError and then
 * record the execution. initPointcuts sets both static parts together from the companion's init
 * block. As a result, both static parts are ready before either callback can run on an instance.
 */
package com.ralnotra.oneappdelivery.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ReviewAndPayFlexFragmentExtendedObserver constructor(reviewAndPayFlexFragmentExtended: ReviewAndPayFlexFragmentExtended) : McDObserver<HashMapResponse>() {

    companion object {

        /**
         * Assigned in initPointcuts; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        /**
         * Assigned in the same initPointcuts call as the response part, with a separate signature
         * for the onError method.
         */
        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("ReviewAndPayFlexFragmentExtended.java", ReviewAndPayFlexFragmentExtendedObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFlexFragmentExtended\$2", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 842)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFlexFragmentExtended\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 846)
        }

        init {
            initPointcuts()
        }

        @JvmStatic
        fun handleResponse(
                reviewAndPayFlexFragmentExtendedObserver: ReviewAndPayFlexFragmentExtendedObserver,
                hashMapResponse: HashMapResponse,
                joinPoint: JoinPoint
        ) {
        }

        /**
         * Reports the exception to performance analytics and does not rethrow it, so onError
         * returns normally to whoever delivered the error.
         */
        @JvmStatic
        fun reportError(reviewAndPayFlexFragmentExtendedObserver: ReviewAndPayFlexFragmentExtendedObserver, mcDException: McDException, joinPoint: JoinPoint) {
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun aroundResponse(reviewAndPayFlexFragmentExtendedObserver: ReviewAndPayFlexFragmentExtendedObserver, hashMapResponse: HashMapResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(reviewAndPayFlexFragmentExtendedObserver, hashMapResponse, proceedingJoinPoint)
            // Recorded after handleResponse returns; skipped when getTelemetryManager returns
            // null.
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundError(reviewAndPayFlexFragmentExtendedObserver: ReviewAndPayFlexFragmentExtendedObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The exception is reported before the telemetry record, so if reportException throws,
            // the recordExecution call below is never reached.
            reportError(reviewAndPayFlexFragmentExtendedObserver, mcDException, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }

    override fun onResponse(hashMapResponse: HashMapResponse) {
        // The response object is the single argument stored in the join point, matching the
        // one-parameter signature of its static part.
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, hashMapResponse)
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint.
        aroundResponse(this, hashMapResponse, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(mcDException: McDException) {
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, mcDException)
        // Same cast as in onResponse, using the error static part.
        aroundError(this, mcDException, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
