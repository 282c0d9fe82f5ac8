package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.mcdcoreapp.common.model.DealProductSet

/** Tells whether a deal, offer or cart product sets make a buy-one-get-one offer. */
interface BogoOfferValidator {
    fun isBogoDeal(modelList: List<DealProductSet>): Boolean

    fun isBogoOffer(modelList: List<OrderOfferProduct>): Boolean

    fun isBogoOffers(modelList: List<ProductSet>): Boolean
}
