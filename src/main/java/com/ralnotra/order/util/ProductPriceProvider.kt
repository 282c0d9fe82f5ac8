/*
 * Prices products, meals, choices and ingredients for ordering screens and the basket, and turns
 * the amounts into currency text. getCartPrice walks the cart and sums each product's per-unit
 * display price times quantity, plus non-food, deposit and choice fees, then adds offer and
 * promotion prices. The display price starts from getOrderProductTotalPrice, which adds a base
 * price to attribute costs: meal ingredients or customizations, plus meal choice solutions.
 * Ingredient costs share one threshold rule: quantities below the refund threshold are refunded,
 * quantities above the charge threshold are charged, and anything between is free. Choice cost
 * text and sub-choice up-charge are built up in two mutable fields, so their results depend on the
 * order of calls on the same instance.
 */
package com.ralnotra.order.util

import android.content.Context
import android.text.TextUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.interfaces.SurchargeProcessor
import com.ralnotra.order.presenter.SurchargeProcessorImpl
import java.util.ArrayList
import java.util.HashMap

/**
 * Open, so that subclasses can replace the protected open pricing steps such as reference-price
 * adjustment, meal choice costs, customization prices and surcharge display views.
 */
open class ProductPriceProvider : ProductPriceProviderExtended(), ProductPriceInteractor {

    /**
     * Running signed extra cost kept across choiceCostText calls. It is reset only when a call
     * comes from the main menu, so nested calls made through checkForSingleChoiceCostText add to
     * the outer call's value before setFormattedPriceText reads it and may overwrite it.
     */
    var extraCost: Double = 0.0
    /**
     * Result field of subChoicePrice. Every subChoicePrice call resets it first, including the
     * recursive call made for a nested CHOICE product. calculateSubChoiceUpCharge sets it to a
     * selected product's totalValue rather than adding to it.
     */
    var mSubChoiceUpCharge: Double = 0.0

    /**
     * Prices whichever cart OrderingManager currently holds as active.
     */
    override fun getCurrentCartPrice(): Double =
            getCartPrice(OrderingManager.getInstance().activeCart)

    /**
     * A null cart prices as 0. Example: a product with a display price of 3.50 and quantity 2 adds
     * 7.00, and its non-food and deposit extras are added after that.
     */
    override fun getCartPrice(cart: Cart?): Double {
        var basketPrice = 0.0
        if (cart == null) {
            return 0.0
        }
        if (AppCoreUtils.isNotEmpty(cart.cartProducts)) {
            for (product in cart.cartProducts) {
                // Bag and no-bag products are skipped entirely, so none of their fees are counted
                // in this loop.
                if (!BagFeeUtils.isBagNoBagProduct(product.productCode, AppConfigurationManager.getConfiguration())) {
                    val calorieViewModel = PriceCalorieViewModel(product.product, product.quantity)
                    // Binding the cart product makes getOrderProductTotalPrice take the basket
                    // branch, which prices the customizations and selected choices the user
                    // actually made.
                    calorieViewModel.cartProduct = product
                    // getProductDisplayPrice returns a per-unit price, so it is multiplied back by
                    // the quantity here.
                    basketPrice += getProductDisplayPrice(calorieViewModel) * product.quantity.toDouble()
                    // The non-food item cost is computed against the total including this product
                    basketPrice = basketPrice + getCostOfNonFoodItem(product, basketPrice) + getCostOfNonFoodChoice(product) + getDepositFee(product, product.quantity) + getCostOfDepositChoice(product)
                }
            }
        }
        if (!cart.cartOffers.isEmpty()) {
            for (offer in cart.cartOffers) {
                // An offer without offerInfo adds nothing.
                offer.offerInfo?.let {
                    basketPrice += getOfferPrice(it.productSet, offer.productSets)
                }
            }
        }
        if (AppCoreUtils.isNotEmpty(cart.cartPromotions)) {
            // The promotion price is computed once for the whole cart, not per promotion.
            basketPrice += getPromotionPrice(cart)
        }
        return basketPrice
    }

