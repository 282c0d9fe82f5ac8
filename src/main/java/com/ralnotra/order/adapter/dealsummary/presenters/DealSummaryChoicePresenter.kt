/*
 * Declares the presenter of a choice row. It covers the row's styled text, the price and deposit
 * suffixes, and the accessibility text, and it handles a click on the choice.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import android.text.SpannableString
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryChoiceView

/**
 * Presenter of a choice row under a deal product (DealSummaryChoicePresenterImpl).
 */
interface DealSummaryChoicePresenter : BasePresenter<DealSummaryChoiceView> {

    fun getChoiceText(orderProduct: CartProduct, choices: List<CartProduct>): SpannableString?

    fun getChoicePriceString(choice: CartProduct, shouldAppendNewLine: Boolean): String

    fun getChoiceAccessibilityText(choiceText: String): String

    /**
     * The three indexes identify the product set, the product within it, and the choice group. The
     * product holder numbers these groups from 0 when it creates each choice row.
     */
    fun onChoiceClicked(cartProductChoice: CartProduct, productSetIndex: Int, selectedProductIndex: Int, choiceIndex: Int)

    fun getChoiceDepositInfo(recipe: Product): String?

    fun getChoiceNameSuffix(choice: CartProduct, shouldAppendNewLine: Boolean): String
}
