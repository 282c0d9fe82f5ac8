/*
 * Wraps a NutritionIngredientUIModel in a plain View so the model given at construction can be
 * read back later.
 */
package com.ralnotra.nutrition.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel

class NutritionIngredientViewconstructor(context: Context, uiModel: NutritionIngredientUIModel) :
    View(context) {

    private val bindingLazy = lazy {
        // Inflated with no parent and not added as a child, so this layout is not part of the
        // view's drawing.
        NutritionIngredientInflaterBinding.inflate(LayoutInflater.from(context))
    }
    private var uiModel: NutritionIngredientUIModel = uiModel
    private val binding: NutritionIngredientInflaterBinding
        get() = bindingLazy.value

    /**
     * The ingredient the view was created for.
     */
    fun getUiModel(): NutritionIngredientUIModel {
        // Returns the model the view was constructed with, since nothing in this class reassigns
        // it.
        return uiModel
    }

}
