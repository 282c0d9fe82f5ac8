/*
 * Declares getters and setters for the choice flow's state, plus back stack and navigation calls;
 * only signatures are given.
 */
package com.ralnotra.order.listener

import android.view.View
import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.order.model.ChoiceSelectionStateData

/**
 * The state behind the choice screens (ChoiceSelectionPresenter): the product being customised, the
 * choice levels walked and skipped, cost-inclusive flags and the reference price of the current choice.
 */
interface ChoiceFragmentListener {
    fun isInDealMode(): Boolean
    fun getTempCartProduct(): CartProduct?
    fun setTempCartProduct(tempCartProduct: CartProduct?)
    fun getChoiceIndexes(): List<Int>
    fun clearChoiceIndexArray()
    /**
     * The skip counter is a plain Int, the same type as ChoiceSelectionStateData.skipCounter.
     */
    fun setSkipCounter(skipCounter: Int)
    fun getSkipCounter(): Int
    fun isForceUpChargeEligible(): Boolean
    fun setForceUpChargeEligible(currentChoiceForceUpchargeEligible: Boolean)
    fun setSubChoiceSelectedIndex(subChoiceSelectedIndex: Int)
    fun setSubChoiceSelected(subChoiceSelected: Boolean)
    fun isSubChoice(): Boolean
    /**
     * push takes the product and the selection separately, along with a position.
     * peekFirstFromBackStack hands back the same two nullable CartProducts as a Pair, which is the
     * element type of ChoiceSelectionStateData.backStack.
     */
    fun push(orderProduct: CartProduct?, selection: CartProduct?, position: Int)
    fun setDefaultQuantity(defaultQuantity: Int)
    fun getDefaultQuantity(): Int
    fun setParentChoiceCostInclusive(parentChoiceCostInclusive: Boolean)
    fun isAnyParentChoiceCostInclusive(): Boolean
    /**
     * The reference price is a Double, so comparisons on it are subject to floating-point
     * rounding.
     */
    fun setBaseChoiceReferencePrice(referencePrice: Double)
    fun getBaseChoiceReferencePrice(): Double
    /**
     * Takes a whole ChoiceSelectionStateData at once, or null.
     */
    fun updateChoiceStateData(choiceSelectionStateData: ChoiceSelectionStateData?)
    fun checkBaseProductsChoice(ingredientIndex: Int)
    fun isSingleChoice(cartProduct: CartProduct?): Boolean
    fun getSelectedParentProductCode(): Int
    fun getSelectedPage(): Int
    fun getIngredientsOrChoicesList(responseProduct: CartProduct?, product: Product?): CartProduct?
    fun peekFirstFromBackStack(): Pair<CartProduct?, CartProduct?>?
    fun backPress(fragmentName: String)
    /**
     * May return null, so callers must check before using the view.
     */
    fun getToolBarBackBtn(): View?
    fun hasSelectedChoice(choice: CartProduct?): Boolean
}
