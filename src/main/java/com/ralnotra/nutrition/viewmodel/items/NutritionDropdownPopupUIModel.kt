/*
 * Holds the nutrition filter popup's display settings and turns the recipe's first relation group
 * into filter rows whose clicks report their index through filterItemClick.
 */
package com.ralnotra.nutrition.viewmodel.items

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.androidsdk.nutrition.network.model.RelationItem
import com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel
import io.realm.RealmList

/**
 * this model class is used to show the nutrition filter popup
 * Its accessors, equals, hashCode and toString are woven by AspectLogging, which reports their results to telemetry.
 */
data class NutritionDropdownPopupUIModel(
            @DrawableRes val backgroundDrawable: Int,
            val isOutsideTouchable: Boolean,
            val importantForAccessibility: Int,
            val isFocusableInTouchMode: Boolean,
            val isFocusable: Boolean,
            val mRecipe: NutritionItem?,
            val popupEvents: LiveData<NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent>,
            val filterItemClick: (position: Int) -> Unit) {

    /**
     * Returns null, not an empty list, when there is nothing to show.
     */
    fun getFilteredItemsForList(): ArrayList<NutritionFilterItemModel>? {
        // A null recipe, null or empty relations, or null items in the first relation all leave
        // this null.
        val relationItems: RealmList<RelationItem>? = mRecipe?.relations?.firstOrNull()?.items
        // The null check lets relationItems be used as non-null below, and EmptyChecker rules out
        // an empty list.
        if (null != relationItems && EmptyChecker.isNotEmpty(relationItems)) {
            val list = arrayListOf<NutritionFilterItemModel>()
            // Each row's position is its index, so the third label gets position 2; a null item
            // gives a null label.
            relationItems.forEachIndexed { index, item ->
                list.add(NutritionFilterItemModel(index, item?.label) { position ->
                    filterItemClick(position)
                })
            }
            return list.toCollection(ArrayList())
        }
        return null
    }
}
