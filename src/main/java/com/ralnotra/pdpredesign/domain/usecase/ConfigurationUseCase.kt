/*
 * Exposes one boolean configuration read from ConfigurationRepository through the same AspectJ
 * join-point pattern. The instance method builds a join point, the companion around function
 * fetches the value, boxes it and reports it to telemetry when a manager exists, and the instance
 * method unboxes the result.
 */
package com.ralnotra.pdpredesign.domain.usecase

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.domain.repository.ConfigurationRepository
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ConfigurationUseCase(@JvmField val repository: ConfigurationRepository) {

    companion object {
        @JvmStatic
        lateinit var isMealCtaInWhitePoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ConfigurationUseCase.java", ConfigurationUseCase::class.java)
            isMealCtaInWhitePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMealCtaInWhite", "com.ralnotra.pdpredesign.domain.usecase.ConfigurationUseCase", "", "", "", "boolean"), 24)
        }

        @JvmStatic
        fun fetchMealCtaInWhite(cuc: ConfigurationUseCase, point: JoinPoint): Boolean {
            return cuc.repository.isMealCtaInWhite()
        }

        @JvmStatic
        fun aroundIsMealCtaInWhite(cuc: ConfigurationUseCase, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Boxed so the around function can return Any; unlike the Single-returning use cases,
            // telemetry here receives the computed value itself.
            val result = Conversions.booleanObject(fetchMealCtaInWhite(cuc, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

    open fun isMealCtaInWhite(): Boolean {
        val point = Factory.makeJP(isMealCtaInWhitePoint, this, this)
        return Conversions.booleanValue(aroundIsMealCtaInWhite(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}
