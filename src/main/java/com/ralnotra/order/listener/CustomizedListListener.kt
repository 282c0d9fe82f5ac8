package com.ralnotra.order.listener

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct

/**
 * Host of the product customization screen: it closes that screen and takes the customized
 * product for the deal slot (product set and selected product) it was opened for.
 */
interface CustomizedListListener {

    fun popBackstack()

    fun onCustomizeSelection(customizedCartProduct: CartProduct?, productSetIndex: Int, selectedProductIndex: Int)
}
