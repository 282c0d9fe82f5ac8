package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted
import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.loyalty.model.LoyaltyBonus
import io.reactivex.Single

/**
 * The loyalty dashboard's data: the user's points and the reward store.
 */
interface DealLoyaltyDataSource {

    fun getLoyaltyPoints(): Single<LoyaltyPoints>

    fun getLoyaltyRewardsStore(skip: Int, take: Int): Single<LoyaltyStore>

    /** The running bonus of the given campaign; one with campaign id 0 when there is none. */
    fun getLoyaltyBonusDetail(campaignId: Int): Single<LoyaltyBonus>

    /** Opts the customer in to the bonus campaign. */
    fun bonusCampaignOptedIn(campaignId: Int): Single<BonusCampaignOpted>
}
