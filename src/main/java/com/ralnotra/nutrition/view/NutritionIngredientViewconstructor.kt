package com.ralnotra.nutrition.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel

class NutritionIngredientViewconstructor(context: Context,) :
    View(context) {

    /**
     * Inflated without a parent, and only when binding is first read.
     */
    private val bindingLazy = lazy {
        NutritionIngredientInflaterBinding.inflate(LayoutInflater.from(context))
    }
    private lateinit var uiModel: NutritionIngredientUIModel
    private val binding: NutritionIngredientInflaterBinding
        get() = bindingLazy.value

    /**
     * Throws UninitializedPropertyAccessException if uiModel has not been assigned yet.
     */
    fun getUiModel(): NutritionIngredientUIModel {
        return uiModel
    }

}
