/*
 * Lets a product customization screen list and save the adjustable parts of a cart product. The
 * getCustomizeTypes methods choose a cart product by type and indices (the whole product, a meal
 * component or a selected choice). They keep its customer-friendly adjustable customizations, sort
 * unavailable ones last, and return them either grouped by section key or keyed by product code.
 * saveCustomizations finds each chosen product code by a depth-first search over ingredients,
 * nested ingredients and selected choices, and copies the quantity onto it. It then tracks a
 * customization string and a revenue total.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

open class ProductCustomizePresenterImpl : ProductCustomizePresenter {

    /**
     * Each side becomes a boolean and false sorts before true, so available products come first;
     * Collections.sort is stable, so the order within each group is kept.
     */
    companion object {

        /* Sorts sold out products and products without details to the end */
        private val cartProductKeyComparator = Comparator<CartProduct> { first, second ->
            (first.product == null || first.product.isSoldOut).compareTo(second.product == null || second.product.isSoldOut)
        }
    }

    /**
     * Within this class it is written only by setCustomizationChange.
     */
    @JvmField
    var customizationChange: Boolean = false

    /**
     * Looks up each map key as a product code within originalCartProduct and copies only the
     * value's quantity onto the match; analytics are then built from customizedList, not from the
     * map.
     */
    override fun saveCustomizations(finalCustomizations: Map<Long, CartProduct>, productType: Product.Type,
                                    originalCartProduct: CartProduct,
                                    dataIndex: Int,
                                    ingredientIndex: Int,
                                    isNewScreen: Boolean,
                                    customizedList: List<CartProduct>, selectedProductIndex: Int) {
        // A code found nowhere in the product tree is skipped without error.
        for ((productCode, finalCustomization) in finalCustomizations) {
            val customizedProduct = updateCustomizedCartProduct(originalCartProduct, productCode, productType, dataIndex, ingredientIndex, selectedProductIndex)
            if (customizedProduct != null) {
                customizedProduct.quantity = finalCustomization.quantity
                // A quantity set back to its default clears canInclude; a quantity of 2 against a
                // default of 1 leaves it untouched.
                if (customizedProduct.quantity == customizedProduct.defaultQuantity) {
                    customizedProduct.setCanInclude(false)
                }
            }
        }
        // Quantities are already applied at this point, so an analytics failure is only reported
        // as handled and does not interrupt the save.
        try {
            handleCustomizationAnalytics(customizedList, originalCartProduct)
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    /**
     * Skips customizations with no name or no quantity label and joins the rest with "|"; Cheese
     * labelled Extra and Onion labelled Light give "Cheese:Extra|Onion:Light".
     */
    private fun handleCustomizationAnalytics(finalCustomizations: List<CartProduct>, mOriginalCartProduct: CartProduct) {
        val productCustomizeString = StringBuilder()
        var revenueTotalAdded = 0.0
        for (cartProduct in finalCustomizations) {
            if (isProductNameMissing(cartProduct)) {
                continue
            }
            val quantity = ProductHelperExtended.quantityLabelText(cartProduct, cartProduct.quantity, cartProduct.isLight)
            if (AppCoreUtils.isEmpty(quantity)) {
                continue
            }
            productCustomizeString.append(getIngredientText(productCustomizeString, cartProduct, quantity))
            // Cost is added only for entries that also produced text, so an empty string means a
            // zero total; each cost uses a fresh clone of the original product.
            revenueTotalAdded += DataSourceHelper.getProductPriceInteractor()
                .getIngredientCost(cartProduct, AppCoreUtils.cloneCartProduct(mOriginalCartProduct))
        }
        analyticsHandling(productCustomizeString, revenueTotalAdded)
    }

    /* builds the "name:quantity" analytics entry of an ingredient, separated by "|" from the previous ones */
    private fun getIngredientText(productCustomizeString: StringBuilder, cartProduct: CartProduct, quantity: String): String {
        // A null long name becomes empty, giving an entry such as ":Extra".
        var longName: String? = cartProduct.product.productName.longName
        if (longName == null) {
            longName = ""
        }
        // The separator is added only after an earlier entry, so the first entry has none.
        val ingredientText = (if (productCustomizeString.isEmpty()) "" else "|") + longName + ":" + quantity
        // An ingredient named exactly "Plain" is recorded as "Make It Plain" without its quantity
        // label, under the same separator rule.
        return if (longName == "Plain") {
            (if (productCustomizeString.isNotEmpty()) "|" else "") + "Make It Plain"
        } else {
            ingredientText
        }
    }

    /* function is used to check whether product name is missing or not */
    private fun isProductNameMissing(cartProduct: CartProduct): Boolean {
        // Only the product and its productName object are checked; a null long name inside it is
        // handled later by getIngredientText.
        return cartProduct.product == null || cartProduct.product.productName == null
    }

    /* this function is used to track the customization values in the product customize string
           and the total revenue */
    private fun analyticsHandling(productCustomizeString: StringBuilder, revenueTotalAdded: Double) {
        val revenue: String
        val customizations: String
        // With no entries, "0.00" and an empty string are sent without any formatting.
        if (productCustomizeString.isNotEmpty()) {
            // The currency-formatted total loses its first character, so "$1.50" is tracked as
            // "1.50".
            revenue = AppConfigurationManager.getConfiguration().currencyFormat().format(revenueTotalAdded).toString().substring(1)
            customizations = productCustomizeString.toString()
        } else {
            customizations = ""
            revenue = "0.00"
        }
        AnalyticsHelper.getOrInitInstance().trackProductRevenue(revenue, customizations)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Save Customize Item", "Ordering", "Ordering > Item", "242")
    }

    /**
     * Returns the first cart product with productCode, searching the direct ingredients of
     * originalProduct, then the ingredients nested in them, then the products selected in its
     * choices; null means no match.
     */
    private fun updateCustomizedCartProduct(originalProduct: CartProduct, productCode: Long, productType: Product.Type,
                                            dataIndex: Int, ingredientIndex: Int, selectedProductIndex: Int): CartProduct? {
        // Without an ingredient list at this level, the choices of originalProduct are not
        // searched either.
        val ingredients = getProductIngredients(originalProduct, productType, dataIndex, ingredientIndex, selectedProductIndex)
            ?: return null
        for (ingredient in ingredients) {
            if (ingredient.productCode == productCode) {
                return ingredient
            }
        }
        // Nested calls reuse the same productType and indices; only the choices step switches to
        // the selected product's own type.
        val ingredientCustomization = getCustomisationForIngredient(ingredients, productCode, productType, dataIndex, ingredientIndex, selectedProductIndex)
        if (ingredientCustomization != null) {
            return ingredientCustomization
        }
        return getCustomisationForChoices(originalProduct, productCode, dataIndex, ingredientIndex, selectedProductIndex)
    }

    /**
     * Descends only into ingredients that have an ingredient list of their own, and returns the
     * first nested match.
     */
    private fun getCustomisationForIngredient(ingredients: List<CartProduct>, productCode: Long, productType: Product.Type,
                                              dataIndex: Int, ingredientIndex: Int, selectedProductIndex: Int): CartProduct? {
        for (ingredient in ingredients) {
            if (!ListUtils.isEmpty(getProductIngredients(ingredient, productType, dataIndex, ingredientIndex, selectedProductIndex))) {
                val customizedProduct = updateCustomizedCartProduct(ingredient, productCode, productType, dataIndex, ingredientIndex, selectedProductIndex)
                if (customizedProduct != null) {
                    return customizedProduct
                }
            }
        }
        return null
    }

    private fun getCustomisationForChoices(originalProduct: CartProduct, productCode: Long,
                                           dataIndex: Int, ingredientIndex: Int, selectedProductIndex: Int): CartProduct? {
        // Every choice is walked whatever productType is, and each is first resolved to its
        // selected product.
        for (choice in originalProduct.choices) {
            val selectedChoice = getSelectedChoice(choice)
            if (selectedChoice != null) {
                val customizedProduct = updateCustomizedCartProduct(selectedChoice, productCode, selectedChoice.product.productType,
                    dataIndex, ingredientIndex, selectedProductIndex)
                if (customizedProduct != null) {
                    return customizedProduct
                }
            }
        }
        return null
    }

    /**
     * Follows selectedChoices[0] through nested CHOICES recipes until a product of type PRODUCT is
     * reached; other selections are ignored. An empty selection, or a chain ending at another
     * type, gives null.
     */
    private fun getSelectedChoice(cartProduct: CartProduct?): CartProduct? {
        if (cartProduct != null && cartProduct.recipeType == CartProduct.RecipeType.CHOICES) {
            if (cartProduct.selectedChoices.size <= 0) {
                return null
            }
            val selectedChoice: CartProduct? = cartProduct.selectedChoices[0]
            if (selectedChoice != null) {
                return getSelectedChoice(selectedChoice)
            }
        } else if (cartProduct != null && cartProduct.product.productType == Product.Type.PRODUCT) {
            return cartProduct
        }
        return null
    }

    /**
     * Chooses the list to search: a product's customizations, those of meal component dataIndex,
     * or for other types the customizations then components of a selected choice product; with
     * ingredientIndex -1, dataIndex 1 and selectedProductIndex 0 that is
     * originalProduct.choices[1].selectedChoices[0].
     */
    private fun getProductIngredients(originalProduct: CartProduct, productType: Product.Type,
                                      dataIndex: Int, ingredientIndex: Int, selectedProductIndex: Int): List<CartProduct>? {
        return when (productType) {
            Product.Type.PRODUCT -> originalProduct.customizations
            Product.Type.MEAL -> originalProduct.components[dataIndex].customizations
            else -> {
                val choices: List<CartProduct>? = if (ingredientIndex == -1) {
                    originalProduct.choices
                } else {
                    // dataIndex picks both the choice inside the component and, below, the entry
                    // of the resulting list; only that list's length is checked, so the other
                    // indices must already be in range.
                    originalProduct.components[ingredientIndex].choices[dataIndex].selectedChoices
                }
                val ingredients = ArrayList<CartProduct>()
                // A missing or short choices list gives an empty list rather than null, so the
                // choices search still runs.
                if (AppCoreUtils.isNotEmpty(choices) && choices!!.size > dataIndex) {
                    val selectedProduct = choices[dataIndex].selectedChoices[selectedProductIndex]
                    ingredients.addAll(selectedProduct.customizations)
                    ingredients.addAll(selectedProduct.components)
                }
                ingredients
            }
        }
    }

    /**
     * Keeps only ingredients ProductHelperExtended treats as customizable and returns what
     * StoreOutageProductsHelper builds from them. Every grouping method reaches this through
     * getCartProductBasedOnRecipeType, so an override changes what all of them return.
     */
    open fun getFilteredIngredients(ingredients: List<CartProduct>): List<CartProduct> {
        val customizableIngredients = ArrayList<CartProduct>(ingredients.size)
        for (ingredient in ingredients) {
            if (ProductHelperExtended.isCustomizableIngredient(ingredient)) {
                customizableIngredients.add(ingredient)
            }
        }
        return StoreOutageProductsHelper.prepareFilteredOutageCartProducts(customizableIngredients).getSortedAvailableOutageProducts()
    }

    /**
     * Groups the ingredients, extras and comments of the product under their section keys.
     */
    open fun getCustomizationUnits(cartProduct: CartProduct): LinkedHashMap<String, List<CartProduct>> {
        val customizationsListMap = LinkedHashMap<String, List<CartProduct>>()
        // Sections are inserted as ingredients, extras, then special requests; two adjustable
        // ingredients and one comment give the keys "change_what_included" and
        // "CUSTOMIZE_SPECIAL_REQUEST".
        val ingredients = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.INGREDIENTS)
        val extras = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.EXTRAS)
        val comments = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.COMMENTS)
        // The key helpers also sort the list in place; an empty key leaves that section out.
        val ingredientKey = getIngredientKey(ingredients)
        if (AppCoreUtils.isNotEmpty(ingredientKey)) {
            customizationsListMap[ingredientKey] = ingredients
        }
        val extrasKey = getExtrasKey(extras)
        if (AppCoreUtils.isNotEmpty(extrasKey)) {
            customizationsListMap[extrasKey] = extras
        }
        if (AppCoreUtils.isNotEmpty(comments)) {
            Collections.sort(comments, cartProductKeyComparator)
            customizationsListMap["CUSTOMIZE_SPECIAL_REQUEST"] = comments
        }
        return customizationsListMap
    }

    /**
     * Keeps customer-friendly entries of recipeType whose quantity can change, so one with minimum
     * 1 and maximum 1 is dropped. The list is mutable so callers can sort it in place.
     */
    private fun getCartProductBasedOnRecipeType(cartProduct: CartProduct, recipeType: CartProduct.RecipeType): MutableList<CartProduct> {
        val listToBeReturned = ArrayList<CartProduct>()
        for (customization in getFilteredIngredients(cartProduct.customizations)) {
            if (customization.isCustomerFriendly && customization.minQuantity != customization.maxQuantity
                && customization.recipeType == recipeType) {
                listToBeReturned.add(customization)
            }
        }
        return AppCoreUtils.filterAvailableProductsByPOD(listToBeReturned)
    }

    /**
     * Flat form of getCustomizationUnits keyed by product code; a code found in two groups keeps
     * its first position but takes the later value.
     */
    open fun getCustomizationUnitsForProductType(cartProduct: CartProduct): LinkedHashMap<Long, CartProduct> {
        val customizationsMap = LinkedHashMap<Long, CartProduct>()
        val ingredients = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.INGREDIENTS)
        val extras = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.EXTRAS)
        val comments = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.COMMENTS)
        if (ingredients.isNotEmpty()) {
            Collections.sort(ingredients, cartProductKeyComparator)
            for (ingredient in ingredients) {
                customizationsMap[ingredient.productCode] = ingredient
            }
        }
        if (extras.isNotEmpty()) {
            Collections.sort(extras, cartProductKeyComparator)
            for (extra in extras) {
                customizationsMap[extra.productCode] = extra
            }
        }
        if (comments.isNotEmpty()) {
            Collections.sort(comments, cartProductKeyComparator)
            for (comment in comments) {
                customizationsMap[comment.productCode] = comment
            }
        }
        return customizationsMap
    }

    /**
     * get Choice customizations
     */
    private fun getChoiceCustomizationUnits(mCloneOrderProduct: CartProduct, mIngredientIndex: Int, mDataIndex: Int, selectedChoiceIndex: Int): LinkedHashMap<String, List<CartProduct>> {
        // With ingredientIndex -1 the choice is in the product's own choices and
        // selectedChoiceIndex picks the selection, giving an empty map when it is missing or has
        // no customizations; otherwise only the first selected choice of the component's choice is
        // used.
        var customizationsListMap = LinkedHashMap<String, List<CartProduct>>()
        if (mIngredientIndex == -1) {
            val selectedIngredient = ProductHelperExtended.getSelectedIngredient(mCloneOrderProduct.choices[mDataIndex], selectedChoiceIndex)
            if (selectedIngredient != null && selectedIngredient.customizations != null
                && AppCoreUtils.isNotEmpty(selectedIngredient.customizations)) {
                customizationsListMap = getCustomizationUnits(selectedIngredient)
            }
        } else {
            customizationsListMap = getCustomizationUnits(
                mCloneOrderProduct.components[mIngredientIndex].choices[mDataIndex].selectedChoices[0])
        }
        return customizationsListMap
    }

    private fun getChoiceCustomizationUnitsForProductType(mCloneOrderProduct: CartProduct, mIngredientIndex: Int, mDataIndex: Int, mSelectedIndex: Int): LinkedHashMap<Long, CartProduct> {
        // Same index rules as getChoiceCustomizationUnits, returning the product-code map.
        var customizationsMap = LinkedHashMap<Long, CartProduct>()
        if (mIngredientIndex == -1) {
            val selectedIngredient = ProductHelperExtended.getSelectedIngredient(mCloneOrderProduct.choices[mDataIndex], mSelectedIndex)
            if (selectedIngredient != null && selectedIngredient.customizations != null
                && AppCoreUtils.isNotEmpty(selectedIngredient.customizations)) {
                customizationsMap = getCustomizationUnitsForProductType(selectedIngredient)
            }
        } else {
            customizationsMap = getCustomizationUnitsForProductType(
                mCloneOrderProduct.components[mIngredientIndex].choices[mDataIndex].selectedChoices[0])
        }
        return customizationsMap
    }

    /**
     * CHOICE uses the choice lookup, MEAL groups component dataIndex, and every other type,
     * PRODUCT included, groups the whole product; getCustomizeTypesBasedOnByProductType dispatches
     * the same way.
     */
    override fun getCustomizeTypesByProductType(cloneCartProduct: CartProduct, productType: Product.Type, ingredientIndex: Int, dataIndex: Int, selectedChoiceIndex: Int): LinkedHashMap<String, List<CartProduct>> {
        return when (productType) {
            Product.Type.MEAL -> getCustomizationUnits(cloneCartProduct.components[dataIndex])
            Product.Type.CHOICE -> getChoiceCustomizationUnits(cloneCartProduct, ingredientIndex, dataIndex, selectedChoiceIndex)
            else -> getCustomizationUnits(cloneCartProduct)
        }
    }

    override fun getCustomizeTypesBasedOnByProductType(cloneCartProduct: CartProduct, productType: Product.Type, ingredientIndex: Int, dataIndex: Int, selectedIndex: Int): LinkedHashMap<Long, CartProduct> {
        return when (productType) {
            Product.Type.MEAL -> getCustomizationUnitsForProductType(cloneCartProduct.components[dataIndex])
            Product.Type.CHOICE -> getChoiceCustomizationUnitsForProductType(cloneCartProduct, ingredientIndex, dataIndex, selectedIndex)
            else -> getCustomizationUnitsForProductType(cloneCartProduct)
        }
    }

    override fun isCustomizationChange(): Boolean {
        return customizationChange
    }

    override fun setCustomizationChange(isCustomizationChange: Boolean) {
        customizationChange = isCustomizationChange
    }

    /**
     * Collects each value's product code in map order, which for maps built in this class equals
     * its key; a null map gives an empty list.
     */
    override fun fetchFavoriteIngrediants(customizationsMap: Map<Long, CartProduct>?): List<Long> {
        val favoriteIngredients = ArrayList<Long>()
        if (customizationsMap != null) {
            for (entry in customizationsMap.entries) {
                favoriteIngredients.add(entry.value.productCode)
            }
        }
        return favoriteIngredients
    }

    /**
     * Only the ingredient part of getCustomizationUnitsForProductType, without extras or comments.
     */
    override fun getDefaultCustomizationsForProductType(cartProduct: CartProduct): LinkedHashMap<Long, CartProduct> {
        val ingredients = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.INGREDIENTS)
        val defaultsMap = LinkedHashMap<Long, CartProduct>()
        if (ingredients.isNotEmpty()) {
            Collections.sort(ingredients, cartProductKeyComparator)
            for (ingredient in ingredients) {
                defaultsMap[ingredient.productCode] = ingredient
            }
        }
        return defaultsMap
    }

    /* sorts the ingredients in place and returns their section key, empty when there are none */
    private fun getIngredientKey(ingredients: MutableList<CartProduct>): String {
        // Sorting here is what orders the ingredient section of getCustomizationUnits.
        if (ingredients.isNotEmpty()) {
            Collections.sort(ingredients, cartProductKeyComparator)
            return "change_what_included"
        }
        return ""
    }

    /* sorts the extras in place and returns their section key, empty when there are none */
    private fun getExtrasKey(extras: MutableList<CartProduct>): String {
        if (AppCoreUtils.isNotEmpty(extras)) {
            Collections.sort(extras, cartProductKeyComparator)
            return "add_it_on"
        }
        return ""
    }
}
