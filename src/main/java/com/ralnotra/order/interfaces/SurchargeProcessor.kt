package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper

/**
 * Works out the surcharges and deposits of a product line for display: the display views it
 * builds and their total.
 */
interface SurchargeProcessor {

    val displayViews: List<DisplayView>?

    fun processSurchargePromotionData(wrapper: CartProductWrapper, displayType: String)

    fun processSurchargeOfferData(wrapper: ProductSetWrapper, response: CartResponse, displayType: String, selectedProductIndex: Int)

    fun getTotalSurcharge(displayViews: List<DisplayView>?): Double

    fun processDisplayViewList(cart: Cart?, displayViewList: List<DisplayView>, product: CartProduct)
}
