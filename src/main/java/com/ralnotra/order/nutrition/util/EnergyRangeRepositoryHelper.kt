package com.ralnotra.order.nutrition.util

import android.os.AsyncTask

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener

import java.util.Objects

/**
 * This calculates the default values the nutrition range on a eligible product
 */
class EnergyRangeRepositoryHelper {

    init {
        McDLog.debug("EnergyRangeRepo", "Unused method")
    }

    companion object {
        @JvmField
        var repositoryHelper: EnergyRangeRepositoryHelper? = null

        /**
         * The purpose of using synchronized method here in this method is to avoid multiple threads
         * to initialize the class and thus help us avoid thread concurrency issue.
         *
         * @return Returns the instance of EnergyRangeRepositoryHelper class
         */
        @JvmStatic
        fun getRepositoryHelper(): EnergyRangeRepositoryHelper {
            // Check and create happen under the class lock, so only one instance is made even when
            // callers race.
            synchronized(EnergyRangeRepositoryHelper::class.java) {
                if (repositoryHelper == null) {
                    repositoryHelper = EnergyRangeRepositoryHelper()
                }
            }
            // The field is public and mutable. If other code sets it back to null after the lock
            // is released, this `!!` throws.
            return repositoryHelper!!
        }
    }

    /**
     * This method is responsible for fetching the default energy for a particular product
     *
     * @param isKcal check on energy format
     * @param recipeItem keepng all the recipe values
     * @param mealCalValue as per the cal value
     * @return Returns a value based on what entry is added
     */
    private fun getCalorieValue(isKcal: Boolean, recipeItem: RecipeItem, mealCalValue: Int): Int {
        if (recipeItem.product != null && recipeItem.product.nutrition != null) {
            return if (isKcal) {
                // kCal and energy are converted with toInt(), so any fraction is truncated. For
                // example, 249.9 becomes 249.
                recipeItem.product.nutrition.getKCal().toInt()
            } else {
                recipeItem.product.nutrition.energy.toInt()
            }
        }
        // This fallback is used only when the product or its nutrition is missing.
        return mealCalValue
    }

