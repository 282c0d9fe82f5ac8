/*
 * Supplies the OfferRedemptionMapper held by a LoyaltyQRCodeHelperModule, reporting each step to
 * telemetry. get() goes through aroundGet and getFromFactory to the static
 * getOfferRedemptionMapper. That method builds its own join point and runs
 * aroundGetOfferRedemptionMapper, where the module's offerRedemptionMapper is read and
 * null-checked. So one get() produces two telemetry records: the mapper lookup first, then the
 * get() after it. The module field must be set before get(), and the join point static parts are
 * companion state filled once by initStaticParts when the companion initialises.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper
import dagger.internal.Factory
import dagger.internal.Preconditions
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

class LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory : Factory<OfferRedemptionMapper> {

    /**
     * This field is set from outside after construction. getFromFactory reads it with !!, so
     * calling get() on an instance without a module throws NullPointerException before any
     * tracking.
     */
    @JvmField
    var module: LoyaltyQRCodeHelperModule? = null

    override fun get(): OfferRedemptionMapper {
        val jp = org.aspectj.runtime.reflect.Factory.makeJP(getStaticPart, this, this)
        return aroundGet(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as OfferRedemptionMapper
    }

    companion object {

        lateinit var getStaticPart: JoinPoint.StaticPart
        lateinit var getOfferRedemptionMapperStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun aroundGet(moduleFactory: LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val returnValue = getFromFactory(moduleFactory, jp)
            // Tracking is skipped if no telemetry manager is available, and the mapper is returned
            // either way.
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getFromFactory(moduleFactory: LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory, point: JoinPoint): OfferRedemptionMapper {
            return getOfferRedemptionMapper(moduleFactory.module!!)
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = org.aspectj.runtime.reflect.Factory("LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory.java", LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory::class.java)
            getStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory", "", "", "", "com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper"), 22)
            // The create() join point is built but not kept.
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "module", "", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory"), 27)
            getOfferRedemptionMapperStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOfferRedemptionMapper", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory", "com.ralnotra.loyalty.dashboard.datasource.LoyaltyQRCodeHelperModule", "instance", "", "com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper"), 31)
        }

        @JvmStatic
        fun aroundGetOfferRedemptionMapper(moduleFactory: LoyaltyQRCodeHelperModule, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val returnValue = doGetOfferRedemptionMapper(moduleFactory, jp)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp,0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun doGetOfferRedemptionMapper(module: LoyaltyQRCodeHelperModule, point: JoinPoint): OfferRedemptionMapper {
            // This reads the module's offerRedemptionMapper property, and a null value throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(module.offerRedemptionMapper, "Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun getOfferRedemptionMapper(module: LoyaltyQRCodeHelperModule): OfferRedemptionMapper {
            // The module is recorded as the join point's single argument, matching the one
            // parameter named instance in getOfferRedemptionMapperStaticPart.
            val jp = org.aspectj.runtime.reflect.Factory.makeJP(getOfferRedemptionMapperStaticPart, null, null, module)
            return aroundGetOfferRedemptionMapper(module, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as OfferRedemptionMapper
        }
    }
}
