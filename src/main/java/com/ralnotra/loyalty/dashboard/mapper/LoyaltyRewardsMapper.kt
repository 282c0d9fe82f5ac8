/*
 * Builds dashboard loyalty rewards from a reward offer response, one reward per non-null loyalty
 * offer. mapsTo, getLoyaltyReward and updateDetails each wrap their call in an AspectJ join point
 * and delegate to a static body (mapAllOffers, buildReward, copyDetails). Each body reports its
 * result to the telemetry manager when one is available. mapAllOffers calls getLoyaltyReward for
 * each offer, and buildReward calls updateDetails for at most one offer detail, the one whose
 * image language matches the current locale. The companion fills the three join point static parts
 * on first load.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.ImageUrlResolver
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Collections
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Maps the [LoyaltyRewardOffer] offers list
 * to a [List] of loyalty rewards for the Loyalty dashboard.
 */
class LoyaltyRewardsMapper : ModelMapper<LoyaltyRewardOffer?, MutableList<LoyaltyReward>?> {

    /**
     * Wraps the whole offer response in a join point and returns whatever mapAllOffers builds; the
     * result is null-typed but mapAllOffers never returns null.
     */
    override fun mapsTo(offer: LoyaltyRewardOffer?): MutableList<LoyaltyReward>? {
        val mapJoinPoint: JoinPoint = Factory.makeJP(mapsToPointcut, this, this, offer)
        AspectLogging.aspectOf() // fails if the logging aspect is not bound
        return mapAllOffers(offer, mapJoinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyRewardsMapper.java", LoyaltyRewardsMapper::class.java)
            mapsToPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyRewardsMapper", "com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer", "source", "", "java.util.List"), 38)
            getLoyaltyRewardPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLoyaltyReward", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyRewardsMapper", "com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer", "loyaltyOffer", "", "com.ralnotra.loyalty.model.LoyaltyReward"), 58)
            updateDetailsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("a", "updateDetails", "com.ralnotra.loyalty.dashboard.mapper.LoyaltyRewardsMapper", "com.ralnotra.loyalty.dashboard.model.LoyaltyReward:com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail", "loyaltyReward:offerDetail", "", "void"), 111)
        }

        lateinit var mapsToPointcut: JoinPoint.StaticPart
        lateinit var getLoyaltyRewardPointcut: JoinPoint.StaticPart
        lateinit var updateDetailsPointcut: JoinPoint.StaticPart

        /**
         * Assigns all three static parts when the companion is loaded, before any entry point
         * builds a join point from them.
         */
        init {
            initPointcuts()
        }

        /**
         * Builds a Loyalty reward object from a LoyaltyOffer object.
         * @param loyaltyOffer LoyaltyOffer object
         * @return Loyalty reward object
         */
        @JvmStatic
        fun getLoyaltyReward(loyaltyOffer: LoyaltyOffer?): LoyaltyReward? {
            // A static join point with no this or target; a null offer is allowed and is recorded
            // as the argument.
            val joinPoint: JoinPoint = Factory.makeJP(getLoyaltyRewardPointcut, null, null, loyaltyOffer)
            AspectLogging.aspectOf() // fails if the logging aspect is not bound
            return buildReward(loyaltyOffer, joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun buildReward(loyaltyOffer: LoyaltyOffer?, joinPoint: ProceedingJoinPoint): LoyaltyReward? {
            // A null offer maps to null, which is logged as the result; mapAllOffers relies on
            // this to skip missing offers.
            if (loyaltyOffer == null) {
                McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0, 0, null)
                return null
            }
            val loyaltyReward = LoyaltyReward()
            loyaltyReward.localValidFrom = (loyaltyOffer.getLocalValidFrom())
            loyaltyReward.localValidTo = (loyaltyOffer.getLocalValidTo())
            loyaltyReward.storeId = (loyaltyOffer.getStoreId())
            loyaltyReward.offerPropositionId = (loyaltyOffer.getOfferPropositionId())
            loyaltyReward.offerType = (loyaltyOffer.getOfferType())
            loyaltyReward.loyaltyOfferId = (loyaltyOffer.getLoyaltyOfferId())
            // Unlike punch rewards, points come straight from the offer.
            loyaltyReward.setPoints(loyaltyOffer.getPoints())
            // Product ids are converted to an integer list only when the offer has some; otherwise
            // aggregatedProducts keeps its default.
            if (AppCoreUtils.isNotEmpty(loyaltyOffer.getAggregatedProducts())) {
                loyaltyReward.aggregatedProducts = (ListUtils.toIntegerList(loyaltyOffer.getAggregatedProducts()))
            }
            // Only the first detail whose image language equals the current locale's language,
            // ignoring case, is applied. For example, with an English locale and details tagged
            // "FR" and then "en", the "en" detail is copied and the loop stops. If no detail
            // matches, the image, descriptions and name stay unset.
            if (AppCoreUtils.isNotEmpty(loyaltyOffer.getOfferDetails())) {
                for (details in loyaltyOffer.getOfferDetails()) {
                    if (AppCoreUtils.isNotEmpty(details.getImageBaseLanguage()) && details.getImageBaseLanguage()
                                    .equals(AppConfigurationManager.getConfiguration().getCurrentLocale().language, ignoreCase = true)) {
                        updateDetails(loyaltyReward, details)
                        break
                    }
                }
            }
            // A null or empty fulfillment list enables both pickup and delivery. Otherwise each
            // flag is set only by its matching names; for example, ["Delivery"] enables delivery
            // alone, and a list with neither name enables nothing.
            if (loyaltyOffer.getFulfillmentTypes() != null && !loyaltyOffer.getFulfillmentTypes().isEmpty()) {
                if (loyaltyOffer.getFulfillmentTypes().contains("PickupEnum") || loyaltyOffer.getFulfillmentTypes().contains("Pickup")) {
                    loyaltyReward.pickupEnabled = true
                }

                if (loyaltyOffer.getFulfillmentTypes().contains("DeliveryEnum") || loyaltyOffer.getFulfillmentTypes().contains("Delivery")) {
                    loyaltyReward.deliveryEnabled = true
                }

            } else {
                loyaltyReward.pickupEnabled = true
                loyaltyReward.deliveryEnabled = true
            }
            // The raw list is stored unchanged, including null, next to the derived flags.
            loyaltyReward.setFulfillmentTypes(loyaltyOffer.getFulfillmentTypes())
            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, loyaltyReward)
            }
            return loyaltyReward
        }

        /**
         * Iterates over list of offers to map it to list of rewards
         * @param offers list of offers
         * @return Loyalty rewards object list
         */
        @JvmStatic
        fun mapAllOffers(offers: LoyaltyRewardOffer?, joinPoint: ProceedingJoinPoint): MutableList<LoyaltyReward>? {
            val gTManager: GTManager?
            if (offers == null) {
                // A null response gives an immutable empty list, still logged as the result.
                val emptyRewards: MutableList<LoyaltyReward> = Collections.emptyList()
                McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0, 0, emptyRewards)
                return emptyRewards
            }
            val rewards = mutableListOf<LoyaltyReward>()
            // Rewards keep the order of the offers in the response.
            for (offer in offers.getLoyaltyOffers()) {
                // A null offer makes getLoyaltyReward return null, so it is skipped instead of
                // added.
                val reward = getLoyaltyReward(offer) ?: continue
                rewards.add(reward)
            }
            val timer = McDTelemetryManager
            gTManager = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, rewards)
            }
            return rewards
        }

        /**
         * Copies the image, descriptions and name from offerDetail to the one particular reward.
         * @param loyaltyReward to updated the fields
         * @param offerDetail to map to reward
         */
        @JvmStatic
        fun updateDetails(loyaltyReward: LoyaltyReward, offerDetail: LoyaltyOfferDetail) {
            // Records both the reward and the detail as join point arguments before the copy is
            // made.
            val joinPoint: JoinPoint = Factory.makeJP(updateDetailsPointcut, null, null, loyaltyReward, offerDetail)
            AspectLogging.aspectOf() // fails if the logging aspect is not bound
            copyDetails(loyaltyReward, offerDetail, joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun copyDetails(loyaltyReward: LoyaltyReward, offerDetail: LoyaltyOfferDetail, joinPoint: ProceedingJoinPoint) {
            val gTManager: GTManager?
            loyaltyReward.imageUrl = ImageUrlResolver.getImageUrl(offerDetail.getImageBaseName())
            loyaltyReward.longDescription = offerDetail.getLongDescription()
            loyaltyReward.shortDescription = offerDetail.getShortDescription()
            loyaltyReward.name = offerDetail.getName()
            gTManager = McDTelemetryManager.getTelemetryManager()
            // The method returns nothing, so null is logged as its result.
            gTManager?.logMethodExecution(joinPoint, 0, 0, null)
        }
    }
}
