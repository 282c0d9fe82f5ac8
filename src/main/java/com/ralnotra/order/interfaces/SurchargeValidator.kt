package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

/** Works out the bottle-fee surcharge of a product set from the promotion totalize response. */
interface SurchargeValidator {
    fun processPromotionTotalizeResponse(recipeProduct: Product, productSet: ProductSet?, quantity: Int, bottleFeeProductCode: Int): Double
}
