/*
 * Forwards a fetched catalog Product to the review-and-pay view model's handleBagProduct. A failed
 * fetch is only reported to performance analytics and leaves the view model untouched.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class ReviewAndPayVMProductObserver
internal constructor(private val viewModel: ReviewAndPayVM) : McDObserver<Product>() {

    // The parameter is declared non-null, so it is handed on without a null check.
    override fun onResponse(@NonNull bagProduct: Product) {
        viewModel.handleBagProduct(bagProduct)
    }

    override fun onError(ex: McDException) {
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
    }
}
