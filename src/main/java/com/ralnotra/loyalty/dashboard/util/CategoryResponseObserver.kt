/*
 * Forwards a single menu category response to resolver.handleCategoryResponse, along with the
 * listener and view-all flag given at construction. Any failure goes straight to the listener's
 * onError.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory

class CategoryResponseObserver(
    private val resolver: CategoryResolver,
    private val categoryListener: CategoryResolver.CategoryListener,
    private val viewAllFlow: Boolean
): McDObserver<MenuCategory>() {
    override fun onResponse(category: MenuCategory) {
        resolver.handleCategoryResponse(
            category,
            categoryListener,
            viewAllFlow
        )
    }

    override fun onError(ex: McDException) {
        categoryListener.onError(ex)
    }
}
