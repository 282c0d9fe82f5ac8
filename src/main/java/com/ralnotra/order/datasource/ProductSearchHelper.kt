/*
 * Filters catalog products to those whose extended menu type IDs overlap a given ID list and whose
 * display categories match a selected category or any nested sub-category, keeping input order.
 * The public filter runs both private checks on each product, and the category check recurses
 * through sub-categories. A flag also picks which product name the listing page shows.
 */
package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.plpredesign.model.McdMenuCategory

class ProductSearchHelper {


    /**
     * A product is kept only if both checks pass, so an empty menu ID list or an empty category
     * list gives an empty result.
     */
    fun getRecipesListByMenuType(recipes: List<Product>, menuIdsArray: List<Int>, category: List<McdMenuCategory>): List<Product>{
        val matchingRecipes =  ArrayList<Product>()
        recipes.forEach { product ->
            if (product != null && isInMenuType(product, menuIdsArray) && isInCategory(product, category)) {
                matchingRecipes.add(product)
            }
        }
        return matchingRecipes
    }

    /**
     * Returns false when the recipe has no categories; otherwise it stops at the first selected
     * category that matches.
     */
    private fun isInCategory(recipe: Product, category: List<McdMenuCategory>): Boolean {
        var isInCategory = false
        if (EmptyChecker.isNotEmpty(recipe.categories)) {
            for (selectedCategory in category) {
                isInCategory = checkCategory(selectedCategory, recipe)
                if (isInCategory) break
            }
        }
        return isInCategory
    }

    /**
     * Intersects a copy of the product's menu type IDs with menuIdsArray, leaving the product's
     * own list untouched; for example, [1,4] against [4,7] leaves [4] and returns true.
     */
    private fun isInMenuType(product: Product, menuIdsArray: List<Int>): Boolean {
        val productMenuTypes = ArrayList<Int>()
        if (AppCoreUtils.isNotEmpty(product.extendedMenuTypeId)) {
            productMenuTypes.addAll(product.extendedMenuTypeId)
        }
        if (AppCoreUtils.isNotEmpty(productMenuTypes)) {
            productMenuTypes.retainAll(menuIdsArray)
        }
        return productMenuTypes.isNotEmpty()
    }

    // Matches the category itself or, recursively, any of its sub-categories
    private fun checkCategory(category: McdMenuCategory, recipe: Product): Boolean {
        var isInCategory = false
        for (productCategory in recipe.categories) {
            if (category.id == productCategory.displayCategoryID) {
                isInCategory = true
                break
            }
            // The whole sub-category tree is searched again for each product category, so a match
            // at any depth counts.
            for (subCategory in category.subCategories.orEmpty()) {
                isInCategory = checkCategory(subCategory, recipe)
                if (isInCategory) break
            }
        }
        return isInCategory
    }

    fun getPLPProductName(product: Product): String {
        // When the flag is on, the plain name is shown; otherwise the long name is.
        return if (ProductHelperExtended.showPLPGenericName()) product.productName.name else product.productName.longName
    }
}
