/*
 * Static helpers that inspect a catalog Recipe to decide whether a product can be customized, and
 * that walk a cart product's choices to find which ones resolve to a single option. For
 * auto-selection, getAutoSelectedChoiceIndex clears the shared list and, for each choice, sets
 * mSelectedChoiceId before calling checkAutoSelectChoice, which follows single-option chains and
 * appends that id. Both fields live in the companion object, so every caller shares them. Each
 * getAutoSelectedChoiceIndex call therefore empties the very list instance earlier callers were
 * handed. Smaller helpers trim a trailing comma, cap a quantity at one, read a long name and
 * unwrap a CartProductWrapper.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

class ProductHelper : ProductHelperExtended() {

    companion object {
        /**
         * Product code of the top-level choice currently being examined; checkAutoSelectChoice
         * reads this field rather than a parameter, so it must be set before that call.
         */
        @JvmField
        var mSelectedChoiceId: String? = null

        /**
         * Gets at most one entry per top-level choice; duplicates appear only if two choices share
         * a product code.
         */
        @JvmField
        var mAutoSelectedProductCode = ArrayList<String?>()

        @JvmStatic
        fun hasIngredient(recipe: Recipe): Boolean {
            // Overwritten on each pass and the loop stops at the first true, so the result is true
            // if any ingredient is customizable; no ingredients gives false.
            var isCustomizable = false
            if (!AppCoreUtils.isEmpty(recipe.ingredients)) {
                for (recipeItem in recipe.ingredients) {
                    isCustomizable = ProductHelperExtended.isCustomizableIngredient(recipeItem)
                    if (isCustomizable) {
                        break
                    }
                }
            }
            return isCustomizable
        }

        @JvmStatic
        fun hasExtras(recipe: Recipe): Boolean {
            if (!AppCoreUtils.isEmpty(recipe.extras)) {
                for (recipeItem in recipe.extras) {
                    // An extra counts only when it has a product and is customer friendly.
                    if (recipeItem.product != null && recipeItem.isCustomerFriendly) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isCustomerFriendlyAvailable(recipe: Recipe): Boolean {
            // Unlike hasExtras and hasComments, no product is required here; one customer-friendly
            // extra or comment is enough.
            if (!AppCoreUtils.isEmpty(recipe.extras)) {
                for (recipeItem in recipe.extras) {
                    if (recipeItem.isCustomerFriendly) {
                        return true
                    }
                }
            }
            if (!AppCoreUtils.isEmpty(recipe.comments)) {
                for (recipeItem in recipe.comments) {
                    if (recipeItem.isCustomerFriendly) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun hasComments(recipe: Recipe): Boolean {
            if (!AppCoreUtils.isEmpty(recipe.comments)) {
                for (recipeItem in recipe.comments) {
                    if (recipeItem.product != null && recipeItem.isCustomerFriendly) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun showOrHideCustomize(recipe: Recipe): Boolean {
            // Because && binds tighter than ||, this is true when an ingredient is customizable,
            // or when extras and comments both qualify. For example, no customizable ingredients,
            // one friendly extra and no comments gives false.
            return hasIngredient(recipe) || hasExtras(recipe) && hasComments(recipe) && isCustomerFriendlyAvailable(recipe)
        }

        @JvmStatic
        fun getAutoSelectedChoiceIndex(cartProduct: CartProduct?): ArrayList<String?> {
            mAutoSelectedProductCode.clear()
            if (cartProduct != null && AppCoreUtils.isNotEmpty(cartProduct.choices)) {
                for (choice in cartProduct.choices) {
                    val tempSelectedChoiceId = ProductHelperExtended.getFirstSelectedIngredient(choice)
                    // The stored id is the outer choice's code, not that of the option the chain
                    // resolves to.
                    mSelectedChoiceId = java.lang.String.valueOf(choice.productCode)
                    checkAutoSelectChoice(tempSelectedChoiceId)
                }
            }
            return mAutoSelectedProductCode
        }

        @JvmStatic
        fun getAutoSelectedChoiceIndex(cartProductWrapper: CartProductWrapper?): ArrayList<String?> {
            mAutoSelectedProductCode.clear()
            if (cartProductWrapper != null && AppCoreUtils.isNotEmpty(cartProductWrapper.choices)) {
                for (choiceIndex in cartProductWrapper.choices) {
                    val tempSelectedChoiceId = ProductHelperExtended.getFirstSelectedIngredient(choiceIndex)
                    // Each wrapper choice must carry a cartProduct, or this throws.
                    mSelectedChoiceId = java.lang.String.valueOf(choiceIndex.cartProduct!!.productCode)
                    checkAutoSelectChoice(tempSelectedChoiceId)
                }
            }
            return mAutoSelectedProductCode
        }

        // Follows single-choice chains and records the current choice id once a single component without choices is reached
        @JvmStatic
        fun checkAutoSelectChoice(cartProduct: CartProduct?) {

            if (cartProduct == null) return
            // A lone choice is unwrapped recursively. For example, A with one choice B, and B with
            // one component and no choices, records the current id once.
            if (cartProduct.choices != null && cartProduct.choices.size == 1) {
                checkAutoSelectChoice(cartProduct.choices[0])
                return
            }
            if (cartProduct.components != null && cartProduct.components.size == 1) {
                // Reached only when choices are absent, empty or more than one; only the absent or
                // empty case records the id.
                if (AppCoreUtils.isEmpty(cartProduct.choices)) {
                    mAutoSelectedProductCode.add(mSelectedChoiceId)
                }
            }
        }

        @JvmStatic
        fun checkAutoSelectChoice(cartProductWrapper: CartProductWrapper?) {
            if (cartProductWrapper == null) return

            if (cartProductWrapper.choices != null && cartProductWrapper.choices.size == 1) {
                checkAutoSelectChoice(cartProductWrapper.choices[0])
                return
            } else if (cartProductWrapper.components != null && cartProductWrapper.components.size == 1) {
                if (AppCoreUtils.isEmpty(cartProductWrapper.choices)) {
                    mAutoSelectedProductCode.add(mSelectedChoiceId)
                }
            }
        }

        @JvmStatic
        fun removeLastCharacter(text: String?): String {
            var res = ""

            if (AppCoreUtils.isNotEmpty(text)) {
                // Trimming drops all leading and trailing characters up to the space character.
                // Only one trailing comma is then removed, so "a, b, " gives "a, b" and "x,,"
                // gives "x,". Null or empty input gives "".
                val trimmedStr = text!!.trim { it <= ' ' }

                if (trimmedStr.endsWith(",")) {
                    res = trimmedStr.substring(0, trimmedStr.length - 1)
                } else {
                    res = trimmedStr
                }
            }

            return res
        }

        @JvmStatic
        fun setFavouriteCartProductQuantityToOne(cartProduct: CartProduct?) {
            if (cartProduct != null) {
                // Quantities of zero or below are left unchanged.
                if (cartProduct.quantity > 1) {
                    cartProduct.quantity = 1
                }
            }
        }

        @JvmStatic
        fun getProductLongName(cartProductWrapper: CartProductWrapper?): String {

            if (cartProductWrapper != null && cartProductWrapper.cartProduct != null) {
                return getProductLongName(cartProductWrapper.cartProduct)
            } else {
                return ""
            }
        }

        @JvmStatic
        fun getProductLongName(cartProduct: CartProduct?): String {

            if (cartProduct != null && cartProduct.product != null && cartProduct.product!!.productName != null) {
                val productName = cartProduct.product!!.productName
                // An empty long name falls through to "".
                if (AppCoreUtils.isNotEmpty(productName!!.longName)) {
                    return productName.longName
                }
            }
            return ""
        }

        @JvmStatic
        fun getCartProductFromObject(item: Any?): CartProduct? {

            // Any other type, including null, yields null.
            if (item is CartProduct) {
                return item
            } else if (item is CartProductWrapper) {
                return item.cartProduct
            } else {
                return null
            }
        }
    }
}
