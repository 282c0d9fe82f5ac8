/*
 * Dagger factory for the requestIdentificationCode binding. Each get() takes the interactor, the
 * observer and both schedulers from its providers. The module then starts an Rx request for the
 * current restaurant's identification code, and the result is delivered to the observer. Control
 * runs get → getAdvice → getBody → static requestIdentificationCode →
 * requestIdentificationCodeAdvice → requestIdentificationCodeBody → the module's
 * requestIdentificationCode, with its own advice and body. Every layer builds a join point from
 * static parts set up in the companion init and reports to telemetry once its body returns, so one
 * get() produces up to three reports.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

/**
 * Unlike the redeem factory, this has no LoyaltyDeal provider. The request depends only on the
 * current restaurant, which the module's body reads at call time.
 */
class LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory(
    @JvmField val module: LoyaltyIdentificationDataSourceModule,
    @JvmField val dealModuleInteractorProvider: Provider<DealModuleInteractor>,
    @JvmField val observerProvider: Provider<McDObserver<OfferRedemption?>?>,
    @JvmField val subscriberThreadProvider: Provider<Scheduler>,
    @JvmField val mainThreadProvider: Provider<Scheduler>
) : Factory<Int> {
    /**
     * Every call issues a new identification-code request. The `as Int` cast unboxes the Integer
     * from getAdvice, which is the module's constant 1.
     */
    override fun get(): Int {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getPart, this, this)
        return getAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Int
    }

    companion object {
        @JvmField
        val getPart: JoinPoint.StaticPart
        @JvmField
        val requestIdentificationCodePart: JoinPoint.StaticPart

        /**
         * Builds a join point with a null this and target and five arguments, with the module
         * first. Conversions.intValue turns the advice's Any result back into an int.
         */
        @JvmStatic
        fun requestIdentificationCode(
            instance: LoyaltyIdentificationDataSourceModule,
            dealsDataSource: DealModuleInteractor?,
            observer: McDObserver<OfferRedemption?>?,
            subscriberThread: Scheduler?,
            mainThread: Scheduler?
        ): Int {
            val point = org.aspectj.runtime.reflect.Factory.makeJP(
                requestIdentificationCodePart, null,
                null, arrayOf<Any?>(instance, dealsDataSource, observer, subscriberThread, mainThread)
            )
            return Conversions.intValue(
                requestIdentificationCodeAdvice(
                    instance, dealsDataSource, observer, subscriberThread, mainThread, point,
                    AspectLogging.aspectOf(), point as ProceedingJoinPoint
                )
            )
        }

        // Logging advice: runs the method body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getAdvice(
            factory: LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any {
            val integer = getBody(factory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, integer)
            return integer
        }

        /**
         * A body that fails, such as a null argument hitting !! inside the module, propagates
         * before the report. Telemetry therefore only sees calls that returned.
         */
        @JvmStatic
        fun requestIdentificationCodeAdvice(
            instance: LoyaltyIdentificationDataSourceModule,
            dealsDataSource: DealModuleInteractor?,
            observer: McDObserver<OfferRedemption?>?,
            subscriberThread: Scheduler?,
            mainThread: Scheduler?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.intObject(
                requestIdentificationCodeBody(instance, dealsDataSource, observer, subscriberThread, mainThread, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Here the interactor comes before the observer, the reverse of the redeem factory. The
         * order must match requestIdentificationCode's parameters. The two scheduler providers
         * share a type, so the compiler does not check their order.
         */
        @JvmStatic
        fun getBody(factory: LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory, point: JoinPoint): Int {
            return requestIdentificationCode(
                factory.module,
                factory.dealModuleInteractorProvider.get(),
                factory.observerProvider.get(),
                factory.subscriberThreadProvider.get(),
                factory.mainThreadProvider.get()
            )
        }

        /**
         * Forwards to the module's instance method, which wraps the call in its own join point and
         * advice before subscribing.
         */
        @JvmStatic
        fun requestIdentificationCodeBody(
            instance: LoyaltyIdentificationDataSourceModule,
            dealsDataSource: DealModuleInteractor?,
            observer: McDObserver<OfferRedemption?>?,
            subscriberThread: Scheduler?,
            mainThread: Scheduler?,
            joinPoint: JoinPoint
        ): Int {
            return instance.requestIdentificationCode(dealsDataSource, observer, subscriberThread, mainThread)
        }

        /**
         * Prepares the static parts for get and the static requestIdentificationCode at companion
         * initialization, before their first use.
         */
        init {
            val factory =
                org.aspectj.runtime.reflect.Factory("LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory.java", LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory::class.java)
            getPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "get",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory",
                    "",
                    "",
                    "",
                    "java.lang.Integer"
                ),
                40
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "create",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory",
                    ("com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule:"+
                                "javax.inject.Provider"+":"+
                                "javax.inject.Provider"+":"+
                                "javax.inject.Provider"+":"+
                                "javax.inject.Provider"),
                    "module:dealsDataSourceProvider:observerProvider:subscriberThreadProvider:mainThreadProvider",
                    "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory"
                ),
                48
            )
            requestIdentificationCodePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "requestIdentificationCode",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule:com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor:com.ralnotra.androidsdk.core.observer.McDObserver:io.reactivex.Scheduler:io.reactivex.Scheduler",
                    "instance:dealsDataSource:observer:subscriberThread:mainThread",
                    "",
                    "int"
                ),
                54
            )
        }
    }
}
