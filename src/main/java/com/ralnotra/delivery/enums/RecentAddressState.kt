package com.ralnotra.delivery.enums

/** Outcome of choosing a recent address: its ETA/fee check or why there is none. */
enum class RecentAddressState {
    HANDLE_ETA_API_FAILURE,
    HANDLE_ETA_API_VALIDATION_FAILURE,
    HANDLE_ETA_API_VALIDATION_SUCCESS,
    NO_PLACE_ID_FOUND,
    RECENT_ADDRESS_NOT_AVAILABLE
}
