/*
 * Dagger factory for the redeemOffer binding. Each get() calls every provider's get and asks the
 * module to redeem, which starts an Rx selectToRedeem request whose outcome goes to the supplied
 * observer. Control runs get → getAdvice → getBody → static redeemOffer → redeemOfferAdvice →
 * redeemOfferBody → the module's redeemOffer, which has its own advice and body. Each layer builds
 * its join point from a static part prepared in the companion init, and each advice reports to
 * telemetry after its body returns. The Int passed back is the 1 returned by the module's body.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyDeal
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

/**
 * Keeps the module and five providers. Nothing is resolved at construction, so each provider is
 * asked for its value only when get() runs.
 */
class LoyaltyIdentificationDataSourceModule_RedeemOfferFactory(
    @JvmField val module: LoyaltyIdentificationDataSourceModule,
    @JvmField val loyaltyDealProvider: Provider<LoyaltyDeal>,
    @JvmField val observerProvider: Provider<McDObserver<OfferRedemption?>?>,
    @JvmField val dealsDataSourceProvider: Provider<DealModuleInteractor>,
    @JvmField val subscriberThreadProvider: Provider<Scheduler>,
    @JvmField val mainThreadProvider: Provider<Scheduler>
) : Factory<Int> {
    /**
     * Each call starts a new redemption request, so calling get() twice redeems twice. The `as
     * Int` cast unboxes the Integer that getAdvice returns.
     */
    override fun get(): Int {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getPart, this, this)
        return getAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Int
    }

    companion object {
        @JvmField
        val getPart: JoinPoint.StaticPart
        @JvmField
        val redeemOfferPart: JoinPoint.StaticPart

        /**
         * Callable without a factory instance. The join point has a null this and target and
         * carries all six arguments, with the module first. Conversions.intValue turns the
         * advice's Any result back into an int.
         */
        @JvmStatic
        fun redeemOffer(
            instance: LoyaltyIdentificationDataSourceModule,
            loyaltyDeal: LoyaltyDeal,
            observer: McDObserver<OfferRedemption?>?,
            dealsDataSource: DealModuleInteractor?,
            subscriberThread: Scheduler?,
            mainThread: Scheduler?
        ): Int {
            val point = org.aspectj.runtime.reflect.Factory.makeJP(
                redeemOfferPart, null,
                null,
                arrayOf<Any?>(instance, loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread)
            )
            return Conversions.intValue(
                redeemOfferAdvice(
                    instance, loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread, point,
                    AspectLogging.aspectOf(), point as ProceedingJoinPoint
                )
            )
        }

        // Logging advice: runs the method body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getAdvice(
            factory: LoyaltyIdentificationDataSourceModule_RedeemOfferFactory, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any {
            val integer = getBody(factory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, integer)
            return integer
        }

        /**
         * Boxes the body's result with Conversions.intObject before reporting, and a failing body
         * propagates without a report. Together with getAdvice and the module's own advice, one
         * get() yields up to three telemetry reports.
         */
        @JvmStatic
        fun redeemOfferAdvice(
            instance: LoyaltyIdentificationDataSourceModule,
            loyaltyDeal: LoyaltyDeal,
            observer: McDObserver<OfferRedemption?>?,
            dealsDataSource: DealModuleInteractor?,
            subscriberThread: Scheduler?,
            mainThread: Scheduler?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.intObject(
                redeemOfferBody(instance, loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Provider values are passed by position in redeemOffer's order: deal, observer,
         * interactor, subscriber scheduler, main scheduler. The two Scheduler providers share a
         * type, so swapping them would still compile. The work would then run on the main
         * scheduler and be delivered on the subscriber scheduler.
         */
        @JvmStatic
        fun getBody(factory: LoyaltyIdentificationDataSourceModule_RedeemOfferFactory, point: JoinPoint): Int {
            return redeemOffer(
                factory.module,
                factory.loyaltyDealProvider.get(),
                factory.observerProvider.get(),
                factory.dealsDataSourceProvider.get(),
                factory.subscriberThreadProvider.get(),
                factory.mainThreadProvider.get()
            )
        }

        /**
         * Calls the module's redeemOffer, which passes through its own join point and advice
         * before reaching the code that reads propositionId and offerId.
         */
        @JvmStatic
        fun redeemOfferBody(
            instance: LoyaltyIdentificationDataSourceModule,
            loyaltyDeal: LoyaltyDeal,
            observer: McDObserver<OfferRedemption?>?,
            dealsDataSource: DealModuleInteractor?,
            subscriberThread: Scheduler?,
            mainThread: Scheduler?,
            joinPoint: JoinPoint
        ): Int {
            return instance.redeemOffer(loyaltyDeal, observer, dealsDataSource, subscriberThread, mainThread)
        }

        /**
         * Builds the static parts for get and the static redeemOffer once, at companion
         * initialization, before any get() can use them.
         */
        init {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyIdentificationDataSourceModule_RedeemOfferFactory.java", LoyaltyIdentificationDataSourceModule_RedeemOfferFactory::class.java)
            getPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RedeemOfferFactory", "", "", "",
                    "java.lang.Integer"
                ), 44
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9", "create",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RedeemOfferFactory",
                    ("com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule"+":"
                                +"javax.inject.Provider"+":"+
                                "javax.inject.Provider"+":"+
                                "javax.inject.Provider"+":"+
                                "javax.inject.Provider"+":"+
                                "javax.inject.Provider"),
                    "module:loyaltyDealProvider:observerProvider:dealsDataSourceProvider:subscriberThreadProvider:mainThreadProvider",
                    "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RedeemOfferFactory"
                ), 52
            )
            redeemOfferPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "redeemOffer",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RedeemOfferFactory",
                    ("com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule"+
                                ":com.ralnotra.loyalty.dashboard.model.LoyaltyDeal"+
                                ":com.ralnotra.androidsdk.core.observer.McDObserver"+
                                ":com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor"+
                                ":io.reactivex.Scheduler"+
                                ":io.reactivex.Scheduler"),
                    ("instance:loyaltyDeal:observer:dealsDataSource:subscriberThread:mainThread"), "",
                    "int"),
                58
            )
        }
    }
}
