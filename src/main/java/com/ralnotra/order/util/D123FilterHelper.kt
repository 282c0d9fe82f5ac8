/*
 * Filters products by display price against a configured price list and keeps a shared, mutable
 * map of per-id flags recording whether an id has matching products.
 */
package com.ralnotra.order.util

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.model.McdProduct

object D123FilterHelper {

    @JvmField
    val filtered: HashMap<String?, Boolean> = HashMap()

    @JvmStatic
    fun filterProduct(mcdProduct: McdProduct): Boolean {
        // The price is the display price for a quantity of one.
        val price: Double = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(PriceCalorieViewModel(mcdProduct.getProduct(), 1))
        // This is false when the configured list is empty; otherwise it needs an exact Double
        // match.
        return (AppCoreUtils.isNotEmpty(OrderHelper.getConfigPriceList()) && OrderHelper.getConfigPriceList().contains(price))
    }

    @JvmStatic
    fun hasProducts(id: String?): Boolean {
        // Ids that are missing or mapped to null both return false.
        if(filtered.containsKey(id) && filtered[id] != null) {
            return filtered[id]!!
        }
        return false
    }

    @JvmStatic
    fun setHasProduct(key: String?, value:Boolean) {
        filtered.put(key, value)
    }
}
