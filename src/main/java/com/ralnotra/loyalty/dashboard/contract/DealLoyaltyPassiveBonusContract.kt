package com.ralnotra.loyalty.dashboard.contract

import com.ralnotra.loyalty.model.LoyaltyBonus

/** Click on a passive bonus card; the position is the card's place in the bonus list. */
interface DealLoyaltyPassiveBonusContract {
    fun passiveItemClicked(loyaltyBonus: LoyaltyBonus, bonusItemPosition: Int)
}
