/*
 * Works out the extra charge a selected choice product adds to an order item, measured against a
 * base reference price, and turns that amount into display text. The calculateUpChargePrice
 * overloads all lead to the four-argument form, which calls calculateUpCharge. For CHOICE-type
 * products, calculateUpCharge recurses through calculateUpChargePriceWithSelection over each
 * selected child, so nested choices are summed depth-first. Negative amounts are clamped to zero
 * at each level unless AppCoreUtils.isNegativeUpChargeAllowed() is true.
 * getMealChoiceSolutionsCost adds up up-charge, customisation cost and innermost sub-choice price
 * across a meal, and choiceCostText picks one calculation path and passes the result to
 * formatUpCharge.
 */
package com.ralnotra.app.order

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.ProductPriceProvider

/**
 * Overrides the ProductPriceProvider hooks calculateChoicePrice,
 * calculateChoicePriceForSingleChoice, getMealChoiceSolutionsCost, choiceCostText and
 * adjustPriceFromReferenceCode so that they run through the up-charge calculations below.
 */
open class UpChargePriceProvider : ProductPriceProvider() {
    /**
     * Method to calculate up-charge
     */
    open fun calculateUpChargePrice(selectedSolution: CartProduct,
                                    baseReferencePrice: Double): Double {
        // Treats the call as not coming from the product detail path, so the auto-select
        // sub-choice price is added only when the single-choice condition in calculateUpCharge
        // holds.
        return calculateUpChargePrice(selectedSolution, baseReferencePrice, false)
    }

    open fun calculateUpChargePrice(selectedSolution: CartProduct, baseReferencePrice: Double,
                                    isFromPDP: Boolean): Double {
        // Cost-inclusiveness is read from the solution itself rather than from a parent choice.
        return calculateUpChargePrice(selectedSolution.isCostInclusive, selectedSolution, baseReferencePrice,
                isFromPDP)
    }

    open fun calculateUpChargePrice(isSolutionCostInclusive: Boolean, selectedSolution: CartProduct,
                                    baseReferencePrice: Double): Double {
        return calculateUpChargePrice(isSolutionCostInclusive, selectedSolution, baseReferencePrice, false)
    }

    open fun calculateUpChargePrice(isSolutionCostInclusive: Boolean, selectedSolution: CartProduct,
                                    baseReferencePrice: Double,
                                    isFromPDP: Boolean): Double {
        var totalUpChargePrice = 0.0
        // A cost-inclusive solution, or one whose product has null prices, contributes nothing and
        // the result stays 0.0.
        if (!isSolutionCostInclusive && selectedSolution.product.prices != null) {
            totalUpChargePrice += calculateUpCharge(baseReferencePrice, selectedSolution,
                    isFromPDP)
        }
        // Example: product price 3.0 against base 4.0 gives -1.0, which becomes 0.0 unless
        // negative up-charges are allowed.
        if (totalUpChargePrice < 0 && !AppCoreUtils.isNegativeUpChargeAllowed()) {
            totalUpChargePrice = 0.0
        }
        return totalUpChargePrice
    }

    open fun calculateUpCharge(baseReferencePrice: Double, selectedProduct: CartProduct,
                               fromPDP: Boolean): Double {
        // A CHOICE product is not priced against the base directly; its selected children are each
        // priced against the same base and summed.
        if (selectedProduct.product.productType === Product.Type.CHOICE) {
            return calculateUpChargePriceWithSelection(selectedProduct, baseReferencePrice, fromPDP)
        }

        var upChargePrice = 0.0
        if (!selectedProduct.isCostInclusive && selectedProduct.product != null) {
            // A quantity of 0 counts as 1. Example: price 5.5, base 4.0, quantity 2 gives (5.5 -
            // 4.0) * 2 = 3.0.
            val quantity = if (selectedProduct.quantity == 0) 1 else selectedProduct.quantity
            val productPrice = OrderHelperExtended.getPrice(selectedProduct)
            upChargePrice = (productPrice - baseReferencePrice) * quantity
            // The clamp runs before the auto-select sub-choice price is added, so that price is
            // added on top of a floor of zero.
            if (upChargePrice < 0 && !AppCoreUtils.isNegativeUpChargeAllowed()) {
                upChargePrice = 0.0
            }

            // Auto-selected sub-choice price applies for a single choice whose first selection has a non-negative total
            val shouldApplyUpCharge = (ProductHelperExtended.isSingleChoice(selectedProduct)
                    && selectedProduct.choices[0].selectedChoices.size > 0
                    && selectedProduct.choices[0].selectedChoices[0].totalValue >= 0.0)
            // fromPDP skips the single-choice check here, but calculateAutoSelectSubChoicePrice
            // still returns 0.0 for anything that is not a single choice.
            if ((shouldApplyUpCharge || fromPDP)
                    && AppCoreUtilsExtended.isAutoSelectChoice()) {
                if (selectedProduct.product != null) {
                    upChargePrice += calculateAutoSelectSubChoicePrice(selectedProduct)
                }
            }
        }
        return upChargePrice
    }

