/*
 * Holds one nutrition category list item's display data and its click callback, with a description
 * assembled from the item's fields.
 */
package com.ralnotra.nutrition.viewmodel.items

import com.ralnotra.nutrition.R

/**
 * With title "Fruit", position 0, acsOfString "of" and itemCount 5, description defaults to "Fruit
 * 1 of 5 " plus doubleTapToActivateString, because position is shown one-based.
 */
data class NutritionCategoryItemModel constructor (
    val title: String?,
    val imageUrl: String?,
    val placeholder: Int = R.drawable.archus,
    val backgroundColor: Int = 0,
    val id: Int?,
    val doubleTapToActivateString: String = "",
    val acsOfString: String = "",
    val position: Int = 0,
    val itemCount: Int = 0,
    val description : String = title +" " + (position+1) + " " + acsOfString + " " + itemCount + " " +doubleTapToActivateString,
    val onClick: (NutritionCategoryItemModel) -> Unit
) {
    // Passes the clicked item to the click callback property.
    fun onClick(item: NutritionCategoryItemModel) {
        // Calling invoke on the property runs the stored lambda rather than this method, so this
        // does not recurse.
        onClick.invoke(item)
    }
}
