/*
 * Holds display data for a nutrition table: title strings, visibility flags that default to
 * hidden, and an observable row list that starts empty so data binding can watch it.
 */
package com.ralnotra.nutrition.viewmodel.items

import androidx.databinding.ObservableField

data class NutritionTabUIModel(
    val nutritionName: String?,
    val nutritionWeightVisible: Boolean = false,
    val servingSizeVisible: Boolean = false,
    val servingSize: String? = null,
    val nutritionPerRiVisible: Boolean = false,
    val perProductTitle: String?,
    val per100gramVisible: Boolean = false,
    val mRowsItemModels: ObservableField<List<NutritionTableRowUiModel>> = ObservableField(emptyList())
)
