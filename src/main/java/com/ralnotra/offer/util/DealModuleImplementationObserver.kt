/*
 * Observes an offer audit request. On success it ignores the response content and calls
 * DealHelper.storeHistory(). On failure it gets a localized message from DealHelper and reports
 * the exception, with that message, to PerfAnalyticsInteractor. Both callbacks share one wrapper:
 * a join point is made from a static descriptor, and the advice runs the body and then logs the
 * join point if a telemetry manager exists. The class is open, and a subclass that overrides
 * onResponse or onError without calling super also loses this telemetry wrapping.
 */
package com.ralnotra.offer.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * implementation is a plain constructor parameter, not a property, so instances keep no reference
 * to it.
 */
open class DealModuleImplementationObserver(implementation: DealModuleImplementation) : McDObserver<OfferAuditResponse>() {

    companion object {
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("DealModuleImplementation.java", DealModuleImplementationObserver::class.java!!)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.util.DealModuleImplementation\$1", "com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse", "response", "", "void"), 1113)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.util.DealModuleImplementation\$1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1118)
        }

        @JvmStatic
         fun onResponse_aroundBody0(dealModuleImplementationObserver: DealModuleImplementationObserver, offerAuditResponse: OfferAuditResponse, joinPoint: JoinPoint) {
            // The response content plays no part here; a successful response alone triggers
            // storing history.
            DealHelper.storeHistory()
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
         fun `onResponse_aroundBody1$advice`(dealModuleImplementationObserver: DealModuleImplementationObserver, offerAuditResponse: OfferAuditResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onResponse_aroundBody0(dealModuleImplementationObserver, offerAuditResponse, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
         fun onError_aroundBody2(dealModuleImplementationObserver: DealModuleImplementationObserver, mcDException: McDException, joinPoint: JoinPoint) {
            // The message is fetched first so the report carries both the exception and its
            // localized text. Logging comes after the body, so an exception from either call
            // leaves the join point unlogged.
            val localizedMessage = DealHelper.getLocalizedMessage(mcDException)
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, localizedMessage)
        }

        @JvmStatic
         fun `onError_aroundBody3$advice`(dealModuleImplementationObserver: DealModuleImplementationObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody2(dealModuleImplementationObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }

    public override fun onResponse(response: OfferAuditResponse) {
        val JP= Factory.makeJP(`ajc$tjp_0`, this, this, response)
        // The response becomes the join point's only argument, with this observer as both this and
        // target.
        `onResponse_aroundBody1$advice`(this, response, JP, AspectLogging.aspectOf(), JP as ProceedingJoinPoint)
    }

    public override fun onError(mcDException: McDException) {
        val JP= Factory.makeJP(`ajc$tjp_1`, this, this, mcDException)
        `onError_aroundBody3$advice`(this, mcDException, JP, AspectLogging.aspectOf(), JP as ProceedingJoinPoint)
    }
}
