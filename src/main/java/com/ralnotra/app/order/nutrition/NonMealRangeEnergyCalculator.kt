/*
 * Builds the energy text for a product that is not a meal and hands it to a listener.
 * calculateCalorie gets a CalorieModel from the product's stored minEnergy and maxEnergy or, when
 * both are zero, from the product's own energy plus its ingredients' energy plus the lowest and
 * highest energy of a single choice. getMinMax and getTrimmedList supply that choice span and skip
 * configured excluded products. When both ends match, the basic calculator shows one value instead
 * of a range. Every energy is read through getEnergy, which follows shouldUseKCal so that sums
 * share one unit.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener

class NonMealRangeEnergyCalculator : BaseRangeEnergyCalculator() {

    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel, energyValueListener: McDListener<EnergyTextValue>) {
        val calorieModel = calculateRangeEnergy(priceCalorieViewModel)
        // A model whose two ends match goes to the basic calculator; a null model does not count
        // as equal and takes the range branch.
        if (areMinMaxEqual(calorieModel)) {
            useBasicCalculator(priceCalorieViewModel, energyValueListener, shouldUseKCal)

        } else {
            // The text is the formatted range, a space, then the primary energy unit.
            val energyText = getFormattedEnergyString(calorieModel) + " " + EnergyProviderUtil.primaryEnergyUnit
            val accessibilityText = getAccessibilityText(energyText)
            energyValueListener!!.onResponse(EnergyTextValue(energyText, accessibilityText), null, null)
        }
    }

    // Without a stored energy range, the range is built from the ingredients and a single choice
    private fun calculateRangeEnergy(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel? {
        val product = priceCalorieViewModel.product
        // The product's own energy is the base that ingredient energies are added to.
        var energy = getEnergy(product)
        var calorieModel: CalorieModel? = CalorieModel()
        // Both ends at exactly zero mean no stored range. Example: product 200, ingredients 50 and
        // 30, one choice spanning 0 to 150, giving 280 to 430.
        if (product.nutrition != null && product.nutrition.minEnergy == 0.0
                && product.nutrition.maxEnergy == 0.0) {
            val ingredients = product.recipe.ingredients
            if (AppCoreUtils.isNotEmpty(ingredients)) {
                for (item in ingredients) {
                    energy += getEnergy(item.product)
                }
            }
            val choices = product.recipe.choices
            var minChoiceEnergy = 0
            var maxChoiceEnergy = 0
            // Only a product with exactly one choice gets a choice span; with none or several,
            // both stay 0 and the range collapses to the summed energy.
            if (AppCoreUtils.isNotEmpty(choices) && choices.size == 1) {
                val minMax = getMinMax(choices)
                minChoiceEnergy = minMax[0]
                maxChoiceEnergy = minMax[1]
            }
            calorieModel = getCalorieModel(minChoiceEnergy + energy, maxChoiceEnergy + energy, priceCalorieViewModel)
        } else if (product.nutrition != null) {
            calorieModel = getCalorieModel(product.nutrition.minEnergy.toInt(),
                    product.nutrition.maxEnergy.toInt(), null)
        }
        // When nutrition is null, neither branch runs and the empty CalorieModel created above is
        // returned.
        return calorieModel
    }

    @Override
    override fun getType(): Int {
        return 6
    }

    /**
     * shouldUseKCal selects the kCal figure or the plain energy figure, so every value in one
     * calculation shares a unit.
     */
    private fun getEnergy(product: Product): Int {
        val energy = if (product.nutrition != null) {
            (if (shouldUseKCal) product.nutrition.getKCal() else product.nutrition.energy).toInt()
        } else {
            -1
        }
        // Missing nutrition and a value of -1 both become 0, so they add nothing to the sums.
        return if (energy == -1) 0 else energy
    }

    private fun areMinMaxEqual(calorieModel: CalorieModel?): Boolean {
        return calorieModel != null && calorieModel.minCalorie == calorieModel.maxCalorie
    }

    // Lowest and highest energy among the ingredients of the first choice, times its default quantity
    private fun getMinMax(choices: List<RecipeItem>): IntArray {
        val choice = choices[0]
        val defaultQuantity = DataSourceHelper.getOrderModuleInteractor().getDefaultQuantity(choice)
        val trimmedList = getTrimmedList(choice.product.recipe.ingredients)
        var minEnergy: Int
        var maxEnergy: Int
        if (AppCoreUtils.isNotEmpty(trimmedList)) {
            // Seeding min and max from the first item keeps both within real values. Example:
            // quantity 2 and energies 100, 40, 160 give 200, then min 80, then max 320.
            minEnergy = getEnergy(trimmedList[0].product) * defaultQuantity
            maxEnergy = minEnergy
            for (item in trimmedList) {
                val energy = getEnergy(item.product) * defaultQuantity
                if (energy < minEnergy) {
                    minEnergy = energy
                } else if (energy > maxEnergy) {
                    maxEnergy = energy
                }
            }
        } else {
            // A choice with no ingredients gives a span of 0 to 0.
            minEnergy = 0
            maxEnergy = 0
        }
        return intArrayOf(minEnergy, maxEnergy)
    }

    private fun getTrimmedList(ingredients: List<RecipeItem>): List<RecipeItem> {
        val trimmedList = ArrayList<RecipeItem>()
        val productsToExcludeInRange = AppCoreUtils.getProductsToExcludeInRange()
        // With an empty exclusion list, the original list comes back unchanged. Otherwise a new
        // list keeps only the items whose product id, as Int, is not excluded.
        if (AppCoreUtils.isNotEmpty(productsToExcludeInRange)) {
            for (item in ingredients) {
                if (!productsToExcludeInRange.contains(item.product.id.toInt())) {
                    trimmedList.add(item)
                }
            }
            return trimmedList
        }
        return ingredients
    }
}
