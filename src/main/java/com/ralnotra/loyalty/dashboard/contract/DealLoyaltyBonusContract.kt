package com.ralnotra.loyalty.dashboard.contract

import com.ralnotra.loyalty.model.LoyaltyBonus

/** Clicks of the bonus module of the loyalty dashboard. */
interface DealLoyaltyBonusContract : DealLoyaltyPassiveBonusContract {
    fun activeItemClicked(loyaltyBonus: LoyaltyBonus)
    fun viewAllClicked()
}
