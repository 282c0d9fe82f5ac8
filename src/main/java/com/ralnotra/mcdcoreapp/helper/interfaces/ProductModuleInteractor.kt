package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.model.RecentOrder

interface ProductModuleInteractor {
    fun getProductNameForFavourite(product: Product): String
    fun isCustomizableIngredient(ingredient: RecipeItem): Boolean
    fun getPLPProductName(product: Product?): String
    fun getRecentOrderWall(customerOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?): RecentOrder
    fun getFirstSelectedIngredient(choice: CartProduct): CartProduct
    fun getProductChoiceStringWithoutPrice(product: CartProduct?): String
    fun generateFavoriteName(productName: String): String
}
