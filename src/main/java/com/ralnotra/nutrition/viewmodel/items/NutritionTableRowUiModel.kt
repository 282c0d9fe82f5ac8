package com.ralnotra.nutrition.viewmodel.items

/**
 * One row of the nutrition table (view_table_row): the nutrient's name, its value per product,
 * per 100 g and as a share of the reference intake, with the visibility of the optional cells.
 */
data class NutritionTableRowUiModel(
    val name: String?,
    val perProductValue: String?,
    val per100GValue: String?,
    val perRIValue: String?,
    val isPer100GVisible: Boolean,
    val isPerRIVisible: Boolean,
    val isNutritionVisible: Boolean
)
