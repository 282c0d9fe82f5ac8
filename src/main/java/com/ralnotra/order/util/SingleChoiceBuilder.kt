/*
 * Holds one single-choice selection on a cart product in public mutable fields with no methods, so
 * callers fill it in directly; numbers start at zero, flags at false and references at null.
 */
package com.ralnotra.order.util

import android.util.LongSparseArray
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct

class SingleChoiceBuilder {
    var choiceIndex:Int = 0
    var position:Int = 0
    var cartProduct:CartProduct? = null
    var ingredientProductIndex:Int = 0
    var isNestedChoice:Boolean = false
    /**
     * Maps long keys to cart products and stays null until a caller assigns a map.
     */
    var solutionsCartProduct:LongSparseArray<CartProduct>? = null
    var sortedChoiceCartProduct:List<CartProduct>? = null
    var ingredient:CartProduct? = null
    var isNewChoiceSelected:Boolean = false
}
