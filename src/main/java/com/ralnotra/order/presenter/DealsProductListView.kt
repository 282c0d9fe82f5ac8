package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

/**
 * The product list of a deal's choice (DealsProductListFragment): what DealsProductListPresenterImpl tells it while it
 * loads the menu types, the deal's products and the cart products of the previous and current picks.
 */
interface DealsProductListView {

    /** Keeps the presenter's observer until the screen goes away. */
    fun addToCompositeDisposable(observer: McDObserver<*>)

    /** The menu types are known (or could not be had): the list is filtered by the current day part. */
    fun handleProductList()

    fun hideDelayProgress()

    fun productFetchSuccess(productCode: List<Product>)

    fun updatePreviousCartProduct(previousCartProduct: CartProduct)

    fun productSelected(cartProduct: CartProduct)
}
