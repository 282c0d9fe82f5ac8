package com.ralnotra.mcdcoreapp.listeners

/** Told whether the basket is open once the activity's loadBasket has loaded it. */
interface OrderBasketChangeListener {
    fun onBasketOpen()
    fun onBasketClosed()
}
