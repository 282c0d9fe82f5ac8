package com.ralnotra.order.util

import android.text.InputFilter
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct

/**
 * This is mock implementation of [CostInclusiveChecker] for cost inclusive parameter
 * This is used when this functionality is off
 */
class CostInclusiveNoFlagChecker : CostInclusiveChecker {
    /**
     * Method to return mock input filter , for edit text
     *
     * @param product : Instance of [CartProduct]
     * @return Instance of [InputFilter] mock instance of [InputFilter]
     */
    override fun getInputFilter(product: CartProduct): InputFilter {
        // Passes all input through unchanged, so fields stay editable whatever the product's flag
        // says when the feature is off.
        return InputFilter { source, _, _, _, _, _ ->
            return@InputFilter source
        }
    }
}
