/*
 * Static helpers for the ordering screens that prepare cart products for display: they filter and
 * order a product's customizable ingredients, walk nested choice selections down to the item
 * actually picked, turn quantities into stepper labels, and build price, price-per-unit and
 * calorie text into PriceEnergyDisclaimerInfo objects. Ingredient lists run from a product's
 * customizations through the customizable-item check and the store-outage helper. They are then
 * grouped by recipe type and sorted so that sold-out items come last. The CartProduct choice
 * lookups pass their result through the shared static mSelectedChoice, which each lookup resets to
 * null first, so the field holds whatever the most recent lookup left. Several results depend on
 * app configuration flags, so the same input can give different labels, names or prices.
 */
package com.ralnotra.order.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.presenter.PricePerUnitPresenterImpl
import io.realm.RealmList
import java.security.SecureRandom
import java.util.Collections

/**
 * Product helpers of the ordering screens; ProductHelper extends it, callers use the static members.
 */
open class ProductHelperExtended {

    companion object {

        @JvmField
        var mSelectedChoice: CartProduct? = null

        /**
         * Appends the long name of the deepest first-selected item under the product, or nothing
         * when the lookup finds none. Because it goes through getFirstSelectedIngredient, it also
         * overwrites mSelectedChoice.
         */
        private fun appendFirstSelectedIngredient(builder: StringBuilder, product: CartProduct?) {
            val quantity = getFirstSelectedIngredient(product)
            if (quantity != null) {
                builder.append(quantity.product.productName.longName)
            }
        }

        /**
         * Makes a favorite name unique by appending the text of a random float. When the result is
         * longer than 38 characters, only the first 20 characters are kept and the random text is
         * appended again. For example, a 32-character name plus "0.4821337" gives 41 characters,
         * so the result is the first 20 characters of the name followed by "0.4821337".
         */
        @JvmStatic
        fun generateFavoriteName(name: String): String {
            val random = SecureRandom()
            val rand = "${random.nextFloat()}"
            var finalName = "$name$rand"
            if (finalName.length > 38) {
                finalName = "${finalName.substring(0, 20)}$rand"
            }
            return finalName
        }

        /**
         * Builds one list in a fixed group order: ingredients, then extras, then comments. Each
         * group is filtered separately, so the customizations are filtered three times.
         */
        @JvmStatic
        fun getAllIngredients( cartProduct: CartProduct) : List<CartProduct> {

            val allIngredients = mutableListOf<CartProduct>()

            val recipeItems = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.INGREDIENTS)

            val extraChoice = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.EXTRAS)

            val commentChoice = getCartProductBasedOnRecipeType(cartProduct, CartProduct.RecipeType.COMMENTS)


            if (AppCoreUtils.isNotEmpty(recipeItems)) {
                // Collections.sort is stable, and Boolean.compare puts false before true.
                // Available items therefore move ahead of sold-out or product-less items and
                // otherwise keep their filtered order. The !! assumes the filtered lists hold no
                // null entries.
                Collections.sort(recipeItems) { o1, o2 ->
                    java.lang.Boolean.compare(o1!!.product == null || o1.product.isSoldOut,
                            o2!!.product == null || o2.product.isSoldOut)
                }
                allIngredients.addAll(recipeItems)
            }
            if (AppCoreUtils.isNotEmpty(extraChoice)) {

                Collections.sort(extraChoice) { o1, o2 ->
                    java.lang.Boolean.compare(o1!!.product == null || o1.product.isSoldOut,
                            o2!!.product == null || o2.product.isSoldOut)
                }
                allIngredients.addAll(extraChoice)
            }

            if (AppCoreUtils.isNotEmpty(commentChoice)) {

                Collections.sort(commentChoice) { o1, o2 ->
                    java.lang.Boolean.compare(o1!!.product == null || o1.product.isSoldOut,
                            o2!!.product == null || o2.product.isSoldOut)
                }
                allIngredients.addAll(commentChoice)
            }