    override fun calculateChoicePrice(choiceProduct: CartProduct,
                                      minPrice: Double): Double {
        // Always passes fromPDP as true, so auto-select sub-choice prices are included whenever
        // the auto-select configuration allows them.
        return calculateUpChargePriceWithSelection(choiceProduct, minPrice, true)
    }

    override fun calculateChoicePriceForSingleChoice(selectedChoice: CartProduct,
                                                     basePrice: Double): Double {
        // Uses the selected choice's own cost-inclusive flag, with fromPDP false.
        return calculateUpChargePrice(selectedChoice.isCostInclusive, selectedChoice, basePrice)
    }

    open fun calculateUpChargePriceWithSelection(choice: CartProduct?,
                                                 baseReferencePrice: Double,
                                                 fromPDP: Boolean): Double {
        if (choice == null) {
            return 0.0
        }
        var upChargePrice = 0.0
        if (!choice.isCostInclusive) {
            // Null selectedChoices returns 0.0 at once, skipping the final clamp.
            val selectedChoices = choice.selectedChoices ?: return upChargePrice
            for (selectedChoiceProduct in selectedChoices) {
                // Null children, and children without a product, are skipped. Example: two
                // children at +0.5 each give 1.0.
                if (selectedChoiceProduct != null && selectedChoiceProduct.product != null) {
                    upChargePrice += calculateUpCharge(baseReferencePrice,
                            selectedChoiceProduct, fromPDP)
                }
            }
        }
        // The clamp applies to the summed total across all selected children.
        if (upChargePrice < 0 && !AppCoreUtils.isNegativeUpChargeAllowed()) {
            upChargePrice = 0.0
        }
        return upChargePrice
    }

    /**
     * Multiplies each selected product's customisation price by its quantity, then does the same
     * for the selections inside each sub-choice. Nested CHOICE selections recurse through this
     * method instead, so customisations are collected at every depth.
     */
    fun getChoiceCustomisationCost(choice: CartProduct?): Double {
        var upChargePrice = 0.0
        if (choice == null) {
            return upChargePrice
        }
        if (!AppCoreUtils.isEmpty(choice.selectedChoices)) {
            for (selectedChoiceProduct in choice.selectedChoices) {
                upChargePrice += (getCustomizationsPrice(selectedChoiceProduct)
                        * selectedChoiceProduct.quantity)
            }
            // Sub-choices are visited only when the choice has direct selections; a choice with
            // none returns 0.0 even if its sub-choices hold selections.
            for (subChoiceProducts in choice.choices) {
                val selectedChoices = subChoiceProducts.selectedChoices
                if (AppCoreUtils.isNotEmpty(selectedChoices)) {
                    for (selectedChoiceProduct in selectedChoices) {
                        if (selectedChoiceProduct.product.productType !== Product.Type.CHOICE) {
                            upChargePrice += (getCustomizationsPrice(selectedChoiceProduct)
                                    * selectedChoiceProduct.quantity)
                        } else {
                            upChargePrice += getChoiceCustomisationCost(selectedChoiceProduct)
                        }
                    }
                }
            }
        }
        return upChargePrice
    }

    open fun getSubChoicePriceWithSelection(cartProduct: CartProduct?): Double {
        var upChargePrice = 0.0
        if (cartProduct != null && !AppCoreUtils.isEmpty(cartProduct.choices)) {
            for (selectedCartChoiceProduct in cartProduct.choices) {
                // Each pass overwrites the running value, so the result comes from the last entry
                // in choices; it is 0.0 when cartProduct is null or has no choices.
                upChargePrice = subChoicePrice(selectedCartChoiceProduct)
            }
        }
        return upChargePrice
    }

    /**
     * Prices the sub-choice at its absolute price for the configured price type, not as a
     * difference from a base. Example: price 0.8 and currentQuantity 3 give 2.4.
     */
    open fun calSubChoicePriceWithSelection(selectedSolution: CartProduct,
                                            currentQuantity: Int): Double {
        var upChargePrice = 0.0
        if (!selectedSolution.isCostInclusive && selectedSolution.product != null) {
            var subChoicePrice = 0.0
            val prices: List<Price> = selectedSolution.product.prices
            // When several prices share the configured type, the last match wins; with no match
            // the price stays 0.0.
            for (price in prices) {
                if (price.priceTypeId == OrderHelperExtended.getPriceType()) {
                    subChoicePrice = price.productPrice
                }
            }
            upChargePrice += subChoicePrice * currentQuantity
        }
        // This clamp does not consult the negative-up-charge setting, so the result is never below
        // zero.
        if (upChargePrice < 0) {
            upChargePrice = 0.0
        }
        return upChargePrice
    }

