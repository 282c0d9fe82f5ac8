/*
 * Prices cart items, offer deals and promotions by summing each product's base value, non-food
 * surcharges from its customizations, meal components and choices, and deposit fees. getOfferPrice
 * pairs selected offer products with product sets by index and hands each pair to
 * getCalculatedPrice, while getPromotionPrice walks every product of every promotion set. Both
 * pass their running total into getCostOfNonFoodItem as calculatedPrice, so the order of additions
 * changes which non-food branch applies. Non-food choice costs recurse down choice trees and
 * reprice each leaf through getCostOfNonFoodItem with a calculated price of zero. Deposits are
 * looked up per current restaurant and product deposit code.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.presenter.DepositFetcherImplementor

/**
 * Holds no state, so every result depends only on the arguments and static helpers; the open
 * members are the hooks subclasses can override.
 */
open class ProductPriceProviderExtended {

    open fun isSingleChoice(
        choices: List<CartProduct>?,
        ingredients: List<CartProduct>?
    ): Boolean {
        // True only with no ingredients and exactly one choice, e.g. one choice and an empty
        // ingredient list gives true, two choices gives false; the !! is reached only after
        // isEmpty has returned false.
        return AppCoreUtils.isEmpty(ingredients) && !AppCoreUtils.isEmpty(choices) && choices!!.size == 1
    }

    open fun isSingleIngredient(
        choices: List<CartProduct>?,
        ingredients: List<CartProduct>?
    ): Boolean {
        return AppCoreUtils.isEmpty(choices) && !AppCoreUtils.isEmpty(ingredients) && ingredients!!.size == 1
    }

    open fun getReferenceProductCode(
        product: Product?,
        selectedChoice: CartProduct,
        defaultRefCode: Int
    ): Long {
        // The product argument only gates the lookup; the code itself comes from the first recipe
        // ingredient of the selected choice, otherwise defaultRefCode widened to Long.
        return if (product != null && !AppCoreUtils.isEmpty(selectedChoice.product.recipe.ingredients)) {
            selectedChoice.product.recipe.ingredients[0].referencePriceProductCode
        } else defaultRefCode.toLong()
    }

    fun getCostOfNonFoodItemInMeal(orderProduct: CartProduct): Double {
        var costOfNonFoodItem = 0.0
        for (component in orderProduct.components) {
            if (component != null && component.product != null) {
                val ingredients = component.product.recipe.ingredients
                if (AppCoreUtils.isNotEmpty(ingredients)) {
                    // Each component's ingredients are priced against the outer meal, so the
                    // multiplier is the meal's quantity, not the component's.
                    costOfNonFoodItem += getCostOfIngredients(orderProduct, ingredients)
                }
            }
        }
        return costOfNonFoodItem
    }

    fun getCostOfIngredients(
        orderProduct: CartProduct,
        recipeItems: List<RecipeItem>?
    ): Double {
        var costOfNonFoodItem = 0.0
        // Callers here pass the list only after an isNotEmpty check; a null list would throw at
        // the !!.
        for (recipeItem in recipeItems!!) {
            // Only non-inclusive NON_FOOD items count, e.g. two such items at 0.5 and 0.3 with
            // quantity 2 give (0.5 + 0.3) * 2 = 1.6.
            if (recipeItem != null && !recipeItem.isCostInclusive && recipeItem.product.productType === Product.Type.NON_FOOD) {
                val price = OrderHelperExtended.getPrice(recipeItem.product)
                costOfNonFoodItem += price * orderProduct.quantity
            }
        }
        return costOfNonFoodItem
    }

    open fun getCostOfNonFoodItem(
        orderProduct: CartProduct,
        calculatedPrice: Double
    ): Double {
        // calculatedPrice is used only on the non-meal path; meals are priced from their
        // components instead.
        return if (!orderProduct.isMeal) {
            getCostOfNonFoodItemProduct(orderProduct, calculatedPrice)
        } else getCostOfNonFoodItemInMeal(orderProduct)
    }

