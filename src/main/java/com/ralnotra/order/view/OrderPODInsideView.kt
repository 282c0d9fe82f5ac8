/*
 * Callbacks for the pickup-inside presenter, first the restaurant details or their error. Then
 * comes the next screen: bag fee or bag quantity with bounds, inside options, CVV, the cashless
 * lobby, or payment details with an optional check-in location and CVV.
 */
package com.ralnotra.order.view

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.order.model.OrderQRCodeSaleType

/** The pickup-inside screen: eat in or take out, then bags, table service or lobby check-in. */
interface OrderPODInsideView {
    fun onRestaurantDetails(response: Restaurant?)

    fun handleRestaurantError(ex: McDException)

    fun launchBagFeeScreen(podStore: Long, from: Int)

    fun launchBagFeeQuantityScreen(podStore: Long, currentFlow: Int, minBagQuantity: Int, maxBagQuantity: Int)

    fun launchInsideOptionsScreen(saleTypeName: String, podStore: Restaurant)

    fun proceedToCvv()

    fun proceedToCashlessCheckInLobby(type: OrderQRCodeSaleType)

    fun launchPaymentDetailsScreen(saleType: OrderQRCodeSaleType, podStore: Restaurant, currentFlow: Int, checkinLocation: String?, cvv: String?)
}
