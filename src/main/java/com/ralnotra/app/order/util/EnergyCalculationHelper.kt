package com.ralnotra.app.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.nutrition.util.EnergyInfoHelper

class EnergyCalculationHelper(@JvmField var mUseKCalFieldForEnergy: Boolean) {

    /**
     * Calculates calories for a product
     */
    fun calculateCalories(model: PriceCalorieViewModel): Int {
        val caloricChoice = getCaloricChoice(model)
        val anEnergyInfo = if (caloricChoice != null) {
            // A null return from this call would make getTotalDeductedCalories throw.
            getAdditionalCaloricChoiceCaloriesAsDouble(caloricChoice, model.quantity, model.isMeal)
        } else 0.0
        return getTotalDeductedCalories(model, anEnergyInfo)
    }

    /**
     * A nested choice is the caloric value of one subchoice.  NOTE: only one subchoice is valid.
     */
    fun getAdditionalCaloricChoiceCaloriesAsDouble(priceCalorieViewModel: PriceCalorieViewModel, baseQuantity: Int, isMealProduct: Boolean): Double? {
        var energyInfo: Double? = 0.0

        // With no cart product the result stays 0.0, so nothing is deducted.
        val carriedChoice = priceCalorieViewModel.cartProduct ?: return energyInfo

        val parentSelectedChoices = carriedChoice.choices
        priceCalorieViewModel.realChoices.forEach { nestedChoice ->
            parentSelectedChoices.forEach { parent ->
                if (parent.productCode == nestedChoice.productCode) {
                    val tempChoiceList = java.util.ArrayList<CartProduct>()
                    tempChoiceList.add(parent)
                    // Each match overwrites energyInfo, so only the last matching selected choice
                    // counts; earlier matches are dropped, not summed.
                    energyInfo = priceCalorieViewModel.calculateChoiceProductEnergyValue(tempChoiceList, mUseKCalFieldForEnergy, isMealProduct)
                }
            }
        }
        return energyInfo
    }

    /**
     * Gets the caloric choice for a given product, includes nested choices.
     */
    fun getCaloricChoice(model: PriceCalorieViewModel?): PriceCalorieViewModel? {
        if (model == null) {
            return null
        }

        // A meal without ingredients falls through to null, so calculateCalories deducts nothing.
        if (!model.isMeal) {
            return getNonMealCaloricChoice(model)
        } else if (model.productIngredients != null) {
            // Meal means it has nested choices
            return getMealCaloricChoice(model)
        }
        return null
    }

    /**
     * A value of -1 from the energy info model counts as 0.
     */
    fun getCalsForPrimitiveDouble(calories: Double): Double {
        // Only exactly -1.0 maps to 0; other negative values pass through unchanged.
        return if (calories == -1.0) {
            0.0
        } else calories

    }

    /**
     * Returns the caloric choice when passed a meal.  Examines each default ingredient of meal for choice.
     */
    fun getMealCaloricChoice(model: PriceCalorieViewModel): PriceCalorieViewModel? {
        model.productIngredients.forEach {
            // Each ingredient is wrapped with its default quantity, and the first one yielding a
            // caloric choice wins.
            val nonMealCaloricChoice = getNonMealCaloricChoice(PriceCalorieViewModel(it.product, it.defaultQuantity))
            if (nonMealCaloricChoice != null) { //There should be only one caloric choice per a meal.
                return nonMealCaloricChoice
            }
        }
        return null
    }

    /**
     * Returns the caloric choice when passed a base product.  Using the realChoices of the base product the choices must be the same.
     * Indicates some subproduct to choose from in a tree size or size like choice.  There should be only one caloric choice for a given product.
     */
    fun getNonMealCaloricChoice(model: PriceCalorieViewModel): PriceCalorieViewModel? {
        val availableChoices = model.realChoices
        if (!AppCoreUtils.isEmpty(availableChoices)) {
            // All real choices are compared against the first one's product id; an empty list
            // skips this and returns null.
            val firstProductCode = availableChoices[0].product.id

            availableChoices.forEach { nestedChoice ->
                if (firstProductCode != nestedChoice.product.id) {
                    // Any choice with a different product id means this is not a single caloric
                    // choice, so null is returned for the whole model.
                    return null
                }
            }

            return model
        }

        return null
    }

    /**
     * Gets the total calories for a given model.
     * @param additionalCalories total calories to be deducted. Example: If an additional ingredient contains some calories.
     */
    fun getTotalDeductedCalories(model: PriceCalorieViewModel?, additionalCalories: Double?): Int {
        model?.let {
            val totalEnergy = EnergyInfoHelper.getTotalEnergy(it)
            // additionalCalories must not be null here; a null throws. The difference is truncated
            // toward zero, so 250.0 - 70.6 = 179.4 gives 179.
            return (totalEnergy - additionalCalories!!).toInt()
        }
        return 0
    }
}
