package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.CheckInValidationEngine

/**
 * The order summary screen of the check-in flow (the basket and the check-in helpers ask whether it
 * is on top). Its callbacks (RestaurantResponseObserver, CartResponseListener and the dialog
 * listeners, named OrderSummaryFragment$1…$6 by their join points) read the members below; the
 * summary itself is built by OrderSummaryFragmentExtended.
 */
open class OrderSummaryFragment : OrderSummaryFragmentExtended() {

    /** Where the summary was opened from, handed on to checkout. */
    @JvmField
    var from: Int = 0

    private var restaurant: Restaurant? = null

    private var saleType: OrderQRCodeSaleType? = null

    private val tableServiceConfig = CheckInValidationEngine()

    private var tableServiceEnabled = false

    /** After a failed cart request the checkout can be tried again. */
    fun initListeners() {
        view?.isEnabled = true
    }

    companion object {
        @JvmStatic
        fun setRestaurant(fragment: OrderSummaryFragment, restaurant: Restaurant?) {
            fragment.restaurant = restaurant
        }

        @JvmStatic
        fun getSaleType(fragment: OrderSummaryFragment): OrderQRCodeSaleType? = fragment.saleType

        /** A sale type is chosen: the order goes on to the check-in animation screen. */
        @JvmStatic
        fun routeSaleType(fragment: OrderSummaryFragment, saleType: OrderQRCodeSaleType?) {
            fragment.saleType = saleType
            fragment.launchIntermediateAnimationScreen()
        }

        @JvmStatic
        fun getTableServiceConfig(fragment: OrderSummaryFragment): CheckInValidationEngine = fragment.tableServiceConfig

        @JvmStatic
        fun setTableServiceEnabled(fragment: OrderSummaryFragment, enabled: Boolean) {
            fragment.tableServiceEnabled = enabled
        }

        @JvmStatic
        fun getRestaurantId(fragment: OrderSummaryFragment): Long = fragment.restaurant?.id ?: 0L
    }
}
