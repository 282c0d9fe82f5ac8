/*
 * Relays bonus product lists to a CategoryResolver.CategoryListener. A non-empty list is reported
 * as PRODUCTS for the menu category given at construction. An empty list or a failure is reported
 * as an error.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.loyalty.dashboard.model.BonusProduct

class BonusProductsObserver(
    resolver: CategoryResolver,
    private val categoryListener: CategoryResolver.CategoryListener,
    private val menuCategory: MenuCategory
) : McDFlowableObserver<List<BonusProduct>>() {

    override fun onResponse(response: List<BonusProduct>) {
        // An empty emission is turned into an error rather than passed on as an empty success.
        if (response.isEmpty()) {
            categoryListener.onError(McDException(0))
        } else {
            categoryListener.onSuccess(
                response,
                CategoryResolver.ItemType.PRODUCTS,
                menuCategory
            )
        }
    }

    override fun onError(ex: McDException) {
        categoryListener.onError(ex)
    }

    override fun onComplete() {
    }
}
