package com.ralnotra.order.util

import android.text.InputFilter
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel

/**
 * This is implementation of [CostInclusiveChecker] for cost inclusive parameter
 */
class CostInclusiveFlagChecker : CostInclusiveChecker {

    /**
     * Method to check if the item is cost inclusive or not using , [CartProduct.isCostInclusive]
     *
     * @param product : Instance of [CartProduct] to check
     * @return : true if [CartProduct.isCostInclusive] else false
     */
    override fun checkCostInclusiveFlag(product: CartProduct) : Boolean {
        // Only this checker reads the product flag; the other implementation does not override
        // this method.
        return product.isCostInclusive
    }

    /**
     * Method to return custom input filter , for edit text
     * On the basis of [CartProduct.isCostInclusive]
     *
     * @param product : Instance of [CartProduct] to check
     * @return Instance of [InputFilter] custom implementation of [InputFilter]
     */
    override fun getInputFilter(product: CartProduct) : InputFilter {
        // The product is captured, so its flag is read on every edit, not once when the filter is
        // made.
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (product.isCostInclusive) {
                // Returning an empty string rejects every typed or pasted character, making the
                // field read-only for cost inclusive products.
                return@InputFilter ""
            } else {
                // Returning the source unchanged accepts the input as entered.
                return@InputFilter source
            }
        }
    }

    /**
     * Method to check if the item is cost inclusive or not using , [PriceCalorieViewModel.isCostInclusive]
     *
     * @param model : Instance of [PriceCalorieViewModel] to check
     * @return : true if [PriceCalorieViewModel.isCostInclusive] else false
     */
    override fun checkCostInclusiveFlag(model : PriceCalorieViewModel) : Boolean {
        return model.isCostInclusive
    }
}
