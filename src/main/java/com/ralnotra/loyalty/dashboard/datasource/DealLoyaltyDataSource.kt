package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import io.reactivex.Single

/**
 * The loyalty dashboard's data: the user's points and the reward store.
 */
interface DealLoyaltyDataSource {

    fun getLoyaltyPoints(): Single<LoyaltyPoints>

    fun getLoyaltyRewardsStore(skip: Int, take: Int): Single<LoyaltyStore>
}