    override fun getProductDisplayPrice(calorieViewModel: PriceCalorieViewModel): Double {
        // Per-unit price is the total divided by the quantity. Example: a total of 9.00 at
        // quantity 3 gives 3.00. A quantity of 0 or less starts from 0.0 instead of dividing.
        var price = if (calorieViewModel.quantity > 0) getOrderProductTotalPrice(calorieViewModel) / calorieViewModel.quantity else 0.0
        val product = calorieViewModel.product
        var choiceRecipeCount = 0

        // Real choices are paired by position with the recipe's choice list, so the counter
        // advances even for null choices to keep later positions aligned.
        for (choice in calorieViewModel.realChoices) {
            var recipeItems: List<RecipeItem>? = null
            if (product != null && product.recipe != null) {
                recipeItems = product.recipe?.choices
            }
            // Choices past the end of the recipe's choice list receive no reference-price
            // adjustment.
            if (choice != null && recipeItems != null && !AppCoreUtils.isEmpty(recipeItems) && choiceRecipeCount < recipeItems.size) {
                price = adjustPriceFromReferenceCode(price, choice, recipeItems[choiceRecipeCount])
            }
            choiceRecipeCount++
        }
        return price
    }

    override fun getProductDisplayPriceWithSurchargeFees(calorieViewModel: PriceCalorieViewModel): Double {
        // A new processor is created on each call. The result is only the surcharge total for the
        // view model's cart product, not its base price.
        val cartProductWrapper = CartWrapper.getCartProductWrapper(calorieViewModel.cartProduct)
        var price = 0.0
        val surchargeProcessorImpl: SurchargeProcessor = SurchargeProcessorImpl()
        price += surchargeProcessorImpl.getTotalSurcharge(getDisplayView(cartProductWrapper, surchargeProcessorImpl))
        return price
    }

    /**
     * Applies only when the recipe item names a non-zero reference price product code; otherwise
     * the price passes through unchanged.
     */
    protected open fun adjustPriceFromReferenceCode(price: Double, choice: RecipeItem, recipeItem: RecipeItem): Double {
        if (recipeItem.referencePriceProductCode != 0L) {
            val refProduct = recipeItem.referencePriceProduct
            val calorieViewModel = PriceCalorieViewModel(choice.product, choice.defaultQuantity)
            val refProductCost = OrderHelperExtended.getPrice(refProduct)
            val cartProduct = calorieViewModel.getDefaultSelectedChoice(choice)
            // With a default selection, the reference cost is added only when the selection's old
            // price is below it. Example: reference 1.50 and old price 1.00 adds 1.50 minus the
            // model's total price for the product.
            return if (cartProduct != null) {
                val cartProductOldPrice = cartProduct.getTotalPrice(cartProduct.product)
                //In some base products ingredients can have higher price, so need to check condition to net products price
                price + if (cartProductOldPrice < refProductCost) refProductCost - calorieViewModel.getTotalPrice(cartProduct.product) else 0.0
            } else {
                // With no default selection, a choice that is not cost inclusive adds the
                // reference cost per default unit. Example: 0.80 × 2 adds 1.60.
                if (!choice.isCostInclusive) price + refProductCost * choice.defaultQuantity else price
            }
        }
        return price
    }

    /**
     * Builds the text as planBPrice, then price, then selectedText, each joined by a single space
     * and skipped when empty. Example: ("Large", "1.00", "A") gives "A 1.00 Large".
     */
    override fun setChoiceSubChoiceTextPrice(selectedText: String, price: String, planBPrice: String): String {
        var planBText = planBPrice
        if (!TextUtils.isEmpty(price)) {
            planBText += " " + price
        }
        if (selectedText != "") {
            planBText += " " + selectedText
        }
        return planBText
    }

    /**
     * Example: a selection totalling 2.50 against a minimum of 1.00 costs 1.50. A total of 0.80 is
     * clamped to 0 rather than turned into a discount.
     */
    override fun calculateChoicePrice(selected: CartProduct, minValue: Double): Double {
        val totalCurrentChoicePrice = getOrderProductTotalPrice(PriceCalorieViewModel(selected.product, selected.quantity))
        return Math.max(0.0, totalCurrentChoicePrice - minValue)
    }

    /**
     * Gives the same result as calculateChoicePrice with minPrice as the minimum.
     */
    override fun calculateChoicePriceForSingleChoice(selected: CartProduct, minPrice: Double): Double {
        return calculateChoicePrice(selected, minPrice)
    }

