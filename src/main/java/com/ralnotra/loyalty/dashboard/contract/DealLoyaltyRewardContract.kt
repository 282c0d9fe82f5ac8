package com.ralnotra.loyalty.dashboard.contract

/** Listener the reward module layout is bound to (the "rewardsListener" variable). */
interface DealLoyaltyRewardContract {
    fun onShowAllRewardsClicked()
    fun onHideAllRewardsClicked()
}
