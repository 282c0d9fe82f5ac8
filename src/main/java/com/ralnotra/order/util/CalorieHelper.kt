/*
 * Builds calorie and unit display text for ordering screens from a product's nutrition data and
 * app configuration. The text builders read energy through getEnergy, show it only when
 * shouldShowNutritionInfo allows, then append the configured energy unit and a per-each suffix
 * when the quantity is above one. The single-choice checks pass a lone choice or ingredient
 * product on to EnergyInfoHelper. getNutritionUnits rewrites unit abbreviations as spelled-out
 * words. Resource strings come from a passed Context or from ApplicationContext.
 */
package com.ralnotra.order.util

import android.content.Context
import android.text.TextUtils
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.R
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import java.util.Locale

class CalorieHelper {

    companion object {
        @JvmStatic
        fun getNutritionUnits(context: Context, nutritionUnit: String): String? {
            // The input is lowercased with the default locale, but only the cal_text match string
            // is lowercased too; the fl_oz, oz and ml strings are matched as stored. Only the
            // first matching abbreviation is replaced, so text matching both acs_fl_oz and acs_oz
            // gets only the fluid-ounce replacement. The result is never null despite the nullable
            // return type.
            val nutritionUnits = nutritionUnit.lowercase(Locale.getDefault())
            if (nutritionUnits.contains(context.getString(R.string.cal_text).lowercase(Locale.getDefault()))) {
                return nutritionUnits.replace(context.getString(R.string.cal_text).lowercase(Locale.getDefault()), context.getString(R.string.acs_calories))
            }
            if (nutritionUnits.contains(context.getString(R.string.acs_fl_oz))) {
                return nutritionUnits.replace(context.getString(R.string.acs_fl_oz), context.getString(R.string.acs_fluid_ounce))
            }
            if (nutritionUnits.contains(context.getString(R.string.acs_oz))) {
                return nutritionUnits.replace(context.getString(R.string.acs_oz), context.getString(R.string.acs_ounce))
            }
            return if (nutritionUnits.contains(context.getString(R.string.acs_ml))) {
                nutritionUnits.replace(context.getString(R.string.acs_ml), context.getString(R.string.acs_milliliter))
            } else nutritionUnits
        }

        @JvmStatic
        fun getCaloriePerItemText(product: Product, quantity: Int, shouldUseKcal: Boolean): String {
            var calories = ""
            val context = ApplicationContext.getAppContext()
            val energy = getEnergy(product, shouldUseKcal)
            if (energy != null) {
                // toInt truncates toward zero, so 249.7 becomes 249 and -0.5 becomes 0, which
                // still passes the non-negative check below.
                val value = energy.toInt()
                if (shouldShowNutritionInfo() && value >= 0) {
                    calories = value.toString() + context.getString(R.string.common_blank_space) + AppConfigurationManager.getConfiguration().getStringForKey("interface.nutritionalInfo.energyUnit")
                    // With quantity 2 and energy 250.0 the text is "250", a blank space, the
                    // configured unit, then the per-each suffix. A null or negative energy, or
                    // hidden nutrition, returns an empty string.
                    if (quantity > 1) {
                        calories = calories + context.getString(R.string.order_product_cal_per_ea)
                    }
                }
            }
            return calories
        }

        @JvmStatic
        fun getCaloriePerItemTextForPDP(product: Product, quantity: Int, shouldUseKcal: Boolean, displayType: String): String {
            // The calculator is resolved on every call, even when no energy exists, and is used
            // only for the type check that adds the prefix.
            val energyCalculator = DataSourceHelper.getEnergyCalculatorProvider().resolveAddsEnergyCalculator(EnergyInfoHelper.getDisplayType(displayType))
            var calories = ""
            val context = ApplicationContext.getAppContext()
            val energy = getEnergy(product, shouldUseKcal)
            if (energy != null) {
                val value = energy.toInt()
                if (shouldShowNutritionInfo() && value >= 0) {
                    calories = value.toString() + context.getString(R.string.common_blank_space) + AppConfigurationManager.getConfiguration().getStringForKey("interface.nutritionalInfo.energyUnit")
                    if (quantity > 1) {
                        calories = calories + context.getString(R.string.order_product_cal_per_ea)
                    }
                    // Calculator type 3 gets the "adds" prefix unless hidden by configuration
                    if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.isHideAddsTextFromCalorieStringEnabled") && AppCoreUtils.isNotEmpty(calories) && energyCalculator.type == 3) {
                        // The prefix goes in front of the whole string, including any per-each
                        // suffix already appended.
                        calories = context.getString(R.string.cal_add_text) + " " + calories
                    }
                }
            }
            return calories
        }

