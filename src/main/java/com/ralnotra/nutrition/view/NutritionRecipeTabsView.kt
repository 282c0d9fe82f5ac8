/*
 * Hosts the recipe tabs layout inside a LinearLayout and hands a tabs UI model to that layout's
 * data binding.
 */
package com.ralnotra.nutrition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel

/**
 * The null default for attrs lets the view be created from code as well as inflated from XML.
 */
class NutritionRecipeTabsView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    // Inflated straight into this layout
    private val bindingLazy = lazy {
        NutritionRecipeTabsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Nothing in this class reads the binding before updateUiModel, so inflation waits for that
     * first call.
     */
    private val binding: NutritionRecipeTabsBinding
        get() = bindingLazy.value

    fun updateUiModel(model: NutritionRecipeTabsUiModel?) {
        // A null model is passed straight to the binding.
        binding.viewModel = model
    }
}
