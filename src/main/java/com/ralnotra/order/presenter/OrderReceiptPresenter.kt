package com.ralnotra.order.presenter

/** The receipt screen's presenter: finds the order whose receipt is shown and hands it to the screen's view model. */
interface OrderReceiptPresenter {
    fun fetchOrderReceiptDetail()
}
