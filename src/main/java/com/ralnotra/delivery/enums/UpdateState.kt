package com.ralnotra.delivery.enums

/** What the delivery screens launch next after a location-card update. */
enum class UpdateState {
    LAUNCH_ADDRESS_ENTRY_SCREEN,
    LAUNCH_IN_APP_FOR_PERMISSION_NOT_ENABLED,
    LAUNCH_IN_APP_NOTHING_FOUND,
    LAUNCH_IN_APP_NOTIFICATION_FOR_LOCATION_SERVICES,
    LAUNCH_IN_APP_NOTIFICATION_NO_INTERNET
}
