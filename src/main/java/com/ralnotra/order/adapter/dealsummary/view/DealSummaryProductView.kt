package com.ralnotra.order.adapter.dealsummary.view

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo

/**
 * A product row of the deal summary as its presenter (DealSummaryProductPresenterImpl) fills it: the deal price,
 * the price and calories, the struck-through original price and the product image.
 */
interface DealSummaryProductView {

    fun bindDealPrice(deal: Deal?, priceNewText: String?, caloriePerItemText: String, isPriceChanged: Boolean, quantity: Int)

    fun bindPriceAndCalorie(
        priceNewText: String?,
        caloriePerItemText: String,
        sugarModelInfo: SugarModelInfo?,
        isPriceChanged: Boolean,
        isEvmMeal: Boolean
    )

    fun getFreePriceText(): String?

    fun showOriginalPrice()

    fun hideOriginalPrice()

    fun setOriginalPrice(originalPrice: String?)

    fun setOriginalPriceForSingleDeal(originalPrice: String?)

    fun updateOriginalPriceStyle()

    fun setProductImage(product: Product)
}
