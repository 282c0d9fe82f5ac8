package com.ralnotra.loyalty.dashboard.util

/** The sections of the deals/loyalty "view all" screen, in the order the screen lists them. */
enum class DealsLoyaltyViewAllSectionType(private val value: Int) {
    REWARDS(0),
    DEAL(1),
    BONUS_POINTS(2);

    fun integerValue(): Int = value
}
