/*
 * Converts a LoyaltyPointsInfo into a LoyaltyPoints model, passing null through and clamping
 * negative point counts to zero. mapsTo builds an AspectJ join point from the static part that the
 * companion sets up once. mapsToAdvice then does the conversion and reports the result to
 * telemetry if a manager exists.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Mapper class is responsible to map Loyalty points model to business logic model
 */
open class LoyaltyPointsMapper : ModelMapper<LoyaltyPointsInfo, LoyaltyPoints> {

    companion object {

        /**
         * Static part read by every mapsTo call; the init block sets it before any instance can
         * use it.
         */
        @JvmField
        var mapsToJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            Factory("LoyaltyPointsMapper.java", LoyaltyPointsMapper::class.java).run {
                mapsToJoinPoint = makeSJP("method-execution", makeMethodSig("1", "mapsTo",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyPointsMapper",
                        "com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo",
                        "source", "",
                        "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints"), 25)

            }
        }

        // Runs the mapping and reports the execution to telemetry
        @JvmStatic
        fun mapsToAdvice(mapper: LoyaltyPointsMapper, source: LoyaltyPointsInfo?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = convertToLoyaltyPoints(mapper, source, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // If no telemetry manager is available, reporting is skipped and the result is still
            // returned.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Returns null for a null source. Otherwise both counts are clamped at zero, so a
         * lifeTimePoints of -5 becomes 0 and 120 stays 120.
         */
        @JvmStatic
        fun convertToLoyaltyPoints(mapper: LoyaltyPointsMapper, source: LoyaltyPointsInfo?, joinPoint: JoinPoint): LoyaltyPoints? {
            return if (source == null) {
                null
            } else {
                val loyaltyPoints = LoyaltyPoints()
                loyaltyPoints.lifeTimePoints = if (source.lifeTimePoints < 0) 0 else source.lifeTimePoints
                loyaltyPoints.totalPoints = if (source.totalPoints < 0) 0 else source.totalPoints
                loyaltyPoints
            }
        }
    }

    /**
     * Unlike the bonus mappers, the result can be null, so the advice result is cast to a nullable
     * type.
     */
    override fun mapsTo(source: LoyaltyPointsInfo?): LoyaltyPoints? {
        val joinPoint = Factory.makeJP(mapsToJoinPoint, this, this, source)
        return mapsToAdvice(this, source, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as LoyaltyPoints?
    }
}
