package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.order.util.SingleChoiceBuilder

/**
 * Screen hosting the choice selection (ChoiceSelectionPresenter's view): what the presenter tells it while the
 * user walks a product's choices and sub choices.
 */
interface ChoiceSelectionView : BaseView {

    fun isInDealMode(): Boolean

    fun onHandleChoices(singleChoiceBuilder: SingleChoiceBuilder)

    fun onRefreshStatesAfterSave()

    fun refreshCICBar()

    fun showError(messageId: Int)

    fun onHandleInDealMode(selection: CartProduct?, choiceIndex: Int)

    fun onChoiceSavedInDealMode()

    fun navigateToSubChoice(position: Int, productIngredient: CartProduct?, choice: CartProduct, bottomCTA: String?)

    fun onChoiceIndexSelected(index: Int)
}