    fun getCostOfNonFoodItemProduct(
        orderProduct: CartProduct,
        calculatedPrice: Double
    ): Double {
        var costOfNonFoodItem = 0.0
        for (customization in orderProduct.customizations) {
            if (customization != null && !customization.isCostInclusive) {
                val product = customization.product
                if (product != null && product.productType === Product.Type.NON_FOOD) {
                    var price: Double
                    // With the promo discount for non-food items disabled, the customization is
                    // charged per unit of the order product at the end of the loop body.
                    if (!OrderHelper.isPromoDiscountForNonFoodItemsEnabled()) {
                        price = OrderHelperExtended.getPrice(product)
                    } else if (calculatedPrice == 0.0) {
                        val quantity = customization.quantity
                        val defaultQuantity = customization.defaultQuantity
                        if (quantity > defaultQuantity) {
                            price = OrderHelperExtended.getPrice(product)
                            costOfNonFoodItem += price * (quantity - defaultQuantity)
                        }
                        continue
                    } else {
                        price = OrderHelperExtended.getPrice(product)
                        costOfNonFoodItem += (price
                                * customization.quantity)
                        continue
                    }
                    // Only the disabled-promo branch reaches this line, because both other
                    // branches end with continue.
                    costOfNonFoodItem += price * orderProduct.quantity
                }
            }
        }
        return costOfNonFoodItem
    }

    open fun getCostOfNonFoodChoice(orderProduct: CartProduct): Double {
        var costOfNonFoodChoice = 0.0
        val choices = orderProduct.choices
        for (choice in choices) {
            if (choice != null && choice.recipeType == CartProduct.RecipeType.CHOICES) {
                if (AppCoreUtils.isNotEmpty(choice.selectedChoices)) {
                    val selectedChoices = choice.selectedChoices
                    for (selectedChoice in selectedChoices) {
                        val isLeafNode = AppCoreUtils.isEmpty(selectedChoice.choices)
                        // A leaf that is not itself a CHOICES node is priced directly; otherwise
                        // the innermost choice of the outer choice is priced, which is the same
                        // node for every non-leaf selection in this loop.
                        costOfNonFoodChoice += if (isLeafNode && selectedChoice.recipeType != CartProduct.RecipeType.CHOICES) {
                            getNonFoodItemCostOfSelectedChoice(
                                selectedChoice,
                                orderProduct
                            )
                        } else {
                            getNonFoodItemCostOfSelectedChoice(
                                OrderHelper.getInnermostChoice(choice),
                                orderProduct
                            )
                        }
                    }
                }
            }
        }
        return costOfNonFoodChoice
    }

    fun getNonFoodItemCostOfSelectedChoice(
        selectedChoice: CartProduct?,
        orderProduct: CartProduct
    ): Double {
        // A null choice adds nothing; otherwise its non-food cost at calculated price zero is
        // scaled by the parent's quantity, e.g. 0.5 with parent quantity 3 gives 1.5.
        return if (selectedChoice != null) getCostOfNonFoodItem(
            selectedChoice,
            0.0
        ) * orderProduct.quantity else 0.0
    }

    open fun getIngredient(
        ingredient: CartProduct,
        orderProduct: CartProduct
    ): CartProduct? {
        // Iterates a copy of the customizations and returns the first whose product id equals the
        // ingredient's productCode, or null when none matches.
        val customizations = ArrayList(orderProduct.customizations)
        for (customization in customizations) {
            if (customization != null && customization.product != null && customization.product.id == ingredient.productCode) {
                return customization
            }
        }
        return null
    }

