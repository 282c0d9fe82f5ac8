/*
 * Waits for a Completable and then reports the product list captured at construction to a
 * CategoryResolver.CategoryListener. A non-empty list succeeds as PRODUCTS with a new, empty
 * MenuCategory. An empty list or any failure becomes McDException(0).
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.loyalty.dashboard.model.BonusProduct
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class ProductsCompletableObserver(
    resolver: CategoryResolver,
    private val products: List<BonusProduct>,
    private val categoryListener: CategoryResolver.CategoryListener,
) : CompletableObserver {
    override fun onSubscribe(disposable: Disposable) {
        McDLog.debug("Un-used Method")
    }

    override fun onComplete() {
        if (AppCoreUtils.isNotEmpty(products)) {
            categoryListener.onSuccess(
                products,
                CategoryResolver.ItemType.PRODUCTS, MenuCategory()
            )
        } else {
            categoryListener.onError(McDException(0))
        }
    }

    override fun onError(e: Throwable) {
        // The Throwable is dropped, so the listener sees the same error as for an empty product
        // list.
        categoryListener.onError(McDException(0))
    }
}
