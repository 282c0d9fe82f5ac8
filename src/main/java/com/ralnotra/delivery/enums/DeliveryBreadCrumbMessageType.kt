package com.ralnotra.delivery.enums

/** The address-flow events a delivery breadcrumb reports. */
enum class DeliveryBreadCrumbMessageType {
    ETA_FEE_FAILURE_DIALOG,
    RECENT_ADDRESS_ETA_FEE_FAILURE_DIALOG,
    SHOW_OUTSIDE_MCDELIVERY_DIALOG
}
