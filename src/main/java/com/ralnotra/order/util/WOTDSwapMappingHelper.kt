/*
 * Applies a swap mapping to every category list in a sorted map of menu categories. For each list,
 * isMatching finds the first entry whose product id equals the mapping's regular id.
 * checkIfMatchingFound then fetches the swap product and rewrites that entry when the response
 * arrives. Each list is matched and fetched on its own, so a regular id found in three categories
 * triggers three fetches. McdProduct entries are replaced with an AdvertisableMcdProduct.
 * CartProductWrapperWithPrice entries stay in their slot and are flagged and updated on the same
 * object.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.SwapMapping
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import io.reactivex.Notification
import io.reactivex.functions.Consumer
import java.util.TreeMap

class WOTDSwapMappingHelper(@JvmField var mProductsList: TreeMap<McdMenuCategory, ArrayList<Any>>) : Consumer<Notification<SwapMapping>> {

    override fun accept(mappingNotification: Notification<SwapMapping>) {
        // getValue is null for completion and error notifications, and those are ignored.
        val mapping  = mappingNotification.getValue()
        if (mapping != null) {
            // The values are visited in the TreeMap's key order, but each fetch answers
            // independently, so the lists may be updated in any order.
            for (productList in mProductsList.values) {
                checkIfMatchingFound(mapping, productList, isMatching(mapping, productList))
            }
        }
    }

    /**
     * Expects matchingData to come from isMatching run on this same productList, because its index
     * is used to write into that list. A null or non-matching result does nothing.
     */
    fun checkIfMatchingFound(mapping : SwapMapping, productList : MutableList<Any>, matchingData: MatchingData?) {
        if (matchingData != null && matchingData.isMatching) {
            val swap = mapping.swap
            val regular = mapping.regular
            var regularIdInt: Int

            try {
                // If either id fails to parse, the catch below logs the error and no fetch is made
                // for this list.
                val swapIdInt = Integer.valueOf(swap)
                regularIdInt = Integer.valueOf(regular)
                RestaurantMenuDataSourceImpl().getProduct(swapIdInt).subscribe(object : McDObserver<Product>() {
                    override fun onError(ex: McDException) {
                        McDLog.errorException(ex)
                        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
                    }

                    override fun onResponse(product: Product) {
                        // Attach the advertised swap to the matched entry
                        val item = productList[matchingData.matchingItemIndex]
                        if (item is McdProduct) {
                            val advertisableProduct = AdvertisableMcdProduct(item.getProduct(), regularIdInt.toLong(), product)
                            productList[matchingData.matchingItemIndex] = advertisableProduct
                        } else if (item is CartProductWrapperWithPrice) {
                            // Only the advertisableProduct of the new wrapper is kept. It is built
                            // from the cart product's underlying product.
                            val advertisableMcdProduct = AdvertisableMcdProduct(item.cartProductWrapper.cartProduct!!.product,
                                    regularIdInt.toLong(), product).advertisableProduct
                            // The existing wrapper is changed in place and flagged, instead of
                            // being swapped for a new object.
                            item.cartProductWrapper.isWOTD = true
                            item.cartProductWrapper.advertisableProduct = advertisableMcdProduct
                            productList[matchingData.matchingItemIndex] = item
                        }
                    }
                })
            } catch (e: NumberFormatException) {
                McDLog.errorException(e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    /**
     * Cart wrappers are compared by their cart product's id, McdProduct by its own id, and any
     * other type by "-1". All ids are compared as strings, so id 42 matches regular "42". The
     * first match wins, and a null mapping or no match returns null.
     */
    fun isMatching(mapping: SwapMapping?, mcdProducts: List<Any>): MatchingData? {
        if (mapping == null) {
            return null
        }
        val regular = mapping.regular
        for ((index, item) in mcdProducts.withIndex()) {
            try {
                val id = when(item) {
                    is CartProductWrapperWithPrice -> {
                        item.cartProductWrapper.cartProduct!!.product.id.toString()
                    }
                    is McdProduct -> {
                        item.id.toString()
                    }
                    else -> {"-1"}
                }
                if (id == regular) {
                    val matchingData = MatchingData()
                    matchingData.isMatching = true
                    matchingData.matchingItemIndex = index
                    return matchingData
                }
            } catch (e: NumberFormatException) {
                McDLog.errorException(e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return null
    }

    /**
     * Inner class holding the scan result. matchingItemIndex is only meaningful when isMatching is
     * true.
     */
    inner class MatchingData {
        @JvmField
        var isMatching: Boolean = false
        @JvmField
        var matchingItemIndex: Int = 0
    }
}
