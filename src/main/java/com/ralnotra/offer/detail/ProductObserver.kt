/*
 * Applies a single fetched product to the view model, calling prepareForProduct before
 * handleProduct, and reports errors to performance analytics.
 */
package com.ralnotra.offer.detail

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class ProductObserver(private val model: OfferRewardBonusDetailBaseViewModel) :
    McDObserver<Product>() {
    override fun onResponse(product: Product?) {
        // Only a product with a valid id is applied
        if (product != null && product.id > 0) {
            model.prepareForProduct()
            model.handleProduct(product)
        }
    }

    override fun onError(ex: McDException) {
        // The exception goes out with its localized message as the description, and nothing in the
        // view model changes.
        PerfAnalyticsInteractor.getInstance().reportException(ex, ex.localizedMessage)
    }
}
