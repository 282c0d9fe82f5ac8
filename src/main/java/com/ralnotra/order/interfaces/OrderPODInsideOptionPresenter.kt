/*
 * Declares the calls the inside-options screen makes on its presenter; only signatures are given,
 * so any call order is set by the implementation.
 */
package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.model.OrderQRCodeSaleType

/** The inside-options screen's presenter: pay-now text, the cached order and the lobby check-in. */
interface OrderPODInsideOptionPresenter {
    fun managePayNowTextVisibility()

    fun isMultipleTableServiceOptionFlowEnabled(): Boolean

    fun detach()

    /**
     * All arguments but restaurantId and flow may be null; flow is a plain Int.
     */
    fun cashLessCheckInLobby(checkedOutCart: BaseCart?, cvv: String?, type: OrderQRCodeSaleType?,
                             checkInLocationNumber: String?, restaurantId: Long, flow: Int)

    fun getResponseCallback(): McDListener<Cart>

    fun getCachedData(restaurantId: Long)
}
