/*
 * Works out calorie values and calorie text for products, view models and orders. It uses the
 * inherited shouldUseKCal flag to choose between secondary and regular energy figures. For display
 * text, calculateCalorie hands off to calculateCalorieWithInteractor, which gets a number from
 * getDisplayCalories through an OrderModuleInteractor, formats it with the primary energy unit,
 * and passes it to a listener. The per-item text methods forward to CalorieHelper with the flag as
 * an argument, and the customization and surcharge methods forward unchanged to SurchargeHelper.
 * The class holds no state of its own beyond what it inherits.
 */
package com.ralnotra.app.order.nutrition

import android.util.LongSparseArray
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData
import com.ralnotra.order.util.CalorieHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.SurchargeHelper

/**
 * Subclasses can override calculateCalorieWithInteractor and getDisplayCalories to change how the
 * number is obtained or formatted.
 */
open class BasicEnergyCalculator : BaseEnergyCalculator() {

    /**
     * Returns the fixed code 4 for this calculator.
     */
    override fun getType(): Int {
        return 4
    }

    /**
     * Uses the interactor from DataSourceHelper; the overload that takes an interactor lets a
     * caller supply a different one.
     */
    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel,
                                  energyValueListener: McDListener<EnergyTextValue>) {
        calculateCalorieWithInteractor(priceCalorieViewModel, energyValueListener,
                DataSourceHelper.getOrderModuleInteractor())
    }

    /**
     * Synchronous variant that sets only the numeric calorie on the model, with no unit text and
     * no zero-calorie rule applied.
     */
    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel {
        val calories = getDisplayCalories(priceCalorieViewModel, DataSourceHelper.getOrderModuleInteractor())
        val model = CalorieModel()
        model.calorie = calories
        return model
    }

    open fun calculateCalorieWithInteractor(priceCalorieViewModel: PriceCalorieViewModel,
                                            energyValueListener: McDListener<EnergyTextValue>, orderModuleInteractor: OrderModuleInteractor) {
        var displayCalories = getDisplayCalories(priceCalorieViewModel, orderModuleInteractor)

        // With showZeroCalorie on, 0 is shown as "0 <unit>", but only if the product has nutrition
        // data or totalEnergy is above 0; otherwise the text is empty. With it off, only values
        // above 0 are shown. Negative values give empty text in both cases. For example, 250
        // becomes "250 " followed by primaryEnergyUnit.
        var calorieText = if (AppCoreUtils.showZeroCalorie()) {
            if (priceCalorieViewModel.product.nutrition != null || priceCalorieViewModel.totalEnergy > 0) {
                "" + (if (displayCalories >= 0) "$displayCalories ${EnergyProviderUtil.primaryEnergyUnit}" else "")
            } else {
                ""
            }
        } else {
            "" + (if (displayCalories > 0) "$displayCalories ${EnergyProviderUtil.primaryEnergyUnit}" else "")
        }

        val accessibilityText = getAccessibilityText(calorieText)
        val energyTextValue = EnergyTextValue(calorieText, accessibilityText)
        // Delivers the result synchronously, passing null for the listener's other two arguments.
        energyValueListener.onResponse(energyTextValue, null, null)
    }

    /**
     * Returns the visible text unchanged; this method is not open, so subclasses cannot override
     * it.
     */
    fun getAccessibilityText(detailsText: String): String {
        return detailsText
    }

    override fun generateProductCustomizationAndChoiceString(ingredientStringExtraData: IngredientStringExtraData,
                                                             productHelperPresenter: ProductHelperPresenter) {
        // Clears caloricChoiceIds before building the strings, and the choice string is built from
        // an empty list, so no caloric choice IDs reach either generator.
        ingredientStringExtraData.caloricChoiceIds = java.util.Collections.emptyList()
        productHelperPresenter.generateCustomizationString(ingredientStringExtraData)
        productHelperPresenter.generateChoiceString(java.util.Collections.emptyList(), ingredientStringExtraData)
    }

    override fun generateCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData,
                                                     ingredientSparseArray: LongSparseArray<CartProduct>,
                                                     productHelperPresenter: ProductHelperPresenter, displayType: String,
                                                     emptyCustomization: Boolean, showChoicePrice: Boolean, showDefaultCustomizationOutage: Boolean) {
        // Pure pass-through; this calculator adds no surcharge or customization logic of its own.
        SurchargeHelper.generateCustomizationsAndSurcharges(ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType,
                emptyCustomization, showChoicePrice, showDefaultCustomizationOutage)
    }

    override fun generateWrapperCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData,
                                                            ingredientSparseArray: LongSparseArray<CartProductWrapper>,
                                                            productHelperPresenter: ProductHelperPresenter, displayType: String,
                                                            emptyCustomization: Boolean, showChoicePrice: Boolean,
                                                            showDefaultCustomizationOutage: Boolean) {

        SurchargeHelper.generateWrapperCustomizationsAndSurcharges(ingredientStringExtraData, ingredientSparseArray, productHelperPresenter, displayType,
                emptyCustomization, showChoicePrice, showDefaultCustomizationOutage)
    }

    /**
     * This and the other getCaloriePerItemText variants differ only in the boolean passed to
     * CalorieHelper, which is taken from shouldUseKCal.
     */
    override fun getCaloriePerItemText(product: Product, quantity: Int): String {
        if (shouldUseKCal) {
            return CalorieHelper.getCaloriePerItemText(product, quantity, true)
        }
        return CalorieHelper.getCaloriePerItemText(product, quantity, false)
    }

    override fun getCaloriePerItemTextForPDP(product: Product, quantity: Int, displayType: String): String {

        if (shouldUseKCal) {
            return CalorieHelper.getCaloriePerItemTextForPDP(product, quantity, true, displayType)
        }

        return CalorieHelper.getCaloriePerItemTextForPDP(product, quantity, false, displayType)
    }

    override fun getCaloriePerItemText(recipe: Product, isFromOutside: Boolean, quantity: Int): String {
        if (shouldUseKCal) {
            return CalorieHelper.getCaloriePerItemText(recipe, isFromOutside, true, quantity)
        }
        return CalorieHelper.getCaloriePerItemText(recipe, isFromOutside, false, quantity)
    }

    /**
     * Returns the calorie text for specified product and quantity
     *
     * @param product    specified product to get calories for
     * @param quantity   specified quantity to get calories for
     * @param energyText the already calculated energyText
     * @return calorie text for specified item including quantity
     */
    override fun getCaloriePerItemText(product: Product?, quantity: Int, energyText: String): String {
        if (shouldUseKCal) {
            return CalorieHelper.getCaloriePerItemText(product, quantity, energyText, true)
        }
        return CalorieHelper.getCaloriePerItemText(product, quantity, energyText, false)
    }

    /**
     * Ignores cartProduct and choiceExternalId and returns the text unchanged, which may be null.
     */
    override fun getAddsEnergyPerItemText(energyText: String?, cartProduct: CartProduct, choiceExternalId: Long): String? {
        return energyText
    }

    /**
     * Returns 0 when baseCart is null. Otherwise the total comes from OrderHelper's secondary
     * total when shouldUseKCal is set, or from baseCart.totalEnergy when it is not.
     */
    override fun getTotalEnergyFromOrder(order: Order): Int {
        if (shouldUseKCal) {
            var totalEnergy = 0
            if (order.baseCart != null) {
                totalEnergy = OrderHelper.getSecondaryTotalEnergy(order).toInt()
            }
            return totalEnergy
        }
        var totalEnergy = 0.0
        if (order.baseCart != null) {
            totalEnergy = order.baseCart.totalEnergy
        }
        // toInt truncates rather than rounds, so 512.9 becomes 512.
        return totalEnergy.toInt()
    }

    /**
     * The quantity, choice ID and product are not used, so the text never includes a count or
     * energy value.
     */
    override fun getTextForAddsDisplay(orderProduct: CartProduct, choiceExternalId: Int?, quantity: Int,
                                       productName: String?, product: Product, addNewLineAfter: Boolean): String? {
        // No Need to append Nutrition Information
        return productName
    }

    /**
     * The flag is passed to the view model's getTotalEnergy, and the result is truncated toward
     * zero by toInt.
     */
    override fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel): Int {
        var totalEnergy = 0.0
        if (shouldUseKCal) {
            totalEnergy = priceCalorieViewModel.getTotalEnergy(true)
        } else {
            totalEnergy = priceCalorieViewModel.getTotalEnergy(false)
        }
        return totalEnergy.toInt()
    }

    // Uses the secondary energy values when secondary energy is enabled.
    open fun getDisplayCalories(priceCalorieViewModel: PriceCalorieViewModel,
                                orderModuleInteractor: OrderModuleInteractor): Int {
        // Both interactor results are converted with toInt, which drops the fraction, so 99.7 is
        // shown as 99.
        return if (shouldUseKCal) {
            orderModuleInteractor.getSecondaryDisplayCalories(priceCalorieViewModel).toInt()
        } else {
            orderModuleInteractor.getDisplayCalories(priceCalorieViewModel).toInt()
        }
    }
}
