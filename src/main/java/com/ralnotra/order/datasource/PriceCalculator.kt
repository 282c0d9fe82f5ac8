/*
 * Declares one display-pricing operation that turns a catalog product and a price type into text,
 * using the caller's NumberFormat.
 */
package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.order.model.PriceType
import java.text.NumberFormat

/**
 * Prices a menu product for display (ProductPriceCalculator).
 */
interface PriceCalculator {

    fun getTotalPriceDisplayStringForProduct(mcdProduct: Product, priceType: PriceType, numberFormat: NumberFormat): String
}
