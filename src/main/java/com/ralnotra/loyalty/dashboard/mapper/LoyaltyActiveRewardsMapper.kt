/*
 * Turns offers into active loyalty rewards, keeps only those that LoyaltyDashboardHelper judges
 * valid, and reports the work to telemetry. mapsTo wraps mapsToAround, which runs mapsToBody, and
 * that body calls the companion's getLoyaltyReward for each non-null offer. Each getLoyaltyReward
 * call is itself wrapped in its own tracked join point. A list of n non-null offers therefore
 * yields n reward records before the single mapsTo record.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.offer.network.model.Offer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

open class LoyaltyActiveRewardsMapper : ModelMapper<List<Offer>, List<LoyaltyReward>> {
    @Suppress("UNCHECKED_CAST")
    override fun mapsTo(source: List<Offer>?): List<LoyaltyReward> {
        val point = Factory.makeJP(mapsToPoint, this, this, source)
        return mapsToAround(this, source, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<LoyaltyReward>
    }
    companion object {
        @JvmField
        var getLoyaltyRewardPoint: JoinPoint.StaticPart? = null
        @JvmField
        var mapsToPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptions used for telemetry.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("LoyaltyActiveRewardsMapper.java", LoyaltyActiveRewardsMapper::class.java)
            getLoyaltyRewardPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "getLoyaltyReward", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyActiveRewardsMapper",
                    "com.ralnotra.androidsdk.offer.network.model.Offer", "offer", "",
                    "com.ralnotra.loyalty.model.LoyaltyReward"), 32)
            mapsToPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyActiveRewardsMapper",
                    "java.util.List", "source", "", "java.util.List"), 74)
        }

        @JvmStatic
        fun getLoyaltyReward(offer: Offer): LoyaltyReward {
            // No instance exists for this companion function, so null is passed as both this and
            // target of the join point.
            val point = Factory.makeJP(getLoyaltyRewardPoint, null, null, offer)
            return getLoyaltyRewardAround(offer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LoyaltyReward
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun getLoyaltyRewardAround(offer: Offer, point: JoinPoint?, logging: AspectLogging?,
                                   joinPoint: ProceedingJoinPoint): Any? {
            val loyaltyReward = getLoyaltyRewardBody(offer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, loyaltyReward)
            }
            return loyaltyReward
        }

        // Runs the original body and reports the call to telemetry.
        @JvmStatic
        fun mapsToAround(mapper: LoyaltyActiveRewardsMapper, source: List<Offer>?, point: JoinPoint?, logging: AspectLogging?,
                         joinPoint: ProceedingJoinPoint): Any? {
            val activeRewards = mapsToBody(mapper, source, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, activeRewards)
            }
            return activeRewards
        }

        @JvmStatic
        fun getLoyaltyRewardBody(offer: Offer, point: JoinPoint?): LoyaltyReward {
            val loyaltyReward: LoyaltyReward
            loyaltyReward = LoyaltyReward()
            loyaltyReward.localValidFrom = offer.localValidFrom
            loyaltyReward.localValidTo = offer.localValidTo
            loyaltyReward.offerPropositionId = offer.offerPropositionId
            loyaltyReward.offerType = offer.offerType
            // Every reward built here gets points of -1, whatever the offer holds.
            loyaltyReward.points = -1
            loyaltyReward.offerId = offer.offerId.toInt()
            // imageUrl is set only when the offer has a base image name; otherwise it keeps
            // whatever LoyaltyReward starts with.
            if (offer.imageBaseName != null) {
                loyaltyReward.imageUrl = LoyaltyDashboardHelper.getImageUrl(offer.imageBaseName)
            }
            loyaltyReward.longDescription = offer.longDescription
            loyaltyReward.shortDescription = offer.shortDescription
            loyaltyReward.name = offer.name
            // Every reward from this mapper is marked active.
            loyaltyReward.isActiveRewards = true
            // When fulfillment types are null or empty, both pickup and delivery are enabled.
            // Otherwise each flag is set only when a matching name is present. For example,
            // ["Delivery"] sets isDeliveryEnabled to true and leaves isPickupEnabled untouched,
            // while ["PickupEnum", "DeliveryEnum"] sets both.
            if (offer.fulfillmentTypes != null && !offer.fulfillmentTypes.isEmpty()) {
                if (offer.fulfillmentTypes.contains("PickupEnum") || offer.fulfillmentTypes.contains("Pickup")) {
                    loyaltyReward.isPickupEnabled = true
                }
                if (offer.fulfillmentTypes.contains("DeliveryEnum") || offer.fulfillmentTypes.contains("Delivery")) {
                    loyaltyReward.isDeliveryEnabled = true
                }
            } else {
                loyaltyReward.isPickupEnabled = true
                loyaltyReward.isDeliveryEnabled = true
            }
            // The raw list is copied as is, including null, after the flags have been derived from
            // it.
            loyaltyReward.fulfillmentTypes = offer.fulfillmentTypes
            return loyaltyReward
        }

        @JvmStatic
        fun mapsToBody(mapper: LoyaltyActiveRewardsMapper, source: List<Offer>?, point: JoinPoint?): List<LoyaltyReward> {
            // A null source gives Collections.emptyList(), which is immutable, while any other
            // source gives a new ArrayList.
            if (source == null) {
                return Collections.emptyList()
            } else {
                val activeRewards: MutableList<LoyaltyReward> = ArrayList()
                for (offer: Offer? in source) {
                    // Null entries are skipped silently, and a built reward is kept only if
                    // isRewardValid accepts it. The result can therefore be shorter than source,
                    // but it stays in source order.
                    if (offer != null) {
                        val loyaltyReward = getLoyaltyReward(offer)
                        if (LoyaltyDashboardHelper.isRewardValid(loyaltyReward)) {
                            activeRewards.add(loyaltyReward)
                        }
                    }
                }

                return activeRewards
            }
        }
    }
}
