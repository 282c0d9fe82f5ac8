package com.ralnotra.offer.monopoly

/** Click on the basket icon of the voucher screen's toolbar. */
interface BasketClickListener {
    fun onBasketClick()
}
