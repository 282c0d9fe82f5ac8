/*
 * Builds a dashboard LoyaltyStore from the first reward store in a response, carrying its sorted,
 * de-duplicated offer tiers, its maximum reward points and its store id. mapsTo, getLoyaltyStore
 * and getPositiveTiersOnly each build an AspectJ join point and delegate to a static body
 * (mapFirstStore, buildStore, collectTiers) that logs its result to telemetry when a manager is
 * present. The data path runs from mapFirstStore to buildStore and then to collectTiers, each step
 * going back through the mapper's instance methods so that every step gets its own join point.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore
import com.ralnotra.androidsdk.offer.network.model.RewardStore
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Arrays
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Maps [LoyaltyRewardStore] to [LoyaltyStore] with the offer tiers and
 * the max point limit of the first reward store.
 */
class LoyaltyStoreMapper : ModelMapper<LoyaltyRewardStore?, LoyaltyStore?> {

    /**
     * Delegates with this mapper so mapFirstStore can call back into getLoyaltyStore and produce a
     * separate join point for that step.
     */
    override fun mapsTo(source: LoyaltyRewardStore?): LoyaltyStore? {
        val joinPoint: JoinPoint = Factory.makeJP(mapsToPointcut, this, this, source)
        AspectLogging.aspectOf() // fails if the logging aspect is not bound
        return mapFirstStore(this, source, joinPoint as ProceedingJoinPoint)
    }

    /**
     * Instance method used by mapFirstStore; wraps the reward store in a join point before
     * buildStore runs.
     */
    fun getLoyaltyStore(rewardStore: RewardStore): LoyaltyStore {
        val joinPoint: JoinPoint = Factory.makeJP(getLoyaltyStorePointcut, this, this, rewardStore)
        AspectLogging.aspectOf() // fails if the logging aspect is not bound
        return buildStore(this, rewardStore, joinPoint as ProceedingJoinPoint)
    }

    /**
     * Called from buildStore with the split tier strings; returns the tiers as ints in input order
     * with zero included, while sorting is left to the caller.
     */
    fun getPositiveTiersOnly(tiers: Array<String>): IntArray {
        // The array is passed as a single argument, not spread over the join point args
        val joinPoint: JoinPoint = Factory.makeJP(getPositiveTiersOnlyPointcut, this, this, tiers as Any)
        AspectLogging.aspectOf() // fails if the logging aspect is not bound
        return collectTiers(tiers, joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyStoreMapper.java", LoyaltyStoreMapper::class.java)
            // Static parts for the three methods are assigned by the companion's init block below
            // on first load.
            mapsToPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyStoreMapper", "com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore", "source", "", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore"), 34)
            getLoyaltyStorePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLoyaltyStore", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyStoreMapper", "com.ralnotra.androidsdk.offer.network.model.RewardStore", "rewardStore", "", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore"), 49)
            getPositiveTiersOnlyPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPositiveTiersOnly", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyStoreMapper", "[Ljava.lang.String;", "tiers", "", "[I"), 73)
        }

        lateinit var mapsToPointcut: JoinPoint.StaticPart
        lateinit var getLoyaltyStorePointcut: JoinPoint.StaticPart
        lateinit var getPositiveTiersOnlyPointcut: JoinPoint.StaticPart


        init { initPointcuts() }

        @JvmStatic
        fun mapFirstStore(mapper: LoyaltyStoreMapper, source: LoyaltyRewardStore?, joinPoint: ProceedingJoinPoint): LoyaltyStore? {
            // Only the first entry of the reward store list is mapped and the rest are ignored. A
            // null source or an empty list gives a new default LoyaltyStore, so this never returns
            // null in practice.
            val loyaltyStore : LoyaltyStore? = if ((source != null && !AppCoreUtils.isEmpty(source.getRewardStoreList()))) {
                mapper.getLoyaltyStore(source.getRewardStoreList()[0])
            } else LoyaltyStore()

            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, loyaltyStore)
            }
            return loyaltyStore

        }

        @JvmStatic
        fun buildStore(mapper: LoyaltyStoreMapper, rewardStore: RewardStore, joinPoint: ProceedingJoinPoint): LoyaltyStore {
            val store = LoyaltyStore()
            val offerTiers : String?= rewardStore.getOfferTierDetail().getOfferTiers()
            val storeMaxPoint = rewardStore.getOfferTierDetail().getMaxRewardPointLimit()
            // When the tier string is empty, the store keeps its defaults, and max points and
            // store id are not set either.
            if (!AppCoreUtils.isEmpty(offerTiers)) {
                // Drops trailing empty parts like String.split does
                val offers = offerTiers!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                // A string of only commas becomes an empty array, so tiers are skipped, but max
                // points and store id are still set below.
                if (offers.isNotEmpty()) {
                    val tiers = mapper.getPositiveTiersOnly(offers)
                    // Sorting happens here because collectTiers returns tiers in input order; the
                    // example above becomes [10, 5, 0] and then [0, 5, 10].
                    Arrays.sort(tiers)
                    store.setOfferTiers(tiers)
                }
                store.setMaxPoints(storeMaxPoint)
                store.setStoreId(rewardStore.getStoreId())
            }
            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, store)
            }
            return store

        }

        @JvmStatic
        fun collectTiers(tiers: Array<String>, joinPoint: ProceedingJoinPoint): IntArray {

            val tierList = mutableListOf<Int>()
            // Zero is always added to the result even if the input contains no zero tier.
            var matTier = 0

            for (offerTier in tiers) {
                // Each entry is trimmed of whitespace and control characters. Digit-only entries
                // are parsed and any other entry counts as 0; for example, "abc" and "-3" both
                // become 0. A digit string beyond the Int range makes Integer.parseInt throw
                // NumberFormatException.
                val tier = if ((offerTier.trim { it <= ' ' }.matches("[0-9]+".toRegex()))) Integer.parseInt(offerTier.trim { it <= ' ' }) else 0
                // Duplicates are skipped, so each tier appears once, in order of first appearance.
                if (tier >= 0 && !tierList.contains(tier)) {
                    tierList.add(tier)
                }
            }

            // Always include the zero tier
            if (!tierList.contains(matTier)) {
                tierList.add(matTier)
            }

            // Copies the boxed list into a primitive array of the same size for the IntArray
            // return type.
            val positiveTiers: IntArray = IntArray(tierList.size)

            for (i in tierList.indices) {
                positiveTiers[i] = tierList[i]
            }

            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, positiveTiers)
            }
            return positiveTiers
        }
    }
}
