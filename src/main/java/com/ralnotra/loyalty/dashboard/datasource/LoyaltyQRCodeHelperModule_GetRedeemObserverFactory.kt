/*
 * Produces the McDObserver<OfferRedemption> for redemption from a LoyaltyQRCodeHelperModule, a
 * McdObserverOfferRedemption and a CompositeDisposable, reporting each tracked step to telemetry.
 * The module and both provider fields start null and must be assigned on the instance before
 * get(). get() goes through aroundGet to getFromFactory, which takes one value from each provider
 * and calls getRedeemObserver. That builds a second join point and runs aroundGetRedeemObserver,
 * which asks the module for the observer and null-checks it. Both join points use static parts set
 * once by initStaticParts from the companion init, and tracking happens after each result is
 * produced, inner call first.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetRedeemObserverFactory : Factory<McDObserver<OfferRedemption>> {

    /**
     * This field is nullable and unchecked until aroundGetRedeemObserver applies !!, so a missing
     * module surfaces only after both providers have been called.
     */
    @JvmField
    var module: LoyaltyQRCodeHelperModule? = null

    /**
     * This is read with !! in getFromFactory, so if it is unset, get() throws NullPointerException
     * before the redeem observer is built or anything is tracked.
     */
    @JvmField
    var observerOfferRedemptionProvider: Provider<McdObserverOfferRedemption>? = null

    /**
     * This provider is called once per get(), after the observer provider, and its value goes to
     * the module's getRedeemObserver together with that observer.
     */
    @JvmField
    var compositeDisposableProvider: Provider<CompositeDisposable>? = null

    override fun get(): McDObserver<OfferRedemption> {
        // Accessing getStaticPart through Companion triggers the companion's init, so
        // initStaticParts has run before makeJP reads the part.
        val jp = org.aspectj.runtime.reflect.Factory.makeJP(com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetRedeemObserverFactory.Companion.getStaticPart,
            this,
            this)
        return com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetRedeemObserverFactory.Companion.aroundGet(this,
            jp,
            AspectLogging.getInstance(),
            jp as ProceedingJoinPoint) as McDObserver<OfferRedemption>
    }

    companion object {

        @kotlin.jvm.JvmStatic
        lateinit var getStaticPart: JoinPoint.StaticPart;

        @kotlin.jvm.JvmStatic
        lateinit var getRedeemObserverStaticPart: JoinPoint.StaticPart;

        init {
            Companion.initStaticParts();
        }

        @JvmStatic
        fun getRedeemObserver(module: LoyaltyQRCodeHelperModule?,
                              observerOfferRedemption: McdObserverOfferRedemption,
                              compositeDisposable: CompositeDisposable): McDObserver<OfferRedemption> {
            // The three arguments are packed into one array in the order given by the parameter
            // names in getRedeemObserverStaticPart: instance, observerOfferRedemption,
            // compositeDisposable.
            val jp = org.aspectj.runtime.reflect.Factory.makeJP(getRedeemObserverStaticPart, null, null, arrayOf(module,
                observerOfferRedemption, compositeDisposable))
            return aroundGetRedeemObserver(module,
                observerOfferRedemption,
                compositeDisposable,
                jp,
                AspectLogging.getInstance(),
                jp as ProceedingJoinPoint) as McDObserver<OfferRedemption>
        }

        @JvmStatic
        fun aroundGet(moduleFactory: LoyaltyQRCodeHelperModule_GetRedeemObserverFactory?,
                      point: JoinPoint,
                      aspect: AspectLogging?,
                      jp: ProceedingJoinPoint): Any {
            // A null factory throws NullPointerException here, before any provider is called.
            val returnValue: Any = getFromFactory(moduleFactory!!, jp)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getFromFactory(factory: LoyaltyQRCodeHelperModule_GetRedeemObserverFactory,
                           point: JoinPoint): McDObserver<OfferRedemption> {
            // For example, one get() calls observerOfferRedemptionProvider.get() and then
            // compositeDisposableProvider.get(), builds the inner join point, and records two
            // executions: getRedeemObserver first, then get.
            return getRedeemObserver(factory.module,
                factory.observerOfferRedemptionProvider!!.get(),
                factory.compositeDisposableProvider!!.get())
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetRedeemObserverFactory.java",
                LoyaltyQRCodeHelperModule_GetRedeemObserverFactory::class.java)
            getStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "get",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetRedeemObserverFactory",
                    "",
                    "",
                    "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"),
                33)
            // The create() join point is built but not kept.
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9",
                    "create",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetRedeemObserverFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule:javax.inject.Provider:javax.inject.Provider",
                    "module:observerOfferRedemptionProvider:compositeDisposableProvider",
                    "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetRedeemObserverFactory"),
                40)
            getRedeemObserverStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9",
                    "getRedeemObserver",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetRedeemObserverFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule:com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption:io.reactivex.disposables.CompositeDisposable",
                    "instance:observerOfferRedemption:compositeDisposable",
                    "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"),
                45)
        }

        @JvmStatic
        fun aroundGetRedeemObserver(moduleFactory: LoyaltyQRCodeHelperModule?,
                                    observerOfferRedemption: McdObserverOfferRedemption,
                                    compositeDisposable: CompositeDisposable,
                                    point: JoinPoint,
                                    aspect: AspectLogging?,
                                    jp: ProceedingJoinPoint): Any {
            // The !! turns a null module into NullPointerException, so nothing is recorded in
            // telemetry for the failed call.
            val returnValue: Any = doGetRedeemObserver(moduleFactory!!,
                observerOfferRedemption, compositeDisposable, jp)
            // This is skipped without error when getTelemetryManager returns null, and the
            // observer is still returned to the caller.
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun doGetRedeemObserver(module: LoyaltyQRCodeHelperModule,
                                observerOfferRedemption: McdObserverOfferRedemption,
                                compositeDisposable: CompositeDisposable,
                                point: JoinPoint): McDObserver<OfferRedemption> {
            // A null from the module throws NullPointerException with this message; the trailing
            // !! only turns the platform type into a non-null one.
            return Preconditions.checkNotNull(module.getRedeemObserver(observerOfferRedemption,
                compositeDisposable),
                "Cannot return null from a non-@Nullable @Provides method")!!
        }
    }
}
