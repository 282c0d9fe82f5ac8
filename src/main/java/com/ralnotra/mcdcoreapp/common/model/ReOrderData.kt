package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct

/** A past order handed to the order screen to be ordered again: its products still available and how many are not. */
class ReOrderData {
    @JvmField
    var orderProducts: MutableList<CartProduct> = ArrayList()

    @JvmField
    var unAvailableProductCount: Int = 0
}
