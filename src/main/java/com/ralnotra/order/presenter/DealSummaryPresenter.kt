package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo

/**
 * Presenter of the deal summary screen (DealsSummaryFragment): turns the screen's offer into a cart
 * offer and adds it to the cart or updates the one already there.
 */
interface DealSummaryPresenter {

    fun addOfferToCart(cartOffer: CartOffer)

    fun convertOfferInfoToCartOffer(offerInfo: OfferInfo)

    fun updateCartOffer(offerInfo: OfferInfo)

    fun isLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean

    fun fetchOutageProducts(restaurantId: Long)

    fun detachPresenter()

    fun updateOffer(cartOffer: CartOffer)
}