        @JvmStatic
        fun getCaloriePerItemText(product: Product, isFromOutside: Boolean, shouldUseKcal: Boolean, quantity: Int): String {
            // -1 marks "no value": it stays when energy is null, negative or nutrition is hidden,
            // and then no text is built.
            var value = -1
            var calText = ""
            val energy = getEnergy(product, shouldUseKcal)
            if (energy != null && java.lang.Double.compare(energy, 0.0) >= 0 && shouldShowNutritionInfo()) {
                value = energy.toInt()
            }
            // The auto-select check runs whether or not isFromOutside is set and does not change
            // calText.
            if (AppCoreUtilsExtended.isAutoSelectChoice()) {
                checkForSingleChoiceCalorie(product, quantity)
            }
            // Text is built only for callers passing isFromOutside as true; every other call
            // returns an empty string.
            if (isFromOutside && value != -1) {
                calText = value.toString() + ApplicationContext.getAppContext().getString(R.string.common_blank_space) + AppConfigurationManager.getConfiguration().getStringForKey("interface.nutritionalInfo.energyUnit")
                if (quantity > 1) {
                    calText += ApplicationContext.getAppContext().getString(R.string.order_product_cal_per_ea)
                }
            }
            return calText
        }

        @JvmStatic
        fun checkForSingleChoiceCalorie(product: Product, quantity: Int) {
            val choiceCategoryItems = product.recipe.choices
            val includedCategoryItems = product.recipe.ingredients
            // A PRODUCT with exactly one choice sends that choice's product to EnergyInfoHelper. A
            // CHOICE product hands both lists to calorieForSingleChoiceRecipe. Any other type does
            // nothing.
            if (product.productType === Product.Type.PRODUCT && AppCoreUtils.isNotEmpty(choiceCategoryItems) && choiceCategoryItems.size == 1) {
                EnergyInfoHelper.getCaloriePerItemText(choiceCategoryItems[0].product, false, quantity)
            } else if (product.productType === Product.Type.CHOICE) {
                calorieForSingleChoiceRecipe(choiceCategoryItems, includedCategoryItems, quantity)
            }
        }

        @JvmStatic
        fun calorieForSingleChoiceRecipe(choiceCategoryItems: List<RecipeItem>?, includedCategoryItems: List<RecipeItem>?, quantity: Int) {
            // Exactly one list must be empty while the other holds exactly one item. If both lists
            // have items, or the non-empty list has more than one item, nothing is called.
            if (AppCoreUtils.isEmpty(choiceCategoryItems) && AppCoreUtils.isNotEmpty(includedCategoryItems) && includedCategoryItems?.size == 1) {
                EnergyInfoHelper.getCaloriePerItemText(includedCategoryItems[0].product, false, quantity)
            } else if (AppCoreUtils.isEmpty(includedCategoryItems) && AppCoreUtils.isNotEmpty(choiceCategoryItems) && choiceCategoryItems?.size == 1) {
                EnergyInfoHelper.getCaloriePerItemText(choiceCategoryItems[0].product, false, quantity)
            }
        }

        @JvmStatic
        fun getCaloriePerItemText(product: Product?, quantity: Int, calorie: String?, shouldUseKcal: Boolean): String {
            // The given calorie text passes through unchanged. For example, "300 Cal" with
            // quantity 3 gains the per-each suffix, quantity 1 keeps it as is, and quantity 0
            // returns an empty string.
            var calories = calorie
            val context = ApplicationContext.getAppContext()
            // Empty input or a quantity of zero or less clears the text, and an empty text gets
            // no per-each suffix below.
            if (TextUtils.isEmpty(calorie) || quantity <= 0) {
                calories = ""
            }
            if (shouldShowNutritionInfo() && quantity > 1 && !TextUtils.isEmpty(calories)) {
                // Only this suffix depends on the nutrition setting. A non-empty calorie text is
                // still returned when nutrition is hidden.
                calories += context.getString(R.string.order_product_cal_per_ea)
            }
            return calories.orEmpty()
        }

        // Nutrition is shown when the setting is absent
        @JvmStatic
        fun shouldShowNutritionInfo(): Boolean {
            // hasKey is checked first, so a missing key means true and the boolean is read only
            // when the key exists.
            return !AppConfigurationManager.getConfiguration().hasKey("user_interface.order.display_nutrition")
                    || AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.display_nutrition")
        }

        // Falls back to the nutrition info setting when no table setting exists
        @JvmStatic
        fun shouldShowNutritionTable(): Boolean {
            // An explicit table setting overrides the general nutrition setting in both
            // directions.
            return if (!AppConfigurationManager.getConfiguration().hasKey("user_interface.shouldDisplayNutritionInformation")) {
                shouldShowNutritionInfo()
            } else AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.shouldDisplayNutritionInformation")
        }

        @JvmStatic
        fun getEnergy(product: Product, shouldUseKcal: Boolean): Double? {
            var energy: Double? = null

            val nutrition = product.nutrition
            if (nutrition != null) {
                // shouldUseKcal chooses the kCal field over energy. A product without nutrition
                // yields null, which each text builder turns into an empty string.
                energy = if (shouldUseKcal) nutrition.kCal else nutrition.energy
            }

            return energy
        }
    }
}