    /**
     * Updates the shared extraCost field and returns formatted text only for main-menu calls.
     * Nested calls return an empty string but still change extraCost.
     */
    override fun choiceCostText(choiceCostTextModel: ChoiceCostTextModel): String {
        val selectedSolutionNew = choiceCostTextModel.selectedSolutionNew
        val currentQuantity = choiceCostTextModel.currentQuantity
        val isFromMainMenu = choiceCostTextModel.isFromOutside // called from outside
        val isNestedPriceEnable = choiceCostTextModel.isNestedPriceEnable // nested level enable price
        val minValue = choiceCostTextModel.minValue
        var newPriceText = ""

        // Discount or charge extra based on quantity and cost
        if (isFromMainMenu) {
            extraCost = 0.0
        }

        val price = selectedSolutionNew.itemPrice.price
        if (price > 0) {
            // Example at a unit price of 0.50: refund threshold 2 with quantity 0 subtracts 1.00;
            // charge threshold 1 with quantity 3 adds 1.00.
            if (currentQuantity < selectedSolutionNew.refundThreshold) {
                extraCost -= (selectedSolutionNew.refundThreshold - currentQuantity) * price
            } else if (currentQuantity > selectedSolutionNew.chargeThreshold) {
                extraCost += (currentQuantity - selectedSolutionNew.chargeThreshold) * price
            }
        }

        if (isNestedPriceEnable) {
            // This may call choiceCostText again with isFromOutside false, which folds the single
            // auto-selected sub-selection's cost into the same extraCost before the text is
            // formatted below.
            checkForSingleChoiceCostText(selectedSolutionNew, currentQuantity, minValue, isNestedPriceEnable)
        }

        if (isFromMainMenu) {
            newPriceText = setFormattedPriceText(choiceCostTextModel.selectedChoiceParentNew.isCostInclusive, selectedSolutionNew, currentQuantity, minValue, newPriceText, price)
        }

        return newPriceText
    }


