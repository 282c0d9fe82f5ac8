package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.hydra.OfferApiClient
import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyPointsMapper
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyPunchDealsRewardsMapper
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyRewardsMapper
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyStoreMapper
import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import io.reactivex.Single

/**
 * Goes to the SDK's OfferManager for points, reward store and rewards (mapped into the dashboard's
 * models), to the deals strategy for the punch card deals, and to the offer API for the punch card
 * exchange.
 */
class DealLoyaltyDataSourceImpl : DealLoyaltyDataSource {

    override fun getLoyaltyPoints(): Single<LoyaltyPoints> =
        OfferManager.getInstance().getLoyaltyPoints().map { LoyaltyPointsMapper().mapsTo(it)!! }

    override fun getLoyaltyRewardsStore(skip: Int, take: Int): Single<LoyaltyStore> =
        OfferManager.getInstance().getLoyaltyRewardStore(skip, take).map { LoyaltyStoreMapper().mapsTo(it)!! }

    override fun getLoyaltyBonusDetail(campaignId: Int): Single<LoyaltyBonus> =
        OfferManager.getInstance().getLoyaltyBonuses()
            .map { points -> LoyaltyBonusMapper().mapsTo(points).firstOrNull { it.campaignId == campaignId } ?: LoyaltyBonus() }

    override fun bonusCampaignOptedIn(campaignId: Int): Single<BonusCampaignOpted> =
        OfferApiClient().getBonusCampaignStatus(campaignId)

    /** The rewards of the given reward stores, a page of [take] from [skip]. */
    fun getLoyaltyRewardStoreOffer(storeIds: Array<String>, skip: Int, take: Int): Single<List<LoyaltyReward>> =
        OfferManager.getInstance().getLoyaltyRewards(storeIds, take, skip).map { LoyaltyRewardsMapper().mapsTo(it)!! }

    /**
     * The user's punch card deals as rewards; [maxDeals] is the deals strategy's filter the mapper
     * applies. Failures reach the subscriber unless [isEmptyListRequiredOnFailure].
     */
    fun getPunchRewardDeals(maxDeals: Int, isEmptyListRequiredOnFailure: Boolean): Single<List<LoyaltyReward>> =
        LoyaltyDealsStrategyManager.getInstance().checkAndFetchDeals(true, isEmptyListRequiredOnFailure)
            .map { LoyaltyPunchDealsRewardsMapper(maxDeals).mapsTo(it) }

    /** Exchanges the user's punch cards (the punch card's retirement). */
    fun getPunchcardExchange(): Single<HashMapResponse> = OfferApiClient().fetchOfferHashMap()

    /** The deals change after an exchange: the next read fetches them again. */
    fun invalidateDealsCache() {
        DataSourceHelper.getDealModuleInteractor().clearDealsListCache()
    }
}
