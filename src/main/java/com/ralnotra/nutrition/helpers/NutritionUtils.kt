/*
 * Prepares nutrition text for display and fills an item's ingredient list. Allergen strings are
 * upper-cased, rendered through the HTML formatter and optionally placed into a format prefix;
 * ingredient statements have regex matches stripped. The object keeps no state, so its methods can
 * be called in any order.
 */
package com.ralnotra.nutrition.helpers

import android.text.TextUtils
import com.ralnotra.androidsdk.nutrition.network.model.Ingredient
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter
import io.realm.RealmList

object NutritionUtils {

    /**
     * Returns the text for Allergen Info.
     */
    fun getTextForAllergenInfo(containsPrefix: String?, allergenString: String, formatter: HTMLFormatter): String? {
        if (!AppCoreUtils.isEmpty(allergenString)) {
            val text = allergenString.uppercase()
            val formattedString = formatter.fromHtml(text)
            // The prefix is a format pattern: "Contains: %s" with allergen "milk" gives "Contains:
            // MILK". A null or empty prefix returns the formatted text alone.
            return if (!AppCoreUtils.isEmpty(containsPrefix)) String.format(containsPrefix ?: "", formattedString)
            else formattedString
        }
        // An empty allergen string yields null rather than text, so callers must handle null.
        return null
    }

    /** Returns the formatted ingredient statement. Removes unwanted strings from the statement **/
    fun formatIngredientStatement(ingredientStatement: String?, stringToRemove: String?): String? {
        if (!TextUtils.isEmpty(ingredientStatement) && null != stringToRemove) {
            // stringToRemove is compiled as a regex, so a "." matches any character, and every
            // match is deleted.
            return ingredientStatement?.replace(stringToRemove.toRegex(), "")
        }
        // Returns an empty string, not null, when the statement is empty or stringToRemove is
        // null, which drops the whole statement.
        return ""
    }

    /** Returns text for additional Allergen Info **/
    fun getTextForAdditionalAllergenInfo(mayContainPrefix: String?, additionalAllergenString: String, formatter: HTMLFormatter): String? {
        if (!AppCoreUtils.isEmpty(additionalAllergenString)) {
            val text = additionalAllergenString.uppercase()
            val formattedString = formatter.fromHtml(text)
            return if (!AppCoreUtils.isEmpty(mayContainPrefix)) String.format(mayContainPrefix ?: "", formattedString)
            else formattedString
        }
        return null
    }

    /** Returns true if any of the below three attributes is not empty **/
    fun isValidIngredientAttributes(description: String?, allergen: String?, additionalAllergen: String?): Boolean {
        // Returns false only when all three are null or empty.
        return (!description.isNullOrEmpty() || !allergen.isNullOrEmpty() || !additionalAllergen.isNullOrEmpty())
    }

    /**
     * Copies the Ingredients data to NutritionItem object type data.
     */
    fun setIngredientData(response: NutritionItem) {
        val ingredients = RealmList<Ingredient>()
        val ingredient = Ingredient()
        ingredient.id = response.id
        ingredient.externalId = response.externalId
        ingredient.ingredientStatement = response.itemIngredientStatement
        ingredient.additionalIngredient = response.itemAdditionalIngredient
        ingredient.allergen = response.itemAllergen
        ingredient.additionalAllergen = response.itemAdditionalAllergen
        ingredients.add(ingredient)
        // Replaces any existing list with one holding this single ingredient built from the item's
        // own fields.
        response.ingredients = ingredients
    }

}
