package com.ralnotra.mcdcoreapp.common.interfaces

/** The host of a loyalty coach mark, told when the user tapped through it. */
interface LoyaltyCoachMarkListener {
    fun coachMarkClicked()
}
