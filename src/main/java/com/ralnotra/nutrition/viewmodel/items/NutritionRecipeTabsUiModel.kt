package com.ralnotra.nutrition.viewmodel.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ralnotra.nutrition.R

/**
 * The three tabs of the nutrition details screen (nutrition, allergens, ingredients), bound by
 * NutritionRecipeTabsBinding: which tabs show, and which one is selected (its text colour). A tap
 * selects the tab and runs the view model's handler for it, which shows that tab's content.
 */
class NutritionRecipeTabsUiModel(
    private val nutritionTabClick: () -> Unit,
    private val allergensTabClick: () -> Unit,
    private val ingredientsTabClick: () -> Unit
) {
    val nutritionTabVisible = ObservableBoolean(true)
    val allergensTabVisible = ObservableBoolean(false)
    val ingredientsTabVisible = ObservableBoolean(true)
    val nutritionDividerVisible = ObservableBoolean(false)
    val allergensDividerVisible = ObservableBoolean(false)
    val nutritionTextColor = ObservableInt(SELECTED)
    val allergensTextColor = ObservableInt(UNSELECTED)
    val ingredientsTextColor = ObservableInt(UNSELECTED)
    val nutritionBackgroundResource = ObservableField<Int?>()
    val allergensBackgroundResource = ObservableField<Int?>()
    val ingredientsBackgroundResource = ObservableField<Int?>()

    fun onNutritionTabClick() {
        select(nutritionTextColor)
        nutritionTabClick()
    }

    fun onAllergensTabClick() {
        select(allergensTextColor)
        allergensTabClick()
    }

    fun onIngredientsTabClick() {
        select(ingredientsTextColor)
        ingredientsTabClick()
    }

    private fun select(selected: ObservableInt) {
        for (color in listOf(nutritionTextColor, allergensTextColor, ingredientsTextColor)) {
            color.set(if (color === selected) SELECTED else UNSELECTED)
        }
    }

    private companion object {
        val SELECTED = R.color.mcd_black
        val UNSELECTED = R.color.mcd_grey_dark_bg
    }
}
