package com.ralnotra.order.view

import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper

/**
 * Product screens of the ordering flow: refresh a product's availability and a deal's errors.
 */
interface OrderBaseView {

    fun updateErrorsInDeal(cartProductWrappers: CartOfferWrapper?)

    fun updateProductStatus()
}
