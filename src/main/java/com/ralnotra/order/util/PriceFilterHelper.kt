/*
 * Filters catalog products by their tax-inclusive display price, using the price and category
 * lists read from OrderHelper. A product whose price is in the filter list is removed, unless one
 * of its categories is exempt or it falls under the show-$0 lists. The list overload returns a
 * filtered copy, while the single-product overload only reports whether the price is in the
 * relevant list. Category checks compare the Int ids as Double values.
 */
package com.ralnotra.order.util

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.model.McdProduct

object PriceFilterHelper{

    @JvmField
    val mPriceFiltered= HashMap<String, Boolean>()

    @JvmStatic
    fun hasProducts(id: String): Boolean {
        // A missing key yields false, as does a key stored with false.
        return mPriceFiltered.containsKey(id) && mPriceFiltered[id] ?:false
    }

    @JvmStatic
    fun setHasProduct(key: String, value: Boolean) {
        mPriceFiltered[key] = value
    }

    @JvmStatic
    fun filterProduct(mcdProducts: ArrayList<Any>): ArrayList<Any> {
        // Working on a copy leaves the caller's list unchanged.
        val products = ArrayList(mcdProducts)
        var i = 0
        // The index is advanced by hand because removeAt shifts the next item into slot i. For
        // example, in [A, B, C], removing A moves B to index 0, and B is checked next.
        while ( i < products.size) {
            // Items that are neither McdProduct nor CartProductWrapper, and wrappers with a null
            // cartProduct, leave product null, so they are always kept.
            var product: com.ralnotra.androidsdk.ordering.network.model.catalog.Product? = null
            val item = products[i]
            if (item is McdProduct) {
                product = item.product
            } else if (item is CartProductWrapper) {
                if (item.cartProduct != null) {
                    product = item.cartProduct?.product
                }
            }

            if (product != null) {
                val productCategories = product.getCategories()
                val displayCategoryIdList = ArrayList<Int>()
                for (category in productCategories) {
                    displayCategoryIdList.add(category.getDisplayCategoryID())
                }

                val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
                // Quantity 1, so the price compared against the lists is the single-unit price.
                val priceCalorieViewModel = PriceCalorieViewModel(product, 1)
                val priceWithTax = productPriceInteractor.getProductDisplayPrice(priceCalorieViewModel)

                // If the price filter list is empty, nothing is removed.
                if (AppCoreUtils.isNotEmpty(OrderHelper.getPriceForFilter()) && !categoryFilter(displayCategoryIdList) && OrderHelper.getPriceForFilter().contains(priceWithTax)) {
                    //Price filter is set, the product's categories are not exempt and its price is in the filter list

                    if (!OrderHelper.isZeroDollarProductShown() || !categoryZeroDollarFilter(displayCategoryIdList) || !OrderHelper.getPriceForZeroDollar().contains(priceWithTax)) {
                        //Current product is not in show $0 cateogry
                        products.removeAt(i)
                        // i is not incremented here because the next item now sits at index i.
                        continue
                    } else {
                        //Current product is in show $0 category: it is kept and filtering goes on
                        i++
                        continue
                    }
                }
            }
            i++
        }
        return products
    }

    @JvmStatic
    fun filterProduct(mcdProduct: McdProduct): Boolean {
        val product = mcdProduct.product
        val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        val priceCalorieViewModel = PriceCalorieViewModel(product, 1)
        val priceWithTax = productPriceInteractor.getProductDisplayPrice(priceCalorieViewModel)

        // When $0 products are shown, only the zero-dollar price list is consulted and the filter
        // list is ignored.
        return if (OrderHelper.isZeroDollarProductShown()) {
            AppCoreUtils.isNotEmpty(OrderHelper.getPriceForZeroDollar()) && OrderHelper.getPriceForZeroDollar().contains(priceWithTax)
        } else {
            AppCoreUtils.isNotEmpty(OrderHelper.getPriceForFilter()) && OrderHelper.getPriceForFilter().contains(priceWithTax)
        }

    }

    @JvmStatic
    fun categoryFilter(displayCategoryIdList: ArrayList<Int>): Boolean {
        for (id in displayCategoryIdList) {
            // Returns true on the first display category id found in the filter list. An empty
            // list, or an empty id list, gives false.
            if (AppCoreUtils.isNotEmpty(OrderHelper.getCategoryIdsForFilter()) && OrderHelper.getCategoryIdsForFilter().contains(id.toDouble())) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun categoryZeroDollarFilter(displayCategoryIdList: ArrayList<Int>): Boolean {
        for (id in displayCategoryIdList) {
            // Same check as categoryFilter, but against the show-$0 category list.
            if (AppCoreUtils.isNotEmpty(OrderHelper.getCategoryIdsForShowZeroDollarProduct()) && OrderHelper
                    .getCategoryIdsForShowZeroDollarProduct().contains(id.toDouble())) {
                return true
            }
        }
        return false
    }


}
