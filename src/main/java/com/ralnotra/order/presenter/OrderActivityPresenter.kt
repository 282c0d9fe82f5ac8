/*
 * Only the contract is declared here; the steps and selections come from the implementing class. A
 * deal's choices arrive as a list of OrderOfferProduct entries, and a meal's as a CartProduct.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct

/**
 * Presenter of the ordering activity: counts the steps of a deal's and a meal's choices and opens the next
 * selection (OrderActivityPresenterImpl's members).
 */
interface OrderActivityPresenter {

    /**
     * Entries of the list may be null, so an implementation has to allow for them.
     */
    fun getMinimumStepCount(orderOfferProducts: List<OrderOfferProduct?>): Int

    fun getTotalStepCountNew(orderOfferProducts: List<OrderOfferProduct?>): Int

    /**
     * The Boolean result is the caller's only signal of how the call went.
     */
    fun validateAndLaunchChoiceFragment(selectedProduct: CartProduct): Boolean

    fun getTotalChoiceStepCount(mealProduct: CartProduct): Int

    fun getCurrentChoiceStepCount(mealProduct: CartProduct): Int

    fun getCurrentStep(selectedProductOptionIndex: Int, orderOfferProductChoiceIndex: Int, offerInfo: OfferInfo): Int

    fun onProductSelection(selectedCartProduct: CartProduct, offerOrderProductIndex: Int, selectedProductOptionIndex: Int)

    /**
     * previousSelectedCartProduct may be null, while selectedCartProduct never is.
     */
    fun onMealSelection(previousSelectedCartProduct: CartProduct?, selectedCartProduct: CartProduct, indexCurrentStepProductSelection: Int,
                        selectedProductIndex: Int, mIsFromDealSummaryFragment: Boolean)
}
