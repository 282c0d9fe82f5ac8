/*
 * Adds the customize-link click to the product row presenter that a meal row uses.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealView

/**
 * Presenter of a deal meal row (DealSummaryMealPresenterImpl).
 */
interface DealSummaryMealPresenter<V : DealSummaryMealView> : DealSummaryProductPresenter<V> {

    fun onCustomizeLinkClicked(orderProduct: CartProduct)
}
