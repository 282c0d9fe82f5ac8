package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.model.PriceType
import java.text.NumberFormat

class ProductPriceCalculator : PriceCalculator {

    /**
     * Function to get Price For Product.
     * @return String Returns price for product.
     */
    override fun getTotalPriceDisplayStringForProduct(
        mcdProduct: Product,
        priceType: PriceType, numberFormat: NumberFormat
    ): String {
        return numberFormat.format(getTotalPriceForProduct(mcdProduct, priceType))
    }

    /**
     * Function to get Price For Choices.
     * @param product : Mcd product object.
     * @param priceType : priceType object.
     * @return Double Returns price for product.
     */
    fun getPriceForChoices(product: Product, priceType: PriceType): Double {
        var cost = 0.0
        // Choices count only when the recipe has a positive default solution code. Otherwise they
        // add nothing.
        if (!AppCoreUtils.isEmpty(product.getRecipe().getChoices()) &&
            product.getRecipe().getDefaultSolutionProductCode() > 0
        ) {
            for (recipeItem in product.getRecipe().getChoices()) {
                if (recipeItem.isCostInclusive && recipeItem.getReferencePriceProduct() != null) {
                    cost += getProductPriceBytPriceType(
                        recipeItem.getReferencePriceProduct(),
                        priceType
                    )
                }
            }
        }
        return cost
    }

    /**
     * Function to get Price For Product.
     * @return Double Returns price for product.
     */
    fun getTotalPriceForProduct(mcdProduct: Product, priceType: PriceType): Double {
        // Only meals include recipe prices. Any type other than MEAL or PRODUCT is priced 0.0.
        return when (mcdProduct.getProductType()) {
            Product.Type.MEAL -> return getTotalPriceForMealProduct(mcdProduct, priceType)
            Product.Type.PRODUCT -> getTotalPriceForNonMealProduct(mcdProduct, priceType)
            else -> 0.0
        }
    }

    /**
     * Function to get Total Price For Meal Product.
     * @param product : Mcd product object.
     * @param priceType : priceType object.
     * @return Double Returns price for product.
     */
    fun getTotalPriceForMealProduct(product: Product, priceType: PriceType): Double {
        // Example: a base price of 5.00, one cost-inclusive choice at 1.00 and one extra
        // ingredient at 0.50 give 6.50.
        return getProductPriceBytPriceType(product, priceType) + getPriceForChoices(
            product,
            priceType
        ) + getPriceForIngredients(product, priceType)
    }

    /**
     * Function to get Total Price For Non Meal Product.
     * @param product : Mcd product object.
     * @param priceType : priceType object.
     * @return Double Returns price for product.
     */
    fun getTotalPriceForNonMealProduct(product: Product, priceType: PriceType): Double {
        return getProductPriceBytPriceType(product, priceType)
    }

    /**
     * Returns the product's price of the given price type, 0.0 when none matches.
     */
    fun getProductPriceBytPriceType(product: Product, priceType: PriceType): Double {
        var price = 0.0
        for (productPrice in product.getPrices()) {
            // Each matching entry overwrites the last, so with duplicate price types the last one
            // in the list wins. With no match the price stays 0.0.
            if (productPrice.getPriceTypeId() == priceType.integerValue()) {
                price = productPrice.productPrice
            }
        }
        return price
    }

    /**
     * Function to get Price For Ingredients.
     * @param product : Mcd product object.
     * @param priceType : priceType object.
     * @return Double Returns price for product.
     */
    fun getPriceForIngredients(product: Product, priceType: PriceType): Double {
        var cost = 0.0
        if (!AppCoreUtils.isEmpty(product.getRecipe().getIngredients())) {
            for (recipeItem in product.getRecipe().getIngredients()) {
                // This is the reverse of the choices rule: only ingredients not marked
                // cost-inclusive add their reference price.
                if (!recipeItem.isCostInclusive && recipeItem.getReferencePriceProduct() != null) {
                    cost += getProductPriceBytPriceType(
                        recipeItem.getReferencePriceProduct(),
                        priceType
                    )
                }
                if (recipeItem.getProduct() != null) {
                    // A nested product is always priced as a meal, whatever its own type, so its
                    // choices and ingredients are added recursively as deep as the recipe nests.
                    cost += getTotalPriceForMealProduct(recipeItem.getProduct(), priceType)
                }
            }
        }
        return cost
    }
}
