package com.ralnotra.order.view

import com.ralnotra.mcduikit.widget.McDTextView

/** The bag quantity screen: shows the total price of the bags chosen. */
interface BagFeeQuantitySelectionView {
    fun updateTotalBagPrice(textView: McDTextView?, totalPrice: Double)
}