    /**
     * This calculates the min and max value of a product on a background thread
     *
     * @param product: Product object
     * @param isKCal : check if the fetched values are in KCal format
     * @param listener: receives the product with the calculated values
     */
    fun getCalorieChoiceMaxMinValuesForProduct(product: PriceCalorieViewModel?, listener: McDListener<PriceCalorieViewModel>, isKCal: Boolean) {
        // A null product means no task runs and the listener is never called.
        product?.let {
            // The min and max work runs on the thread pool. The listener gets the same product
            // object, updated on the main thread.
            object : AsyncTask<Void, Void, PriceCalorieViewModel>() {
                override fun doInBackground(vararg params: Void?): PriceCalorieViewModel {
                    return getMinMax(it, isKCal)
                }

                override fun onPostExecute(result: PriceCalorieViewModel) {
                    listener.onResponse(result, null, null)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * This returns the min and max value of a product
     *
     * @param product: Product object
     * @param isKCal : check if the fetched values are in KCal format
     */
    fun getCalorieChoiceMaxMinValuesForProduct(product: PriceCalorieViewModel?, isKCal: Boolean): PriceCalorieViewModel {
        return getMinMax(product, isKCal)
    }

    /**
     * This returns the min and max value of a product
     *
     * @param product: Product object
     * @param isKCal : check if the fetched values are in KCal format
     */
    private fun getMinMax(product: PriceCalorieViewModel?, isKCal: Boolean): PriceCalorieViewModel {
        var minValue = 0.0
        var maxValue = 0.0
        // This needs a non-null product with a recipe. A null product throws here rather than
        // being skipped.
        val choices: MutableList<RecipeItem> = product!!.product.recipe.choices

        for (rItem: RecipeItem in choices) {
            val pair: Pair<Double, Double>? = getMinMaxCalorieForChoice(rItem)
            // Choices without ingredients give null and add nothing to either bound.
            if(Objects.nonNull(pair)) {
                val minValThis: Double = pair!!.first
                val maxValThis: Double = pair.second
                // Each choice adds its cheapest and dearest ingredient. For example, choices
                // (100..300) and (50..200) give min 150 and max 500 before the base meal value.
                minValue = minValue + minValThis
                maxValue = maxValue + maxValThis
            }
        }
        // The fixed ingredient total is added to both bounds. With 400 it gives a range of
        // 550..900 for the example above.
        val mealCalValue: Int = getMealCalorieValues(product.product, isKCal)
        product.minEnergy = minValue + mealCalValue
        product.maxEnergy = maxValue + mealCalValue
        return product
    }

    /**
     * Sums the calorie values of the product's ingredients, each multiplied by its default
     * quantity. Ingredients in the exclusion list and those without a positive value are skipped.
     *
     * @param product the product whose ingredients are summed
     * @param isKcal check on energy format
     * @return Returns the summed calorie value
     */
    private fun getMealCalorieValues(product: Product, isKcal: Boolean): Int {
        val productToExcludeList: List<Int> = AppCoreUtils.getProductsToExcludeInRange()
        var mealCalValue = 0
        val ingredients: List<RecipeItem>? = product.recipe.ingredients
        if (AppCoreUtils.isEmpty(ingredients)) {
            return mealCalValue
        }
        for (item in ingredients!!) {
            if(!AppCoreUtils.isEmpty(productToExcludeList)) {
                // The product code is compared as an Int, so the exclusion list must hold Int
                // codes.
                if (productToExcludeList.contains(item.productCode.toInt())) continue
            }
            val individualItemCalValue = getCalorieValue(isKcal, item, 0)
            var quantity = 1
            // A default quantity of 0 is treated as 1, so an ingredient still counts once. For
            // example, 250 energy with defaultQuantity 0 adds 250, and with defaultQuantity 3 it
            // adds 750.
            if(item.defaultQuantity != 0) {
                quantity = item.defaultQuantity
            }
            // Zero and negative values, including the 0 fallback for a missing product or
            // nutrition, add nothing.
            if(individualItemCalValue > 0) {
                mealCalValue += individualItemCalValue * quantity
            }
        }
        return mealCalValue
    }

    private fun getMinMaxCalorieForChoice(recipeItem: RecipeItem): Pair<Double, Double>? {
        if (recipeItem.product != null) {
            val ingredients: List<RecipeItem>? = recipeItem.product.recipe.ingredients

            if (AppCoreUtils.isNotEmpty(ingredients)) {
                return calculateMinMax(ingredients)
            }
        }
        return null
    }

    /**
     * Finds the ingredients with the lowest and highest energy and returns both energies,
     * or zeros when no valid minimum was found.
     */
    private fun calculateMinMax(choices: List<RecipeItem>?): Pair<Double, Double> {
        // Both indices start at -1 and are seeded by the first item that counts, so excluded
        // items and items with energy -1 never become the result.
        var minEnergyIndex = -1
        var maxEnergyIndex = -1
        val productsToExcludeFromRange: List<Int> = AppCoreUtils.getProductsToExcludeInRange()
        for (i in choices!!.indices) {
            val recipeItem: RecipeItem = choices[i]
            if (computeFlagConditions(recipeItem, productsToExcludeFromRange)) {
                //if energy in top level is -1 then continue
                if(recipeItem.product.nutrition.energy == -1.0) {
                        continue
                }
                val energy = recipeItem.product.nutrition.energy
                if (minEnergyIndex == -1) {
                    minEnergyIndex = i
                    maxEnergyIndex = i
                }
                minEnergyIndex = setMinEnergyIndex(choices, minEnergyIndex, energy, i)
                maxEnergyIndex = setMaxEnergyIndex(choices, maxEnergyIndex, energy, i)
            }
        }
        var min = 0.0
        var max = 0.0
        // A negative minimum energy, or missing nutrition on either chosen item, yields (0.0,
        // 0.0), so this choice adds nothing to the range. A valid maximum is dropped in that case
        // too.
        if (minEnergyIndex != -1 && choices[minEnergyIndex].product.nutrition != null
                && choices[maxEnergyIndex].product.nutrition != null && choices[minEnergyIndex].product.nutrition.energy >= 0) {
            min = choices[minEnergyIndex].product.nutrition.energy
            max = choices[maxEnergyIndex].product.nutrition.energy
        }
        return Pair(min, max)
    }

    /**
     * The main purpose of this method is to determine whether a ingredient item needs to be considered
     * in the calculation for calculating min and max value of a calorie point.
     *
     * @param item                      is the RecipeItem entity
     * @param productsToExcludeFromRange is the list of products that need to be excluded from ingredients
     * in calculating min and max.
     * @return Returns a flag that determines true if an ingredient item needs to be considered in
     * the calculation or false if it needs to be excluded from calculation.
     */
    private fun computeFlagConditions(item: RecipeItem?, productsToExcludeFromRange: List<Int>) : Boolean {
        // An item counts only if it has a product with nutrition and its product code is not in
        // the exclusion list. An empty exclusion list admits every such item.
        return item!!.product != null && item.product.nutrition != null && (AppCoreUtils.isEmpty(productsToExcludeFromRange) || !productsToExcludeFromRange.contains(item.productCode.toInt()))
    }

    /**
     * The main purpose of this method is to set the energy value - Minimum. It will set if the new
     * value is less than the energy at the current minimum index.
     *
     * @param choices   is the list of RecipeItem entities
     * @param index     is the current index used for determining the set energy index - Min
     * @param energy    is the new value for min energy which could be the energy with index param
     * @param indexItem is the new index which could be set as a min index for energy
     * @return Returns the index of the minimum energy
     */
    private fun setMinEnergyIndex(choices: List<RecipeItem>, index: Int, energy: Double, indexItem: Int) : Int {
        var index: Int = index
        // Ties keep the earlier index, because the comparison is strict. If the current index has
        // no nutrition, it is never replaced.
        if (choices[index].product.nutrition != null
                && energy < choices[index].product.nutrition.energy) {
            index = indexItem
        }
        return index
    }

    /**
     * The main purpose of this method is to set the energy value - Maximum. It will set if the new
     * value is greater than the energy at the current maximum index.
     *
     * @param choices   is the list of RecipeItem entities
     * @param index     is the current index used for determining the set energy index - Max
     * @param energy    is the new value for max energy which could be the energy with index param
     * @param indexItem is the new index which could be set as a max index for energy
     * @return Returns the index of the maximum energy
     */
    private fun setMaxEnergyIndex(choices: List<RecipeItem>, index: Int, energy: Double, indexItem: Int) : Int {
        var index: Int = index
        // Ties keep the earlier index, because the comparison is strict. If the current index has
        // no nutrition, it is never replaced.
        if (choices[index].product.nutrition != null
                && energy > choices[index].product.nutrition.energy) {
            index = indexItem
        }
        return index
    }

}
