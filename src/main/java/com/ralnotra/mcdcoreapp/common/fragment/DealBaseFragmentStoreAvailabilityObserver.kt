/*
 * Reacts to the store-availability check in DealBaseFragment by continuing the flow with
 * handleAvailabilityAtStore in both outcomes. The Boolean result is not examined, and an error
 * only adds a log entry before the same call. The check therefore affects logging but not which
 * next step runs. As in the other observers here, each callback builds a join point from a static
 * part set in the companion. It then runs through an around method that invokes the handler and
 * reports to the telemetry manager.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * offerInfo, restaurant and switchFlag are stored only to be passed back to the fragment
 * unchanged.
 */
class DealBaseFragmentStoreAvailabilityObserver (@JvmField val fragment: DealBaseFragment, @JvmField val offerInfo: OfferInfo, @JvmField val restaurant: Restaurant, @JvmField val switchFlag:Boolean) : McDObserver<Boolean>() {
    override fun onResponse(@NonNull aBoolean: Boolean) {
        // The join point captures aBoolean as its single argument, so the value is available
        // through the join point even though the handler ignores it.
        val joinPoint = Factory.makeJP(onResponsePart, this, this, aBoolean)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentStoreAvailabilityObserver.aroundOnResponse(this, aBoolean, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull e: McDException) {
        val joinPoint = Factory.makeJP(onErrorPart, this, this, e)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentStoreAvailabilityObserver.aroundOnError(this, e, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Join points through which the logging aspect and telemetry wrap the callbacks
    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealBaseFragment.java", DealBaseFragmentStoreAvailabilityObserver::class.java)
            // Each signature records modifiers, method name, declaring type, parameter type and
            // name, exception types and return type; only onResponse and onError are described
            // because this observer overrides only those two.
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$2", "java.lang.Boolean", "aBoolean", "", "void"), 268)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$2", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 273)
        }

        @JvmStatic
        fun aroundOnResponse(`this`: DealBaseFragmentStoreAvailabilityObserver, aBoolean: Boolean, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentStoreAvailabilityObserver.handleResponse(`this`, aBoolean, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            // When no telemetry manager is available, the ?. call skips tracking and the callback
            // still completes.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)

            return null

        }
        @JvmStatic
        fun handleResponse(`this`: DealBaseFragmentStoreAvailabilityObserver, aBoolean: Boolean, joinPoint: JoinPoint) {
            // aBoolean is not read, so available and unavailable results take this same path with
            // the stored arguments.
            `this`.fragment.handleAvailabilityAtStore(`this`.offerInfo, `this`.restaurant, `this`.switchFlag)
        }

        @JvmStatic
        fun aroundOnError(`this`: DealBaseFragmentStoreAvailabilityObserver, e: McDException, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentStoreAvailabilityObserver.handleError(`this`, e, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)

            return null

        }

        @JvmStatic
        fun handleError(`this`: DealBaseFragmentStoreAvailabilityObserver, e: McDException, joinPoint: JoinPoint) {
            McDLog.errorException(e)
            // An error falls through to the same continuation as a response, so a failed check
            // does not stop the flow; it is only logged first.
            `this`.fragment.handleAvailabilityAtStore(`this`.offerInfo, `this`.restaurant, `this`.switchFlag)
        }


        init {
            initJoinPoints()
        }
    }
}
