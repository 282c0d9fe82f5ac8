package com.ralnotra.order.view

/**
 * A screen that shows that the basket is being updated.
 */
interface OrderBasketUpdateView {

    fun showBasketUpdateIndicator()
}
