package com.ralnotra.mcdcoreapp.helper.interfaces

import android.util.LongSparseArray
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData

interface EnergyCalculator {
    fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel?, energyValueListener: McDListener<EnergyTextValue>?)
    fun generateProductCustomizationAndChoiceString(ingredientStringExtraData: IngredientStringExtraData?, productHelperPresenter: ProductHelperPresenter?)
    fun generateCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData, ingredientSparseArray: LongSparseArray<CartProduct>, productHelperPresenter: ProductHelperPresenter, displayType: String, emptyCustomization: Boolean, showChoicePrice: Boolean, showDefaultCustomizationOutage: Boolean)
    fun generateWrapperCustomizationsAndSurcharges(ingredientStringExtraData: IngredientStringExtraData, ingredientSparseArray: LongSparseArray<CartProductWrapper>, productHelperPresenter: ProductHelperPresenter, displayType: String, emptyCustomization: Boolean, showChoicePrice: Boolean, showDefaultCustomizationOutage: Boolean)
    fun getCaloriePerItemText(product: Product?, quantity: Int): String
    fun getCaloriePerItemText(recipe: Product?, isFromOutside: Boolean, quantity: Int): String
    fun getCaloriePerItemTextForPDP(product: Product?, quantity: Int, energyText: String): String
    fun getCaloriePerItemText(product: Product?, quantity: Int, energyText: String): String
    fun getAddsEnergyPerItemText(energyText: String, cartProduct: CartProduct, choiceExternalId: Long): String
    fun getTextForAddsDisplay(orderProduct: CartProduct, choiceExternalId: Int?, quantity: Int, productName: String, product: Product, addNewLineAfter: Boolean): String
    fun getTotalEnergyFromOrder(order: Order?): Int
    fun setShouldUseKCal(shouldUseKCal: Boolean)
}
