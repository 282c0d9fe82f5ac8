package com.ralnotra.nutrition.viewmodel.screen

import androidx.lifecycle.ViewModel
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel

/**
 * Holds the detail screen's text as nullable fields; each stays null until assigned, and being a
 * ViewModel it outlives configuration changes.
 */
class NutritionDetailsFragmentViewModel : ViewModel() {

    var currentTitle: String? = null

    var currentSubtitle: String? = null

    var currentDescription: String? = null

    var currentMessage: String? = null

    var currentLabel: String? = null

    var currentValue: String? = null

    /**
     * Sealed, so a when over these events can be exhaustive without an else branch.
     */
    sealed class NutritionDetailsViewModelEvent {
        data class ShowError(val message: String,
                             val rightArrowVisible: Boolean,
                             val errorIconvisible: Boolean,
                             val ex: Exception) : NutritionDetailsViewModelEvent()

        data class InitPopup(val uiModel: NutritionDropdownPopupUIModel) : NutritionDetailsViewModelEvent()
        /**
         * An object, since this event carries no data and one shared instance serves every
         * emission.
         */
        object RequestFocusIfAccessibilitySettingEnabled : NutritionDetailsViewModelEvent()
    }
}
