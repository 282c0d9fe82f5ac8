/*
 * Builds the display and accessibility text for the choices inside an expanded deal item, and
 * routes choice clicks to the adapter listener. getChoiceText joins each selected choice's
 * quantity, name, price from getChoicePriceString, energy text and deposit text from
 * getChoiceDepositInfo, then sets the trailing deposit text in italics. onChoiceClicked and the
 * helpers that read listener or adapterPresenter need setListener and setAdapterPresenter called
 * first, because they dereference them with !!.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryChoiceView
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.util.StoreHelper

/**
 * Class to display choice of a product within an expanded deal item
 */
open class DealSummaryChoicePresenterImpl : BasePresenterImpl<DealSummaryChoiceView>(), DealSummaryChoicePresenter {

    /**
     * Example: one choice with quantity 1, name Cola, price 1.00 and deposit 0.25 gives "1
     * Cola\n1.00\n0.25 \n". After trimming this becomes "1 Cola\n1.00\n0.25 ", with "0.25 " in
     * italics.
     */
    override fun getChoiceText(orderProduct: CartProduct, choices: List<CartProduct>): SpannableString? {
        var text = ""
        // start of the trailing deposit info, which is shown in italics
        var depositInfoStart = -1
        for (i in choices.indices) {
            if (choices[i].selectedChoices.size == 0) {
                // Returns as soon as a choice has no selections, dropping any text built for
                // earlier choices.
                return SpannableString(choices[i].shortName)
            } else {
                for (j in choices[i].selectedChoices.indices) {
                    text += choices[i].getSelectedChoices()[j].quantity
                    text += (" " +
                            choices[i].getSelectedChoices()[j].product.productName.longName + "\n")
                    text += getChoicePriceString(choices[i], true)
                    // If the energy helper returns null, the text built so far is kept.
                    text = EnergyInfoHelper.appendTextForAddsDisplay(orderProduct,
                            choices[i].product.id.toInt(), choices[i]
                            .getSelectedChoices()[j].maxQuantity, text, choices[i]
                            .getSelectedChoices()[j].product, true,
                            EnergyInfoHelper.getDisplayType("DEALS")) ?: text
                    depositInfoStart = text.length
                    text += getChoiceDepositInfo(choices[i].getSelectedChoices()[j].product)
                }
            }
        }
        // Cuts the text at its last newline, which removes the newline ending the last entry
        // together with anything after it.
        text = if (!AppCoreUtils.isEmpty(text)) text.substring(0, text.lastIndexOf("\n")) else text
        val spannableString = SpannableString(text)
        // When the last choice has no deposit, the start equals the untrimmed length, so it lies
        // past the end of the trimmed text and no span is set.
        if (depositInfoStart >= 0 && depositInfoStart < spannableString.length) {
            spannableString.setSpan(StyleSpan(Typeface.ITALIC), depositInfoStart, spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Gets a simple price string for the current choice if available
     *
     * @param choice The current choice holding the price if any
     * @param shouldAppendNewLine flag to determine whether a newline is appended after the price or not.
     */
    override fun getChoicePriceString(choice: CartProduct, shouldAppendNewLine: Boolean): String {
        // The price comes from the product price interactor, with 0.0 passed as the second
        // argument.
        val price = DataSourceHelper.getProductPriceInteractor().calculateChoicePrice(choice, 0.0)
        val priceAsString = DataSourceHelper.getProductPriceInteractor().formatPrice(price)
        // An empty price string gets no newline, so a choice without a price adds no blank line.
        return if (!android.text.TextUtils.isEmpty(priceAsString) && shouldAppendNewLine) {
            priceAsString + "\n"
        } else priceAsString
    }

    /**
     * Get accessibility text
     *
     * @param choiceText String containing value to be augmented
     * @return Accessibility string
     */
    override fun getChoiceAccessibilityText(choiceText: String): String {
        val context = ApplicationContext.getAppContext()
        // The whole text is lowercased. Only the first matching calorie phrase is replaced,
        // because the two branches are exclusive.
        var choiceAcsText = choiceText.lowercase()
        if (choiceAcsText.contains(context.getString(R.string.acs_cal_each))) {
            choiceAcsText = choiceAcsText.replace(context.getString(R.string.acs_cal_each), context.getString(R.string.acs_calories_each))
        } else if (choiceAcsText.contains(context.getString(R.string.cal_text).lowercase())) {
            choiceAcsText = choiceAcsText.replace(context.getString(R.string.cal_text).lowercase(), context.getString(R.string.acs_calories))
        }
        return choiceAcsText
    }

    override fun onChoiceClicked(cartProductChoice: CartProduct, productSetIndex: Int, selectedProductIndex: Int, choiceIndex: Int) {
        // In edit mode, the two steps below wait until the update dialog's positive button is
        // pressed; otherwise they run at once, in the same order.
        if (listener!!.isInEditMode()) {
            val positiveButtonClickListener = object : DealsSummaryFragment.UpdateDialogPositiveClickListener {
                override fun onPositiveClick() {
                    // The adapter is told which product to update before the choice selection
                    // screen is launched.
                    adapterPresenter!!.productIndexViewToUpdate(productSetIndex, selectedProductIndex)
                    listener!!.launchChoiceSelectionFragment(choiceIndex, cartProductChoice)
                }
            }
            listener!!.showUpdateAlertDialog(positiveButtonClickListener, true)
        } else {
            adapterPresenter!!.productIndexViewToUpdate(productSetIndex, selectedProductIndex)
            listener!!.launchChoiceSelectionFragment(choiceIndex, cartProductChoice)
        }
    }

    /**
     * Method to get deposit info for given recipe
     * @param recipe ingredient
     * @return: product deposit info
     */
    override fun getChoiceDepositInfo(recipe: Product): String? {
        val depositFetcher = DepositFetcherImplementor()
        // Looks the deposit up by the recipe's deposit code for the current restaurant.
        val selectDepositData = depositFetcher.getDeposit(StoreHelper.getCurrentRestaurant(), recipe.getDepositCode())
        return if (selectDepositData != null) {
            // Produces the deposit text followed by a space and a newline, or an empty string when
            // no deposit is found.
            String.format("%s %s", selectDepositData.depositInfo, "\n")
        } else ""
    }

    /**
     * The deposit info of the choice, shown after its name; without the trailing newline unless asked.
     */
    override fun getChoiceNameSuffix(choice: CartProduct, shouldAppendNewLine: Boolean): String {
        val depositInfo = getChoiceDepositInfo(choice.product) ?: ""
        // trimEnd drops the space and newline that getChoiceDepositInfo appends.
        return if (shouldAppendNewLine) depositInfo else depositInfo.trimEnd()
    }
}
