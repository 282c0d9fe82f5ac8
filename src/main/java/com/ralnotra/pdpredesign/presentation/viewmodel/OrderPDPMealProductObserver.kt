package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

/**
 * Observer that passes the received product on to the [OrderPDPMealViewModel]
 */
class OrderPDPMealProductObserver(private val model: OrderPDPMealViewModel) :
    McDObserver<Product?>() {
    /**
     * On success of the product response
     *
     */
    override fun onResponse(product: Product?) {
        // The product may be null; it is passed on unchanged, so the view model's handler must
        // cope with a null product.
        OrderPDPMealViewModel.onProductReceived(this.model, product)
    }

    /**
     * On failure of the product response
     *
     */
    override fun onError(ex: McDException) {
        // Failure is only logged; the view model is not notified, so nothing waiting on a product
        // is released here.
        McDLog.errorException(ex)
    }
}
