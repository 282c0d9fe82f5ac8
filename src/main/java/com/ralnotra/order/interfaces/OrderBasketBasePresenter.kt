package com.ralnotra.order.interfaces



/**
 * Presenter side of the basket screens that the pickup and delivery baskets share.
 */
interface OrderBasketBasePresenter {

    fun anyDealsInOrder(): Boolean
}
