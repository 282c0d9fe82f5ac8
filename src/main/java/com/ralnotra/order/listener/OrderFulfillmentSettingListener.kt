package com.ralnotra.order.listener

/** The host of the pick-up settings screen; shows or hides its basket option. */
interface OrderFulfillmentSettingListener {
    fun showBasketOption(show: Boolean)
}
