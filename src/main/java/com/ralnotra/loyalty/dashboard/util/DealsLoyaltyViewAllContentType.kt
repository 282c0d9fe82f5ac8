package com.ralnotra.loyalty.dashboard.util

/**
 * What a row or a section of the deals/loyalty "view all" list shows: the loading shimmer, data,
 * an empty, error or no-location state, or one of the headers. The integer is the adapter's view
 * type for the row.
 */
enum class DealsLoyaltyViewAllContentType(private val value: Int) {
    SHIMMER(0),
    DATA(1),
    EMPTY(2),
    ERROR(3),
    NO_LOCATION(4),
    HEADER(5),
    TIER_HEADER(6),
    ACTIVE_REWARDS(7),
    BONUS_ACTIVE_HEADER(8),
    BONUS_PASSIVE_HEADER(9);

    fun integerValue(): Int = value
}
