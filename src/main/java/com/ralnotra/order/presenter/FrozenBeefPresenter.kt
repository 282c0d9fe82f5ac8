package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct

/**
 * The frozen beef disclaimer: whether it is on, whether a product needs it, and its symbol.
 */
interface FrozenBeefPresenter {
    fun checkFrozenBeefIsEnabled(): Boolean

    fun validateProductContainsFrozenBeef(orderProduct: CartProduct?): Boolean

    fun appendFrozenBeefDisclaimerSymbol(orderProduct: CartProduct?, productName: String?): String?
}
