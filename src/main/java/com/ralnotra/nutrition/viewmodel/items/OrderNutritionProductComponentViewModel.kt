package com.ralnotra.nutrition.viewmodel.items

import com.ralnotra.nutrition.viewmodel.LayoutMarginsHolderModel

/**
 * One component row of the product nutrition screen: the component's name, its ingredient
 * statement (or a footer line when there is no name), the allergen texts with their visibility,
 * and the optional colours, gravities and margins of the name and ingredient texts.
 */
data class OrderNutritionProductComponentViewModel(
    val componentName: String?,
    val componentIngredients: String?,
    val allergen: String? = null,
    val additionalAllergen: String? = null,
    val isAllergenVisible: Boolean = false,
    val isAdditionalAllergenVisible: Boolean = false,
    val nameTextColor: Int? = null,
    val nameTextGravity: Int? = null,
    val nameMargins: LayoutMarginsHolderModel? = null,
    val ingredientsTextColor: Int? = null,
    val ingredientsTextGravity: Int? = null,
    val ingredientsMargins: LayoutMarginsHolderModel? = null
)
