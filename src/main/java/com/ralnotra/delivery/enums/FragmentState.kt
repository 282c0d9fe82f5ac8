package com.ralnotra.delivery.enums

/** The delivery screens a DeliveryActivity shows (its fragment back stack). */
enum class FragmentState {
    ADDRESS_ENTRY_FRAGMENT,
    ADDRESS_LIST_FRAGMENT,
    DEALS_NOT_AVAILABLE_FRAGMENT,
    DOWNLOAD_UBER_EATS_FRAGMENT,
    ETA_FEE_FRAGMENT
}
