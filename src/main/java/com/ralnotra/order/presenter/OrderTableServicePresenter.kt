package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.model.OrderQRCodeSaleType

/** Table service check-in: loads the restaurant, then checks in cashless at a table number. */
interface OrderTableServicePresenter {
    fun detach()

    fun cashLessCheckInTableService(cvv: String?, saleType: OrderQRCodeSaleType?, priceType: Int, checkInLocationNumber: String?, storeID: Long, currentFlow: Int)

    /** Loads the restaurant the table belongs to. */
    fun getCachedData(currentRestaurantId: Long)

    fun getResponseCallback(checkInLocationNumber: String?): McDListener<Cart>
}
