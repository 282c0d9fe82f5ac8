package com.ralnotra.loyalty.dashboard.util

/** Whether the deals dashboard runs for a loyalty member or shows the plain deals only. */
enum class LoyaltyDashBoardMode {
    LOYALTY_MODE,
    NON_LOYALTY_MODE
}
