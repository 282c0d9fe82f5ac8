package com.ralnotra.mcdcoreapp.performanalytics.enums

/**
 * How many items of a recent order can be ordered again now (reported when the order is re-opened).
 */
enum class ProductAvailableState {
    ALL_ITEM_AVAILABLE,
    PARTIAL_ITEM_AVAILABLE,
    PARTIAL_DAY_PART_ITEM_AVAILABLE,
    ITEM_IN_OUTAGE
}
