package com.ralnotra.nutrition.viewmodel.items

/**
 * One row of the size drop-down: its index in the relation's items, the label shown, and the
 * callback that receives the index when the row is tapped.
 */
class NutritionFilterItemModel(val position: Int, val title: String?, private val onItemClick: (Int) -> Unit) {
    fun onClick() {
        onItemClick(position)
    }
}
