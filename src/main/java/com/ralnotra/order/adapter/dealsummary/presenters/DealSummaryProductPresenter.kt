/*
 * Declares the presenter behind a deal product row. It groups a product's choices for display,
 * reacts to a click on the product, and pushes prices into the row's view.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryProductView

/**
 * Presenter of a deal product row (DealSummaryProductPresenterImpl).
 */
interface DealSummaryProductPresenter<V : DealSummaryProductView> : BasePresenter<V> {

    /**
     * The product holder ignores the string keys. It inflates one choice row per list, in the
     * map's iteration order.
     */
    fun prepareChoicesForProducts(defaultOrderProductToShow: CartProduct): Map<String, List<CartProduct>>

    fun onProductClicked(productChoice: OrderOfferProduct?, productSetIndex: Int, selectedProductIndex: Int, isSLPOffer: Boolean)

    fun setPriceForProductsInDeal(
        orderOfferProduct: OrderOfferProduct?,
        index: Int,
        isEvmDeal: Boolean,
        displayViews: List<DisplayView?>?,
        isOriginalPrice: Boolean
    )
}
