package com.ralnotra.mcdcoreapp.helper.interfaces

import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel

interface ProductPriceInteractor {
    fun getCurrentCartPrice(): Double
    fun getCartPrice(cart: Cart?): Double
    fun getProductDisplayPrice(calorieViewModel: PriceCalorieViewModel): Double
    fun getProductDisplayPriceWithSurchargeFees(calorieViewModel: PriceCalorieViewModel): Double
    fun setChoiceSubChoiceTextPrice(selectedText: String, price: String, planBPrice: String): String
    fun calculateChoicePrice(selected: CartProduct, minValue: Double): Double
    fun calculateChoicePriceForSingleChoice(selected: CartProduct, minPrice: Double): Double
    fun choiceCostText(choiceCostTextModel: ChoiceCostTextModel): String
    fun getRevisedPrice(calorieViewModel: PriceCalorieViewModel?, context:Context): String
    fun getOriginalPrice(calorieViewModel: PriceCalorieViewModel?): String
    fun subChoicePrice(selected: CartProduct?): Double
    fun getReferenceProductPrice(referenceProduct: Product): Double
    fun getReferenceProductPrice(referenceProductCode: Int): Double
    fun getPriceWithCurrencyFormat(price: Double): String
    fun getPriceWithCurrencyFormat(price: String?): String
    fun costLabelText(ingredient: CartProduct, currentQuantity: Int): String?
    fun costLabelText(ingredientItem: CartProduct, currentQuantity: Int, mIsAnyParentChoiceCostInclusive: Boolean): String?
    fun getChoicePrice(selectedChoice: CartProduct, basketProduct: CartProduct): Double
    fun formatPrice(price: Double): String
    fun adjustChoicePriceForBasket(choice: CartProduct): Double
    fun getIngredientCost(ingredientCartProduct: CartProduct, cartProduct: CartProduct): Double
}
