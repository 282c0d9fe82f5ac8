/*
 * Relays offer-redemption results from an SDK observer to a loyalty interactor and records each
 * callback as an AspectJ join point for telemetry. Each callback override builds a join point from
 * a static part that the companion object prepares once, then passes it to a static helper. The
 * helper first calls the matching interactor method and afterwards logs the join point through the
 * telemetry manager. If the interactor throws, nothing is logged for that callback.
 */
package com.ralnotra.loyalty.dashboard.observers

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * interactor is mutable; whichever instance it holds when a callback arrives receives that
 * callback.
 */
open class McdObserverOfferRedemption(var interactor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>) : McDObserver<OfferRedemption>() {
    override fun onResponse(response: OfferRedemption?){
        // A null response is allowed; it is stored among the join point arguments and passed on to
        // the interactor unchanged.
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseJoinPoint(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun onError(ex: McDException){
        val point = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorJoinPoint(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both static parts are assigned by preClinit from the companion initializer, which runs
         * before onResponse or onError can read them.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("McdObserverOfferRedemption.java", McdObserverOfferRedemption::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption",
                    "com.ralnotra.androidsdk.offer.network.model.OfferRedemption", "response", "", "void"), 24)
            onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 29)
        }

        // Runs the method body, then reports the join point to telemetry
        @JvmStatic
        fun onResponseJoinPoint(observer: McdObserverOfferRedemption, response: OfferRedemption?, point: JoinPoint,
                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            notifyResponse(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager() returns null the entry is skipped and the callback still
            // completes; the two zero values and the null are passed as they stand, and the helper
            // always returns null.
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the method body, then reports the join point to telemetry
        @JvmStatic
        fun onErrorJoinPoint(observer: McdObserverOfferRedemption, ex: McDException, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as onResponseJoinPoint: the interactor hears the error before telemetry
            // logs it.
            notifyError(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun notifyResponse(observer: McdObserverOfferRedemption, response: OfferRedemption?, point: JoinPoint){
            observer.interactor.onResponse(response)
        }

        @JvmStatic
        fun notifyError(observer: McdObserverOfferRedemption, ex: McDException, point: JoinPoint){
            observer.interactor.onError(ex)
        }
    }
}
