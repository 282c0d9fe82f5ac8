/*
 * Builds a McdObserverOfferRedemption by handing LoyaltyQRCodeHelperModule an ObserverInteractor
 * for OfferRedemption, and reports each step to telemetry. get goes through aroundGet to
 * provideObserverOfferRedemption, which pulls an interactor from observerInteractorProvider and
 * calls getMcdObserverOfferRedemption. That method builds its own join point carrying both
 * arguments, then goes through aroundGetMcdObserverOfferRedemption to
 * checkedObserverOfferRedemption, where the module makes the object. Both lateinit fields must be
 * set before get. The companion's static join-point parts are filled once on its first use and
 * shared by all instances.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts
import com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory : Factory<McdObserverOfferRedemption> {
    /**
     * Stays unset until assigned, and provideObserverOfferRedemption reads it on each get.
     */
    lateinit var module: LoyaltyQRCodeHelperModule

    /**
     * The provider is asked for a value on every get rather than once, so each get hands the
     * module whatever the provider returns at that moment. It must be assigned before the first
     * get.
     */
    lateinit var observerInteractorProvider: Provider<LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>>

    override fun get(): McdObserverOfferRedemption {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getJoinPoint, this, this)
        // aroundGet returns Any, so the result is cast back to McdObserverOfferRedemption. point
        // must also be a ProceedingJoinPoint, or that cast throws.
        return aroundGet(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McdObserverOfferRedemption
    }

    companion object {
        lateinit var getJoinPoint: JoinPoint.StaticPart
        lateinit var getMcdObserverOfferRedemptionJoinPoint: JoinPoint.StaticPart

        init {
            // Fills the lateinit join-point parts the first time the companion is used.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = org.aspectj.runtime.reflect.Factory(
                "LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory.java",
                LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory::class.java
            )
            getJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "get",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory",
                    "",
                    "",
                    "",
                    "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption"
                ),
                29
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "create",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule:javax.inject.Provider",
                    "module:observerInteractorProvider",
                    "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory"
                ),
                35
            )
            // Parameter types and names here are colon-separated lists in argument order. The
            // first entry pairs the module type with instance, and the second pairs the interactor
            // type with observerInteractor.
            getMcdObserverOfferRedemptionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "getMcdObserverOfferRedemption",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule:com.ralnotra.loyalty.dashboard.contract.LoyaltyObserversContracts\$ObserverInteractor",
                    "instance:observerInteractor",
                    "",
                    "com.ralnotra.loyalty.dashboard.observers.McdObserverOfferRedemption"
                ),
                41
            )
        }

        @JvmStatic
        fun getMcdObserverOfferRedemption(
            module: LoyaltyQRCodeHelperModule,
            observerInteractor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>
        ): McdObserverOfferRedemption {
            // Null this and target mark a static call, and the module and interactor are recorded
            // as the join point's two arguments, in that order.
            val point = org.aspectj.runtime.reflect.Factory.makeJP(
                getMcdObserverOfferRedemptionJoinPoint, null, null, module, observerInteractor
            )
            return aroundGetMcdObserverOfferRedemption(
                module,
                observerInteractor,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as McdObserverOfferRedemption
        }

        // Runs the getMcdObserverOfferRedemption body and reports the result to telemetry.
        @JvmStatic
        fun aroundGetMcdObserverOfferRedemption(
            module: LoyaltyQRCodeHelperModule,
            observerInteractor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The redemption is built before the telemetry lookup, so if the module returns null,
            // the check throws and neither join point is tracked.
            val redemption = checkedObserverOfferRedemption(module, observerInteractor, joinPoint)
            // For one get with a manager present, trackExecution runs here with the inner join
            // point and then in aroundGet with the get join point, both times with the same
            // redemption object.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, redemption)
            }
            return redemption
        }

        // Runs the get body and reports the result to telemetry.
        @JvmStatic
        fun aroundGet(
            instance: LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val redemption = provideObserverOfferRedemption(instance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, redemption)
            }
            return redemption
        }

        @JvmStatic
        fun provideObserverOfferRedemption(
            instance: LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory,
            point: JoinPoint
        ): McdObserverOfferRedemption {
            // instance.module is read before the provider, so an unset module fails first and an
            // unset provider fails next. Otherwise the provider's get runs once per call.
            return getMcdObserverOfferRedemption(instance.module, instance.observerInteractorProvider.get())
        }

        @JvmStatic
        fun checkedObserverOfferRedemption(
            module: LoyaltyQRCodeHelperModule,
            observerInteractor: LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>,
            point: JoinPoint
        ): McdObserverOfferRedemption {
            val redemption = module.getMcdObserverOfferRedemption(observerInteractor)
            // Throws NullPointerException with this message when the module returns null for the
            // given interactor.
            Preconditions.checkNotNull(redemption, "Cannot return null from a non-@Nullable @Provides method")
            return redemption
        }
    }
}