    open fun getOfferPrice(
        selectedProducts: List<OrderOfferProduct>?,
        productSets: List<ProductSet>?
    ): Double {
        var offerPrice = 0.0
        if (AppCoreUtils.isNotEmpty(selectedProducts) && AppCoreUtils.isNotEmpty(
                productSets
            )
        ) {
            // Only indices present in both lists are priced, e.g. three selected products and two
            // sets price indices 0 and 1 only; the total is threaded through each
            // getCalculatedPrice call.
            val size = Math.min(selectedProducts!!.size, productSets!!.size)
            for (index in 0 until size) {
                offerPrice =
                    getCalculatedPrice(
                        offerPrice,
                        selectedProducts[index],
                        productSets[index]
                    )
            }
        }
        return offerPrice
    }

    fun getCalculatedPrice(
        calculatedPrice: Double,
        orderOfferProduct: OrderOfferProduct,
        productSet: ProductSet
    ): Double {
        var calculatedPrice = calculatedPrice
        val selectedProductsCount = orderOfferProduct.selectedProducts.size
        for (index in 0 until selectedProductsCount) {
            val orderProduct =
                orderOfferProduct.selectedProducts[index] as CartProduct
            // Delivery PLU products add nothing; every other product adds its base value, non-food
            // items, non-food choices, deposit choices and own deposit.
            if (!DataSourceHelper.getDealModuleInteractor().isDeliveryPLU(orderProduct)) {
                calculatedPrice += getTotalValue(
                    index,
                    productSet.products,
                    orderOfferProduct,
                    orderProduct
                )
                // The running total already includes the base value here, so the zero-price branch
                // of getCostOfNonFoodItemProduct applies only while the total is still zero.
                calculatedPrice += getCostOfNonFoodItem(
                    orderProduct,
                    calculatedPrice
                )
                calculatedPrice += getCostOfNonFoodSelectedChoice(
                    orderProduct
                )
                calculatedPrice += getCostOfDepositChoice(orderProduct)
                calculatedPrice += getDepositFee(orderProduct, orderProduct.quantity)
            }
        }
        return calculatedPrice
    }

    fun getCostOfNonFoodSelectedChoice(orderProduct: CartProduct?): Double {
        var costOfNonFoodChoice = 0.0
        if (orderProduct != null && orderProduct.choices != null) {
            val choices = orderProduct.choices
            val choiceCount = choices.size
            // Each top-level choice starts a recursive walk that scales leaf costs by this
            // product's quantity.
            for (index in 0 until choiceCount) {
                val choice = choices[index] as CartProduct
                if (choice != null) {
                    costOfNonFoodChoice += getCostOfSelectedChoiceOfNonFoodItem(
                        choice,
                        orderProduct
                    )
                }
            }
        }
        return costOfNonFoodChoice
    }

    fun getCostOfSelectedChoiceOfNonFoodItem(
        orderProduct: CartProduct?,
        parentOrderProduct: CartProduct
    ): Double {
        var costOfSelectedChoiceOfNonFoodItem = 0.0
        if (orderProduct != null && orderProduct.selectedChoices != null) {
            // A node with no selected choices is treated as a leaf and priced; a null list adds
            // nothing.
            if (orderProduct.selectedChoices.size == 0) {
                val cartProduct = orderProduct
                return getNonFoodItemCostOfSelectedChoice(
                    cartProduct,
                    parentOrderProduct
                )
            } else {
                val selectedChoices =
                    orderProduct!!.selectedChoices
                for (index in 0 until selectedChoices.size) {
                    val choice =
                        selectedChoices[index] as CartProduct
                    if (choice != null) {
                        // Inner nodes contribute the sum of their children, so recursion ends at
                        // nodes whose selected-choice list is empty.
                        costOfSelectedChoiceOfNonFoodItem += getCostOfSelectedChoiceOfNonFoodItem(
                            choice,
                            parentOrderProduct
                        )
                    }
                }
            }
        }
        return costOfSelectedChoiceOfNonFoodItem
    }

    open fun getFormattedPrice(price: Double): String {
        var formattedPrice = ""
        // Zero and negative prices give an empty string; positive ones get a plus sign and the
        // configured currency format.
        if (price > 0.0) {
            formattedPrice =
                "+" + AppConfigurationManager.getConfiguration().currencyFormat().format(price)
        }
        return formattedPrice
    }

