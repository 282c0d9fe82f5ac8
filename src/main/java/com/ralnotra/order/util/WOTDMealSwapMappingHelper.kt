/*
 * Swaps an advertised product into a shared product list when a swap mapping arrives. accept takes
 * the mapping out of the notification, and isMatching finds the first Product in mProducts whose
 * id equals the mapping's regular id. The swap product is then fetched by id, and the matched
 * entry is replaced with an AdvertisableMcdProduct when the response comes back. The list is held
 * by reference and changed inside that callback, possibly after accept has returned. The index
 * that isMatching found is the slot that gets written.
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
import io.reactivex.Notification
import io.reactivex.functions.Consumer

class WOTDMealSwapMappingHelper constructor(@JvmField var mProducts: MutableList<Any>)
    : Consumer<Notification<SwapMapping>> {

    override fun accept(mappingNotification: Notification<SwapMapping>) {
        // Notification.getValue is null for completion and error notifications, so only onNext
        // notifications carrying a mapping go any further.
        val mapping  = mappingNotification.getValue()
        if (mapping != null) {
            val matchingData = isMatching(mapping, mProducts)
            // When isMatching returns a non-null result, isMatching is always true, so this check
            // only filters out the no-match case.
            if (matchingData != null && matchingData.isMatching) {
                val swap = mapping.swap
                val regular = mapping.regular
                var regularIdInt: Int

                try {
                    // Both ids must parse as integers. A non-numeric swap or regular string lands
                    // in the catch below, and no fetch is made.
                    val swapIdInt = Integer.valueOf(swap)
                    regularIdInt = Integer.valueOf(regular)
                    // A new data source is created for each mapping. The list is only changed
                    // inside onResponse, never on this thread.
                    RestaurantMenuDataSourceImpl().getProduct(swapIdInt).subscribe(object : McDObserver<Product>() {
                        override fun onError(ex: McDException) {
                            McDLog.errorException(ex)
                            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                        }

                        override fun onResponse(product: Product) {
                            // Replace the matched regular product with its advertised swap
                            val mcdProduct = mProducts.get(matchingData.matchingItemIndex) as Product
                            // The wrapper keeps the original product, the regular id widened to
                            // Long, and the fetched swap product.
                            val advertisableProduct = AdvertisableMcdProduct(mcdProduct, regularIdInt.toLong(), product)
                            mProducts.set(matchingData.matchingItemIndex, advertisableProduct)
                        }
                    })
                } catch (e: NumberFormatException) {
                    McDLog.errorException(e)
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }
        }
    }

    /**
     * Returns the first Product whose id, turned into a string, equals regular, or null when there
     * is no match or the mapping is null. For example, id 42 matches "42" but not "042". Later
     * duplicates are never reached.
     */
    fun isMatching(mapping: SwapMapping?, mcdProducts: List<Any>): MatchingData? {
        if (mapping == null) {
            return null
        }
        val regular = mapping.regular
        for ((index, adProduct) in mcdProducts.withIndex()) {
            val id = if((adProduct is Product)) {(adProduct as Product).id.toString()} else {""}
            try {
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
     * Inner class, so each instance is tied to a helper instance. The index is only meaningful
     * when isMatching is true.
     */
    inner class MatchingData {
        @JvmField
        var isMatching: Boolean = false
        @JvmField
        var matchingItemIndex: Int = 0
    }
}
