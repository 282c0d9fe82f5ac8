package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct

/** A product set of a deal in the order, with what the customer chose for it. */
class OrderOfferProductChoice {
    var orderOfferProduct: OrderOfferProduct? = null
}
