package com.ralnotra.order.util

import android.text.InputFilter
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel

/**
 * Tells whether a choice is priced inside its meal (cost inclusive) and filters the quantity input accordingly.
 * With the cost-inclusive parameter off (CostInclusiveNoFlagChecker) nothing counts as cost inclusive.
 */
interface CostInclusiveChecker {

    fun checkCostInclusiveFlag(product: CartProduct): Boolean = false

    fun getInputFilter(product: CartProduct): InputFilter

    fun checkCostInclusiveFlag(model: PriceCalorieViewModel): Boolean = false
}
