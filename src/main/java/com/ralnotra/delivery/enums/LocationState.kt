package com.ralnotra.delivery.enums

/** Outcome of looking up the device's current location for the current-location card. */
enum class LocationState {
    CURRENT_LOCATION_FOUND,
    CURRENT_LOCATION_NOT_FOUND,
    LOCATION_SERVICES_NOT_ENABLED,
    PERMISSION_DENIED,
    PERMISSION_NOT_ENABLED,
    PLACE_ID_FOUND
}
