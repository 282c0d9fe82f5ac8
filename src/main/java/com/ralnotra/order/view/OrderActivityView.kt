/*
 * Declares the callbacks the ordering activity implements for its presenter. They cover cart
 * changes (product added, removed, swapped, customized, quantity adjusted, cart cleared) and the
 * step-by-step choice and deal selection flow. They also cover general screen state such as
 * progress, messages and back handling.
 */
package com.ralnotra.order.view

import com.ralnotra.mcdcoreapp.view.BaseView
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.util.SingleChoiceBuilder

/**
 * View side of the ordering activity: what its presenter tells it when the order's products, choices and checkout change.
 */
interface OrderActivityView : BaseView {

    fun onProductRemoved(index: Int)

    fun onOrderUpdated()

    fun getCurrentFragment(): Fragment?

    fun onCartCleared()

    fun onCheckoutStarted()

    fun onMadeFirst()

    fun onMadeSecond()

    /**
     * Returns a Boolean, so the implementer reports back whether it handled the back press.
     */
    fun onBackHandled(): Boolean

    fun onRetryClicked()

    fun showMessage(message: String)

    fun onRefresh()

    fun onCustomizeDismissed()

    fun setProgressVisible(isVisible: Boolean)

    fun onBackStackChanged()

    fun onProductSelected(product: CartProduct?)

    /**
     * Both showChoices and showChoiceBuilder take a SingleChoiceBuilder. The interface itself does
     * not separate their roles.
     */
    fun showChoices(builder: SingleChoiceBuilder)

    fun selectPage(selectPageIndex: Int)

    fun adjustProductQuantity(cartProduct: CartProduct, quantity: Int, dealCategory: Int)

    fun handleStatusChange(orderSource: Int, openCheckoutScreen: Int)

    fun onProductAdded(product: CartProduct, quantity: Int, dealCategory: Int)

    /**
     * existingProduct may be null, while newProduct may not. quantityChange is passed through to
     * the implementer.
     */
    fun onProductSwapped(existingProduct: CartProduct?, newProduct: CartProduct, quantity: Int, dealCategory: Int, quantityChange: Boolean)

    fun onItemCustomized(index: Int, product: CartProduct, oldProduct: CartProduct, foundationalId: String)

    fun onProductChoiceChanged(productToRemove: CartProduct, remaining: Int, canAdd: Boolean, newProduct: CartProduct)

    /**
     * isTOEEnabled is an Int, not a Boolean.
     */
    fun onSelectionChanged(remaining: Int, isTOEEnabled: Int)

    fun showChoiceBuilder(builder: SingleChoiceBuilder)

    // Called by OrderActivityPresenterImpl while it walks a product's choices and a deal's selections.
    fun setCurrentChoiceIndex(choiceIndex: Int)

    fun launchChoiceFragment(product: CartProduct, choiceIndex: Int, showNext: Boolean, originalProduct: CartProduct?)

    fun prepareProductSelection()

    /**
     * Typed Any?, so callers must cast the result and handle null.
     */
    fun getSelectionContext(): Any?

    fun onChoicesCompleted(product: CartProduct)

    fun launchProductSelection(product: CartProduct, offerProductIndex: Int, selectedProductIndex: Int)

    fun prepareMealSelection()

    fun updateSelectedMeal(product: CartProduct)
}
