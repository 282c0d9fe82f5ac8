package com.ralnotra.mcdcoreapp.common.util

/** Which bottom tab the customer's loyalty state calls for; stored by its integer value. */
enum class LoyaltyTabState(private val value: Int) {
    NON_LOYALTY(0),
    LOYALTY(1);

    fun integerValue(): Int = value
}
