package com.ralnotra.nutrition.viewmodel

/**
 * Margins in pixels that a binding applies to a view (see NutritionBindingAdapter's setMargin).
 */
data class LayoutMarginsHolderModel(
    val marginLeft: Int,
    val marginTop: Int,
    val marginRight: Int,
    val marginBottom: Int
)
