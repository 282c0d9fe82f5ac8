package com.ralnotra.mcdcoreapp.listeners

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct

/**
 * The host of a deal's product selection (the order screen): the deal's product list and quantity
 * screens report what was picked for a slot of the deal.
 */
interface DealProductSelectionListener {
    fun onProductSelected(product: CartProduct?, offerChoiceIndex: Int, selectedOptionIndex: Int)

    fun onMealSelected(previousProduct: CartProduct?, selectedProduct: CartProduct?, offerChoiceIndex: Int,
                       selectedOptionIndex: Int, fromDealSummary: Boolean)

    fun onNoThankYouSelected(dataIndex: Int, offerChoiceIndex: Int)

    fun onSelectionCancelled(offerChoiceIndex: Int, selectedOptionIndex: Int)

    fun onQuantitySelected(quantity: String)

    fun setDealProductSelected(selected: Boolean)
}
