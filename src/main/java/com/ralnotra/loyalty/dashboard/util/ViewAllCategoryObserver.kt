/*
 * Routes a single menu category response to resolver.handleCategoryResponse. A failure is not sent
 * to the listener directly. It goes to resolver.handleCategoryError with the stored category id
 * and view-all flag, and the resolver decides how the listener learns of it.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory

class ViewAllCategoryObserver(
    private val resolver: CategoryResolver,
    private val categoryListener: CategoryResolver.CategoryListener,
    private val viewAllFlow: Boolean,
    private val categoryId: Int,
) : McDObserver<MenuCategory>() {
    override fun onResponse(category: MenuCategory) {
        resolver.handleCategoryResponse(category, categoryListener, viewAllFlow)
    }

    override fun onError(ex: McDException) {
        resolver.handleCategoryError(categoryId, categoryListener, viewAllFlow)
    }
}
