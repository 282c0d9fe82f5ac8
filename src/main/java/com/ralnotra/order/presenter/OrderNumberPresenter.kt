package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.listeners.McDListener

/** Check-in at the curbside: by order number with a card, or cashless. */
interface OrderNumberPresenter {
    fun detach()

    fun cashLessCheckInCurbside(cvv: String?, mPriceType: Int, checkInLocationNumber: String?, storeID: Long, currentFlow: Int)

    fun getCachedResponse(paymentIdFromPrevScreen: Int)

    fun initiateCheckIn(checkInLocationNumber: String, cvv: String?)

    fun getResponseCallback(checkInLocationNumber: String?): McDListener<Cart>
}