            return allIngredients
        }


        /**
         * Keeps only customer-friendly items of the given recipe type whose min and max quantities
         * differ. This is stricter than isCustomizableIngredient: an item with min 1, max 1 and
         * default 0 passes the filter step but is dropped here.
         */
        @JvmStatic
        fun getCartProductBasedOnRecipeType(cartProduct: CartProduct, recipeType: CartProduct.RecipeType) : List<CartProduct> {
            val filtered = mutableListOf<CartProduct>()
            val allIngredients = getFilteredIngredients(cartProduct.customizations)

            for (i in allIngredients) {
                if (i.isCustomerFriendly && i.minQuantity != i.maxQuantity && i.recipeType == recipeType) {
                    filtered.add(i)
                }
            }
            return filtered
        }


         fun getDefaultSolutionDouble(cartProduct: CartProduct): Double {
             return if(cartProduct.defaultSolution!=null)cartProduct.defaultSolution.toDouble() else -1.0
         }

        /**
         * The list is sized to the input, but the final list and its order come from the
         * store-outage helper's sorted available products. An empty input gives whatever that
         * helper returns for an empty list.
         */
        @JvmStatic
        fun getFilteredIngredients(recipeItems: List<CartProduct>) : List<CartProduct> {
            val filtered = ArrayList<CartProduct>(recipeItems.size)
            for (value in recipeItems) {
                if (isCustomizableIngredient(value)) {
                    filtered.add(value)
                }
            }
            return StoreOutageProductsHelper.prepareFilteredOutageCartProducts(filtered).getSortedAvailableOutageProducts()
        }

        @JvmStatic
        fun getFirstSelectedIngredient(selection: CartProduct?): CartProduct? {
            mSelectedChoice = null
            if (selection != null) {
                if (selection.recipeType === CartProduct.RecipeType.CHOICES) {
                    mSelectedChoice = if (AppCoreUtils.isNotEmpty(selection.selectedChoices))
                        selection.selectedChoices[0] as CartProduct else null
                    if (mSelectedChoice == null) return null
                    if (mSelectedChoice!!.recipeType !== CartProduct.RecipeType.CHOICES) {
                        return mSelectedChoice
                    }
                    getFirstSelectedIngredient(mSelectedChoice)
                }
            }
            return mSelectedChoice
        }

        @JvmStatic
        fun getFirstSelectedIngredient(selection: CartProductWrapper?): CartProductWrapper? {
            var selectedChoice: CartProductWrapper? = null
            if (selection != null) {
                if (selection.cartProduct!!.recipeType === CartProduct.RecipeType.CHOICES) {
                    selectedChoice = if (AppCoreUtils.isNotEmpty(selection.selectedChoices))
                        selection.selectedChoices[0] as CartProductWrapper else null
                    if (selectedChoice == null) return null
                    if (selectedChoice.cartProduct!!.recipeType !== CartProduct.RecipeType.CHOICES) {
                        return selectedChoice
                    }
                    if (selectedChoice.cartProduct!!.recipeType === CartProduct.RecipeType.CHOICES)
                        return getFirstSelectedIngredient(selectedChoice)
                }

            }
            return selectedChoice
        }


        /**
         * Only applies when showNoneForZero is false: a value of 0 becomes the localized "no"
         * string and a value of 1 becomes empty. Any other value, or showNoneForZero true, returns
         * the given label unchanged.
         */
        @JvmStatic
        fun getLabelString(value: Int, showNoneForZero: Boolean, labelString: String): String {
            var labelString = labelString
            if (value == 0 && !showNoneForZero) {
                labelString = ApplicationContext.getAppContext().getString(R.string.no)
            }
            if (value == 1 && !showNoneForZero) {
                labelString = ""
            }
            return labelString
        }

        @JvmStatic
        fun getPLPProductName(product: Product?) : String {
            var productName: String? = null
            if (showPLPGenericName()) {
                productName = product!!.productName.name
            } else {
                productName = product!!.productName.longName
            }
            return productName ?: ""
        }

        /**
         * Joins the first selected item's name of each choice that has a selection, with "<br/>"
         * between entries. Choices without a selection are not only skipped: the product's choices
         * list is replaced by the kept ones, so this call changes the cart product. Null choices
         * give "".
         */
        @JvmStatic
        fun getProductChoiceStringWithoutPrice(cartProduct: CartProduct): String {
            var isMultiLine = false
            val productChoicesString = StringBuilder("")
            if (cartProduct.choices == null) {
                return productChoicesString.toString()
            }
            val cartProductList = RealmList<CartProduct>()

            for (product in cartProduct.choices) {
                if (product?.selectedChoices != null) {
                    if (isMultiLine) {
                        productChoicesString.append("<br/>")
                    }
                    isMultiLine = true
                    appendFirstSelectedIngredient(productChoicesString, product)
                    cartProductList.add(product)
                }
            }
            cartProduct.choices = cartProductList

            return productChoicesString.toString()
        }

        /**
         * Returns null when there is no model or product. The calorie text is set only when the
         * product has nutrition data and nutrition display is on. Original and revised prices come
         * from the shared price interactor.
         */
        @JvmStatic
        fun getProductDetailForReward(priceCalorieViewModel: PriceCalorieViewModel?,
                                      context: Context?, calorie: String?): PriceEnergyDisclaimerInfo? {
            if (priceCalorieViewModel == null || priceCalorieViewModel.product == null) {
                return null
            }
            val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            return PriceEnergyDisclaimerInfo().apply {
                priceText = productPriceInteractor.getOriginalPrice(priceCalorieViewModel)
                revisedPriceText = productPriceInteractor.getRevisedPrice(priceCalorieViewModel, context)
                if (priceCalorieViewModel.product?.nutrition != null && CalorieHelper.shouldShowNutritionInfo()) {
                    caloriesText = calorie

                }

            }

        }

        /**
         * The price-per-unit text is added only on the quantity-aware view, for non-meal products,
         * when the text is non-empty. Unlike the reward variant, calories depend only on the
         * nutrition-display setting and not on whether nutrition data exists.
         */
        @JvmStatic
        fun getProductDetails(model: PriceCalorieViewModel, calorie: String?, shouldShowQuantity: Boolean): PriceEnergyDisclaimerInfo {
            return PriceEnergyDisclaimerInfo().apply {
                priceText = getProductPriceWithCurrencyFormat(model, shouldShowQuantity)
                if (shouldShowQuantity && !model.isMeal) {
                    val ppu = getProductPricePerUnit(model)
                    if (!AppCoreUtils.isEmpty(ppu)) {
                        ppuText = ppu
                    }
                }
                if (CalorieHelper.shouldShowNutritionInfo()) {
                    caloriesText = calorie
                }

            }
        }

        @JvmStatic
        fun getProductNameForFavourite(product: Product?): String {
            return when {
                product?.productName == null -> ApplicationContext.getAppContext().getString(R.string.common_not_available)
                !TextUtils.isEmpty(product.productName.getLongName()) -> product.productName.getLongName()
                !TextUtils.isEmpty(product.productName.getName()) -> product.productName.getName()
                else -> ApplicationContext.getAppContext().getString(R.string.common_not_available)
            }
        }

        @JvmStatic
        internal fun getProductPricePerUnit(productMenuCellViewModel: PriceCalorieViewModel): String? {
            val priceModel = productMenuCellViewModel.product.recipeVolumePrice
            return PricePerUnitPresenterImpl().getPricePerUnitText(priceModel, ApplicationContext.getAppContext().getString(R.string.price_perunit_seperator))
        }

        @JvmStatic
        internal fun getProductPriceWithCurrencyFormat(model: PriceCalorieViewModel, shouldShowQuantity: Boolean): String {
            // setFromPDP must run before getProductDisplayPrice because it changes the model the
            // price is read from.
            val productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
            model.setFromPDP(shouldShowQuantity)
            val productPrice = productPriceInteractor.getProductDisplayPrice(model)
            // The price is multiplied by the quantity only when quantities are shown and the
            // multiplier build flag is on. For example, a display price of 2.5 with quantity 3
            // becomes 7.5 before getPrice and currency formatting.
            return productPriceInteractor.getPriceWithCurrencyFormat(
                    AppCoreUtilsExtended.getPrice(if (shouldShowQuantity && BuildAppConfig.isPriceQuantityMultiplierEnabled()) productPrice * model.quantity else productPrice))
        }



        @JvmStatic
        fun getRecentOrderWall(recentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder): RecentOrder {
            val recentOrderWall = RecentOrder()
            recentOrderWall.setRecentOrder(recentOrder)
            return recentOrderWall
        }

        @JvmStatic
        fun getSelectedIngredient(model: CartProduct?, selectedIndex: Int): CartProduct? {
            mSelectedChoice = null

            if (model != null) {
                if (model.recipeType === CartProduct.RecipeType.CHOICES) {
                    mSelectedChoice = if (AppCoreUtils.isNotEmpty(model.selectedChoices))
                        model.selectedChoices[selectedIndex] as CartProduct else null
                    if (mSelectedChoice == null) return null
                    if (mSelectedChoice!!.recipeType !== CartProduct.RecipeType.CHOICES) {
                        return mSelectedChoice
                    }
                    getSelectedIngredient(mSelectedChoice, selectedIndex)
                }
            }
            return mSelectedChoice
        }

        @JvmStatic
        fun isCustomizableIngredient(recipeItem: CartProduct?): Boolean {

            // A null item is not customizable. An item counts as customizable when min ≠ max, or when max ≠
            // default (e.g. min 1, max 1, default 0).
            return recipeItem != null && (recipeItem.minQuantity != recipeItem.maxQuantity || recipeItem.maxQuantity !=
                    recipeItem.defaultQuantity)

        }

        /**
         * Applies the same min/max/default rule as the CartProduct overload, without the null
         * check.
         */
        @JvmStatic
        fun isCustomizableIngredient(recipeItem: RecipeItem): Boolean {
            return recipeItem.minQuantity != recipeItem.maxQuantity || recipeItem.maxQuantity !=
                    recipeItem.defaultQuantity
        }

        @JvmStatic
        fun isProductTypeAndSingleChoiceInChoice(cartProduct: CartProduct?): Boolean {
            return cartProduct != null && cartProduct.choices != null && cartProduct.product.productType == Product.Type.PRODUCT
                    && AppCoreUtils.isNotEmpty(cartProduct.choices) && AppCoreUtilsExtended.isAutoSelectChoice()
                    && isSingleChoiceInChoice(cartProduct)
        }

        @JvmStatic
        fun isSingleChoice(cartProduct: CartProduct): Boolean {

            if (cartProduct.choices != null) {
                if (cartProduct.recipeType != CartProduct.RecipeType.CHOICES &&
                        (cartProduct.product.productType != Product.Type.PRODUCT ||
                                !AppCoreUtils.isNotEmpty(cartProduct.choices))) {
                    return cartProduct.choices.size == 1
                }
                if (cartProduct.choices.size == 1 && AppCoreUtils.isEmpty(cartProduct.components)) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun isSingleChoiceInChoice(cartProduct: CartProduct): Boolean {
            if (cartProduct.choices != null) {
                if (cartProduct.recipeType != CartProduct.RecipeType.CHOICES &&
                        (cartProduct.product.productType != Product.Type.PRODUCT ||
                                !AppCoreUtils.isNotEmpty(cartProduct.choices))) {
                    return cartProduct.choices.size == 1
                }
                if (cartProduct.choices.size == 1 && AppCoreUtils.isEmpty(cartProduct.components)
                        && (cartProduct.choices[0] as CartProduct).components.size == 1) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun quantityLabelText(quantity: CartProduct, increaseButtonTag: Int, isExtraLigt: Boolean): String {
            return quantityLabelText(quantity, increaseButtonTag, isExtraLigt, true)
        }

        @JvmStatic
        fun quantityLabelText(quantity: CartProduct, increaseButtonTag: Int, isExtraLigt: Boolean, showNoneForZero: Boolean) : String {

            val defaultQuantity = quantity.defaultQuantity
            // The three-level mapping (none, regular or light, extra) applies when min is 0,
            // default is 0 or 1, and max is exactly 2. When the deals MOP flag is on, max may be
            // anything up to 2 instead. For example, min 0, max 2, default 1 with tag 2 gives the
            // "extra" label, while max 5 with tag 3 gives "3".
            val plus2Mapping = quantity.minQuantity == 0 && (if (AppCoreUtils.isDealsMOPButtonEnabled()) quantity.maxQuantity <= 2 else quantity.maxQuantity == 2)&&(defaultQuantity == 0 || defaultQuantity == 1)
            var labelString = getLabelString(increaseButtonTag, showNoneForZero, "$increaseButtonTag")

            if (plus2Mapping) {
                 when (increaseButtonTag) {
                    // A tag of 0 shows "no" only when the zero-items wording change is off and
                    // showNoneForZero is false; otherwise it shows "none".
                    0 -> labelString = if (!AppCoreUtils.isZeroItemsStringChangeEnabled() && !showNoneForZero) ApplicationContext.getAppContext().getString(R.string.no) else ApplicationContext.getAppContext().getString(R.string.label_none)
                    1 -> labelString = if (isExtraLigt) ApplicationContext.getAppContext().getString(R.string.pdp_label_light) else ApplicationContext.getAppContext().getString(R.string.pdp_label_regular)
                    2 -> labelString = ApplicationContext.getAppContext().getString(R.string.pdp_label_extra)
                    else -> {}
                }

            }
            return labelString
        }

        @JvmStatic
        fun setTextViewVisibility(mcDTextView: McDTextView) {
            // Hides the view for null, empty or blank-empty text as judged by
            // AppCoreUtils.isEmpty, and shows it otherwise.
            if (mcDTextView.text == null || AppCoreUtils.isEmpty(mcDTextView.text.toString())) {
                mcDTextView.visibility = View.GONE
            } else {
                mcDTextView.visibility = View.VISIBLE
            }

        }

        @JvmStatic
        fun shouldShowSubChoice(choice: CartProductWrapper?): Boolean {
            return !AppCoreUtilsExtended.isAutoSelectChoice() || choice == null ||
                    (choice.components != null && choice.components.size > 1) ||
                    AppCoreUtils.isNotEmpty(choice.choices)
        }

        @JvmStatic
        fun showPLPGenericName(): Boolean {
            // Reads the configuration key that also decides which name getPLPProductName uses.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.showPlpGenericName")
        }

        /** The calorie line shows only when it has a text. */
        @JvmStatic
        fun updateCalorieView(calorieView: android.widget.TextView) {
            calorieView.visibility = if (TextUtils.isEmpty(calorieView.text)) View.GONE else View.VISIBLE
        }
    }
}
