/*
 * Converts a Deal into a LoyaltyDeal that carries only its offer and proposition identifiers, and
 * reports each conversion to telemetry. mapsTo builds a join point from the static part set in the
 * companion's init and passes it to mapsToAround. mapsToAround runs mapsToBody and then, when a
 * telemetry manager exists, tracks the result, including a null one.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyDeal
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class DealsMapper : ModelMapper<Deal, LoyaltyDeal> {
    override fun mapsTo(deal: Deal?): LoyaltyDeal? {
        val point = Factory.makeJP(mapsToPoint, this, this, deal)
        return mapsToAround(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoyaltyDeal?
    }
    companion object {
        @JvmField
        var mapsToPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Builds the static join point description used for telemetry.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealsMapper.java", DealsMapper::class.java)
            mapsToPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.DealsMapper",
                    "com.ralnotra.mcdcoreapp.common.model.Deal", "source", "",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyDeal"), 24)
        }

        @JvmStatic
        fun mapsToBody(mapper: DealsMapper, deal: Deal?, point: JoinPoint?): LoyaltyDeal? {

            // A null deal is returned as null instead of throwing. That null is still reported to
            // telemetry and cast back to LoyaltyDeal? by mapsTo.
            if (deal == null)
                return null

            val loyaltyDeal = LoyaltyDeal()
            // offerId is converted with toInt(). Only this field and propositionId are set here,
            // so any other LoyaltyDeal field keeps whatever its constructor gives it.
            loyaltyDeal.offerId = deal.offerId.toInt()
            loyaltyDeal.propositionId = deal.offerPropositionId
            return loyaltyDeal
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun mapsToAround(mapper: DealsMapper, deal: Deal?, point: JoinPoint?, logging: AspectLogging?,
                         joinPoint: ProceedingJoinPoint): Any? {
            val loyaltyDeal = mapsToBody(mapper, deal, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, loyaltyDeal)
            }
            return loyaltyDeal
        }
    }
}
