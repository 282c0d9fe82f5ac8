/*
 * Turns a deal's product sets into a deduplicated array of numeric product ids, then loads product
 * names for that array one page at a time. fetchPaginationData takes a page-sized slice of the ids
 * and passes it to getProductInfo, which asks the order module's interactor for the products and
 * keeps only their names. No products are requested unless the interactor has a current restaurant
 * id. All members sit on the companion object, so callers never need an instance.
 */
package com.ralnotra.offer.util

import com.google.android.gms.common.util.ArrayUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Arrays

class OfferRewardBonusDetailHelper {

    companion object {

        @JvmStatic
        fun fetchPaginationData(mEligibleProducts: IntArray, page: Int, paginationBatchCount: Int): Single<List<String>> {
            return getProductInfo(
                filterProductIdsToFetch(
                    mEligibleProducts,
                    page,
                    paginationBatchCount
                )
            )
        }

        @JvmStatic
        fun filterProductIdsToFetch(
            mEligibleProducts: IntArray,
            page: Int,
            batch: Int
        ): IntArray {
            // Page numbers are zero-based: with 25 ids and a batch of 10, page 2 gives start 20
            // and end 30, the overflow of 5 trims end to 25, and ids 20 to 24 are returned.
            val start = batch * page
            var end = batch + start
            // Shorten the last page so it ends at the array's end
            if (end >= mEligibleProducts.size) {
                val overflow = end - mEligibleProducts.size
                if (overflow <= batch) {
                    end -= overflow
                }
            }
            return Arrays.copyOfRange(mEligibleProducts, start, end)
        }

        @JvmStatic
        fun getAllEligibleProducts(dealDetails: DealDetails?): IntArray {
            val list = ArrayList<Int>()
            if (dealDetails != null && dealDetails.products != null) {
                for (i in 0 until dealDetails.products.size) {
                    list.addAll(getProductsFromProductSets(dealDetails.products))
                }
            }
            // The LinkedHashSet drops repeated ids while keeping the order in which each id was
            // first seen, so every id appears once in the returned array.
            return ArrayUtils.toPrimitiveArray(LinkedHashSet(list))
        }

        @JvmStatic
        fun getProductFromProductSet(dealProductSet: DealProductSet): ArrayList<Int> {
            val list = ArrayList<Int>()
            if (dealProductSet.products != null) {
                for (s in dealProductSet.products) {
                    // Empty entries are skipped; any other entry goes to Integer.parseInt, which
                    // throws NumberFormatException if the text is not a whole number.
                    if (AppCoreUtils.isNotEmpty(s)){
                        list.add(Integer.parseInt(s))
                    }
                }
            }
            return list
        }

        @JvmStatic
        fun getProductInfo(productIds: IntArray): Single<List<String>> {
            // If the product lookup fails, the error becomes an empty list, so the returned Single
            // emits an empty list of names instead of an error. Otherwise each product is
            // flattened out and reduced to the name inside its productName.
            return getProductsByIds(productIds)
                .onErrorReturnItem(ArrayList())
                .toObservable()
                .flatMap { Observable.fromIterable(it) }
                .map { product -> product.productName.name }
                .toList()
        }

        @JvmStatic
        fun getProductsByIds(productIds: IntArray): Single<List<Product>> {
            // Without a current restaurant id, this returns an empty list at once and the
            // interactor is never asked for products.
            return if (isDefaultRestaurantSelected()) {
                DataSourceHelper.getOrderModuleInteractor().getProductsByIds(productIds)
            } else {
                Single.just(ArrayList())
            }
        }

        @JvmStatic
        fun getProductsFromProductSets(list: List<DealProductSet?>?): ArrayList<Int> {
            val productIds = ArrayList<Int>()
            if (list != null && AppCoreUtils.isNotEmpty(list)) {
                for (dealProductSet in list) {
                    if (dealProductSet != null) {
                        productIds.addAll(getProductFromProductSet(dealProductSet))
                    }
                }
            }
            return productIds
        }

        @JvmStatic
        fun isDefaultRestaurantSelected(): Boolean {
            return DataSourceHelper.getOrderModuleInteractor().currentRestaurantId != null
        }

        @JvmStatic
        fun shouldDisplayEligibleItemsLink(): Boolean {
            // The eligible-items link needs both the configuration flag and a current restaurant
            // id.
            return AppConfigurationManager.getConfiguration().getBooleanForKey(
                "user_interface.deals.shouldDisplayEligibleItemsLink"
            ) && isDefaultRestaurantSelected()
        }
    }

    init {
        // Constructing an instance only logs an error.
        McDLog.error("Un-used Method")
    }
}
