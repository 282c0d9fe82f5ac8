/*
 * Dagger factory that yields the module's LoyaltyDeal, with each step wrapped in the same
 * join-point-and-telemetry pattern as the module. A get() call runs getAdvice, then getBody, then
 * the static getLoyaltyDeal. That method's advice calls module.provideLoyaltyDeal, which is
 * wrapped again inside the module. One get() can therefore report three executions to telemetry:
 * the factory's get, getLoyaltyDeal and the module's provide method. The companion init prepares
 * the static parts that every wrapper reads.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyDeal
import com.ralnotra.mcdglobaltelemetry.GTManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

/**
 * Holds only the module. Each get() reads the module's current deal again, and nothing is cached
 * here.
 */
class LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory(@JvmField val module: LoyaltyIdentificationDataSourceModule) :
    Factory<LoyaltyDeal> {
    override fun get(): LoyaltyDeal {
        val point = org.aspectj.runtime.reflect.Factory.makeJP(getPart, this, this)
        return getAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoyaltyDeal
    }

    companion object {
        @JvmField
        val getPart: JoinPoint.StaticPart
        @JvmField
        val getLoyaltyDealPart: JoinPoint.StaticPart

        /**
         * Static entry point usable without a factory instance. Its join point has no this or
         * target, and the module is its single argument.
         */
        @JvmStatic
        fun getLoyaltyDeal(module: LoyaltyIdentificationDataSourceModule): LoyaltyDeal {
            val point = org.aspectj.runtime.reflect.Factory.makeJP(getLoyaltyDealPart, null, null, module)
            return getLoyaltyDealAdvice(module, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoyaltyDeal
        }

        /**
         * Goes through the static getLoyaltyDeal instead of calling the module directly, so that
         * step gets its own join point and telemetry report.
         */
        @JvmStatic
        fun getBody(factory: LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory, point: JoinPoint): LoyaltyDeal {
            return getLoyaltyDeal(factory.module)
        }

        // Logging advice: runs the method body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getLoyaltyDealAdvice(
            module: LoyaltyIdentificationDataSourceModule, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val deal = getLoyaltyDealBody(module, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, deal)
            return deal
        }

        /**
         * Reports only after the whole chain below has run. Its report therefore follows the inner
         * ones from getLoyaltyDealAdvice and provideLoyaltyDealAdvice.
         */
        @JvmStatic
        fun getAdvice(
            factory: LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory, point: JoinPoint,
            logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any {
            val deal = getBody(factory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, deal)
            return deal
        }

        /**
         * If provideLoyaltyDeal ever yields null, this throws Dagger's NullPointerException with
         * the given message instead of injecting null.
         */
        @JvmStatic
        fun getLoyaltyDealBody(module: LoyaltyIdentificationDataSourceModule, point: JoinPoint): LoyaltyDeal {
            val deal = module.provideLoyaltyDeal()
            Preconditions.checkNotNull(deal, "Cannot return null from a non-@Nullable @Provides method")
            return deal
        }

        /**
         * Builds the static parts for get and getLoyaltyDeal once, when the companion is first
         * initialized. Both must exist before any get() call.
         */
        init {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory.java", LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory::class.java)
            getPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory", "", "", "",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyDeal"
                ), 22
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule", "module", "",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory"
                ), 27
            )
            getLoyaltyDealPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9", "getLoyaltyDeal", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule", "instance", "",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyDeal"
                ), 31
            )
        }
    }
}
