package com.ralnotra.offer.util

/** The dashboard a deal component is shown on. */
enum class DashBoardType {
    HOME_DASHBOARD,
    LOYALTY_DASHBOARD
}