    /**
     * Shows only the attribute cost (customizations and choices), not the base price. A
     * non-positive amount is shown as the localized "free" string, and a null model or a model
     * without a product gives an empty string.
     */
    override fun getRevisedPrice(calorieViewModel: PriceCalorieViewModel?, context:Context): String {
        calorieViewModel?.let { model ->
            if (model.product != null) {
                val revisedPrice = getOrderProductAttributePrice(model)
                val freeText = context.getString(R.string.free)
                return if (revisedPrice > 0) getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(revisedPrice)) else freeText
            }
        }
        return ""
    }

    override fun getOriginalPrice(calorieViewModel: PriceCalorieViewModel?): String {
        calorieViewModel?.let { model ->
            if (model.product != null) {
                // Per-unit display price, including reference-price adjustments for choices.
                val originalPrice = getProductDisplayPrice(model)
                return getPriceWithCurrencyFormat(AppCoreUtilsExtended.getPrice(originalPrice))
            }
        }
        return ""
    }

    /**
     * Returns the up-charge of the selected sub choices, never below zero.
     */
    override fun subChoicePrice(selected: CartProduct?): Double {
        /** for any sub choice already selected, add its price */
        mSubChoiceUpCharge = 0.0
        if (selected == null) {
            return 0.0
        }
        // A cost-inclusive selection contributes nothing, so the result stays 0.
        if (!selected.isCostInclusive) {
            val selectedSolutions = selected.selectedChoices
            if (AppCoreUtils.isNotEmpty(selectedSolutions)) {
                for (selectedSolution in selectedSolutions) {
                    if (selectedSolution.product != null) {
                        calculateSubChoiceUpCharge(selectedSolution)
                    }
                }
            }
        }
        // Negative up-charges are clamped so the reported sub-choice price is never a discount.
        if (mSubChoiceUpCharge < 0) {
            mSubChoiceUpCharge = 0.0
        }
        return mSubChoiceUpCharge
    }

    override fun getReferenceProductPrice(referenceProduct: Product?): Double = getProductReferenceCost(referenceProduct)

    /**
     * This overload returns 0.0 for every code.
     */
    @Deprecated("Use getReferenceProductPrice(Product) instead")
    override fun getReferenceProductPrice(referenceProductCode: Int): Double {
        return 0.0
    }

    /**
     * The currency format comes from the app configuration on every call, so a configuration
     * change takes effect on the next call.
     */
    override fun getPriceWithCurrencyFormat(price: Double): String =
            AppConfigurationManager.getConfiguration().currencyFormat().format(price)

    /**
     * Parses the price text and formats it with the currency format.
     *
     * @param price price text to parse
     * @return Returns the formatted price, or zero formatted if the text is null or not a number.
     */
    override fun getPriceWithCurrencyFormat(price: String?): String {
        var convertedPrice = 0.0
        try {
            price?.let {
                convertedPrice = price.toDouble()
            }
        } catch (e: NumberFormatException) {
            // The parse failure is reported to performance analytics and not rethrown, so callers
            // still get formatted text.
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

        return getPriceWithCurrencyFormat(convertedPrice)
    }

    override fun costLabelText(ingredient: CartProduct, currentQuantity: Int): String? {
        return costLabelText(ingredient, currentQuantity, false)
    }

    /**
     * Returns "" when a parent choice is cost inclusive, and null when the price is not positive
     * or the quantity lies between the thresholds.
     */
    override fun costLabelText(ingredientItem: CartProduct, currentQuantity: Int, mIsAnyParentChoiceCostInclusive: Boolean): String? {
        if (mIsAnyParentChoiceCostInclusive)
            return ""// Return Empty if any of
        // the parent choice flag is cost inclusive.

        var lessThan: String? = null
        val price = OrderHelperExtended.getPrice(ingredientItem.product)
        // Example at a unit price of 0.30: refund threshold 2 with quantity 1 formats −0.30;
        // charge threshold 1 with quantity 3 gives "+" plus the formatted 0.60.
        if (price > 0 && currentQuantity < ingredientItem.refundThreshold) {
            val priceVal = 0 - (ingredientItem.refundThreshold - currentQuantity) * price
            lessThan = AppConfigurationManager.getConfiguration().currencyFormat().format(priceVal)
        } else if (price > 0 && currentQuantity > ingredientItem.chargeThreshold) {
            val priceVal = (currentQuantity - ingredientItem.chargeThreshold) * price
            lessThan = "+" + AppConfigurationManager.getConfiguration().currencyFormat().format(priceVal)
        }
        return lessThan
    }

    override fun getChoicePrice(selectedChoice: CartProduct, basketProduct: CartProduct): Double {
        var choicePrice = 0.0
        if (selectedChoice != null) {
            var priceType = OrderHelperExtended.getPriceType()
            // The selection's own reference code is used when it is non-zero; otherwise the code
            // is looked up from the product. A non-zero code prices the choice from the basket
            // recipe's reference product, and without one the price comes from its ingredient
            // customizations.
            if ((if (selectedChoice.productCodeForReferencePrice != 0L) selectedChoice.productCodeForReferencePrice else getReferenceProductCode(selectedChoice.product, selectedChoice, 0)) != 0L) {
                choicePrice = getPriceRefProductCodeNotDefault(selectedChoice, basketProduct, choicePrice, priceType)
            } else if (AppCoreUtils.isNotEmpty(selectedChoice.customizations)) {
                choicePrice = getPriceCartCustomizations(selectedChoice, priceType)
            }
        }
        return choicePrice
    }

    override fun formatPrice(price: Double): String {
        return getFormattedPrice(price)
    }

    override fun adjustChoicePriceForBasket(choice: CartProduct): Double {
        val priceCalorieViewModel = PriceCalorieViewModel(choice.product, choice.quantity)
        return getOrderProductAttributePrice(priceCalorieViewModel)
    }

    /**
     * Only INGREDIENTS-type customizations are counted. findCommonPrice receives a map from each
     * price to the number of ingredients at that price.
     */
    private fun getPriceCartCustomizations(selectedChoice: CartProduct, priceType: Int): Double {
        var choicePrice : Double
        val priceHashMap = HashMap<Double, Int>()
        for (ingredients in selectedChoice.customizations) {
            if (ingredients.recipeType == CartProduct.RecipeType.INGREDIENTS) {
                setTempPrice(ingredients, priceHashMap, priceType)
            }
        }
        choicePrice = findCommonPrice(priceHashMap)
        return choicePrice
    }

    private fun getPriceRefProductCodeNotDefault(selectedChoice: CartProduct, basketProduct: CartProduct, price: Double, priceType: Int): Double {
        var price = price
        var referencePriceProduct: Product? = null
        // Scans the basket product's recipe choices. When several match the selection's product
        // code, the last match wins; with no match, a null product is passed to getPrice.
        val recipeItems = basketProduct.product.recipe.choices
        for (choice in recipeItems.indices) {
            val recipeItem = recipeItems[choice]
            if (selectedChoice.productCode == recipeItem.productCode) {
                referencePriceProduct = recipeItem.referencePriceProduct
            }
        }
        price += OrderHelperExtended.getPrice(referencePriceProduct, priceType)
        return price
    }


    /**
     * Example: ingredient prices 0.50, 0.50 and 1.00 build {0.50: 2, 1.00: 1}. Keys are compared
     * as exact Double values.
     */
    private fun setTempPrice(ingredients: CartProduct, priceHashMap: HashMap<Double, Int>, priceType: Int) {
        val price = OrderHelperExtended.getPrice(ingredients.product, priceType)
        if (priceHashMap.containsKey(price)) {
            priceHashMap[price] = priceHashMap.getValue(price) + 1
        } else {
            priceHashMap[price] = 1
        }
    }

    override fun getIngredientCost(ingredientCartProduct: CartProduct, cartProduct: CartProduct): Double {
        // The ingredient is resolved against the parent cart product, but the quantity used is the
        // customization's own quantity.
        return getIngredientCost(getIngredient(ingredientCartProduct, cartProduct), ingredientCartProduct.quantity)
    }

    private fun getIngredientCost(ingredientCartProduct: CartProduct?, currentIngredientQuantity: Int): Double {
        // A missing ingredient, or a non-food item that is cost exclusive, costs nothing.
        if (ingredientCartProduct == null || DataSourceHelper.getOrderModuleInteractor().checkNonFoodTypeCostExclusive(ingredientCartProduct)) {
            return 0.0
        }
        val price: Double
        // Example at a unit price of 0.40: refund threshold 2 with quantity 0 gives −0.80; charge
        // threshold 1 with quantity 3 gives 0.80; quantities in between give 0.
        return if (currentIngredientQuantity < ingredientCartProduct.refundThreshold) {
            price = OrderHelperExtended.getPrice(ingredientCartProduct.product)
            (ingredientCartProduct.refundThreshold - currentIngredientQuantity) * price * -1
        } else if (currentIngredientQuantity > ingredientCartProduct.chargeThreshold) {
            val chargeQty = currentIngredientQuantity - ingredientCartProduct.chargeThreshold
            price = OrderHelperExtended.getPrice(ingredientCartProduct.product)
            chargeQty * price
        } else {
            0.0
        }
    }

    /**
     * Adds to the running total passed in, once per non-null choice that has a first selected
     * ingredient, so the caller must assign the result back.
     */
    private fun getCostToAddForIngredientCustomization(costToAddSoFar: Double, mCartCustomizationProduct: CartProduct): Double {
        var costToAdd = costToAddSoFar

        for (choice in mCartCustomizationProduct.choices) {
            if (choice != null) {
                val product = DataSourceHelper.getProductHelper().getFirstSelectedIngredient(choice)
                if (product != null) {
                    // Add the customization price of the choice's first selected ingredient
                    costToAdd += getCustomizationsPrice(product)
                }
            }
        }
        return costToAdd
    }

    /**
     * Catalog path: each real choice is priced by its default selection, multiplied by the
     * choice's default quantity.
     */
    protected open fun getMealChoiceSolutionsCost(model: PriceCalorieViewModel): Double {
        var mealChoicePrice = 0.0
        for (choice in model.realChoices) {
            if (choice != null) {
                val choiceCartProduct = model.getDefaultSelectedChoice(choice)

                if (choiceCartProduct != null) {
                    // The recipe choice's cost-inclusive flag is copied onto the selection before
                    // pricing, so getCostToAddForChoice can return 0 for included choices.
                    choiceCartProduct.setCostInclusive(choice.isCostInclusive)
                    mealChoicePrice += getCostToAddForChoice(choiceCartProduct) * choice.defaultQuantity
                }
            }
        }
        return mealChoicePrice
    }

    /**
     * Basket path: every selected solution under each choice is priced and multiplied by that
     * choice's quantity.
     */
    protected open fun getMealChoiceSolutionsCost(cartProduct: CartProduct, fromPDP: Boolean): Double {
        var mealChoicePrice = 0.0
        for (choice in cartProduct.choices) {
            if (choice != null) {
                val choiceSolutions = choice.selectedChoices
                for (choiceCartProduct in choiceSolutions) {
                    mealChoicePrice += getCostToAddForChoice(choiceCartProduct) * choice.quantity // Solutions are the selected sub-choices
                }
            }
        }
        return mealChoicePrice
    }

    private fun getMealIngredientsCost(model: PriceCalorieViewModel): Double {
        var mealIngredientsPrice = 0.0
        val ingredientsArray = model.productIngredients
        for (ingredient in ingredientsArray) {
            if (ingredient != null) { // If a meal, get price for default ingredient price.
                // Each default ingredient's customization price is computed at its default
                // quantity and then multiplied by that quantity again.
                mealIngredientsPrice += getCustomizationsPrice(PriceCalorieViewModel(ingredient.product, ingredient.defaultQuantity)) * ingredient.defaultQuantity.toDouble()
            }
        }
        return mealIngredientsPrice
    }

    private fun getMealIngredientsCost(cartProduct: CartProduct): Double {
        var mealIngredientsPrice = 0.0
        val ingredientsArray = cartProduct.components
        // The base product's customization is counted once. Other components are multiplied by
        // their quantity; example: 0.50 of customization at quantity 2 adds 1.00, but only 0.50 at
        // the base index.
        val mainProductIndex = ChoiceSelectionHelper.getBaseProductIndex(cartProduct)
        for (i in ingredientsArray.indices) {
            val ingredient = ingredientsArray[i]
            if (ingredient != null) { //Get price for default ingredient price only for product and get user added price for choice customization
                mealIngredientsPrice += getCustomizationsPrice(ingredient) * if (i == mainProductIndex) 1 else ingredient.quantity
                // Components with their own choices also add each choice's first selected
                // ingredient's customization price.
                if (!AppCoreUtils.isEmpty(ingredient.choices)) {
                    mealIngredientsPrice = getCostToAddForIngredientCustomization(mealIngredientsPrice, ingredient)
                }
            }
        }
        return mealIngredientsPrice
    }

    /**
     * Returns 0 for a null choice or one that CostInclusiveFlagChecker marks as cost inclusive;
     * otherwise returns the choice's full total price through a model bound to that cart product.
     */
    private fun getCostToAddForChoice(mCartChoiceProduct: CartProduct?): Double {
        var ingredientsPrice = 0.0
        if (mCartChoiceProduct != null && !CostInclusiveFlagChecker().checkCostInclusiveFlag(mCartChoiceProduct)) {
            val calorieViewModel = PriceCalorieViewModel(mCartChoiceProduct.product, mCartChoiceProduct.quantity)
            calorieViewModel.cartProduct = mCartChoiceProduct

            ingredientsPrice += calorieViewModel.getTotalPrice(mCartChoiceProduct.product)
        }
        return ingredientsPrice
    }

    private fun getCostToAddForChoice(mCalorieViewModel: PriceCalorieViewModel?): Double {
        var choicePrice = 0.0
        // Same rule as the cart-product overload, applied to a model that is already built.
        if (mCalorieViewModel != null && !CostInclusiveFlagChecker().checkCostInclusiveFlag(mCalorieViewModel)) {
            choicePrice += mCalorieViewModel.getTotalPrice(mCalorieViewModel.product)
        }
        return choicePrice
    }

    /**
     * Wraps the cart product in a model bound to itself, then sums the threshold-based cost of
     * each non-null customization against that product.
     */
    protected open fun getCustomizationsPrice(cartProduct: CartProduct): Double {
        val calorieViewModel = PriceCalorieViewModel(cartProduct.product, cartProduct.quantity, cartProduct)

        var customizationPrice = 0.0
        val customizations = calorieViewModel.cartProductCustomizations

        if (customizations != null && !customizations.isEmpty()) {
            for (ingredient in customizations) {
                if (ingredient != null) {
                    customizationPrice += getIngredientCost(ingredient, cartProduct)
                }
            }
        }
        return customizationPrice
    }

    /**
     * Like the cart-product overload, but resolves ingredients against the model's bound cart
     * product.
     */
    protected open fun getCustomizationsPrice(calorieViewModel: PriceCalorieViewModel): Double {
        var customizationPrice = 0.0
        val customizations = calorieViewModel.cartProductCustomizations

        if (customizations != null && !customizations.isEmpty()) {
            for (ingredient in customizations) {
                if (ingredient != null) {
                    customizationPrice += getIngredientCost(ingredient, calorieViewModel.cartProduct)
                }
            }
        }
        return customizationPrice
    }

    open fun getOrderProductAttributePrice(cartProduct: CartProduct, mIsOrderItemModified: Boolean): Double {
        // The attribute price excludes the base price: meals add ingredient costs to choice costs,
        // while other products add customization costs to choice costs.
        return if (cartProduct.isMeal) getMealIngredientsCost(cartProduct) + getMealChoiceSolutionsCost(cartProduct, mIsOrderItemModified) else getCustomizationsPrice(cartProduct) + getMealChoiceSolutionsCost(cartProduct, mIsOrderItemModified)
    }

    open fun getOrderProductAttributePrice(calorieViewModel: PriceCalorieViewModel): Double {
        return if (calorieViewModel.isMeal) getMealIngredientsCost(calorieViewModel) + getMealChoiceSolutionsCost(calorieViewModel) else getCustomizationsPrice(calorieViewModel) + getMealChoiceSolutionsCost(calorieViewModel)
    }

    open fun getOrderProductTotalPrice(calorieViewModel: PriceCalorieViewModel): Double {
        //Calculates price checking existing itemized options and nested choice upcharges.
        val mBasketProduct = calorieViewModel.cartProduct
        // Without a bound cart product, the catalog defaults are priced; with one, the user's
        // basket selections are. Example: a base of 4.00 plus 0.50 of attributes at quantity 2
        // gives 9.00. The flag passed on is set only for a PDP view that is not the basket edit
        // screen.
        return if (mBasketProduct == null) (OrderHelperExtended.getPrice(calorieViewModel.product) + getOrderProductAttributePrice(calorieViewModel)) * calorieViewModel.quantity else (OrderHelperExtended.getPrice(mBasketProduct) + getOrderProductAttributePrice(mBasketProduct, calorieViewModel.isFromPDP && !calorieViewModel.isBasketEditScreen)) * calorieViewModel.quantity
    }

    /**
     * Writes back into extraCost when the quantity exceeds the charge threshold at a positive
     * price. Example: extraCost 1.50 and minimum 0.50 stay at 1.50 and show "+1.00" when not cost
     * inclusive; when cost inclusive, extraCost becomes 1.00 and shows "+0.50".
     */
    private fun setFormattedPriceText(isChoiceCostInclusive: Boolean, selectedSolution: CartProduct, currentQuantity: Int, minValue: Double, newPriceText: String, price: Double): String {
        var formattedPriceText = newPriceText

        // Base milestone for comparing extra cost
        if (extraCost != minValue && currentQuantity != 0) {
            if (price > 0 && currentQuantity > selectedSolution.chargeThreshold) {
                extraCost = if (isChoiceCostInclusive) {
                    Math.max(0.0, extraCost - minValue)
                } else {
                    Math.max(extraCost, minValue)
                }
            }

            // When extraCost equals the minimum, the text passed in is returned unchanged.
            if (Math.abs(extraCost - minValue) > 0) {
                formattedPriceText = (if (extraCost < minValue) "-" else "+") + AppConfigurationManager.getConfiguration().currencyFormat().format(Math.abs(extraCost - minValue))
            }
        }
        return formattedPriceText
    }


    /**
     * Both callers pass isFromOutside as false, so nested calls neither reset extraCost nor
     * produce text. The base reference price is 0 and forced up-charge is off.
     */
    private fun setModelForChoiceCostText(currentQuantity: Int, minValue: Double, isFromOutside: Boolean, isNestedPriceEnable: Boolean, baseReferencePrice: Double, isAnyParentChoiceCostInclusive: Boolean): ChoiceCostTextModel {
        val choiceCostTextModel = ChoiceCostTextModel()
        choiceCostTextModel.isFromOutside = isFromOutside
        choiceCostTextModel.setBaseReferencePrice(baseReferencePrice)
        choiceCostTextModel.currentQuantity = currentQuantity
        choiceCostTextModel.isNestedPriceEnable = isNestedPriceEnable
        choiceCostTextModel.setAnyParentChoiceCostInclusive(isAnyParentChoiceCostInclusive)
        choiceCostTextModel.minValue = minValue
        choiceCostTextModel.setForceUpChargeEligible(false)
        return choiceCostTextModel
    }

    private fun checkForSingleChoiceCostText(selectedSolutionNew: CartProduct, currentQuantity: Int, minValue: Double, isNestedPriceEnable: Boolean) {
        // Nested cost text is folded in only when auto-select choice is enabled.
        if (AppCoreUtilsExtended.isAutoSelectChoice()) {
            val selectedSolution = selectedSolutionNew.selectedChoices
            val ingredientList = selectedSolutionNew.components

            // A PRODUCT with exactly one selected solution recurses on that solution. A CHOICE
            // delegates to costTextForSingleChoice, which picks either the first ingredient or the
            // first selected solution.
            if (selectedSolutionNew.product.productType == Product.Type.PRODUCT && !AppCoreUtils.isEmpty(selectedSolution) && selectedSolution.size == 1) {
                val choiceCostTextModel = setModelForChoiceCostText(currentQuantity, minValue, false, isNestedPriceEnable, 0.0, false)
                choiceCostTextModel.selectedSolutionNew = selectedSolution[0]
                choiceCostText(choiceCostTextModel)
            } else if (selectedSolutionNew.product.productType == Product.Type.CHOICE) {
                costTextForSingleChoice(currentQuantity, minValue, isNestedPriceEnable, selectedSolution, ingredientList)
            }
        }
    }

    private fun costTextForSingleChoice(currentQuantity: Int, minValue: Double, isNestedPriceEnable: Boolean, selectedSolution: List<CartProduct>, ingredientList: List<CartProduct>) {
        if (isSingleIngredient(selectedSolution, ingredientList)) {
            val choiceCostTextModel = setModelForChoiceCostText(currentQuantity, minValue, false, isNestedPriceEnable, 0.0, false)
            choiceCostTextModel.selectedSolutionNew = ingredientList[0]
            choiceCostText(choiceCostTextModel)
        } else if (isSingleChoice(selectedSolution, ingredientList)) {
            val choiceCostTextModel = setModelForChoiceCostText(currentQuantity, minValue, false, isNestedPriceEnable, 0.0, false)
            choiceCostTextModel.selectedSolutionNew = selectedSolution[0]
            choiceCostText(choiceCostTextModel)
        }
    }

    private fun calculateSubChoiceUpCharge(selectedProduct: CartProduct) {
        if (selectedProduct.product.productType == Product.Type.CHOICE) {
            // A nested CHOICE recurses into subChoicePrice, which resets mSubChoiceUpCharge before
            // summing its own selections.
            subChoicePrice(selectedProduct) // Nested level product item
        } else if (!selectedProduct.isCostInclusive && !AppCoreUtilsExtended.isAutoSelectChoice()) {
            // A selection that is not cost inclusive is charged its totalValue only when
            // auto-select choice is disabled.
            mSubChoiceUpCharge = selectedProduct.totalValue
        }
    }

    protected open fun getDisplayView(cartProductWrapper: CartProductWrapper?, surchargeProcessor: SurchargeProcessor?): List<DisplayView> {
        var displayView: List<DisplayView> = ArrayList<DisplayView>()
        // Without both a wrapper and a processor, an empty list is returned, so getTotalSurcharge receives
        // no views.
        if (cartProductWrapper != null && surchargeProcessor != null) {
            // displayViews is read after processSurchargePromotionData has run for this wrapper; a
            // null value falls back to the empty list.
            surchargeProcessor.processSurchargePromotionData(cartProductWrapper, "DEALS")
            displayView = surchargeProcessor.displayViews ?: displayView
        }
        return displayView
    }

}