    /**
     * Reads the first sub-choice of a single-choice product and returns the price of its first
     * component for the configured price type. Missing components, or a product that is not a
     * single choice, give 0.0.
     */
    open fun calculateAutoSelectSubChoicePrice(cartProduct: CartProduct?): Double {
        var upChargePrice = 0.0
        if (cartProduct != null && ProductHelperExtended.isSingleChoice(cartProduct)) {
            val subChoice = cartProduct.choices[0]
            if (noComponentInSubChoice(subChoice)) {
                return 0.0
            }
            val subChoiceProducts = subChoice.components[0].product.prices
            for (price in subChoiceProducts) {
                if (price.priceTypeId == OrderHelperExtended.getPriceType()) {
                    upChargePrice = price.productPrice
                }
            }
        }
        return upChargePrice
    }

    open fun noComponentInSubChoice(subChoice: CartProduct): Boolean {
        // Guards the components[0] lookup in calculateAutoSelectSubChoicePrice: true when the
        // sub-choice has no product or its component list is empty.
        return subChoice.product == null || AppCoreUtils.isEmpty(subChoice.components) || subChoice.components.size == 0
    }

    override fun getMealChoiceSolutionsCost(cartProduct: CartProduct,
                                            fromPDP: Boolean): Double {
        var solutionsCost = 0.0
        if (cartProduct != null && !AppCoreUtils.isEmpty(cartProduct.choices)) {
            for (choiceProduct in cartProduct.choices) {
                val mealProduct: Product? = cartProduct.product
                if (mealProduct != null) {
                    // Reference price product of the recipe choice matching this choice, if any
                    var recipeProduct: Product? = null
                    // Matches the recipe choice by productCode to find the reference price product
                    // used as this choice's base; without a match, recipeProduct stays null.
                    for (item in mealProduct.getRecipe().getChoices()) {
                        if (item.productCode == choiceProduct.productCode) {
                            recipeProduct = item.referencePriceProduct
                            break
                        }
                    }
                    // Each choice adds its up-charge against the reference price, its
                    // customisation cost, and the sub-choice price of its innermost choice.
                    solutionsCost = (solutionsCost + calculateUpChargePriceWithSelection(choiceProduct,
                            getReferenceProductPrice(recipeProduct), fromPDP)
                            + getChoiceCustomisationCost(choiceProduct) + getSubChoicePriceWithSelection(
                            OrderHelper.getInnermostChoice(choiceProduct)))
                }
            }
        }
        return solutionsCost
    }

    override fun choiceCostText(choiceCostTextModel: ChoiceCostTextModel): String {
        var selectedChoiceCostText = ""
        val currentSelectedChoiceParent: CartProduct? = choiceCostTextModel.getSelectedChoiceParentNew()
        val currentSelectedChild: CartProduct? = choiceCostTextModel.getSelectedSolutionNew()
        val isAnyParentCostInclusive: Boolean = choiceCostTextModel.isAnyParentChoiceCostInclusive()
        // An empty string is returned when either product is missing or any parent choice is
        // cost-inclusive.
        if (currentSelectedChoiceParent != null && currentSelectedChild != null
                && !isAnyParentCostInclusive) {
            var selectedChoiceCost = 0.0
            // A top-level choice shows its difference from the base reference price; a sub-choice
            // shows its absolute price times the current quantity.
            if (!choiceCostTextModel.isIsSubChoice()) {
                // Set the choice product text
                selectedChoiceCost = calculateUpChargePrice(currentSelectedChild,
                        choiceCostTextModel.getBaseReferencePrice())
            } else {
                // Set the sub-choice product text
                selectedChoiceCost = calSubChoicePriceWithSelection(currentSelectedChild,
                        choiceCostTextModel.getCurrentQuantity())
            }
            selectedChoiceCostText = formatUpCharge(selectedChoiceCost)
        }
        return selectedChoiceCostText
    }

    open fun formatUpCharge(upChargePrice: Double): String {
        // The "+" text is produced only when AppCoreUtilsExtended.getPrice of the amount,
        // converted to Double, is above zero; zero and negative amounts give an empty string. The
        // configured currency format renders the amount.
        return if (AppCoreUtilsExtended.getPrice(upChargePrice)!!.toDouble() > 0.0) ("+"
                + AppConfigurationManager.getConfiguration().currencyFormat()
                .format(upChargePrice)) else ""
    }

    override fun adjustPriceFromReferenceCode(price: Double,
                                              choice: RecipeItem,
                                              ingredient: RecipeItem): Double {
        var adjustedPrice = price
        // A reference code of 0 means there is no reference product. Example: price 2.0,
        // defaultQuantity 2 and reference price 1.5 give 2.0 + 2 * 1.5 = 5.0.
        if (ingredient.referencePriceProductCode != 0L && !ingredient.isCostInclusive) {
            val referenceProductPrice = getReferenceProductPrice(ingredient.referencePriceProduct)
            adjustedPrice += ingredient.defaultQuantity * referenceProductPrice
        }
        return adjustedPrice
    }

    @JvmField
    var mUpChargePrice = 0.0
}
