/*
 * Callbacks from the view-all rows; each one carries the row's model and an Int position.
 */
package com.ralnotra.loyalty.dashboard.contract

import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.common.model.Deal

/** Clicks of the rows of the deals/loyalty "view all" list, handled by the screen. */
interface DealLoyaltyViewAllContract {
    fun rewardItemClicked(reward: LoyaltyReward, position: Int)
    /**
     * isHideBtnClicked tells a hide tap apart from a show tap on the same reward.
     */
    fun onShowRewardsClick(position: Int, reward: LoyaltyReward, isHideBtnClicked: Boolean)
    fun bonusItemClicked(bonus: LoyaltyBonus, position: Int)
    fun passiveItemClicked(bonus: LoyaltyBonus, position: Int)
    fun dealsItemClicked(deal: Deal, position: Int)
    fun onErrorRetryClick(data: DealsLoyaltyViewAllData, position: Int)
}
