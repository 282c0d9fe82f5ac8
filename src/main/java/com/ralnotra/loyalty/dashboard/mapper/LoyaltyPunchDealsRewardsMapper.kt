/*
 * Turns a list of deals into punch-card loyalty rewards, keeping only the deals chosen by the
 * current deal strategy and only the rewards that pass the dashboard validity check. The public
 * mapsTo and getLoyaltyReward entry points each build an AspectJ join point and then hand it to a
 * static body method (mapValidDeals or buildReward). That body method does the work and reports
 * its result through the telemetry manager when one is available. The join point static parts live
 * in the companion and are filled when the companion is first loaded, so they are ready before
 * either entry point reads them.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Collections
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Maps deals to a [List] of loyalty rewards for the Loyalty dashboard.
 */
class LoyaltyPunchDealsRewardsMapper() : ModelMapper<List<Deal>?, List<LoyaltyReward>> {
    /**
     * Upper bound handed to the deal strategy's filterDeals; the no-argument constructor leaves it
     * at 1, so such a mapper yields at most the strategy's pick for one deal.
     */
    @JvmField
    var maxDeals: Int = 1

    constructor(maxDeals: Int) : this() {
        this.maxDeals = maxDeals
    }

    /**
     * Performs mapping from a List of Deals to a List of LoyaltyRewards.
     * @param source Deals list
     * @return Loyalty rewards list
     */
    override fun mapsTo(source: List<Deal>?): List<LoyaltyReward> {
        // Packs this mapper and the source list into a join point, then delegates to
        // mapValidDeals, passing the mapper itself so that the static body can read its maxDeals.
        val joinPoint = Factory.makeJP(mapsToPointcut, this, this, source)
        AspectLogging.aspectOf() // fails if the logging aspect is not bound
        return mapValidDeals(this, source, joinPoint as ProceedingJoinPoint)
    }

    /**
     * The companion's init block runs initPointcuts when the companion is first loaded, so the
     * lateinit static parts are assigned before any join point is built from them.
     */
    companion object {
        @JvmStatic
        fun initPointcuts() {
            // Each static part records the signature of one method for its join point; calling
            // this again replaces both static parts with new objects.
            val factory = Factory("LoyaltyPunchDealsRewardsMapper.java", LoyaltyPunchDealsRewardsMapper::class.java)
            getLoyaltyRewardPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getLoyaltyReward", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyPunchDealsRewardsMapper", "com.ralnotra.mcdcoreapp.common.model.Deal", "offer", "", "com.ralnotra.loyalty.model.LoyaltyReward"), 40)
            mapsToPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyPunchDealsRewardsMapper", "java.util.List", "source", "", "java.util.List"), 65)
        }

        lateinit var getLoyaltyRewardPointcut: JoinPoint.StaticPart
        lateinit var mapsToPointcut: JoinPoint.StaticPart


        init { initPointcuts() }

        /**
         * Builds a Loyalty reward object from a Deal object.
         * @param offer Deal object
         * @return Loyalty reward object
         */
        @JvmStatic
        fun getLoyaltyReward(offer: Deal): LoyaltyReward {
            // The join point has no this or target because the method is static; only the deal is
            // recorded as its argument.
            val joinPoint = Factory.makeJP(getLoyaltyRewardPointcut, null, null, offer)
            AspectLogging.aspectOf() // fails if the logging aspect is not bound
            return buildReward(offer, joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun buildReward(offer: Deal, joinPoint: ProceedingJoinPoint): LoyaltyReward {
            val loyaltyReward = LoyaltyReward()
            loyaltyReward.localValidFrom = offer.localValidFrom
            loyaltyReward.localValidTo = offer.localValidThrough
            loyaltyReward.offerPropositionId = offer.offerPropositionId
            loyaltyReward.offerType = offer.offerType
            // Points are set to -1 for every punch reward; that value is not read from the deal.
            loyaltyReward.setPoints(-1)
            loyaltyReward.offerId = offer.offerId.toInt()
            loyaltyReward.imageUrl = offer.imageUrl
            loyaltyReward.longDescription = offer.longDescription
            loyaltyReward.shortDescription = offer.shortDescription
            loyaltyReward.name = offer.name
            // Marks the reward as coming from a punch deal and keeps a reference to the source
            // deal so that later code can reach the full deal.
            loyaltyReward.isPunchRewardDeal = true
            loyaltyReward.deal = offer
            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, loyaltyReward)
            }
            return loyaltyReward
        }

        @JvmStatic
        fun mapValidDeals(mapper: LoyaltyPunchDealsRewardsMapper, offerList: List<Deal>?, joinPoint: ProceedingJoinPoint): List<LoyaltyReward> {
            // A null list yields an empty immutable list, and the result is still logged, so each
            // call produces one telemetry record.
            if (offerList == null) {
                val emptyRewards: List<LoyaltyReward> = Collections.emptyList()
                McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0, 0, emptyRewards)
                return emptyRewards
            }

            // Pick the deals through the current strategy
            val validDeals = LoyaltyDealsStrategyManager.getInstance().filterDeals(offerList, mapper.maxDeals)

            // Rewards keep the order the strategy returned; null entries are skipped and rewards
            // rejected by isRewardValid are dropped. For example, with maxDeals 2, if the strategy
            // returns two deals and one fails validation, the result holds one reward.
            val rewards = mutableListOf<LoyaltyReward>()
            for (deal in validDeals) {
                if (deal != null) {
                    val reward = getLoyaltyReward(deal)
                    if (LoyaltyDashboardHelper.isRewardValid(reward)) {
                        rewards.add(reward)
                    }
                }
            }
            // Logs the final filtered list as this method's result; each getLoyaltyReward call
            // above has already logged its own reward.
            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, rewards)
            }
            return rewards
        }
    }
}
