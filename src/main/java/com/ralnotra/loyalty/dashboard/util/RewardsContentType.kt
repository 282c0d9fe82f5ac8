package com.ralnotra.loyalty.dashboard.util

/** A reward tier as the rewards list shows it: reachable with the points held or still locked. */
enum class RewardsContentType {
    IS_LOCKED,
    IS_UN_LOCKED
}