    open fun getProductReferenceCost(product: Product?): Double {
        if (product != null) {
            // Returns the first price whose type matches the configured price type, and 0.0 when
            // there is no match or no product.
            for (price in product.prices) {
                if (price.priceTypeId == OrderHelperExtended.getPriceType()) {
                    return price.productPrice
                }
            }
        }
        return 0.0
    }

    fun getTotalValue(
        selectedProductIndex: Int,
        cartOfferProductSets: List<CartProduct>,
        orderOfferProduct: OrderOfferProduct,
        orderProduct: CartProduct
    ): Double {
        val totalValue: Double?
        totalValue = if (selectedProductIndex < cartOfferProductSets.size) {
            OrderHelperExtended.getTotalValue(
                cartOfferProductSets[selectedProductIndex],
                orderOfferProduct,
                true
            )
        } else {
            OrderHelperExtended.getTotalValue(orderProduct, orderOfferProduct, true)
        }
        return totalValue ?: 0.0
    }

    open fun getPromotionPrice(cart: Cart): Double {
        var promotionPrice = 0.0
        // Every product of every set in every promotion is summed, with the running promotion
        // total passed as calculatedPrice to the non-food step.
        for (cartPromotion in cart.cartPromotions) {
            val productSets = cartPromotion.productSets
            if (AppCoreUtils.isNotEmpty(productSets)) {
                for (productSet in productSets) {
                    for (cartProduct in productSet.products) {
                        val priceCalorieViewModel = PriceCalorieViewModel(
                            cartProduct.product,
                            cartProduct.quantity,
                            cartProduct
                        )
                        // Any set action other than 2 is priced by unit price
                        if (productSet.action != 2) {
                            priceCalorieViewModel.setShouldUseUnitPrice(true)
                        }
                        promotionPrice += priceCalorieViewModel.getTotalPrice(true, cartProduct.product, false)
                        promotionPrice += getCostOfNonFoodItem(
                            cartProduct,
                            promotionPrice
                        )
                        promotionPrice += getCostOfNonFoodChoice(cartProduct)
                        promotionPrice += getDepositFee(cartProduct, cartProduct.quantity)
                        promotionPrice += getCostOfDepositChoice(cartProduct)
                    }
                }
            }
        }
        return promotionPrice
    }

    open fun getCostOfDepositChoice(orderProduct: CartProduct): Double {
        var depositFee = 0.0
        for (choice in orderProduct.choices) {
            val finalSelectedIngredient =
                OrderHelper.getInnermostChoice(choice)
            // Choices with no innermost selection are skipped; the others add their deposit scaled
            // by the parent's quantity.
            depositFee = if (finalSelectedIngredient != null) {
                depositFee + getDepositFee(
                    finalSelectedIngredient,
                    orderProduct.quantity
                )
            } else {
                depositFee
            }
        }
        return depositFee
    }

    open fun getDepositFee(orderProduct: CartProduct, quantity: Int): Double {
        val productCode =
            if (orderProduct.product != null) orderProduct.product.depositCode else null
        val data =
            DepositFetcherImplementor().getDeposit(StoreHelper.getCurrentRestaurant(), productCode)
        return if (data != null) {
            val depositValue = data.depositValue
            // The deposit value is converted with Double.valueOf and multiplied by quantity, e.g.
            // 0.25 with quantity 4 gives 1.0; no deposit data gives 0.0.
            quantity * java.lang.Double.valueOf(depositValue)
        } else 0.0
    }

    companion object {
        @JvmStatic
        fun findCommonPrice(prices: Map<Double, Int?>): Double {
            var commonPrice = 0.0
            var maxCount = -1
            for ((key, value) in prices) {
                if (value!! > maxCount) {
                    maxCount = value
                    commonPrice = key
                }
            }
            return commonPrice
        }
    }
}
