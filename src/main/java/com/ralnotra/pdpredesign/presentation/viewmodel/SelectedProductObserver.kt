package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.orderaop.AspectLogging
import io.realm.RealmList

/**
 * Merges a freshly selected product into the current product, keeping choices already chosen.
 */
internal class SelectedProductObserver(private val model: OrderPDPMealViewModel) : McDObserver<CartProduct>() {
    @AspectLogging.LogArgs
    override fun onResponse(response: CartProduct) {
        model.getProductLoaded().setValue(true)
        if (model.getProductHeaderField() != null) {
            model.getProductHeaderField().set(model.getProductHeader(model.getCurrentProduct()))
        }
        // Keep the choices already fetched for the current cart product
        if (model.getCartProductData() != null && model.getCartProductData().getValue() != null && EmptyChecker.isNotEmpty(model.getCartProductData().getValue().getChoices())) {
            val fetchedChoices: RealmList<CartProduct> = RealmList<CartProduct>()
            fetchedChoices.addAll(model.getCartProductData().getValue().getChoices())
            response.choices = fetchedChoices
        }
        // The copied choices must be on the response before it is applied, or the applied product
        // loses them.
        model.updateProductItem(model.getCurrentProduct(), response, 1)
        model.applySelectedProduct(response)
    }

    @AspectLogging.LogArgs
    override fun onError(ex: McDException) {
        // Only logged; getProductLoaded is never set, so the view waits without an error state.
        McDLog.errorException(ex)
    }
}
