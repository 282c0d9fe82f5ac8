/*
 * Builds energy text that pairs a primary and a secondary energy value for product and cart
 * displays. Every text path goes through getDualEnergyDisplayText, which chooses between the
 * product's own nutrition and the order module's totals. It then formats the pair in
 * getDualEnergyString. calculateCalorie hands the result, plus a spoken version with the separator
 * replaced, to the listener.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.util.CalorieHelper

/**
 * Creates display values showing a primary and a secondary energy unit.
 */
open class DualEnergyCalculator : BaseEnergyCalculator() {

    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        // Passes isPerItem as true, so a non-meal product that has nutrition data shows its own
        // values rather than the order module's totals.
        val displayCaloriesText = getDualEnergyDisplayText(priceCalorieViewModel!!, true)
        energyValueListener!!.onResponse(EnergyTextValue(displayCaloriesText, getAccessibilityText(displayCaloriesText)), null, null)
    }

    override fun getType(): Int {
        return 7
    }

    override fun getTextForAddsDisplay(cartProduct: CartProduct,
                                       choiceExternalId: Int?,
                                       quantity: Int,
                                       productName: String?,
                                       product: Product,
                                       addNewLineAfter: Boolean): String? {
        return productName
    }

    override fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel?): Int {
        return 0
    }

    override fun getAddsEnergyPerItemText(energyText: String?, cartProduct: CartProduct, choiceExternalId: Long): String? {
        return energyText
    }

    override fun getCaloriePerItemText(product: Product?, quantity: Int, energyText: String): String? {
        // Returns "" when the text is empty, nutrition info is hidden, or the quantity is zero or
        // negative. A quantity above one appends the per-each string, so "250" with quantity 2
        // becomes "250" plus that suffix.
        return if (AppCoreUtils.isEmpty(energyText) || !CalorieHelper.shouldShowNutritionInfo() || quantity <= 0) "" else energyText + if (quantity > 1) ApplicationContext.getAppContext().getString(R.string.order_product_cal_per_ea) else ""
    }

    override fun getCaloriePerItemText(product: Product, quantity: Int): String? {
        val calDisplay = getDualEnergyDisplayText(PriceCalorieViewModel(product, quantity), true)
        // Text that is exactly "0" (ignoring case) gives "". Any other text is kept, and " " plus
        // the each-unit string is added when the text is non-empty and the quantity is above one.
        return if (AppCoreUtils.isEmpty(calDisplay) || !calDisplay.equals("0", true)) "" + calDisplay +
                if (!AppCoreUtils.isEmpty(calDisplay) && quantity > 1) " " + ApplicationContext.getAppContext().getString(R.string.energy_unit_each) else "" else ""
    }

    /**
     * Uses the product's own nutrition values for non-meal items when [isPerItem] is set,
     * otherwise the calories calculated by the order module.
     */
    private fun getDualEnergyDisplayText(priceCalorieViewModel: PriceCalorieViewModel,
                                         isPerItem: Boolean): String {
        val energyDisplayCaloriesToShow: Boolean
        val energyDisplayCalories: Double
        val energySecondaryDisplayCalories: Double

        // The per-item branch shows its result even when both values default to 0.0. The
        // order-module branch only shows a result if at least one value is non-zero.
        if ((priceCalorieViewModel.product?.nutrition != null && !priceCalorieViewModel.isMeal && (isPerItem))) {
            // A missing energy or kcal value falls back to 0.0.
            energyDisplayCalories = priceCalorieViewModel.product?.nutrition?.energy ?: 0.0
            energySecondaryDisplayCalories = priceCalorieViewModel.product?.nutrition?.getKCal() ?: 0.0

            energyDisplayCaloriesToShow = true
        } else {
            energyDisplayCalories = DataSourceHelper.getOrderModuleInteractor().getDisplayCalories(priceCalorieViewModel)
            energySecondaryDisplayCalories =
                    DataSourceHelper.getOrderModuleInteractor().getSecondaryDisplayCalories(priceCalorieViewModel)
            energyDisplayCaloriesToShow =
                    energyDisplayCalories != 0.0 || energySecondaryDisplayCalories != 0.0
        }

        if (energyDisplayCaloriesToShow) {
            return getDualEnergyString(energyDisplayCalories, energySecondaryDisplayCalories)
        }
        return ""
    }

    private fun getAccessibilityText(dualEnergyText: String): String {
        // Swaps the visual separator for the localized "or" word so screen readers speak the two
        // values as alternatives.
        return AccessibilityUtil.replaceDelimiter(dualEnergyText, EnergyProviderUtil.dualEnergySeparator,
                ApplicationContext.getAppContext().getString(R.string.acs_or), true)
    }

    protected open fun getDualEnergyString(primaryEnergy: Double, secondaryEnergy: Double): String {

        val stringBuilder: StringBuilder = StringBuilder()
        // A value of -1.0 drops that unit. Any other value is truncated by toInt, so 1046.7 prints
        // as "1046" followed by the primary unit.
        val primaryEnergyString: String =
                if (primaryEnergy != -1.0)
                    primaryEnergy.toInt().toString() + " " + EnergyProviderUtil.primaryEnergyUnit else ""

        val secondaryEnergyString: String =
                if (secondaryEnergy != -1.0) secondaryEnergy.toInt().toString() + " " + EnergyProviderUtil.secondaryEnergyUnit else ""
        // When both parts exist they are joined by the separator, for example "1046
        // <primary><sep>250 <secondary>". When only one exists, it is used alone. When both were
        // -1.0, the primary string is empty and the result is "".
        if (!AppCoreUtils.isEmpty(primaryEnergyString) && !AppCoreUtils.isEmpty(secondaryEnergyString)) {
            stringBuilder.append(primaryEnergyString)
                    .append(EnergyProviderUtil.dualEnergySeparator)
                    .append(secondaryEnergyString)
        } else if (!AppCoreUtils.isEmpty(secondaryEnergyString)) {
            stringBuilder.append(secondaryEnergyString)
        } else {
            stringBuilder.append(primaryEnergyString)
        }
        return stringBuilder.toString()
    }

    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel?): CalorieModel? {
        return null
    }

    override fun getCaloriePerItemTextForPDP(product: Product, quantity: Int, type: String): String {
        // Follows the same rules as the two-argument getCaloriePerItemText. takeIf maps an exact
        // "0" to null, and the elvis operator turns that null into "".
        return getDualEnergyDisplayText(PriceCalorieViewModel(product, quantity), true)
                .takeIf { AppCoreUtils.isEmpty(it) || !it.equals("0", ignoreCase = true) }
                ?.let { "${it}${if (!AppCoreUtils.isEmpty(it) && quantity > 1) " ${ApplicationContext.getAppContext().getString(R.string.energy_unit_each)}" else ""}" } ?: ""
    }

    override fun getCaloriePerItemText(recipe: Product, isFromOutside: Boolean, quantity: Int): String? {
        // Always builds the view model with quantity 1, so neither quantity nor isFromOutside
        // changes the result, and no each suffix is added.
        return getDualEnergyDisplayText(PriceCalorieViewModel(recipe, 1), true)
    }
}
