package com.ralnotra.loyalty.dashboard.model

/**
 * Whether a reward can be ordered at the selected restaurant now: available, its products in
 * outage, or none of them on the current day part's menu.
 */
enum class RewardAvailability {
    AVAILABILE,
    OUTAGE,
    NOT_AVAILABLE_IN_DAYPART
}
