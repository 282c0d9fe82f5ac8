/*
 * Passes the cart product to the listener's launchPDPScreen when a meal's customize link is
 * clicked; this throws if setListener was never called.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealView

open class DealSummaryMealPresenterImpl : DealSummaryProductPresenterImpl<DealSummaryMealView>(), DealSummaryMealPresenter<DealSummaryMealView> {

    override fun onCustomizeLinkClicked(orderProduct: CartProduct) {
        listener!!.launchPDPScreen(orderProduct)
    }
}
