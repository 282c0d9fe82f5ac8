package com.ralnotra.offer.util

/** What the deal stack holds: deals, rewards, both or nothing. Parcelled by name. */
enum class DealStackContentType {
    DEALS,
    REWARDS,
    BOTH,
    NONE
}
