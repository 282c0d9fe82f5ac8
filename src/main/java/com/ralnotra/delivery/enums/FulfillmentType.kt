package com.ralnotra.delivery.enums

/** The order's fulfillment; its name is the value McDelivery caches. */
enum class FulfillmentType {
    DELIVERY,
    PICKUP
}
