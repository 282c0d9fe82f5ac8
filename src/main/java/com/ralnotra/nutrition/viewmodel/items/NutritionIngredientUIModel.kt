/*
 * Holds display state for an ingredient item: two sets of name, description and visibility, plus a
 * nested allergen model.
 */
package com.ralnotra.nutrition.viewmodel.items

data class NutritionIngredientUIModel(
    val name: String,
    val description: String,
    val visible: Boolean,
    val ingredientsName: String,
    val ingredientsDescription: String,
    val ingredientsVisible: Boolean,
    val nutritionAllergen: NutritionIngredientAllergenUIModel
)
