/*
 * There are two public entry points, and they differ only in the sparse array's element type,
 * plain CartProduct or CartProductWrapper. Each copies its values in index order into the extra
 * data, then hands off to one shared generate step.
 */
package com.ralnotra.order.util

import android.util.LongSparseArray
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData

/**
 * Builds a basket line's customization and choice text with its surcharges: the line's
 * ingredients (the sparse array's values) become the extra data's components, prices are appended
 * when choice prices are shown, and the adds energy calculator of the display type writes the
 * text through the presenter.
 */
object SurchargeHelper {

    @JvmStatic
    fun generateCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData,
                                            ingredientSparseArray: LongSparseArray<CartProduct>,
                                            productHelperPresenter: ProductHelperPresenter, displayType: String,
                                            emptyCustomization: Boolean, showChoicePrice: Boolean,
                                            showDefaultCustomizationOutage: Boolean) {
        // Values are taken by position, from 0 up to size, so the components follow the array's
        // ascending key order. An empty array gives an empty list. Example: keys 7 and 3 yield
        // [value at 3, value at 7].
        ingredientStringExtraData.setComponents(List(ingredientSparseArray.size()) { ingredientSparseArray.valueAt(it) })
        generate(ingredientStringExtraData, productHelperPresenter, displayType, emptyCustomization, showChoicePrice)
    }

    @JvmStatic
    fun generateWrapperCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData,
                                                   ingredientSparseArray: LongSparseArray<CartProductWrapper>,
                                                   productHelperPresenter: ProductHelperPresenter, displayType: String,
                                                   emptyCustomization: Boolean, showChoicePrice: Boolean,
                                                   showDefaultCustomizationOutage: Boolean) {
        // Performs the same copy as above but stores it through setComponentsWrapper, so this call
        // fills the wrapper list, not the plain components.
        ingredientStringExtraData.setComponentsWrapper(List(ingredientSparseArray.size()) { ingredientSparseArray.valueAt(it) })
        generate(ingredientStringExtraData, productHelperPresenter, displayType, emptyCustomization, showChoicePrice)
    }

    // An empty customization starts the text afresh.
    private fun generate(ingredientStringExtraData: IngredientStringExtraData, productHelperPresenter: ProductHelperPresenter,
                         displayType: String, emptyCustomization: Boolean, showChoicePrice: Boolean) {
        // Set on the extra data before that data is handed to the calculator below.
        ingredientStringExtraData.setAppendPrice(showChoicePrice)
        if (emptyCustomization) {
            // When emptyCustomization is false, the extra data keeps whatever builder it already
            // holds, and the calculator receives that builder.
            ingredientStringExtraData.setBuilder(StringBuilder())
        }
        // The calculator is resolved anew on each call from the display type, so two display types
        // may produce different text for the same data.
        DataSourceHelper.getEnergyCalculatorProvider().resolveAddsEnergyCalculator(displayType)
                .generateProductCustomizationAndChoiceString(ingredientStringExtraData, productHelperPresenter)
    }
}
